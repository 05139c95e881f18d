package app.errors

import android.content.Context
import com.zalvetec.core.logs.LOG

/** Reports a failed operation of a screen (named by [operation]) to the app's log. */
class ErrorReporter(private val context: Context, private val operation: String) {
    fun report(throwable: Throwable) {
        LOG.e("${context.javaClass.simpleName}: $operation failed", throwable)
    }
}
