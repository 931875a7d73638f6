/*
 * Loads one interstitial ad into the shared App.adInterstitial slot and shows it later, and loads
 * banner ads into a given AdView. adMobInterstitialLoad must run before adMobInterstitialShow has
 * anything to show, since the show call does nothing while the slot is null. Dismissing a shown ad
 * clears the slot and starts the next load.
 */
package com.brarero.worldvpn.helper

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.brarero.worldvpn.App

fun adMobInterstitialLoad(ctx: Context) {
    val adRequest = AdRequest.Builder().build()
    // The ad unit id is found by resource name at runtime, so the name "admob_interstitial_id"
    // must exist as a string resource.
    val interstitialId = ctx.getString(ctx.getR("string", "admob_interstitial_id"))

    InterstitialAd.load(ctx, interstitialId, adRequest, object : InterstitialAdLoadCallback() {
        override fun onAdLoaded(interstitialAd: InterstitialAd) {
            // Loading is asynchronous, so the slot keeps its old value until one of these
            // callbacks runs.
            App.adInterstitial = interstitialAd
        }

        override fun onAdFailedToLoad(adError: LoadAdError) {
            App.adInterstitial = null
        }
    })
}

fun adMobInterstitialShow(ctx: Context, activity: Activity) {
    if (App.adInterstitial != null) {
        // The callback is set before show so that dismissal both empties the slot and preloads a
        // replacement; a failed show only empties it, and no new load starts.
        App.adInterstitial?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {}
            override fun onAdDismissedFullScreenContent() {
                App.adInterstitial = null
                adMobInterstitialLoad(ctx)
            }
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                App.adInterstitial = null
            }
        }

        App.adInterstitial?.show(activity)
    }
}

fun adMobBannerInit(el: AdView) {
    val adRequest = AdRequest.Builder().build()
    el.loadAd(adRequest)
}
