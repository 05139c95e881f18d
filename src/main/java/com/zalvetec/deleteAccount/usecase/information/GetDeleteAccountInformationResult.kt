/*
 * Outcomes of loading the delete-account information: Success holds the Int values for the title,
 * message and image, the two optional button actions, the tier and whether cancelling is allowed;
 * the other two cases report no connection or a server failure.
 */
package com.zalvetec.deleteAccount.usecase.information

import com.zalvetec.deleteAccount.model.DeleteInformationAction
import com.zalvetec.domain.entity.subscription.Tier

sealed class GetDeleteAccountInformationResult {
    data class Success(
        val title: Int,
        val message: Int,
        val imageResource: Int,
        val firstButtonMessage: DeleteInformationAction?,
        val secondButtonMessage: DeleteInformationAction?,
        val tier: Tier,
        val canCancel: Boolean
    ) : GetDeleteAccountInformationResult()

    object NoInternet : GetDeleteAccountInformationResult()

    object ServerError : GetDeleteAccountInformationResult()
}
