/*
 * A generic mutable box; readers see whatever value was last assigned.
 */
package holders;

/**
 * Holds one value for a listener built before or after it is set, such as the skins popup window.
 */
public final class ValueHolder<T> {

    public T value;

}
