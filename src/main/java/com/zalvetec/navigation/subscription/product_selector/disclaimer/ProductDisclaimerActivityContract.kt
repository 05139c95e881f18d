/*
 * Contract for ProductDisclaimerActivity, whose input Params carries a list of title and
 * description tooltips and whose result is Empty.
 */
package com.zalvetec.navigation.subscription.product_selector.disclaimer

import android.os.Parcelable
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.common.ActivityContract.Empty
import kotlinx.parcelize.Parcelize

object ProductDisclaimerActivityContract :
    ActivityContract<ProductDisclaimerActivityContract.Params, Empty> {
    override val ACTIVITY_NAME: String = "ProductDisclaimerActivity"

    /**
     * Params and each Tooltip are both Parcelize types, so the whole list can be written to a
     * Parcel; an empty list is accepted.
     */
    @Parcelize data class Params(val tooltips: List<Tooltip>) : Parcelable

    @Parcelize data class Tooltip(val title: String, val description: String) : Parcelable
}
