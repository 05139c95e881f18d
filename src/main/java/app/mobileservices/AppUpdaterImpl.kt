package app.mobileservices

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.zalvetec.core.logs.LOG
import com.zalvetec.core.utils.updater.AppUpdater

/**
 * The Play services build's updater. The app has no in-app update library, so an update that
 * is required (the running version below the minimum) opens the app's store page instead.
 */
class AppUpdaterImpl : AppUpdater {

    override fun checkForUpdate(activity: AppCompatActivity, currentVersion: Long, minVersion: Long) {
        if (currentVersion >= minVersion) return
        val storePage = Uri.parse("market://details?id=${activity.packageName}")
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, storePage))
        } catch (e: ActivityNotFoundException) {
            LOG.e("AppUpdaterImpl.checkForUpdate: no store app", e)
        }
    }

    override fun supportsInAppUpdate(): Boolean = false
}
