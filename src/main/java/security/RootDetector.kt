package security

import android.content.Context
import android.os.Build
import java.io.File

/**
 * Tells whether the device looks rooted: a build signed with test keys or an `su` binary in one of
 * the usual places.
 */
class RootDetector(private val context: Context) {
    fun isRooted(): Boolean =
        Build.TAGS?.contains("test-keys") == true || SU_PATHS.any { File(it).exists() }

    private companion object {
        val SU_PATHS = listOf(
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/su", "/su/bin/su",
            "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su",
        )
    }
}
