/*
 * Bundles the prompt thresholds and the dialog options in public fields that have no checks of
 * their own.
 */
package rate;

import android.content.Context;

import dialog.RateDialogHelper;

/**
 * The rate prompt's settings. MainActivity creates the single instance lazily and sets the
 * thresholds on every launch.
 */
public final class RateManager {
    public static volatile RateManager instance;

    /** The application context, so that the singleton holds no Activity. */
    public final Context context;
    public int installDays;
    public int launchTimes;
    public int remindInterval;
    public final RateDialogHelper dialogOptions = new RateDialogHelper();

    public RateManager(Context context) {
        this.context = context.getApplicationContext();
    }
}
