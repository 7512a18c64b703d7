/*
 * Finds the launcher activity from the manifest at run time and builds it with Robolectric's full
 * setup. It then walks the decor view tree depth-first and prints each visible TextView's text to
 * standard output; @Test only gives the runner a method to start.
 */
package com.dravaro.a12thhindisolutions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Not a test: the README's start command. Under Robolectric, the only Android host here, it
 * starts the manifest's MAIN/LAUNCHER activity and prints each text that its first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage finds the MAIN/LAUNCHER activity; if there were none it would
        // return null, and the next line would throw NullPointerException.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        print(Robolectric.buildActivity(main, launch).setup().get().getWindow().getDecorView());
    }

    private static void print(View view) {
        // Buttons are TextViews too, so their labels print; isShown() skips any view that is
        // hidden itself or has a hidden ancestor.
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
