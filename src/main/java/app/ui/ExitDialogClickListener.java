/*
 * One click handler serves both exit-dialog buttons, which are told apart only by the int mode
 * that BackPressCallback passes in (0 for Exit, 1 for Rate).
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dravaro.a12thhindisolutions.MainActivity;

/**
 * The exit dialog's buttons.
 * Mode 0 closes the activity. Any other mode opens this app's Play Store page.
 */
public final class ExitDialogClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int mode;

    public ExitDialogClickListener(MainActivity ma, int mode) {
        this.mode = mode;
        this.activity = ma;
    }

    @Override
    public final void onClick(View v) {
        // Every value other than 0 falls to default, so an unexpected mode opens the store page
        // rather than doing nothing.
        switch (mode) {
            case 0: {
                activity.finish();
                break;
            }
            default: {
                // The package name is read at run time, so the link always points at the installed
                // app's own listing.
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                // ACTION_VIEW on an https URI goes to whatever app handles it, either the store
                // app or a browser; if nothing handles it, startActivity throws
                // ActivityNotFoundException.
                Intent rateIntent = new Intent(Intent.ACTION_VIEW, uri);
                activity.startActivity(rateIntent);
                break;
            }
        }
    }
}
