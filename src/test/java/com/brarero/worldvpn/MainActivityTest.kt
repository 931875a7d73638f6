/*
 * Drives MainActivity under Robolectric. startMain builds it from the launcher intent, the
 * Activity helpers read view texts and the resource ids that drawables were made from, and idle
 * runs posted main-looper work such as the stub's ad loads. The tests check the first-start
 * defaults, the connecting phase, the saved on/off state, and how App.adInterstitial is loaded,
 * replaced and dropped.
 */
package com.brarero.worldvpn

import android.app.Activity
import android.content.ContextWrapper
import android.content.res.Resources
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.brarero.worldvpn.helper.APP_REF_D
import com.brarero.worldvpn.helper.APP_VPN
import com.brarero.worldvpn.helper.adMobInterstitialLoad
import com.brarero.worldvpn.helper.adMobInterstitialShow
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The launcher's activity (MainActivity) started from the launcher intent, as a phone starts it. */
fun startMain(): ActivityController<MainActivity> {
    val app = RuntimeEnvironment.getApplication()
    // Resolving the launcher intent, rather than naming the class, checks that the manifest points
    // the launcher at this activity; the !! fails the test if none is declared.
    val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    @Suppress("UNCHECKED_CAST")
    val screen = Class.forName(launch.component!!.className) as Class<MainActivity>
    // setup runs create, start, postCreate, resume and visible, so views are laid out and resume
    // work has run when the controller is returned.
    return Robolectric.buildActivity(screen, launch).setup()
}

fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

fun Activity.flag(id: Int) = shadowOf(findViewById<ImageView>(id)!!.drawable).createdFromResId

fun Activity.background(id: Int) = shadowOf(findViewById<View>(id)!!.background).createdFromResId

fun idle() = shadowOf(Looper.getMainLooper()).idle()

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Before
    fun noAd() {
        // App.adInterstitial outlives any one activity, so it is cleared before each test; an ad
        // left by another test then cannot pass the checks.
        App.adInterstitial = null
    }

    private fun assertShows(main: Activity, status: Int, btn: Int, background: Int) {
        assertEquals(main.getString(status), main.text(R.id.status))
        assertEquals(main.getString(btn), main.text(R.id.btn))
        assertEquals(background, main.background(R.id.location))
    }

    @Test
    fun firstStartWritesDefaultsAndShowsNetherlandsOff() {
        val settings = App.appSettings
        // Robolectric has already run App.onCreate before the test body, so these checks read the
        // defaults it wrote.
        assertTrue(settings.isInit())
        assertEquals("nl", settings.getField(APP_VPN))
        assertFalse(settings.getStatus())
        // No Play Store here: the app starts and stores no referrer.
        assertFalse(settings.isAd())
        assertEquals("", settings.getField(APP_REF_D))

        val main = startMain().get()
        assertEquals(R.drawable.nl, main.flag(R.id.location_flag))
        assertEquals("Netherlands", main.text(R.id.location_country))
        assertShows(main, R.string.disconnected, R.string.btn_on, R.drawable.status_bg_off)
    }

    @Test
    fun connectShowsConnectingThenConnectedAndIgnoresTapsMeanwhile() {
        val main = startMain().get()
        val btn = main.findViewById<View>(R.id.btn)!!
        // The first tap saves the on status at once while both texts show connecting; the second
        // tap, made during that phase, is expected to change nothing.
        btn.performClick()
        assertEquals(main.getString(R.string.connecting), main.text(R.id.status))
        assertEquals(main.getString(R.string.connecting), main.text(R.id.btn))
        assertTrue(App.appSettings.getStatus())

        btn.performClick()
        assertTrue(App.appSettings.getStatus())
        assertEquals(main.getString(R.string.connecting), main.text(R.id.status))

        // The 3.3 s wait lets the connecting phase end, and idle then runs the main-looper work it
        // leaves behind; this assumes the phase lasts less than that.
        Thread.sleep(3300)
        idle()
        assertShows(main, R.string.connected, R.string.btn_off, R.drawable.status_bg_on)
    }

    @Test
    fun savedOnStateIsShownAndDisconnectSavesOff() {
        App.appSettings.setStatus(true)
        val main = startMain().get()
        assertShows(main, R.string.connected, R.string.btn_off, R.drawable.status_bg_on)

        main.findViewById<View>(R.id.btn)!!.performClick()
        assertShows(main, R.string.disconnected, R.string.btn_on, R.drawable.status_bg_off)
        assertFalse(App.appSettings.getStatus())
        assertShows(startMain().get(), R.string.disconnected, R.string.btn_on, R.drawable.status_bg_off)
    }

    @Test
    fun bannerIsLoadedAndInterstitialShownOnConnectAndResumeThenReplaced() {
        val controller = startMain()
        val main = controller.get()
        // One child means loadAd ran on the banner, because the ads stub adds a single placeholder
        // view on each load.
        assertEquals(1, main.findViewById<AdView>(R.id.ad_banner)!!.childCount)
        val first = App.adInterstitial
        assertNotNull(first)

        main.findViewById<View>(R.id.btn)!!.performClick()
        idle()
        val second = App.adInterstitial
        assertNotNull(second)
        // Connecting is expected to show the stored ad and load a new one; assertNotSame checks
        // that the object was replaced, not kept.
        assertNotSame(first, second)

        controller.pause().resume()
        idle()
        assertNotNull(App.adInterstitial)
        assertNotSame(second, App.adInterstitial)
    }

    @Test
    fun failedLoadOrShowDropsTheInterstitial() {
        val main = startMain().get()
        val shown = App.adInterstitial!!
        // A first show of a fresh stub ad succeeds, and a replacement is expected to load, so an
        // ad is present afterwards.
        adMobInterstitialShow(main, main)
        idle()
        assertNotNull(App.adInterstitial)

        // Showing an ad that was shown already fails: it is dropped and no other is loaded.
        App.adInterstitial = shown
        adMobInterstitialShow(main, main)
        idle()
        assertNull(App.adInterstitial)

        // A load with an empty ad unit id fails and leaves no ad to show.
        App.adInterstitial = shown
        val app = RuntimeEnvironment.getApplication()
        // Every getString on this context returns an empty string, which reaches
        // adMobInterstitialLoad as its ad unit id; other resources still come from the app.
        val noAdUnit = object : ContextWrapper(app) {
            val res = object : Resources(app.assets, app.resources.displayMetrics, app.resources.configuration) {
                override fun getString(id: Int) = ""
            }

            override fun getResources() = res
        }
        adMobInterstitialLoad(noAdUnit)
        idle()
        assertNull(App.adInterstitial)
        adMobInterstitialShow(noAdUnit, main)
        idle()
        assertNull(App.adInterstitial)
    }
}
