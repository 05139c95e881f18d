/*
 * Runs a screen where the user picks the length of a repayment plan, reading the plans and saving
 * the choice through use cases. Every intent enters through onAction and runs inside action. Load
 * fills a Loaded state with no plan selected and the button disabled. Selecting a plan marks it
 * and enables the button. Continue sends the chosen length to the change use case. Selection and
 * Continue only have data to work on after a successful Load. Analytics events are picked by the
 * source and the isFaafs flag, and a null source is logged instead of tracked.
 */
package com.zalvetec.credit.ibl.repaymentplan.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.CreditFaafsEvents
import com.zalvetec.analytics.events.credit.FlexConfigurationsEvents
import com.zalvetec.core.logs.LOG
import com.zalvetec.credit.ibl.common.ui.event.PresenterExt.showCooperativeGenericError
import com.zalvetec.credit.ibl.common.ui.event.PresenterExt.showCooperativeInternetError
import com.zalvetec.credit.ibl.common.ui.event.PresenterExt.showObstructiveGenericError
import com.zalvetec.credit.ibl.common.ui.event.PresenterExt.showObstructiveInternetError
import com.zalvetec.credit.ibl.repaymentplan.model.ChooseFlexPlanSource
import com.zalvetec.credit.ibl.repaymentplan.model.FlexPlan
import com.zalvetec.credit.ibl.repaymentplan.usecase.ChangeDefaultFlexPlanLengthResult
import com.zalvetec.credit.ibl.repaymentplan.usecase.ChangeDefaultFlexPlanLengthUseCase
import com.zalvetec.credit.ibl.repaymentplan.usecase.GetFaafsPlansUseCase
import com.zalvetec.credit.ibl.repaymentplan.usecase.GetFlexPlansResult
import com.zalvetec.credit.ibl.repaymentplan.usecase.GetFlexPlansUseCase
import com.zalvetec.presenter.UnidirectionalViewPresenter

/**
 * Starts in the Empty state. Source is nullable, and each tracking branch logs an error for null
 * rather than failing.
 */
