/*
 * Resolves resource ids from a type and a name at runtime, and writes debug logs under one shared
 * tag.
 */
package com.brarero.worldvpn.helper

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log

@SuppressLint("DiscouragedApi")
fun Context.getR(type: String, code: String) =
    this.resources.getIdentifier(code, type, this.packageName)

fun logg(str: String) {
    Log.d(LOGT, str)
}
