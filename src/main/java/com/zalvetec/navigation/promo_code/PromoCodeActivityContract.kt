/*
 * Contract naming PromoCodeActivity, taking the Parcelable Params below as its first type argument
 * and ActivityContract.Empty as its second.
 */
package com.zalvetec.navigation.promo_code

import android.os.Parcelable
import com.zalvetec.navigation.common.ActivityContract
import kotlinx.parcelize.Parcelize

object PromoCodeActivityContract : ActivityContract<PromoCodeActivityContract.Params, ActivityContract.Empty> {

    override val ACTIVITY_NAME = "PromoCodeActivity"

    @Parcelize
    data class Params(
        val promoCode: String = "",
        val isDigitalFirstUser: Boolean = false
    ) : Parcelable
}
