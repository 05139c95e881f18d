/*
 * Drives a paged credit introduction screen as a uniflow data flow. load asks the state use case
 * for the product and whether the user may proceed, and maps the product to a page set with its
 * back button rule. Failures become obstructive error events whose buttons send intents back into
 * onAction. The UI sends every intent through onAction. Page taps and swipes track analytics by
 * page index and move selected. On the last page, a next tap confirms the step and sends a
 * navigation or error event.
 */
package com.zalvetec.modularonboarding.credit.credit_introduction.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.CreditFlexOnboardingEvents
import com.zalvetec.modularonboarding.core.common.mapper.CreditTrackingJourneyMapper
import com.zalvetec.modularonboarding.credit.R
import com.zalvetec.modularonboarding.credit.credit_introduction.usecase.ConfirmCreditIntroductionStepResult
import com.zalvetec.modularonboarding.credit.credit_introduction.usecase.ConfirmCreditIntroductionStepUseCase
import com.zalvetec.modularonboarding.credit.credit_introduction.usecase.GetCreditIntroductionStateResult
import com.zalvetec.modularonboarding.credit.credit_introduction.usecase.GetCreditIntroductionStateUseCase
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.model.CreditProductName
import io.uniflow.android.AndroidDataFlow

class CreditIntroductionViewModel(
    private val journey: Journey,
    private val confirmCreditIntroductionStepUseCase: ConfirmCreditIntroductionStepUseCase,
    private val getCreditIntroductionStateUseCase: GetCreditIntroductionStateUseCase,
    private val trackCurveEventUseCase: TrackCurveEventUseCase,
    private val step: OnboardingStep<out Payload>,
) : AndroidDataFlow() {
    /**
     * Falls back to a default state when no state has been set yet or the state has another type,
     * so the first load can copy from it before any setState has run.
     */
    private val currentState
        get() = state as? CreditIntroductionUIState ?: CreditIntroductionUIState()

    fun load() = action {
        // The loading flag is raised before the use case call, so the screen shows progress while
        // the journey and step are resolved.
        setState(currentState.copy(isLoading = true))

        when (val result = getCreditIntroductionStateUseCase(journey, step)) {
            GetCreditIntroductionStateResult.NoInternet -> {
                // Retry sends Load again, which reruns this whole method. Go back sends the GoBack
                // intent, which ends in the GoBack event.
                sendEvent(
                    CreditIntroductionEvent.ObstructiveError(
                        R.string.no_internet,
                        R.string.no_internet_body,
                        R.string.retry to CreditIntroductionIntent.Load,
                        R.string.error_cta_go_back to CreditIntroductionIntent.GoBack,
                    ),
                )

                // The flag is cleared after the error event is sent. The Success branch clears it
                // inside its own copy instead.
                setState(currentState.copy(isLoading = false))
            }

            GetCreditIntroductionStateResult.ServerError -> {
                sendEvent(
                    CreditIntroductionEvent.ObstructiveError(
                        R.string.generic_error_title,
                        R.string.generic_error,
                        R.string.retry to CreditIntroductionIntent.Load,
                        R.string.error_cta_go_back to CreditIntroductionIntent.GoBack,
                    ),
                )

                setState(currentState.copy(isLoading = false))
            }

            is GetCreditIntroductionStateResult.Success -> {
                setState {
                    // The UK product and UNKNOWN share the Default page set. Each page set carries
                    // allowUserToProceed as well as the top-level flag.
                    val type = when (result.productName) {
                        CreditProductName.CURVE_FLEX_EUR_LT_V1 -> CreditIntroductionUIState.PagesType
                            .FlexEurLithuania(result.allowUserToProceed)

                        CreditProductName.CURVE_FLEX_FAAFS_GBP_V1 -> CreditIntroductionUIState
                            .PagesType.Faafs(result.allowUserToProceed)

                        CreditProductName.CURVE_FLEX_UK_V1,
                        CreditProductName.UNKNOWN,
                        -> CreditIntroductionUIState.PagesType.Default(result.allowUserToProceed)
                    }

                    // Reading currentState inside the block keeps the selected index already
                    // shown. The back button is worked out for that index and the new type: with
                    // selected 0, Default gives false and FlexEurLithuania gives true.
                    val state = currentState
                    state.copy(
                        pagesType = type,
                        isLoading = false,
                        allowUserToProceed = result.allowUserToProceed,
                        showBackButton = shouldShowBackButton(state.selected, type),
                    )
                }
            }
        }
    }

    private suspend fun navigateBack() {
        sendEvent(CreditIntroductionEvent.GoBack)
    }

    /**
     * The intent is kept only so an error's retry button can replay this same click.
     */
    private fun onNextClicked(intent: CreditIntroductionIntent) {
        actionOn<CreditIntroductionUIState> { with(it) {
            when (selected) {
                // Only the first two pages send a tap event. Taps on any higher index track
                // nothing.
                0 -> trackCurveEventUseCase(
                    CreditFlexOnboardingEvents.introductionCanIFlexButtonTap(
                        CreditTrackingJourneyMapper.toCreditAnalytics(journey),
                    ),
                )

                1 -> trackCurveEventUseCase(
                    CreditFlexOnboardingEvents.introductionStartSetupButtonTap(
                        CreditTrackingJourneyMapper.toCreditAnalytics(journey),
                    ),
                )
            }

            // On the last page the step is confirmed, otherwise the next page is shown
            when {
                // With 3 pages, selected 2 confirms the step, while selected 1 moves to 2 in the
                // else branch. With no pages, size minus one is -1, so the non-empty check keeps
                // that case in the else branch.
                selected == pagesType.pages.size - 1 && pagesType.pages.isNotEmpty() -> {
                    setState(copy(isLoading = true))

                    // Runs inside the same state action, so the loading state set just before
                    // stays until the result has been handled.
                    val result = confirmCreditIntroductionStepUseCase(
                        true,
                        journey,
                        step,
                    )

                    when (result) {
                        is ConfirmCreditIntroductionStepResult.Success -> sendEvent(
                            CreditIntroductionEvent.NavigateToCreditIntroductionStartSetUp(
                                result.onboardingState,
                            ),
                        )

                        // Retry replays the original intent, so it goes back through onNextClicked
                        // and tracks the tap event a second time.
                        ConfirmCreditIntroductionStepResult.ServerError -> sendEvent(
                            CreditIntroductionEvent.ObstructiveError(
                                R.string.generic_error_title,
                                R.string.generic_error,
                                R.string.retry to intent,
                                R.string.error_cta_go_back to CreditIntroductionIntent.GoBack,
                            ),
                        )

                        ConfirmCreditIntroductionStepResult.NoInternet -> sendEvent(
                            CreditIntroductionEvent.ObstructiveError(
                                R.string.no_internet,
                                R.string.no_internet_body,
                                R.string.retry to intent,
                                R.string.error_cta_go_back to CreditIntroductionIntent.GoBack,
                            ),
                        )
                    }

                    // Runs after every result, Success included. It copies the state captured when
                    // the action started, so only isLoading differs from that snapshot.
                    setState(copy(isLoading = false))
                }

                else -> setState(
                    copy(
                        selected = selected + 1,
                        showBackButton = shouldShowBackButton(selected + 1, pagesType),
                    ),
                )
            }
        } }
    }

    /**
     * Called for TrackScreenView when the pager reports a position. It sets selected straight to
     * that position rather than stepping by one, and tracks a screen view only for positions 0 and
     * 1.
     */
    private fun onPageSelectedChange(position: Int) {
        actionOn<CreditIntroductionUIState> { with(it) {
            when (position) {
                0 -> trackCurveEventUseCase(
                    CreditFlexOnboardingEvents.introductionScreenView(
                        CreditTrackingJourneyMapper.toCreditAnalytics(journey),
                    ),
                )

                1 -> trackCurveEventUseCase(
                    CreditFlexOnboardingEvents.introductionStartSetupScreenView(
                        CreditTrackingJourneyMapper.toCreditAnalytics(journey),
                    ),
                )
            }

            setState(
                copy(
                    selected = position,
                    showBackButton = shouldShowBackButton(position, pagesType),
                ),
            )
        } }
    }

    /**
     * Tracks the tap and then asks the screen to close, without touching the state.
     */
    private fun remindMeLater() = action {
        trackCurveEventUseCase(
            CreditFlexOnboardingEvents.introductionRemindMeLaterTap(
                CreditTrackingJourneyMapper.toCreditAnalytics(journey),
            ),
        )

        sendEvent(CreditIntroductionEvent.Close)
    }

    /**
     * Empty and FlexEurLithuania always show the back button. Faafs and Default hide it only on
     * the first page: index 0 gives false and index 1 gives true.
     */
    private fun shouldShowBackButton(
        index: Int,
        pagesType: CreditIntroductionUIState.PagesType,
    ): Boolean = when (pagesType) {
        CreditIntroductionUIState.PagesType.Empty -> true
        is CreditIntroductionUIState.PagesType.FlexEurLithuania -> true
        is CreditIntroductionUIState.PagesType.Faafs,
        is CreditIntroductionUIState.PagesType.Default,
        -> index != 0
    }

    /**
     * Every intent is handled inside an action. Load starts its own nested action. Next and page
     * changes use actionOn, which runs only when the current state is a CreditIntroductionUIState.
     */
    fun onAction(intent: CreditIntroductionIntent) = action {
        when (intent) {
            CreditIntroductionIntent.Load -> load()

            // The intent is passed on so error buttons raised on the last page can retry the same
            // click.
            CreditIntroductionIntent.OnNextClick -> onNextClicked(intent)

            is CreditIntroductionIntent.TrackScreenView -> {
                onPageSelectedChange(intent.position)
            }

            // Back is handled by the screen through the GoBack event. This view model does not
            // change the selected page for it.
            CreditIntroductionIntent.GoBack -> navigateBack()

            CreditIntroductionIntent.RemindMeLater -> remindMeLater()
        }
    }
}
