// Stand-in for the Google Mobile Ads rewarded video: no network and no video. loadAd makes it
// loaded; show() of a loaded ad unloads it and posts the whole video's callbacks to the main
// thread, where they reach the listener set by then.
package com.google.android.gms.ads.reward;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {

    private final Handler main = new Handler(Looper.getMainLooper());
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores the unit id and never fails, unlike the real ad.
     */
    public void loadAd(String adUnitId, AdRequest request) {
        if (!loaded) {
            loaded = true;
            main.post(() -> {
                if (listener != null) listener.onRewardedVideoAdLoaded();
            });
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        main.post(() -> {
            if (listener != null) listener.onRewardedVideoAdOpened();
            if (listener != null) listener.onRewardedVideoStarted();
            if (listener != null) listener.onRewardedVideoCompleted();
            // Always rewards; the real ad rewards only a video watched to the end.
            if (listener != null) listener.onRewarded(new RewardItem() {
            });
            if (listener != null) listener.onRewardedVideoAdClosed();
        });
    }
}
