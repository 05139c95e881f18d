/*
 * Opens a URL in a Custom Tab when an installed browser offers the Custom Tabs service, and
 * otherwise with a plain ACTION_VIEW intent. openCustomTab asks getCustomTabsPackages for browsers
 * that handle http links and also resolve the service. It then launches with the first match, or
 * falls back to the browser. An exception from either launch path is logged and turned into a
 * false result instead of propagating.
 */
package com.zalvetec.core.launchers

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri

import com.zalvetec.core.R
import com.zalvetec.core.logs.LOG
import com.zalvetec.design.ContextExtensions.getThemeAttrColor

import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent

object CustomTabLauncher {

    fun Context.openCustomTab(url: String): Boolean {
        return try {
            with(getCustomTabsPackages(this)) {
                if (isNotEmpty()) {
                    // This takes the first match in queryIntentActivities order, so if two
                    // browsers qualify, the second is never used.
                    launchCustomTab(this@openCustomTab, get(0).activityInfo.packageName, url)
                } else {
                    launchBrowser(this@openCustomTab, url)
                }
            }
            true
        } catch (exception: Exception) {
            LOG.e("CustomTabLauncher.openCustomTab could not open $url", exception)
            false
        }
    }

    /** The same, for callers that pass the context as the first argument. */
    @JvmName("openCustomTabIn")
    fun openCustomTab(context: Context, url: String): Boolean = context.openCustomTab(url)

    private fun getCustomTabsPackages(context: Context): List<ResolveInfo> {
        val packageManager = context.packageManager

        // A bare http URI with an empty host is enough to list the browsers, whatever the real
        // url's scheme is.
        val activityIntent = Intent()
            .setAction(Intent.ACTION_VIEW)
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .setData(Uri.fromParts("http", "", null))

        val defaultViewHandlerInfoList = packageManager.queryIntentActivities(activityIntent, 0)

        val packagesSupportingCustomTabs = mutableListOf<ResolveInfo>().apply {
            defaultViewHandlerInfoList.forEach { info ->
                val serviceIntent = Intent().apply {
                    action = "android.support.customtabs.action.CustomTabsService"
                    setPackage(info.activityInfo.packageName)
                }
                // Only browsers that also expose a CustomTabsService resolve here. resolveService
                // returns null for the others, and they are dropped.
                packageManager.resolveService(serviceIntent, 0)
                    ?.also { add(info) }
            }
        }
        return packagesSupportingCustomTabs
    }

    private fun launchBrowser(context: Context, url: String) {
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(url)
            )
        )
    }

    private fun launchCustomTab(context: Context, customTabsPackage: String, url: String) {
        // The toolbar color comes from the crvColorSurface attribute of the passed context's
        // theme.
        val background = context.getThemeAttrColor(R.attr.crvColorSurface)

        val defaultColors = CustomTabColorSchemeParams.Builder().setToolbarColor(background).build()

        CustomTabsIntent.Builder().setDefaultColorSchemeParams(defaultColors)
            .setShowTitle(true)
            .build()
            .apply {
                // Setting the package makes the tab open in the chosen browser rather than in
                // whichever handler the system would pick.
                intent.setPackage(customTabsPackage)
                launchUrl(context, Uri.parse(url))
            }
    }
}
