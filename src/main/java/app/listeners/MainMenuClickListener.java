/*
 * Click handler whose fixed mode picks a MainActivity theme: mode 0 applies the blue theme, mode 1
 * the brown theme, and any other mode the default theme.
 */
package app.listeners;

import android.view.View;

import com.jalteren.blockpuzzle.MainActivity;

public final class MainMenuClickListener implements View.OnClickListener {

    public final MainActivity self;

    public MainMenuClickListener(MainActivity self, int mode) {
        this.mode = mode;
        this.self = self;
    }

    public final int mode;
    
    @Override
    public final void onClick(View v) {
        switch (mode){
            case 0:
                self.applyBlueTheme();

                break;


            case 1:
                self.applyBrownTheme();

                break;

            default:
                self.applyDefaultTheme();
        }


    }
}
