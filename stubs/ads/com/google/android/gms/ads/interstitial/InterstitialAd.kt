// Stand-in for the interstitial part of Google's mobile ads SDK, which Maven Central does not
// serve. A load answers later on the main thread, as the SDK does; showing an ad counts as shown
// and closed by the user at once, and an ad can be shown only once.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError

class InterstitialAd private constructor() {
    var fullScreenContentCallback: FullScreenContentCallback? = null
    private var shown = false

    fun show(activity: Activity) {
        if (shown) {
            fullScreenContentCallback?.onAdFailedToShowFullScreenContent(AdError("The ad has already been shown."))
            return
        }
        shown = true
        fullScreenContentCallback?.onAdShowedFullScreenContent()
        fullScreenContentCallback?.onAdDismissedFullScreenContent()
    }

    companion object {
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) {
            Handler(Looper.getMainLooper()).post {
                // Only an empty ad unit id fails here; any other id loads without network use,
                // unlike the real SDK, whose loads can also fail for other reasons.
                if (adUnitId.isEmpty()) {
                    callback.onAdFailedToLoad(LoadAdError("The ad unit id is empty."))
                } else {
                    callback.onAdLoaded(InterstitialAd())
                }
            }
        }
    }
}

abstract class InterstitialAdLoadCallback {
    open fun onAdLoaded(interstitialAd: InterstitialAd) {}
    open fun onAdFailedToLoad(adError: LoadAdError) {}
}
