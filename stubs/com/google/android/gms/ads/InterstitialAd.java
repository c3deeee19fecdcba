// Stand-in for the Google Mobile Ads interstitial: no network and no ad content. loadAd makes it
// loaded; show() of a loaded ad unloads it and posts opened and closed to the main thread, where
// they reach the listener set by then.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private final Handler main = new Handler(Looper.getMainLooper());
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Loads at once and never fails, unlike the real ad.
     */
    public void loadAd(AdRequest request) {
        if (!loaded) {
            loaded = true;
            main.post(() -> {
                if (listener != null) listener.onAdLoaded();
            });
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        // Closes at once; a real interstitial stays until dismissed.
        main.post(() -> {
            if (listener != null) listener.onAdOpened();
            if (listener != null) listener.onAdClosed();
        });
    }
}
