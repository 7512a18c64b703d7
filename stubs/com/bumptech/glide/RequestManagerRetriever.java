// Stand-in for a part of the image loader that HomeAdapter drives (see com.bumptech.glide.Glide): the type of
// Glide.requestManagerRetriever, which gives a RequestManager for a context.
package com.bumptech.glide;

import android.content.Context;

public final class RequestManagerRetriever {
    public final Glide glide;

    public RequestManagerRetriever(Glide glide) {
        this.glide = glide;
    }

    public RequestManager get(Context context) {
        // Makes a new manager on every call; Glide's retriever reuses one per lifecycle.
        return new RequestManager(glide, context);
    }
}
