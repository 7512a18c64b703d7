/*
 * Finishes an interstitial shown from a chapter click. Whether the ad fails or completes, it
 * clears adLoaded, opens the PDF for the adapter's selectedPosition and starts loading the next ad
 * through the adapter's load listener. Start and click events are ignored.
 */
package app.ui;

import com.dravaro.a12thhindisolutions.R;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class AdShowListener implements IUnityAdsShowListener {
    public final ChapterAdapter mAdapter;

    public AdShowListener(ChapterAdapter adapter) {
        this.mAdapter = adapter;
    }

    @Override
    public final void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public final void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        // Cleared because the shown ad is used up; the load listener sets it true again once the
        // new ad arrives.
        mAdapter.adLoaded = false;
        ChapterAdapter.openPdf(mAdapter);
        UnityAds.load(mAdapter.activity.getString(R.string.interstitialAdId), mAdapter.loadListener);
    }

    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        mAdapter.adLoaded = false;
        ChapterAdapter.openPdf(mAdapter);
        UnityAds.load(mAdapter.activity.getString(R.string.interstitialAdId), mAdapter.loadListener);
    }
}
