/*
 * Tests the location list. openList taps the location button, takes the intent this started from
 * the shadow and builds ServerActivity from it. The first test expects one row per entry of
 * locations, with the flag and country_ string named by its code, which are looked up by
 * reflection. It then picks Italy and expects it saved and shown once MainActivity resumes. The
 * second expects Up to close the list and leave the default location.
 */
package com.brarero.worldvpn

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brarero.worldvpn.helper.APP_VPN
import com.brarero.worldvpn.helper.locations
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class ServerActivityTest {
    private fun openList(main: MainActivity): ServerActivity {
        main.findViewById<TextView>(R.id.btn_location)!!.performClick()
        return Robolectric.buildActivity(ServerActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    @Test
    fun listsAllLocationsAndSavesTheChosenOne() {
        val controller = startMain()
        // MainActivity is paused first, as when the list opens, so the later resume can refresh
        // what it shows.
        val server = openList(controller.pause().get())
        val list = server.findViewById<RecyclerView>(R.id.server_list)!!
        assertEquals(locations.size, list.childCount)
        locations.forEachIndexed { i, code ->
            val row = list.getChildAt(i)
            assertEquals(R.drawable::class.java.getField(code).getInt(null), shadowOf(row.findViewById<ImageView>(R.id.server_flag)!!.drawable).createdFromResId)
            assertEquals(server.getString(R.string::class.java.getField("country_$code").getInt(null)), row.findViewById<TextView>(R.id.server_name)!!.text.toString())
        }

        list.getChildAt(locations.indexOf("it")).performClick()
        assertTrue(server.isFinishing)
        assertEquals("it", App.appSettings.getField(APP_VPN))
        val main = controller.resume().get()
        assertEquals(R.drawable.it, main.flag(R.id.location_flag))
        assertEquals(main.getString(R.string.country_it), main.text(R.id.location_country))
    }

    @Test
    fun upClosesTheListUnchanged() {
        val server = openList(startMain().get())
        shadowOf(server).clickMenuItem(android.R.id.home)
        assertTrue(server.isFinishing)
        assertEquals("nl", App.appSettings.getField(APP_VPN))
    }
}
