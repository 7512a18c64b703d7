// Stand-in for a part of the image loader that HomeAdapter drives (see com.bumptech.glide.Glide): the CenterCrop transformation,
// which only names the transformation chosen from the view's scale type.
package bitmaptransform;

public final class CenterCrop {
}
