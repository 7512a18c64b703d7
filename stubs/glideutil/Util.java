// Stand-in for a part of the image loader that HomeAdapter drives (see com.bumptech.glide.Glide): thread checks.
package glideutil;

import android.os.Looper;

public final class Util {
    private Util() {
    }

    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }
}
