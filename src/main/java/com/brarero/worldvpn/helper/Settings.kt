/*
 * Wraps the default SharedPreferences for the first-run flag, referral data, the chosen location
 * and the connection status. initPreferences is meant to run when isInit returns false. Every
 * write uses apply, so the change is seen in memory at once and written to disk later.
 */
package com.brarero.worldvpn.helper

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

class Settings(ctx: Context) {
    private val pref: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(ctx)
    /**
     * Nothing reassigns this, so isAd returns false until setRef has stored true.
     */
    private var ref: Boolean = false

    fun isInit(): Boolean {
        // Only the presence of the key counts, not its stored value.
        return pref.contains(APP_INIT)
    }

    fun isAd(): Boolean {
        return pref.getBoolean(APP_REF, ref)
    }

    fun initPreferences() {
        val edit = pref.edit()
        edit.putBoolean(APP_INIT, true)
        // The default location is the first code, "nl".
        edit.putString(APP_VPN, locations[0])
        edit.putBoolean(APP_VPN_STATUS, false)
        edit.apply()
    }

    fun setRef(d: String, c: String) {
        val edit = pref.edit()
        edit.putBoolean(APP_REF, true)
        edit.putString(APP_REF_D, d)
        edit.putString(APP_REF_C, c)
        edit.apply()
    }

    fun setLocation(code: String) {
        val edit = pref.edit()
        edit.putString(APP_VPN, code)
        edit.apply()
    }

    fun getStatus(): Boolean {
        return pref.getBoolean(APP_VPN_STATUS, false)
    }

    fun setStatus(status: Boolean) {
        val edit = pref.edit()
        edit.putBoolean(APP_VPN_STATUS, status)
        edit.apply()
    }

    fun getField(field: String): String {
        // An absent key yields an empty string.
        return pref.getString(field, "")!!
    }
}
