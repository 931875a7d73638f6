// Stand-in for Google Play's install-referrer service (part of the Play Store app, which is not
// here), for runs and tests only: installed into Robolectric's package manager as Play would be
// on a phone, it answers the real installreferrer client with the referrer that it is handed.
package com.android.vending

import android.app.Application
import android.content.ComponentName
import android.content.pm.PackageInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import org.robolectric.Shadows.shadowOf

class PlayReferrerService(private val referrer: String) : IGetInstallReferrerService.Stub() {
    /** The package names that asked for their referrer, in order. */
    val askedBy = mutableListOf<String?>()

    override fun c(request: Bundle): Bundle {
        askedBy += request.getString("package_name")
        // Only the referrer string goes into the reply, with no click or install timestamps as
        // Play adds, and every asking package gets the same referrer.
        return Bundle().apply { putString("install_referrer", referrer) }
    }

    companion object {
        private val component = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")

        fun install(app: Application, referrer: String): PlayReferrerService {
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = component.packageName
                longVersionCode = 80837300
                services = arrayOf(ServiceInfo().apply {
                    packageName = component.packageName
                    name = component.className
                })
            })
            return PlayReferrerService(referrer).also { shadowOf(app).setComponentNameAndServiceForBindService(component, it) }
        }
    }
}
