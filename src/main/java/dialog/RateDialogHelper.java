/*
 * The one public field stays null until it is set; because the reference is weak, the listener can
 * be collected, and get() then returns null.
 */
package dialog;

import java.lang.ref.WeakReference;

import ui.RateListener;

/**
 * Options of the rate dialog: the listener told which button was pressed, held weakly.
 */
public final class RateDialogHelper {
    public WeakReference<RateListener> listener;
}
