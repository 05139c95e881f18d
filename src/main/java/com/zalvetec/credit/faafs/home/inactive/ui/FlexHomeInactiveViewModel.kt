package com.zalvetec.credit.faafs.home.inactive.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.FlexHomeEvents
import com.zalvetec.credit.R
import com.zalvetec.credit.faafs.home.inactive.model.FlexHomeInactiveData
import com.zalvetec.credit.faafs.home.inactive.usecase.GetInactiveFlexHomeDataResult
import com.zalvetec.credit.faafs.home.inactive.usecase.GetInactiveFlexHomeDataUseCase
import com.zalvetec.presenter.UnidirectionalViewPresenter

class FlexHomeInactiveViewModel(
    private val getInactiveFlexHomeDataUseCase: GetInactiveFlexHomeDataUseCase,
    private val trackEvent: TrackCurveEventUseCase,
) : UnidirectionalViewPresenter(
    initialState = FlexHomeInactiveState.Empty
) {

    private fun load() = action {
        // Loading replaces whatever was shown, including a previous Loaded state, until the result
        // arrives.
        setState(FlexHomeInactiveState.Loading)
        when (val result = getInactiveFlexHomeDataUseCase.invoke()) {
            // No internet and server errors both map to the same Error state, so the screen cannot
            // tell them apart.
            GetInactiveFlexHomeDataResult.NoInternet -> {
                setState(FlexHomeInactiveState.Error)
            }

            GetInactiveFlexHomeDataResult.ServerError -> {
                setState(FlexHomeInactiveState.Error)
            }

            is GetInactiveFlexHomeDataResult.Success -> {
                val data = FlexHomeInactiveData(
                    currentBalanceTitle = result.currentBalanceTitle,
                    currentBalance = result.currentBalance,
                    content = result.content,
                    productStateDescription = result.productStateDescription
                )
                // A non-null product state description marks the product as rejected; it is
                // non-null inside this branch, so it can become the caption.
                val state = if (data.productStateDescription != null) {
                    // Each branch tracks its analytics event once per successful load, before the
                    // state is set.
                    trackEvent.invoke(FlexHomeEvents.flexHomeDeclined)
                    FlexHomeInactiveState.Loaded.Rejected(
                        data = data,
                        destination = R.id.flexHomeInactiveRejectedFragment,
                        titleResId = R.string.flex_home_rejected_title,
                        imgResId = R.drawable.illustration_credit_rejection,
                        caption = data.productStateDescription,
                        ctaResId = R.string.cta_continue,
                        ctaIntent = FlexHomeInactiveIntent.OnContinueToFlexHome
                    )
                } else {
                    trackEvent.invoke(FlexHomeEvents.flexHomeInactive)
                    FlexHomeInactiveState.Loaded.Default(
                        data = data,
                        destination = R.id.flexHomeInactiveFragment
                    )
                }
                setState(state)
            }

        }
    }

    private fun navigateBack() = action { sendEvent(FlexHomeInactiveEvent.NavigateBack) }

    private fun navigateToFlexHomeInactive() = action {
        sendEvent(FlexHomeInactiveEvent.NavigateToInactiveFlexHome)
        trackEvent.invoke(FlexHomeEvents.flexHomeDeclinedCta)
    }

    private fun navigateToSettings() =
        action { sendEvent(FlexHomeInactiveEvent.NavigateToSettings) }

    private fun navigateToStatements() =
        action { sendEvent(FlexHomeInactiveEvent.NavigateToStatements) }

    fun onAction(intent: FlexHomeInactiveIntent) {
        when (intent) {
            FlexHomeInactiveIntent.Load -> load()
            FlexHomeInactiveIntent.Back -> navigateBack()
            FlexHomeInactiveIntent.OnSettings -> navigateToSettings()
            // The Rejected state's CTA sends this intent, so its declined-CTA event is tracked
            // here, after the navigation event is sent.
            FlexHomeInactiveIntent.OnContinueToFlexHome -> navigateToFlexHomeInactive()
            FlexHomeInactiveIntent.OnStatements -> navigateToStatements()
        }
    }
}
