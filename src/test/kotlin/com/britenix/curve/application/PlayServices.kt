package com.britenix.curve.application

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import com.google.android.gms.common.GooglePlayServicesUtilLight
import com.google.android.gms.common.GoogleSignatureVerifier
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * A device with Google Play services: the Play Store and Play services packages are installed at the version that the
 * app's Play services library asks for. The library checks their signature against Google's own keys, which no
 * package on this host has: that one check is shadowed (the test's @Config names this shadow and instruments
 * com.google.android.gms.common). The rest of the library's availability check (the manifest's
 * com.google.android.gms.version, the versions, both packages' signatures alike) runs as it is. Play services'
 * advertising-id service can't be bound here (AdvertisingIdClient's connection fails, as where the service is off).
 */
@Implements(GoogleSignatureVerifier::class)
class ShadowGoogleSignatureVerifier {
    companion object {
        /** GoogleSignatureVerifier's check of a package's signature against Google's keys. */
        @JvmStatic
        @Implementation
        fun zzb(packageInfo: PackageInfo, allowTestKeys: Boolean): Boolean = true

        fun installPlayServices() {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START")
            val packageManager = shadowOf(app.packageManager)
            listOf(GooglePlayServicesUtilLight.GOOGLE_PLAY_STORE_PACKAGE, GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_PACKAGE).forEach { name ->
                packageManager.installPackage(PackageInfo().apply {
                    packageName = name
                    @Suppress("DEPRECATION")
                    versionCode = GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE
                    longVersionCode = GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE.toLong()
                    @Suppress("DEPRECATION")
                    signatures = arrayOf(Signature(byteArrayOf(1)))
                    applicationInfo = ApplicationInfo().apply { packageName = name; enabled = true }
                })
            }
        }
    }
}
