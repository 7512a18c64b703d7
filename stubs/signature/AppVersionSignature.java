// Stand-in for a part of the image loader that HomeAdapter drives (see com.bumptech.glide.Glide): the app version keys, one a
// package.
package signature;

import java.util.concurrent.ConcurrentHashMap;

import cachekey.Key;

/**
 * Lacks Glide's obtain(), so nothing here fills the map.
 */
public final class AppVersionSignature {
    public static final ConcurrentHashMap<String, Key> packageNameToKey = new ConcurrentHashMap<>();

    private AppVersionSignature() {
    }
}
