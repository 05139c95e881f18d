/*
 * Turns the tracking lookup into screen state for a card that has not arrived. init logs a
 * screen-view event and then calls load. load emits Loading, calls the use case, and emits either
 * Data or the matching error state. A preference flag picks Samsung Pay title and subtitle strings
 * over the plain ones.
 */
package com.zalvetec.cardreissue.cardnotarrived.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.curvecard.cardreissue.CardReissueEvents
import com.zalvetec.cardreissue.R
import com.zalvetec.cardreissue.cardnotarrived.usecase.GetTrackingInformationResult
import com.zalvetec.cardreissue.cardnotarrived.usecase.GetTrackingInformationUseCase
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import io.uniflow.android.AndroidDataFlow

class CardNotArrivedViewModel(
    private val applicationPreferences: ApplicationPreferences,
    private val getTrackingInformation: GetTrackingInformationUseCase,
    private val trackCurveEvent: TrackCurveEventUseCase
) : AndroidDataFlow() {

    /**
     * The screen-view event is sent only here, so load can run again on its own without logging
     * another view.
     */
    fun init() {
        trackCurveEvent(CardReissueEvents.cardNotArrivedScreenView)
        load()
    }

    fun load() {
        action {
            // Loading is set first so the screen shows progress while the use case call runs.
            setState(CardNotArrivedState.Loading)
            setState(
                when (val result = getTrackingInformation()) {
                    is GetTrackingInformationResult.Success -> {
                        // Title and subtitle read the same preference flag, so a Samsung-provided
                        // user gets the Samsung Pay strings for both.
                        val title =
                            if (applicationPreferences.userWasProvidedBySamsung())
                                R.string.card_reissue_track_your_samsung_pay_card_title
                            else
                                R.string.card_reissue_track_your_card_title
                        val subtitle =
                            if (applicationPreferences.userWasProvidedBySamsung())
                                R.string.card_reissue_track_your_samsung_pay_card_description
                            else
                                R.string.card_reissue_track_your_card_description
                        // Address and date become text through the extensions in
                        // CardNotArrivedViewModelKt; a missing date stays null.
                        CardNotArrivedState.Data(
                            title = title,
                            subtitle = subtitle,
                            address = result.address.toText(),
                            estimatedArrivalDate = result.estimatedArrivalDate.toText()
                        )
                    }
                    GetTrackingInformationResult.Error.NoInternet -> CardNotArrivedState.Error.NoInternet
                    GetTrackingInformationResult.Error.GenericError -> CardNotArrivedState.Error.GenericError
                }
            )
        }
    }
}
