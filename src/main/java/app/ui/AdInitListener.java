/*
 * Receives Unity Ads initialization callbacks and ignores both outcomes, so success or failure
 * leaves no state behind.
 */
package app.ui;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class AdInitListener implements IUnityAdsInitializationListener {
    @Override
    public final void onInitializationComplete() {}
    @Override
    public final void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {}
}
