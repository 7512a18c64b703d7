/*
 * Shows an exit dialog on back press and hands both of its buttons to ExitDialogClickListener:
 * mode 0 on Exit and mode 1 on Rate.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.activity.OnBackPressedCallback;

import com.dravaro.a12thhindisolutions.MainActivity;

/**
 * MainActivity's back-press callback: asks whether to exit, and offers to rate the app instead.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final MainActivity activity;

    public BackPressCallback(MainActivity activity) {
        // Passing true enables the callback from the start, so once it is registered it takes
        // every back press.
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage("Do you want to exit?")
                .setPositiveButton("Exit", null)
                .setNegativeButton("Rate", null)
                .show();
        // The listeners are set after show() because getButton gives a button only once the dialog
        // has been created. Setting the View listeners directly also replaces the dialog's own
        // button handler, so a click does not dismiss the dialog by itself.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ExitDialogClickListener(activity, 0));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new ExitDialogClickListener(activity, 1));
    }
}
