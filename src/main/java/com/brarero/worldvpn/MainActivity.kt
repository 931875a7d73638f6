/*
 * Shows the chosen location and connection state, and toggles that state. Status and country code
 * come from App.appSettings when the activity is constructed. The button flips status and saves
 * it. Turning it on also shows an interstitial and sets the connected text after a three-second
 * background delay. The location button opens ServerActivity, and onResume rereads the country
 * code so a choice made there shows up on return.
 */
package com.brarero.worldvpn

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.brarero.worldvpn.databinding.ActivityMainBinding
import com.brarero.worldvpn.helper.APP_VPN
import com.brarero.worldvpn.helper.adMobBannerInit
import com.brarero.worldvpn.helper.adMobInterstitialLoad
import com.brarero.worldvpn.helper.adMobInterstitialShow
import com.brarero.worldvpn.helper.getR

class MainActivity : AppCompatActivity() {

    /**
     * Read during construction, so App.onCreate must already have assigned appSettings.
     */
    private var status = App.appSettings.getStatus()
    private var countryCode = App.appSettings.getField(APP_VPN)
    private lateinit var screen: ActivityMainBinding
    /**
     * Set while the delayed update is pending, so taps on the button are ignored until it clears.
     */
    private var connecting = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        screen = ActivityMainBinding.inflate(layoutInflater)
        setContentView(screen.root)

        supportActionBar?.hide()
        setLocation(countryCode)

        if (status) {
            screen.location.setBackgroundResource(R.drawable.status_bg_on)
            screen.status.setText(R.string.connected)
            screen.btn.setText(R.string.btn_off)
        }

        // google admob
        adMobBannerInit(screen.adBanner)
        adMobInterstitialLoad(this)

        val activity = this

        screen.btnLocation.setOnClickListener {
            activity.startActivity(Intent(activity, ServerActivity::class.java))
        }

        screen.btn.setOnClickListener {
            if (!connecting) {
                if (status) {
                    screen.status.setText(R.string.disconnected)
                    screen.location.setBackgroundResource(R.drawable.status_bg_off)
                    screen.btn.setText(R.string.btn_on)
                } else {
                    // google admob
                    adMobInterstitialShow(activity, activity)

                    screen.status.setText(R.string.connecting)
                    screen.btn.setText(R.string.connecting)
                    connecting = true
                    // The sleep runs off the main thread, and only the view changes are posted
                    // back through runOnUiThread.
                    Thread {
                        Thread.sleep(3000)
                        activity.runOnUiThread {
                            screen.location.setBackgroundResource(R.drawable.status_bg_on)
                            screen.status.setText(R.string.connected)
                            screen.btn.setText(R.string.btn_off)
                            connecting = false
                        }
                    }.start()
                }
                // Status is flipped and saved at once, although the connected text only appears
                // after the delay.
                status = !status
                App.appSettings.setStatus(status)
            }
        }
    }

    /**
     * Runs on first start and on each return, including from ServerActivity, and tries to show an
     * interstitial every time.
     */
    override fun onResume() {
        super.onResume()
        countryCode = App.appSettings.getField(APP_VPN)
        setLocation(countryCode)

        // google admob
        adMobInterstitialShow(this, this)
    }

    /**
     * The flag is looked up with the code as its name and the text with "country_" prefixed. For
     * example, code "de" uses the names "de" and "country_de".
     */
    private fun setLocation(code: String) {
        val flag = getR("drawable", code)
        val countryText = getR("string", "country_$code")
        screen.locationFlag.setImageResource(flag)
        screen.locationCountry.setText(countryText)
    }
}
