/*
 * Click handler for the About screen: mode 0 opens the Terms of Service screen, and any other mode
 * opens the external open-source license screen. Either way About is finished after the new screen
 * starts, so Back does not return to it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.jalteren.blockpuzzle.About;
import com.jalteren.blockpuzzle.External_OSL_license;
import com.jalteren.blockpuzzle.Terms_of_Service;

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
                self.startActivity(new Intent(self, Terms_of_Service.class));

                self.finish();

                break;
            default:
                self.startActivity(new Intent(self, External_OSL_license.class));

                self.finish();

        }
    }
}
