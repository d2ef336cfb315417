package app.listeners;

import android.content.Intent;
import android.view.View;

import com.jalteren.blockpuzzle.About;
import com.jalteren.blockpuzzle.External_OSL_license;
import com.jalteren.blockpuzzle.Terms_of_Service;
import kotlin.jvm.internal.Intrinsics;

/**
 * One handler serves both About-screen links: mode 0 opens the terms page, and any other mode
 * opens the license page.
 */
public final class LinkClickListener implements View.OnClickListener {

    public final About self;

    public LinkClickListener(About self, int mode) {
        this.mode = mode;
        this.self = self;
    }

    public final int mode;

    @Override
    public final void onClick(View v) {
        switch (mode){
            case 0:
                About about = self;
                int theme = About.DEFAULT_THEME;


                Intrinsics.checkNotNullParameter(about, "this$0");

                // About finishes after starting the next screen, so Back from that screen does not
                // return here.
                about.startActivity(new Intent(about, Terms_of_Service.class));

                about.finish();

                break;
            default:

                About licenseAbout = self;
                int licenseTheme = About.DEFAULT_THEME;


                Intrinsics.checkNotNullParameter(licenseAbout, "this$0");


                licenseAbout.startActivity(new Intent(licenseAbout, External_OSL_license.class));

                licenseAbout.finish();

        }
    }
}
