package com.zalvetec.navigation.user

import android.os.Parcelable
import com.zalvetec.domain.entity.user.MobileNumber
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.common.ActivityContract.Empty
import kotlinx.parcelize.Parcelize

/**
 * Opens the mobile number update and verification flow, with the current number if known.
 */
object MobileNumberActivityContract : ActivityContract<MobileNumberActivityContract.Params, Empty> {

    override val ACTIVITY_NAME: String = "MobileNumberActivity"

    @Parcelize
    data class Params(val phoneNumber: MobileNumber? = null) : Parcelable
}
