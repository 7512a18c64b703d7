/*
 * A static helper with a private constructor. Every call looks up the same private file by name,
 * and Android returns one shared instance per name within the process.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The rate prompt's preferences: the file that MainActivity also reads by its name.
 */
public final class PrefsUtil {
    private PrefsUtil() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
    }
}
