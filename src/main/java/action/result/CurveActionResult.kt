/*
 * Builds a success flag and an optional description from the bundle stored under "result_bundle"
 * in an Intent. It returns null when that extra is absent, and a failure without a description
 * gets a generic message.
 */
package action.result

import android.content.Intent
import android.text.TextUtils
import com.zalvetec.core.logs.LOG

class CurveActionResult(
    val success: Boolean,
    val description: String?,
) {
    companion object PARSER {
        fun fromIntent(intent: Intent): CurveActionResult? {
            // parse the Bundle if it exists
            return intent
                .getBundleExtra("result_bundle")
                ?.let {
                    val description = it.getString("result_description", null)
                    val status = it.getInt("result_status")
                    LOG.i("CurveActionResult: Constants.BROADCAST_RESULT_STATUS: $status")
                    // Only status 0 counts as success, and Bundle.getInt returns 0 for a missing
                    // key, so a bundle without result_status also reads as success.
                    val success = status == 0
                    CurveActionResult(
                        success,
                        when {
                            success -> description
                            TextUtils.isEmpty(description) -> "Unknown error"
                            else -> description
                        }
                    )
                }
        }
    }
}
