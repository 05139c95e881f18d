/*
 * Shows a chooser that launches installed email apps themselves rather than composing a message.
 * It finds the apps that handle a mailto SENDTO and takes each one's launch intent. Packages whose
 * name contains IGNORE_PACKAGE are dropped. The first MAX_EXTRA_INITIAL_INTENTS become initial
 * intents, and the rest become alternate intents.
 */
package com.zalvetec.core.launchers

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

object EmailClientLauncher {
    private const val IGNORE_PACKAGE = "paypal"
    private const val MAX_EXTRA_INITIAL_INTENTS = 2

    @SuppressLint("QueryPermissionsNeeded")
    fun Activity.openEmailClient(title: String) {
        val extraIntents: MutableList<Intent> = mutableListOf()
        val alternateIntents: MutableList<Intent> = mutableListOf()
        val emailIntent = Intent(Intent.ACTION_SENDTO)
            .apply { data = Uri.parse("mailto:") }
        // MATCH_ALL lifts the default-only filter, so every handler of mailto is listed.
        val activities = packageManager.queryIntentActivities(
            emailIntent,
            PackageManager.MATCH_ALL
        )
        activities.onEach {
            it.activityInfo.packageName.also { packageName ->
                packageManager.getLaunchIntentForPackage(packageName)?.also { intent ->
                    when {
                        packageName.contains(IGNORE_PACKAGE) -> {}
                        // For example, with four qualifying apps the first two become initial
                        // intents and the other two become alternates. Apps with no launch intent
                        // are skipped entirely.
                        extraIntents.size < MAX_EXTRA_INITIAL_INTENTS -> extraIntents.add(intent)
                        else -> alternateIntents.add(intent)
                    }
                }
            }
        }
        val chooserIntent = Intent.createChooser(Intent(), title).apply {
            putExtra(
                Intent.EXTRA_INITIAL_INTENTS,
                extraIntents.toTypedArray()
            )
            if (alternateIntents.isNotEmpty()) {
                putExtra(
                    Intent.EXTRA_ALTERNATE_INTENTS,
                    alternateIntents.toTypedArray()
                )
            }
        }
        startActivity(chooserIntent)
    }

    /** The same for callers that pass the activity. */
    @JvmName("openEmailClientIn")
    fun openEmailClient(activity: Activity, title: String) = activity.openEmailClient(title)
}
