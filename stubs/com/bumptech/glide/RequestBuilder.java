// Stand-in for a part of the image loader that HomeAdapter drives (see com.bumptech.glide.Glide): one load. load() sets the model,
// into() resolves it (a drawable resource id) with the context and the options' theme and hands the
// drawable to the target.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import requestoptions.BaseRequestOptions;
import target.ImageViewTarget;

public class RequestBuilder extends BaseRequestOptions {
    public final Glide glide;
    public final RequestManager requestManager;
    public final Class transcodeClass;
    public final Context context;
    public Object model;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.transcodeClass = transcodeClass;
        this.context = context;
    }

    public BaseRequestOptions load(Object model) {
        this.model = model;
        return this;
    }

    public void into(ImageViewTarget target, BaseRequestOptions options) {
        // Resolves the drawable at once on the calling thread, and any model that is not an
        // Integer fails the cast; Glide accepts many model types.
        Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), (Integer) model, options.theme);
        target.onResourceReady(drawable);
    }
}
