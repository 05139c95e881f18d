/*
 * Names the flex activity, whose Params may carry a transaction id and a screen to open, both
 * defaulting to null, and whose result is Empty.
 */
package com.zalvetec.navigation.credit

import android.content.Intent
import android.os.Parcelable
import com.zalvetec.navigation.common.ActivityContract
import kotlinx.parcelize.Parcelize

object CurveFlexActivityContract :
    ActivityContract<CurveFlexActivityContract.Params, ActivityContract.Empty> {
    const val ACTIVITY_RESULT_GO_TO_CURVE_FLEX = 1070

    override val ACTIVITY_NAME: String = "CurveFlexActivity"

    @JvmStatic
    fun getIntentForGoToCreditFlex(): Intent {
        // Returns a new intent with no action, component or extras set.
        return Intent()
    }

    @Parcelize
    data class Params(
        val transactionId: String? = null,
        val destination: FlexScreen? = null,
    ) : Parcelable

    enum class FlexScreen {
        BREATHING_SPACE,
    }
}
