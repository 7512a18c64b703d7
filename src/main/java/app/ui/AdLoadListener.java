/*
 * Feeds Unity Ads load results into the owning ChapterAdapter's adLoaded flag, which chapter
 * clicks read before showing an ad.
 */
package app.ui;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class AdLoadListener implements IUnityAdsLoadListener {
    public final ChapterAdapter mAdapter;

    public AdLoadListener(ChapterAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        mAdapter.adLoaded = true;
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        // A failed load clears the flag, so later clicks open the PDF directly.
        mAdapter.adLoaded = false;
    }
}
