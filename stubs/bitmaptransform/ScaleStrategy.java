// Stand-in for a part of the image loader that HomeAdapter drives (see com.bumptech.glide.Glide): how a transformation scales.
package bitmaptransform;

public enum ScaleStrategy {
    CENTER_OUTSIDE, CENTER_INSIDE, FIT_CENTER
}
