// Stand-in for a part of the image loader that HomeAdapter drives (see com.bumptech.glide.Glide): the key of a resource load,
// made of the night mode and the app version's key.
package signature;

import cachekey.Key;

/**
 * Unlike Glide's, it has no equals or hashCode, so two such keys compare by identity.
 */
public final class AndroidResourceSignature implements Key {
    public final int nightMode;
    public final Key applicationVersion;

    public AndroidResourceSignature(int nightMode, Key applicationVersion) {
        this.nightMode = nightMode;
        this.applicationVersion = applicationVersion;
    }
}
