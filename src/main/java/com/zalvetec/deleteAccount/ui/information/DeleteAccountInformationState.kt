/*
 * Models the delete-account information screen as one of three parcelable uniflow states, so a
 * `when` over this sealed class covers loading, loaded content and error.
 */
package com.zalvetec.deleteAccount.ui.information

import android.os.Parcelable
import com.zalvetec.deleteAccount.model.DeleteInformationAction
import com.zalvetec.domain.entity.subscription.Tier
import io.uniflow.core.flow.data.UIState
import kotlinx.parcelize.Parcelize

sealed class DeleteAccountInformationState : UIState(), Parcelable {
    @Parcelize
    object Loading : DeleteAccountInformationState()

    /**
     * Either action may be null, so the state can hold zero, one or two button actions.
     */
    @Parcelize
    data class Loaded(
        val title: Int,
        val message: Int,
        val imageResource: Int,
        val firstButtonMessage: DeleteInformationAction?,
        val secondButtonMessage: DeleteInformationAction?,
        val tier: Tier
    ) : DeleteAccountInformationState()

    /**
     * Carries only the two Int values, with no actions or tier.
     */
    @Parcelize
    data class Error(
        val title: Int,
        val message: Int
    ) : DeleteAccountInformationState()
}
