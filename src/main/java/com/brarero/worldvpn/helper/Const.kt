/*
 * Holds the preference keys that Settings uses, the location codes, whose first entry is the
 * default, and the debug log tag.
 */
package com.brarero.worldvpn.helper

const val APP_INIT = "app_init"
const val APP_INIT_DEFAULT = false

const val APP_REF = "ref"
const val APP_REF_D = "ref_domain"
const val APP_REF_C = "ref_campaign_id"

const val APP_VPN = "app_vpn"
const val APP_VPN_STATUS = "app_vpn_status"

/**
 * Each code also names a drawable and a "country_<code>" string that ServerAdapter looks up.
 */
val locations = listOf("nl", "de", "uk", "it", "mx", "us", "sg", "ru", "za")

const val APP_DEBUG = false
const val LOGT = "log_debug_tag"
