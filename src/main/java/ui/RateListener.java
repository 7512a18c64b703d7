/*
 * Logs the DialogInterface button constant at debug level, for example −1 for the positive button.
 */
package ui;

import android.util.Log;

/**
 * Told which button of the rate dialog was pressed; it logs it.
 */
public class RateListener {
    public void onClickButton(int which) {
        Log.d("RateListener", "rate dialog button " + which);
    }
}