class FlexChoosePlanViewModel(
    private val getFlexPlansUseCase: GetFlexPlansUseCase,
    private val getFaafsPlansUseCase: GetFaafsPlansUseCase,
    private val changeDefaultFlexPlanLengthUseCase: ChangeDefaultFlexPlanLengthUseCase,
    private val trackCurveEventUseCase: TrackCurveEventUseCase,
    private val source: ChooseFlexPlanSource?,
) : UnidirectionalViewPresenter(
        FlexChoosePlanLengthState.Empty,
    ) {
    /**
     * Routes each intent to one handler, so the view never calls a handler directly.
     */
    fun onAction(intent: FlexChoosePlanLengthIntent) {
        action {
            when (intent) {
                is FlexChoosePlanLengthIntent.TrackScreenView -> trackScreenView(intent.isFaafs)
                is FlexChoosePlanLengthIntent.Load -> loadAvailableFlexPlans(intent)
                FlexChoosePlanLengthIntent.Continue -> confirmSelectedPlan()
                FlexChoosePlanLengthIntent.GoBack -> navigateBack()
                is FlexChoosePlanLengthIntent.OnPlanSelected -> setSelectedPlan(intent.plan)
            }
        }
    }

    /**
     * For CURVE_FLEX_CARD_SETUP the isFaafs flag is ignored and the same event is sent either way.
     * It only picks between two events when the source is CURVE_FLEX_SETTINGS.
     */
    private fun trackScreenView(isFaafs: Boolean) {
        when (source) {
            ChooseFlexPlanSource.CURVE_FLEX_CARD_SETUP -> {
                trackCurveEventUseCase(FlexConfigurationsEvents.flexChangePlanFromCardSetupScreenView)
            }

            ChooseFlexPlanSource.CURVE_FLEX_SETTINGS -> {
                if (isFaafs) {
                    trackCurveEventUseCase(CreditFaafsEvents.creditFaafsSetupRepaymentPlanScreenView)
                } else {
                    trackCurveEventUseCase(FlexConfigurationsEvents.flexChangePlanFromSettingsScreenView)
                }
            }

            null -> LOG.e("Curve Flex: : FlexChoosePlanViewModel => trackScreenView has null source")
        }
    }

    /**
     * Both use cases return GetFlexPlansResult, so one when block handles the FAAFS plans and the
     * flex plans alike.
     */
    private suspend fun loadAvailableFlexPlans(intent: FlexChoosePlanLengthIntent.Load) {
        val result =
            if (intent.isFaafs) {
                getFaafsPlansUseCase()
            } else {
                getFlexPlansUseCase()
            }
        when (result) {
            GetFlexPlansResult.NoInternet -> {
                // If the screen has not loaded yet, it shows a blocking error: the positive action
                // retries the same Load intent, with the same isFaafs, and the negative one goes
                // back. On a reload over an existing Loaded state, a cooperative error is shown
                // and the list already on screen stays.
                if (getState() !is FlexChoosePlanLengthState.Loaded) {
                    showObstructiveInternetError(positiveIntent = intent, negativeIntent = FlexChoosePlanLengthIntent.GoBack)
                } else {
                    showCooperativeInternetError(intent = intent)
                }
            }
            GetFlexPlansResult.ServerError -> {
                if (getState() !is FlexChoosePlanLengthState.Loaded) {
                    showObstructiveGenericError(positiveIntent = intent, negativeIntent = FlexChoosePlanLengthIntent.GoBack)
                } else {
                    showCooperativeGenericError(intent = intent)
                }
            }
            is GetFlexPlansResult.Success -> {
                // A new Loaded state replaces any earlier one, so a reload drops the previous
                // selection and disables the button again.
                val newState =
                    FlexChoosePlanLengthState.Loaded(
                        availablePlans = result.plans,
                        creditAccountId = result.creditAccountId,
                        isFaafs = intent.isFaafs,
                        isLoading = false,
                        ctaState = FlexChoosePlanLengthState.Loaded.CtaState(isEnabled = false, isLoading = false),
                    )
                setState(newState)
            }
        }
    }

    /**
     * The analytics event depends on the source, but the GoBack event is sent in every case,
     * including when the source is null.
     */
    private suspend fun navigateBack() {
        when (source) {
            ChooseFlexPlanSource.CURVE_FLEX_CARD_SETUP -> {
                trackCurveEventUseCase(FlexConfigurationsEvents.flexChangePlanBackFromCardSetupButtonTap)
            }

            ChooseFlexPlanSource.CURVE_FLEX_SETTINGS -> {
                trackCurveEventUseCase(FlexConfigurationsEvents.flexChangePlanBackFromSettingsButtonTap)
            }

            null -> LOG.e("Curve Flex: : FlexChoosePlanViewModel => navigateBack has null source")
        }
        sendEvent(FlexChoosePlanLengthEvent.GoBack)
    }

    /**
     * The actionOn block's receiver is the Loaded state. Each plan's isSelected is set by equality
     * with the tapped plan, so only one stays marked. For example, with plans of 3, 6 and 12 and a
     * tap on 6, only 6 is true and an earlier pick of 12 is cleared.
     */
    private fun setSelectedPlan(flexPlan: FlexPlan) =
        actionOn<FlexChoosePlanLengthState.Loaded> { val loaded = this
            val updatedPlans =
                loaded.availablePlans.map {
                    it.copy(isSelected = it == flexPlan)
                }
            setState(
                loaded.copy(
                    availablePlans = updatedPlans,
                    ctaState = FlexChoosePlanLengthState.Loaded.CtaState(isEnabled = true, isLoading = false),
                ),
            )
        }

    private suspend fun confirmSelectedPlan() =
        this.action {
            // If there is no Loaded state or no selected plan, a blocking error is shown whose
            // only action is GoBack.
            val loaded = getState() as? FlexChoosePlanLengthState.Loaded
            val selectedPlan = loaded?.availablePlans?.firstOrNull { it.isSelected }
            if (loaded == null || selectedPlan == null) {
                showObstructiveGenericError(positiveIntent = FlexChoosePlanLengthIntent.GoBack)
            } else {
                // While the request runs, the button is disabled and shows loading, so it cannot
                // be submitted again.
                setState(
                    loaded.copy(
                        ctaState =
                            FlexChoosePlanLengthState.Loaded.CtaState(
                                isEnabled = false,
                                isLoading = true,
                            ),
                    ),
                )

                // Tracking runs before the request, so the choice is recorded whether or not
                // saving succeeds.
                trackPlanLengthSelected(selectedPlan.length, loaded.isFaafs)

                val result =
                    changeDefaultFlexPlanLengthUseCase(
                        creditAccountId = loaded.creditAccountId,
                        length = selectedPlan.length,
                    )
                when (result) {
                    // These errors carry no retry intent. The user retries by tapping the button
                    // again once it is re-enabled below.
                    ChangeDefaultFlexPlanLengthResult.NoInternet -> showCooperativeInternetError<Any>()
                    ChangeDefaultFlexPlanLengthResult.ServerError -> showCooperativeGenericError<Any>()
                    is ChangeDefaultFlexPlanLengthResult.Success ->
                        sendEvent(FlexChoosePlanLengthEvent.PlanLengthChangedSuccessfully(selectedPlan.length))
                }
                // Built from the loaded snapshot taken before the request. It re-enables the
                // button after success and after both errors.
                val newState =
                    loaded.copy(
                        ctaState =
                            FlexChoosePlanLengthState.Loaded.CtaState(
                                isEnabled = true,
                                isLoading = false,
                            ),
                    )
                setState(newState)
            }
        }

    /**
     * Length is sent as text, so 12 becomes "12". The FAAFS path ignores the source, while the
     * other path picks its event by source.
     */
    private fun trackPlanLengthSelected(
        length: Int,
        isFaafs: Boolean,
    ) {
        if (isFaafs) {
            val params = length.toString()
            trackCurveEventUseCase(CreditFaafsEvents.creditFaafsSetupRepaymentPlanOptionSingleOptionSelect(params))
        } else {
            when (source) {
                ChooseFlexPlanSource.CURVE_FLEX_CARD_SETUP -> {
                    val params = length.toString()
                    trackCurveEventUseCase(FlexConfigurationsEvents.flexChangePlanFromCardSetupSingleOptionSelect(params))
                }

                ChooseFlexPlanSource.CURVE_FLEX_SETTINGS -> {
                    val params = length.toString()
                    trackCurveEventUseCase(FlexConfigurationsEvents.flexChangePlanFromSettingsSingleOptionSelect(params))
                }

                null -> LOG.e("Curve Flex: : FlexChoosePlanViewModel => trackPlanLengthSelected has null source")
            }
        }
    }
}
