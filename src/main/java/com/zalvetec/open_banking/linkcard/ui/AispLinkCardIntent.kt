/*
 * Lists the screen events the link-card screen can receive. Load takes the connection id first, in
 * the opposite order to the args class.
 */
package com.zalvetec.open_banking.linkcard.ui

import com.zalvetec.open_banking.linkcard.model.AispEligibleCard

sealed class AispLinkCardIntent {
    object TrackScreenView : AispLinkCardIntent()
    object GoBack : AispLinkCardIntent()
    data class Load(val aispConnectionId: String, val aispAccountId: String) : AispLinkCardIntent()
    data class EligibleCardSelected(val selectedCard: AispEligibleCard) : AispLinkCardIntent()
    object UnlinkCard : AispLinkCardIntent()
    object AddFundingCard : AispLinkCardIntent()
}
