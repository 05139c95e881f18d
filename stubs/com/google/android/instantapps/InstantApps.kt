// Stand-in for Google Play Instant's client library (com.google.android.instantapps:instantapps), which the registry
// does not serve; the Stripe SDK asks it whether the app runs as an instant app. The platform's package manager
// answers.
package com.google.android.instantapps

import android.content.Context

object InstantApps {
    @JvmStatic
    fun isInstantApp(context: Context): Boolean = context.packageManager.isInstantApp
}
