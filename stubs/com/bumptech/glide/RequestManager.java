// Stand-in for a part of the image loader that HomeAdapter drives (see com.bumptech.glide.Glide): the loads of one context.
package com.bumptech.glide;

import android.content.Context;

/**
 * Has no load methods, unlike Glide's RequestManager.
 */
public final class RequestManager {
    public final Glide glide;
    public final Context context;

    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }
}
