/*
 * Click handler whose fixed mode picks one MainActivity action: mode 0 applies the purple theme,
 * mode 1 the black theme, and any other mode opens the skins menu.
 */
package app.listeners;

import android.view.View;

import com.jalteren.blockpuzzle.MainActivity;

public final class GameMenuClickListener implements View.OnClickListener {

    public final MainActivity self;

    public GameMenuClickListener(MainActivity self, int mode) {
        this.mode = mode;
        this.self = self;
    }

    public final int mode;
    
    @Override
    public final void onClick(View v) {
        switch (mode){
            case 0:
                self.applyPurpleTheme();

                break;


            case 1:
                self.applyBlackTheme();

                break;


            default:
                self.showSkinsMenu();

        }


    }
}
