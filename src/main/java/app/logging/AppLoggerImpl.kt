package app.logging

import android.content.Context
import android.os.Build
import com.zalvetec.core.logs.LOG
import java.io.File

/**
 * Logs the signs of a rooted or test-signed device; the answer is logged and handed back, nothing is blocked.
 */
object AppLoggerImpl : AppLogger {

    private val suPaths = listOf("/system/bin/su", "/system/xbin/su", "/sbin/su")

    private var started = false

    override fun init() {
        started = true
    }

    override fun isInsecure(context: Context): Boolean {
        val testKeys = Build.TAGS?.contains("test-keys") == true
        val su = suPaths.any { File(it).exists() }
        val insecure = testKeys || su
        LOG.i("AppLogger: started=$started insecure=$insecure (test-keys=$testKeys, su=$su) ${context.packageName}")
        return insecure
    }
}
