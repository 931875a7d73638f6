/*
 * Draws the started screen off-screen: after idle it prints four views' texts, then draws the
 * decor view into an ARGB_8888 bitmap of its laid-out size and saves it as a PNG.
 */
package com.brarero.worldvpn

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (the host's part only): Robolectric creates App as a phone does, then MainActivity is
 * started from the launcher intent; prints what the screen shows and writes target/screen.png.
 * Run with `mvn -q test -Dtest=PhoneStart`; its name keeps it out of the normal test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhoneStart {
    @Test
    fun start() {
        val activity = startMain().get()
        idle()
        for ((label, id) in listOf("status" to R.id.status, "country" to R.id.location_country,
                "btn" to R.id.btn, "btn_location" to R.id.btn_location)) {
            println("$label: ${activity.text(id)}")
        }
        val root = activity.window.decorView
        // The decor view has a size only because setup laid it out, and createBitmap throws on a
        // zero width or height.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The relative path resolves against the working directory, and the write throws if target
        // does not exist there.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/screen.png")
    }
}
