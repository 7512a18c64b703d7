/*
 * Writes the user's choice into the rate-prompt preferences file from PrefsUtil, which decides
 * whether the prompt appears again. It then passes the pressed button on to the optional
 * RateListener.
 */
package rate;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.Date;

import dialog.RateDialogHelper;
import ui.RateListener;
import util.PrefsUtil;

/**
 * The rate dialog's buttons. Mode 0 (built with the options) is "rate now": it opens this app's
 * store page and turns the prompt off. Mode 1 is "later": now becomes the remind date. Mode 2 is
 * "no": the prompt is turned off.
 */
public final class RateButtonListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final RateListener listener;
    public final int mode;

    public RateButtonListener(RateDialogHelper options, Context context, RateListener listener) {
        this(context, listener, 0);
    }

    public RateButtonListener(Context context, RateListener listener, int mode) {
        this.context = context;
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SharedPreferences.Editor editor = PrefsUtil.getPreferences(context).edit();
        if (mode == 1) {
            // Despite the key's name, the value stored is the click time in epoch milliseconds.
            // RatePromptTest sets it to now − 172800000 ms (two days earlier) and expects the next
            // launch to prompt again.
            editor.putLong("android_rate_remind_interval", new Date().getTime());
        } else {
            if (mode == 0) {
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName());
                context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
            // Modes 0 and 2, and any mode other than 1, reach this line, so the prompt is turned
            // off for good; for mode 0 the store page has already been started.
            editor.putBoolean("android_rate_is_agree_show_dialog", false);
        }
        // One apply() serves whichever branch ran; the new value is visible in memory at once and
        // is written to disk later.
        editor.apply();
        // The listener may be null, in which case only the preferences change.
        if (listener != null) {
            // which is the DialogInterface button constant, for example BUTTON_POSITIVE (−1), not
            // the mode.
            listener.onClickButton(which);
        }
    }
}
