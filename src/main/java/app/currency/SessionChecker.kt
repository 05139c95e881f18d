/*
 * Returns whatever the application's consumeTrimMemoryPending call reports for this context.
 */
package app.currency

import android.content.Context
import com.britenix.curve.application.CurveApplication

object SessionChecker {
	fun isSessionActive(context: Context): Boolean =
		CurveApplication.get(context).consumeTrimMemoryPending()
}
