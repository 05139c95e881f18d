/*
 * Drives a screen where the user picks a default repayment day, starting from an empty state.
 * onAction receives each intent and routes it to a handler. load fetches the customer ID and
 * builds a Loaded state offering days 1 to 28. The Start, End, Other and calendar handlers then
 * edit that Loaded state, and most of them also send an analytics event keyed by the merchant
 * transaction ID. Continue reads the chosen day, or day 1 if none is set, and submits it through
 * the set use case, so Load should succeed before the selection intents are sent.
 */
package com.zalvetec.credit.ibl.repaymentday.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.FlexConfigurationsEvents
import com.zalvetec.credit.ibl.common.ui.event.PresenterExt
import com.zalvetec.credit.ibl.repaymentday.ui.model.FlexRepaymentDayOptions
import com.zalvetec.credit.ibl.repaymentday.usecase.GetCurveFlexCustomerIDResult
import com.zalvetec.credit.ibl.repaymentday.usecase.GetCurveFlexCustomerIDUseCase
import com.zalvetec.credit.ibl.repaymentday.usecase.SetCurveFlexRepaymentDayResult
import com.zalvetec.credit.ibl.repaymentday.usecase.SetCurveFlexRepaymentDayUseCase
import com.zalvetec.credit.ibl.takeoutloan.tracking.TakeOutALoanAnalyticsDataHolder
import com.zalvetec.presenter.UnidirectionalViewPresenter

