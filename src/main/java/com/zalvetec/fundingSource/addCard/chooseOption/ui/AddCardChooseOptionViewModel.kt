/*
 * Keeps the chooser's state in a flow that starts open, with the given options and no choice, and
 * logs a screen-view event when created. A choice records scan or manual analytics, then closes
 * the state and stores the option.
 */
package com.zalvetec.fundingSource.addCard.chooseOption.ui

import androidx.lifecycle.ViewModel

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.addFundingSource.AddFundingSourceEvents
import com.zalvetec.navigation.fundingSource.add.AddCardChooseOptionActivityContract

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class AddCardChooseOptionViewModel(
    options: Set<AddCardChooseOptionActivityContract.Option>,
    private val analyticsPrefix: String,
    private val trackEvent: TrackCurveEventUseCase
) : ViewModel() {

    private val _state = MutableStateFlow(
        AddCardChooseOptionState(
            isOpen = true,
            options = options,
            chosenOption = null
        )
    )

    internal val state: StateFlow<AddCardChooseOptionState> = _state.asStateFlow()

    init {
        trackEvent(AddFundingSourceEvents.screenView(prefix = analyticsPrefix))
    }

    /**
     * Contactless and null fall into the empty branch, so they send no event but still close the
     * chooser, and null leaves chosenOption null.
     */
    fun onChooseOption(option: AddCardChooseOptionActivityContract.Option?) {
        when (option) {
            AddCardChooseOptionActivityContract.Option.Scan -> {
                trackEvent.invoke(AddFundingSourceEvents.cameraScan(analyticsPrefix))
            }

            AddCardChooseOptionActivityContract.Option.Manual -> {
                trackEvent.invoke(AddFundingSourceEvents.enterManually(analyticsPrefix))
            }

            else -> { }
        }
        // Only isOpen and chosenOption change here, while options stay as passed in.
        _state.update { it.copy(isOpen = false, chosenOption = option) }
    }
}
