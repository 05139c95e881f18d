/*
 * Lists the actions the consent screen can send, from tracking to navigation. Actions with no data
 * are singleton objects. NavigateToWebsite and DownloadCommercialCardInformation are data classes
 * that carry a URL or an employment type.
 */
package com.zalvetec.commercial.ui.consent

sealed class CommercialCardConsentIntent {
    object TrackScreenView : CommercialCardConsentIntent()

    object TrackStayOnCurrentPlanCancel : CommercialCardConsentIntent()
    object UpdatePreferences : CommercialCardConsentIntent()
    /**
     * Combines the preference update with the agree tracking event, so a single action asks for
     * both.
     */
    object UpdatePreferencesAndTrackStayOnCurrentPlanAgree : CommercialCardConsentIntent()

    data class NavigateToWebsite(val url: String) : CommercialCardConsentIntent()

    object NavigateToProductSelection : CommercialCardConsentIntent()
    object StayOnCurrentPlan : CommercialCardConsentIntent()
    data class DownloadCommercialCardInformation(val employmentType: Int) : CommercialCardConsentIntent()

    object NavigateBack : CommercialCardConsentIntent()
}
