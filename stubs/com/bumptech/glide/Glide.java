// Stand-in for the image loader that HomeAdapter drives: its API here (public fields, load() and
// into() in forms of their own) is not the served library's. It does the one load the app makes: a
// drawable resource, resolved with the request's context and theme, put into an ImageView.
package com.bumptech.glide;

import android.content.Context;

public final class Glide {
    private static Glide glide;

    public final RequestManagerRetriever requestManagerRetriever = new RequestManagerRetriever(this);

    /**
     * Ignores the context, which Glide's get uses to build its singleton.
     */
    public static synchronized Glide get(Context context) {
        if (glide == null) {
            glide = new Glide();
        }
        return glide;
    }
}
