package app.listeners;

import android.view.View;

import com.jalteren.blockpuzzle.MainActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 applies purple and 1 applies black; any other value opens the skins menu.
 */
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
                MainActivity purpleActivity =  self;
                int purpleIndex = MainActivity.DEFAULT_COLOR_INDEX;

                Intrinsics.checkNotNullParameter(purpleActivity, "this$0");

                purpleActivity.applyPurpleTheme();

                break;


            case 1:
                MainActivity blackActivity = self;
                int blackIndex = MainActivity.DEFAULT_COLOR_INDEX;

                Intrinsics.checkNotNullParameter(blackActivity, "this$0");

                blackActivity.applyBlackTheme();

                break;


            // The fallback opens a menu rather than applying a theme, so an unexpected mode shows
            // skins.
            default:
                MainActivity skinsActivity = self;
                int skinsIndex = MainActivity.DEFAULT_COLOR_INDEX;

                Intrinsics.checkNotNullParameter(skinsActivity, "this$0");

                skinsActivity.showSkinsMenu();

        }


    }
}
