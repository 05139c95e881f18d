/*
 * Actions the details screen sends in: load, record a screen view, tap customer support, or go
 * back.
 */
package com.zalvetec.credit.ibl.breathingspacedetails.ui

internal sealed interface FlexBreathingSpaceDetailsIntent {
    object Load : FlexBreathingSpaceDetailsIntent
    object TrackScreenView : FlexBreathingSpaceDetailsIntent
    object OnCustomerSupportTaped : FlexBreathingSpaceDetailsIntent
    object GoBack : FlexBreathingSpaceDetailsIntent
}
