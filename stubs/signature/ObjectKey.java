// Stand-in for a part of the image loader that HomeAdapter drives (see com.bumptech.glide.Glide): a key made of one object.
package signature;

import cachekey.Key;

/**
 * Compares by identity, unlike Glide's, which compares the object.
 */
public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(Object object) {
        this.object = object;
    }
}
