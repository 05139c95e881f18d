/*
 * Defines the four button actions the mapper returns as sealed, Parcelize-generated Parcelable
 * data classes, each holding a label string resource id, so callers tell actions apart by type.
 */
package com.zalvetec.deleteAccount.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class DeleteInformationAction(open val message: Int) : Parcelable {

    @Parcelize
    data class KeepAccount(override val message: Int) : DeleteInformationAction(message)

    @Parcelize
    data class ChangePlan(override val message: Int) : DeleteInformationAction(message)

    @Parcelize
    data class ContactSupport(override val message: Int) : DeleteInformationAction(message)

    @Parcelize
    data class Delete(override val message: Int) : DeleteInformationAction(message)
}
