/*
 * Checks how App reads the Play install referrer at start-up. Each test installs the
 * PlayReferrerService stub with a chosen referrer, runs App.onCreate again and drains the main
 * looper, then reads the default preferences and App.appSettings. A referrer such as
 * example.com%3A42 is expected to be split at the encoded colon into APP_REF_D "example.com" and
 * APP_REF_C "42", and to make isAd() true. A referrer with no colon, a refused binding, or a start
 * where preferences already exist should store nothing.
 */
package com.brarero.worldvpn

import androidx.preference.PreferenceManager
import com.android.vending.PlayReferrerService
import com.brarero.worldvpn.helper.APP_REF_C
import com.brarero.worldvpn.helper.APP_REF_D
import com.brarero.worldvpn.helper.APP_VPN
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InstallReferrerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)

    /** Starts App anew with Play installed; a fresh install has no preferences yet. */
    private fun start(referrer: String, fresh: Boolean): PlayReferrerService {
        // commit() writes at once, so onCreate finds an empty store and takes the start as a first
        // install; without fresh, settings written earlier in the test stay.
        if (fresh) prefs.edit().clear().commit()
        val play = PlayReferrerService.install(app, referrer)
        app.onCreate()
        // The stub's binding is connected through work posted to the main looper, so the looper is
        // drained before any preference is read.
        idle()
        return play
    }

    @Test
    fun firstStartStoresDomainAndCampaign() {
        val play = start("example.com%3A42", fresh = true)
        assertEquals(listOf(app.packageName), play.askedBy)
        assertEquals("example.com", prefs.getString(APP_REF_D, null))
        assertEquals("42", prefs.getString(APP_REF_C, null))
        assertTrue(App.appSettings.isAd())
    }

    @Test
    fun referrerWithoutColonStoresNothing() {
        start("example.com", fresh = true)
        assertFalse(prefs.contains(APP_REF_D))
        assertFalse(App.appSettings.isAd())
    }

    @Test
    fun refusedBindingIsReleased() {
        shadowOf(app).declareActionUnbindable("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE")
        start("example.com%3A42", fresh = true)
        assertEquals(1, shadowOf(app).unboundServiceConnections.size)
        assertFalse(prefs.contains(APP_REF_D))
    }

    @Test
    fun laterStartAsksPlayNothingAndKeepsSettings() {
        App.appSettings.setLocation("de")
        val play = start("example.com%3A42", fresh = false)
        assertTrue(play.askedBy.isEmpty())
        assertFalse(App.appSettings.isAd())
        assertEquals("de", App.appSettings.getField(APP_VPN))
    }
}
