package com.zalvetec.open_banking.renewconnection.details.ui

import com.zalvetec.data.openBanking.repository.models.AispConnection
import io.uniflow.core.flow.data.UIState

/**
 * Represents the possible states The [RenewAispConnectionConsentDetailsViewModel] can be im whilst emitting
 * For more information see [UIState].
 */
internal sealed class RenewAispConnectionConsentDetailsState : UIState() {
    /**
     * Indicates that the ViewModel is currently loading the consent details.
     */
    object Loading : RenewAispConnectionConsentDetailsState()

    /**
     * Indicates that the ViewModel has been successful in loading the consent details.
     */
    data class Loaded(val connection: AispConnection) : RenewAispConnectionConsentDetailsState()
}
