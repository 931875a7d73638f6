/*
 * Sets up app-wide state when the process starts. It creates the Settings instance that activities
 * read through the companion. On the first run it initialises preferences and asks the Play
 * install referrer service for the referrer, storing its first two colon-separated parts. Mobile
 * ads are initialised on every start.
 */
package com.brarero.worldvpn

import android.app.Application
import android.net.Uri
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.brarero.worldvpn.helper.Settings

class App : Application() {

    companion object {
        /**
         * Assigned in onCreate before any activity is created, so activities can read it in their
         * field initialisers.
         */
        lateinit var appSettings: Settings
        var adInterstitial: InterstitialAd? = null
    }

    override fun onCreate() {
        super.onCreate()

        appSettings = Settings(this)
        if (!appSettings.isInit()) {
            appSettings.initPreferences()

            // google install referrer
            val referrerClient = InstallReferrerClient.newBuilder(this).build()
            referrerClient.startConnection(object: InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                        val response: ReferrerDetails = referrerClient.installReferrer
                        val referrerUrl: String = response.installReferrer
                        // A decoded referrer such as "a:b" gives ref[0] = "a" and ref[1] = "b".
                        // Any parts after the second are ignored, and a referrer with no colon
                        // stores nothing.
                        val ref = Uri.decode(referrerUrl).split(":")
                        if (ref.size > 1) {
                            appSettings.setRef(ref[0], ref[1])
                        }
                    }
                    // The connection is closed after every setup result, not only after OK.
                    referrerClient.endConnection()
                }

                override fun onInstallReferrerServiceDisconnected() {
                }
            })
        }

        // admob
        MobileAds.initialize(this)
    }
}