class FlexSetDefaultRepaymentDayOptionsViewModel(
    private val setCurveFlexRepaymentDayUseCase: SetCurveFlexRepaymentDayUseCase,
    private val getCurveFlexCustomerIDUseCase: GetCurveFlexCustomerIDUseCase,
    private val trackCurveEventUseCase: TrackCurveEventUseCase,
    private val analyticsDataHolder: TakeOutALoanAnalyticsDataHolder,
) : UnidirectionalViewPresenter(
        defaultState = FlexSetDefaultRepaymentDayOptionsState.Empty
    ) {
    /**
     * Shows loading before the lookup and hides it after whichever branch runs. Both error dialogs
     * pass the same intent as the positive action, so a retry reruns load. GoBack is the negative
     * action.
     */
    internal fun load(intent: FlexSetDefaultRepaymentDayOptionsIntent) {
        action {
            sendEvent(FlexSetDefaultRepaymentDayOptionsEvent.ShowLoading)
            when (val result = getCurveFlexCustomerIDUseCase()) {
                GetCurveFlexCustomerIDResult.NoInternet ->
                    with(PresenterExt) {
                        showObstructiveInternetError(
                            positiveIntent = intent,
                            negativeIntent = FlexSetDefaultRepaymentDayOptionsIntent.GoBack,
                        )
                    }
                GetCurveFlexCustomerIDResult.ServerError ->
                    with(PresenterExt) {
                        showObstructiveGenericError(
                            negativeIntent = FlexSetDefaultRepaymentDayOptionsIntent.GoBack,
                            positiveIntent = intent,
                        )
                    }
                is GetCurveFlexCustomerIDResult.Success -> {
                    // A fresh Loaded state has 28 day options and no selected day, and it replaces
                    // any earlier selection.
                    val loadedState =
                        FlexSetDefaultRepaymentDayOptionsState.Loaded(
                            creditCustomerId = result.id,
                            dayOptions = (1..MONTH_END_DAY).toList(),
                            selectedDay = null,
                        )
                    setState(loadedState)
                }
            }
            sendEvent(FlexSetDefaultRepaymentDayOptionsEvent.HideLoading)
        }
    }

    internal suspend fun onBackPressed() {
        // The back tap is tracked before GoBack is sent, so the event is recorded even if the
        // screen closes at once.
        trackCurveEventUseCase.invoke(
            event =
                FlexConfigurationsEvents.flexSelectRepaymentDayOptionsBackButtonTap.invoke(
                    analyticsDataHolder.merchantTransactionId
                ),
        )
        sendEvent(FlexSetDefaultRepaymentDayOptionsEvent.GoBack)
    }

    internal suspend fun onFlexRepaymentDayEndSelected() {
        // The block's receiver is the current state typed as Loaded, and it is aliased so that
        // copy can be called on it.
        actionOn<FlexSetDefaultRepaymentDayOptionsState.Loaded> { val loadedState = this
            trackCurveEventUseCase.invoke(
                event =
                    FlexConfigurationsEvents.flexSelectRepaymentDayEndOptionButtonTap.invoke(
                        analyticsDataHolder.merchantTransactionId
                    ),
            )
            // Choosing End sets the day to 28 and enables Continue at once, with no calendar pick
            // needed.
            setState(
                loadedState.copy(
                    selectedDay = MONTH_END_DAY,
                    selectedOption = FlexRepaymentDayOptions.END,
                    isContinueEnabled = true,
                )
            )
        }
    }

    internal suspend fun onFlexRepaymentDayOtherSelected() {
        actionOn<FlexSetDefaultRepaymentDayOptionsState.Loaded> { val loadedState = this
            trackCurveEventUseCase.invoke(
                event =
                    FlexConfigurationsEvents.flexSelectRepaymentDayOtherOptionButtonTap.invoke(
                        analyticsDataHolder.merchantTransactionId
                    ),
            )
            // Choosing Other clears the day and disables Continue. Continue is enabled again only
            // when onRepaymentDaySelectionChanged stores a day.
            setState(
                loadedState.copy(
                    selectedDay = null,
                    selectedOption = FlexRepaymentDayOptions.OTHER,
                    isContinueEnabled = false,
                )
            )
        }
    }

    internal suspend fun onFlexRepaymentDaySelected(
        intent: FlexSetDefaultRepaymentDayOptionsIntent,
    ) {
        // The safe cast yields null for any state that is not Loaded, for example before Load has
        // finished, and that null leads to the error branch.
        val loadedState = getState() as? FlexSetDefaultRepaymentDayOptionsState.Loaded

        if (loadedState == null) {
            with(PresenterExt) {
                // The positive action resends the Continue intent, so the user can retry once
                // loading has produced a Loaded state.
                showObstructiveGenericError(
                    positiveIntent = intent,
                    negativeIntent = FlexSetDefaultRepaymentDayOptionsIntent.GoBack,
                )
            }
        } else {
            // With no day selected the request falls back to the first day. For example, a Loaded
            // state with selectedDay null tracks and submits day 1.
            val selectedDay = loadedState.selectedDay ?: MONTH_START_DAY

            // The tracked day is the one that will actually be submitted, including the fallback.
            trackCurveEventUseCase.invoke(
                event =
                    FlexConfigurationsEvents.flexSelectRepaymentDayCalendarSelect.invoke(
                        analyticsDataHolder.merchantTransactionId,
                        selectedDay,
                    ),
            )

            // The customer ID from load is passed as the account ID of the set call.
            setFlexRepaymentDay(
                day = selectedDay,
                creditAccountId = loadedState.creditCustomerId,
            )
        }
    }

    internal suspend fun onFlexRepaymentDayStartSelected() {
        actionOn<FlexSetDefaultRepaymentDayOptionsState.Loaded> { val loadedState = this
            trackCurveEventUseCase.invoke(
                event =
                    FlexConfigurationsEvents.flexSelectRepaymentDayStartOptionButtonTap.invoke(
                        analyticsDataHolder.merchantTransactionId
                    ),
            )
            setState(
                loadedState.copy(
                    selectedDay = MONTH_START_DAY,
                    selectedOption = FlexRepaymentDayOptions.START,
                    isContinueEnabled = true,
                )
            )
        }
    }

    internal fun onRepaymentDaySelectionChanged(selectedDay: Int) {
        // Only the day and the Continue flag change here, so selectedOption keeps its value. The
        // day is stored as given and is not checked against dayOptions.
        actionOn<FlexSetDefaultRepaymentDayOptionsState.Loaded> { val loadedState = this
            setState(
                loadedState.copy(
                    selectedDay = selectedDay,
                    isContinueEnabled = true,
                )
            )
        }
    }

    private suspend fun setFlexRepaymentDay(
        day: Int,
        creditAccountId: String,
    ) {
        // On success, RepaymentDaySelected is sent so the UI can move on. Failures show
        // cooperative errors without retry intents, unlike the obstructive dialogs used by load
        // and Continue.
        val result = setCurveFlexRepaymentDayUseCase.invoke(creditAccountId, day)
        when (result) {
            is SetCurveFlexRepaymentDayResult.Success -> {
                sendEvent(FlexSetDefaultRepaymentDayOptionsEvent.RepaymentDaySelected)
            }

            is SetCurveFlexRepaymentDayResult.NoInternet -> {
                with(PresenterExt) { showCooperativeInternetError<Any>() }
            }

            is SetCurveFlexRepaymentDayResult.ServerError -> {
                with(PresenterExt) { showCooperativeGenericError<Any>() }
            }
        }
    }

    /**
     * This is a plain function, so it can be called from onAction or elsewhere without suspending.
     */
    internal fun trackScreenView() {
        trackCurveEventUseCase.invoke(
            event =
                FlexConfigurationsEvents.flexSelectRepaymentDayOptionsScreenView.invoke(
                    analyticsDataHolder.merchantTransactionId
                ),
        )
    }

    fun onAction(intent: FlexSetDefaultRepaymentDayOptionsIntent) {
        // Every intent is handled inside one action block, which also lets the suspend handlers be
        // called here. Load reaches load, which starts a nested action of its own.
        action {
            when (intent) {
                FlexSetDefaultRepaymentDayOptionsIntent.TrackScreenView -> trackScreenView()

                FlexSetDefaultRepaymentDayOptionsIntent.Load -> {
                    load(intent)
                }

                FlexSetDefaultRepaymentDayOptionsIntent.GoBack -> {
                    onBackPressed()
                }

                FlexSetDefaultRepaymentDayOptionsIntent.SetFlexRepaymentDayOnOtherDays -> {
                    onFlexRepaymentDayOtherSelected()
                }

                FlexSetDefaultRepaymentDayOptionsIntent.SetFlexRepaymentDayOnEnd -> {
                    onFlexRepaymentDayEndSelected()
                }

                FlexSetDefaultRepaymentDayOptionsIntent.SetFlexRepaymentDayOnStart -> {
                    onFlexRepaymentDayStartSelected()
                }

                is FlexSetDefaultRepaymentDayOptionsIntent.OnRepaymentDaySelectionChanged -> {
                    onRepaymentDaySelectionChanged(intent.selectedDay)
                }

                FlexSetDefaultRepaymentDayOptionsIntent.Continue -> {
                    onFlexRepaymentDaySelected(intent)
                }
            }
        }
    }

    companion object {
        /**
         * Day 1 is the Start choice and the fallback when Continue runs with no selected day.
         */
        private const val MONTH_START_DAY = 1
        /**
         * Day 28 is both the End choice and the upper bound of the offered day list, so changing
         * it moves both.
         */
        private const val MONTH_END_DAY = 28
    }
}
