package com.zalvetec.navigation.user

import android.os.Parcelable
import com.zalvetec.navigation.common.ActivityContract
import kotlinx.parcelize.Parcelize

/**
 * Opens the e-mail address update and verification flow; it ends with whether the address is
 * verified.
 */
object EmailAddressActivityContract :
    ActivityContract<EmailAddressActivityContract.Params, EmailAddressActivityContract.Results> {

    override val ACTIVITY_NAME: String = "EmailAddressActivity"

    @Parcelize
    data class Params(val emailAddress: String, val emailVerified: Boolean) : Parcelable

    @Parcelize
    data class Results(val isVerified: Boolean) : Parcelable
}
