// Stand-in for a part of the image loader that HomeAdapter drives (see com.bumptech.glide.Glide): the ImageView a load ends in.
// Kind 0 is a Bitmap target, 1 a Drawable target; both take the drawable that into() resolves.
package target;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class ImageViewTarget {
    public final ImageView view;
    public final int kind;

    public ImageViewTarget(ImageView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    /**
     * Sets the drawable at once, without the transition handling that Glide's target applies.
     */
    public void onResourceReady(Drawable resource) {
        view.setImageDrawable(resource);
    }
}
