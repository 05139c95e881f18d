/*
 * Drives a paged terms-and-conditions flow. Intents from the view enter through onAction, and load
 * fetches the agreement, turns each returned URL into a page with a matching button, and stores
 * them with selected at zero. Next and GoBack then move the selected index through the pages,
 * while Next on the last page, Done, and GoBack on the first page close the flow. Loading, errors
 * and closing reach the view as events, and taps are reported to analytics. Paging relies on the
 * state that a successful load sets.
 */
package com.zalvetec.credit.faafs.termsandconditions.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.CreditFaafsEvents
import com.zalvetec.credit.R
import com.zalvetec.credit.ibl.common.ui.event.PresenterExt
import com.zalvetec.credit.ibl.termsandconditions.model.GetFlexAccountTermsAndConditionsAgreementResult
import com.zalvetec.credit.ibl.termsandconditions.ui.CurveFlexTermsAndConditionsAgreementState
import com.zalvetec.credit.ibl.termsandconditions.usecase.GetFlexAccountTermsAndConditionsAgreementUseCase
import com.zalvetec.presenter.UnidirectionalViewPresenter

class FaafsTermsAndConditionsViewModel(
    private val trackCurveEventUseCase: TrackCurveEventUseCase,
    private val getFlexAccountTermsAndConditionsAgreementUseCase: GetFlexAccountTermsAndConditionsAgreementUseCase,
) : UnidirectionalViewPresenter() {

    /**
     * The URL error intents are matched by type only and their contents are not read; each opens
     * an error dialog whose retry reloads.
     */
    public fun onAction(intent: FaafsTermsAndConditionsIntent) {
        when (intent) {
            FaafsTermsAndConditionsIntent.TrackScreenView -> onTrackScreenView()
            FaafsTermsAndConditionsIntent.Load -> load()
            FaafsTermsAndConditionsIntent.Next -> onNextClicked()
            FaafsTermsAndConditionsIntent.GoBack -> navigateBack()
            FaafsTermsAndConditionsIntent.Done -> onDoneClicked()
            is FaafsTermsAndConditionsIntent.OnUrlGenericError -> onUrlGenericError()
            is FaafsTermsAndConditionsIntent.OnUrlNoInternetError -> onUrlNoInternetError()
            FaafsTermsAndConditionsIntent.NoOperation -> Unit
        }
    }

    private fun load() = action {
        sendEvent(FaafsTermsAndConditionsEvent.ShowLoading())
        // A network failure and a server error get the same generic error, whose positive choice
        // retries Load and whose negative choice runs GoBack.
        when (val data = getFlexAccountTermsAndConditionsAgreementUseCase()) {
            GetFlexAccountTermsAndConditionsAgreementResult.NoInternet, GetFlexAccountTermsAndConditionsAgreementResult.ServerError -> {
                with(PresenterExt) { showObstructiveGenericError(
                    positiveIntent = FaafsTermsAndConditionsIntent.Load,
                    negativeIntent = FaafsTermsAndConditionsIntent.GoBack,
                ) }
            }

            is GetFlexAccountTermsAndConditionsAgreementResult.Success -> if (data.urls.isEmpty()) {
                // An empty URL list is treated like a failure, since a state with no pages would
                // leave nothing to show and pages.last() in onNextClicked would throw.
                with(PresenterExt) { showObstructiveGenericError(
                    positiveIntent = FaafsTermsAndConditionsIntent.Load,
                    negativeIntent = FaafsTermsAndConditionsIntent.GoBack,
                ) }
            } else {
                val pages = createPages(data.urls)

                // size is the last index, so createCtas builds one button per URL: for three URLs
                // it gets 2 and builds Next, Next, Done.
                val ctas = createCtas(size = data.urls.size - 1)

                val state = FaafsTermsAndConditionsState(
                    pages = pages,
                    ctas = ctas,
                    selected = 0,
                    termsAndConditionsId = data.termsAndConditionsId,
                    creditAccountId = data.creditAccountId,
                    allowUserToAccept = data.allowUserToAccept,
                )

                setState(state)
            }
        }

        // Hide the loader and keep the CTA enabled only if the selected one is enabled
        val cta = (getState() as? FaafsTermsAndConditionsState)?.selectedCta?.isEnabled
        // When the current state is not a FaafsTermsAndConditionsState, the safe cast yields null
        // and the button is reported as disabled.
        sendEvent(FaafsTermsAndConditionsEvent.HideLoading(ctaEnabled = cta ?: false))
    }

    private fun navigateBack() {
        action { state ->
            trackCurveEventUseCase(CreditFaafsEvents.creditFaafsSetupRepaymentsTermsAndConditionsBackTap)
            if (state is FaafsTermsAndConditionsState) {
                // With pages 0..2 and page 2 selected, back selects page 1; from page 0 the flow
                // closes instead.
                if (state.selected > 0) {
                    action {
                        val newState = state.copy(
                            selected = state.selected - 1
                        )
                        setState(newState)
                    }
                } else {
                    onCloseAccountTermsAndConditions()
                }
            } else {
                // With no loaded state, for example when GoBack is chosen from a load error
                // dialog, the flow closes.
                onCloseAccountTermsAndConditions()
            }
        }
    }

    /**
     * Closes without an analytics event, unlike onDoneClicked.
     */
    private fun onCloseAccountTermsAndConditions() = action {
        sendEvent(FaafsTermsAndConditionsEvent.CloseAccountTermsAndConditions)
    }

    private fun onDoneClicked() = action {
        trackCurveEventUseCase(CreditFaafsEvents.creditFaafsSetupRepaymentsTermsAndConditionsDoneTap)
        sendEvent(FaafsTermsAndConditionsEvent.CloseAccountTermsAndConditions)
    }

    private fun onNextClicked() {
        actionOn<FaafsTermsAndConditionsState> { val state = this
            // Positions equal list indices, so this compares against the last index; with three
            // pages, selected 2 routes to Done, which tracks the Done tap and closes.
            if (state.selected == state.pages.last().position) {
                onAction(FaafsTermsAndConditionsIntent.Done)
            } else {
                val newState = state.copy(
                    selected = state.selected + 1,
                )
                setState(newState)
                // The Next tap is tracked only when the page advances; Next on the last page is
                // tracked as Done.
                trackCurveEventUseCase(CreditFaafsEvents.creditFaafsSetupRepaymentsTermsAndConditionsNextTap)
            }
        }
    }

    private fun onTrackScreenView() = action {
        trackCurveEventUseCase(CreditFaafsEvents.creditFaafsSetupRepaymentsTermsAndConditionsScreenView)
    }

    private fun onUrlGenericError() = action {
        with(PresenterExt) { showObstructiveGenericError(
            positiveIntent = FaafsTermsAndConditionsIntent.Load,
            negativeIntent = FaafsTermsAndConditionsIntent.GoBack,
        ) }
    }

    /**
     * Offers the same retry and back choices as the generic URL error; only the dialog type
     * differs.
     */
    private fun onUrlNoInternetError() = action {
        with(PresenterExt) { showObstructiveInternetError(
            positiveIntent = FaafsTermsAndConditionsIntent.Load,
            negativeIntent = FaafsTermsAndConditionsIntent.GoBack,
        ) }
    }

    private fun createCtas(size: Int): List<FaafsTermsAndConditionsState.Cta> {
        // The range is inclusive, so it yields size + 1 buttons, all enabled; a single URL gives
        // size 0 and one Done button.
        return (0..size).map {
            FaafsTermsAndConditionsState.Cta(
                text = when (it) {
                    size -> R.string.done
                    else -> R.string.next
                },
                isEnabled = true,
            )
        }
    }

    private fun createPages(urls: List<String>): List<CurveFlexTermsAndConditionsAgreementState.Page> {
        // Each page's position is its index in urls, which onNextClicked relies on to spot the
        // last page.
        return urls.mapIndexed { index, url ->
            CurveFlexTermsAndConditionsAgreementState.Page(position = index, termsURL = url)
        }
    }
}
