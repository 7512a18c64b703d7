// Stand-in for a part of the image loader that HomeAdapter drives (see com.bumptech.glide.Glide): a cache key.
package cachekey;

public interface Key {
}
