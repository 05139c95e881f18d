/*
 * Singleton navigation contract for the pay card screen; both of its type arguments are Empty.
 */
package com.zalvetec.navigation.curve_pay_card

import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.common.ActivityContract.Empty

object CurvePayCardActivityContract : ActivityContract<Empty, Empty> {
    override val ACTIVITY_NAME: String = "CurvePayCardActivity"
}
