package com.zalvetec.navigation.transaction.transactionchallenge

import android.os.Parcelable
import com.zalvetec.navigation.common.ActivityContract
import kotlinx.parcelize.Parcelize

/**
 * Opens the transaction challenge screen with the challenge JSON from the push payload.
 */
object TouchTechActivityContract :
    ActivityContract<TouchTechActivityContract.Params, ActivityContract.Empty> {

    override val ACTIVITY_NAME = "TouchTechActivity"

    @Parcelize
    data class Params(
        val touchTechJson: String
    ) : Parcelable
}
