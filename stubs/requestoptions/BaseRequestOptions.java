// Stand-in for a part of the image loader that HomeAdapter drives (see com.bumptech.glide.Glide): the options of a load.
package requestoptions;

import android.content.res.Resources;

import bitmaptransform.ScaleStrategy;
import cachekey.Key;

public class BaseRequestOptions implements Cloneable {
    /**
     * Set in fields once a transformation is chosen; the view's scale type then chooses none. The
     * stand-in draws the drawable as the ImageView scales it, so it keeps no transformation.
     */
    public static final int TRANSFORMATION = 2048;

    public int fields;
    public Resources.Theme theme;
    public Key signature;
    public boolean isScaleOnlyOrNoTransform;

    public static boolean isSet(int fields, int flag) {
        return (fields & flag) != 0;
    }

    public BaseRequestOptions theme(Resources.Theme theme) {
        this.theme = theme;
        return this;
    }

    public BaseRequestOptions signature(Key signature) {
        this.signature = signature;
        return this;
    }

    /** The stand-in has no defaults of its own to add. */
    public BaseRequestOptions applyDefaults() {
        return this;
    }

    /**
     * Both arguments are ignored and only the flag is set, whereas Glide also stores the scale
     * strategy and transformation in the options.
     */
    public BaseRequestOptions optionalTransform(ScaleStrategy scaleStrategy, Object transformation) {
        fields |= TRANSFORMATION;
        return this;
    }

    @Override
    public BaseRequestOptions clone() {
        try {
            return (BaseRequestOptions) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
