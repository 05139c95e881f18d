/*
 * Drives a charges screen with upcoming and past tabs. onAction routes each intent to one handler.
 * loadCharges turns each result from the charges use case into a full CurveFlexChargesState of
 * month-grouped list items, or into an error that depends on whether any state has been loaded
 * yet. Tab presses record an analytics event and then copy the current state with a new
 * selectedTab. Navigation is sent as one-off events, and each is sent only after its analytics
 * call returns.
 */
package com.zalvetec.credit.ibl.charges.chargeslist.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.CreditEvents
import com.zalvetec.credit.R
import com.zalvetec.credit.ibl.charges.chargeslist.model.CurveFlexChargeListItem
import com.zalvetec.credit.ibl.charges.chargeslist.usecase.GetCurveFlexChargesResult
import com.zalvetec.credit.ibl.charges.chargeslist.usecase.GetCurveFlexChargesUseCase
import com.zalvetec.credit.ibl.common.ui.event.PresenterExt
import com.zalvetec.domain.entity.common.DateTimeFormatter
import com.zalvetec.graphql.apolloGateway.type.CreditProductType
import com.zalvetec.presenter.UnidirectionalViewPresenter

class CurveFlexChargesViewModel(
    private val getCurveFlexChargesUseCase: GetCurveFlexChargesUseCase,
    private val trackCurveEventUseCase: TrackCurveEventUseCase,
    private val dateTimeFormatter: DateTimeFormatter,
) : UnidirectionalViewPresenter() {

    /**
     * Intents without data are matched by equality. LoadCharges and GoToPastCharge are matched by
     * type, so their properties can be read in the handler they reach.
     */
    fun onAction(intent: CurveFlexChargesIntent) {
        action {
            when (intent) {
                CurveFlexChargesIntent.UpcomingTab -> upcomingButtonPressed()
                CurveFlexChargesIntent.PastTab -> pastButtonPressed()
                CurveFlexChargesIntent.GoBack -> trackBackPressed()
                CurveFlexChargesIntent.SettingsTap -> goToFlexSettings()
                is CurveFlexChargesIntent.LoadCharges -> loadCharges(intent)
                is CurveFlexChargesIntent.GoToPastCharge -> onSuccessfulPastChargeSelected(intent = intent)
            }
        }
    }

    private suspend fun goToFlexSettings() {
        trackCurveEventUseCase(CreditEvents.creditIblRepaymentsSettings)
        sendEvent(CurveFlexChargesEvent.GoToFlexSettings)
    }

    /**
     * ShowLoading is sent once before collecting. HideLoading is sent for every emitted result, so
     * a flow that emits several times hides loading on each emission.
     */
    private suspend fun loadCharges(intent: CurveFlexChargesIntent.LoadCharges) {
        sendEvent(CurveFlexChargesEvent.ShowLoading)

        // FAAFS screens ask for two product types, and every other screen asks only for IBL.
        val productTypes = if (intent.isFaafs) {
            listOf(CreditProductType.FAAFS, CreditProductType.FAAFS_CREDIT_BIN)
        } else {
            listOf(CreditProductType.IBL)
        }

        // collect suspends until the flow completes. Each successful emission builds a whole new
        // state and replaces the previous one.
        getCurveFlexChargesUseCase(productTypes).collect { result ->
            sendEvent(CurveFlexChargesEvent.HideLoading)
            when (result) {
                is GetCurveFlexChargesResult.Success -> setState {
                    // selectedTab is taken from the previous state, so a reload keeps the tab the
                    // user is on. On the first load there is no CurveFlexChargesState yet, so it
                    // falls back to UPCOMING.
                    CurveFlexChargesState(
                        upcomingCharges = if (result.upcomingCharges.isEmpty()) {
                            // An empty upcoming list shows the no-upcoming-repayments title and
                            // description instead of items.
                            CurveFlexChargesState.Charges.Empty(
                                title = R.string.flex_charges_no_upcoming_repayments_title,
                                description = R.string.flex_charges_no_upcoming_repayments_description,
                            )
                        } else {
                            // groupBy keeps groups in the order of each key's first appearance, so
                            // headers follow the order the use case returns. For example, two
                            // charges in one month followed by one charge in the next month
                            // flatten to Header, Upcoming, Upcoming, Header, Upcoming, which is
                            // five items.
                            CurveFlexChargesState.Charges.Items(
                                // Charges are grouped under a "<month> <year>" header of their due date
                                items = result.upcomingCharges
                                    .groupBy { "${it.dueDate.month} ${it.dueDate.year}" }
                                    .map { (header, items) ->
                                        listOf(CurveFlexChargeListItem.Header(label = header)) +
                                                items.map { charge ->
                                                    CurveFlexChargeListItem.Charge.Upcoming(
                                                        dueDate = dateTimeFormatter.format(
                                                            charge.dueDate,
                                                            DateTimeFormatter.FormatStyle.Dynamic.ForDate.DayShortMonthYear,
                                                        ),
                                                        totalAmount = charge.totalAmount,
                                                    )
                                                }
                                    }
                                    .flatten(),
                            )
                        },
                        pastCharges = if (result.pastCharges.isEmpty()) {
                            // An empty past list shows the no-past-repayments strings instead of
                            // items.
                            CurveFlexChargesState.Charges.Empty(
                                title = R.string.flex_charges_no_past_repayments_title,
                                description = R.string.flex_charges_no_past_repayments_description,
                            )
                        } else {
                            // Grouping is the same as for upcoming charges. Past rows also carry
                            // id, status and type, unlike upcoming rows, which carry only the
                            // formatted date and the amount.
                            CurveFlexChargesState.Charges.Items(
                                items = result.pastCharges
                                    .groupBy { "${it.dueDate.month} ${it.dueDate.year}" }
                                    .map { (header, items) ->
                                        listOf(
                                            CurveFlexChargeListItem.Header(label = header),
                                        ) + items.map { charge ->
                                            CurveFlexChargeListItem.Charge.Past(
                                                dueDate = dateTimeFormatter.format(
                                                    charge.dueDate,
                                                    DateTimeFormatter.FormatStyle.Dynamic.ForDate.DayShortMonthYear,
                                                ),
                                                totalAmount = charge.totalAmount,
                                                id = charge.id,
                                                status = charge.status,
                                                type = charge.type,
                                            )
                                        }
                                    }
                                    .flatten(),
                            )
                        },
                        selectedTab = (getState() as? CurveFlexChargesState)?.selectedTab
                            ?: CurveFlexChargesState.Tab.UPCOMING,
                    )
                }

                // A loaded state means content is already on screen, so the cooperative error is
                // used. Before the first success, the obstructive error is given both the failed
                // LoadCharges intent and GoBack.
                GetCurveFlexChargesResult.NoInternet -> with(PresenterExt) {
                    if (getState() is CurveFlexChargesState) {
                        showCooperativeInternetError(intent)
                    } else {
                        showObstructiveInternetError(intent, CurveFlexChargesIntent.GoBack)
                    }
                }

                // Server and unknown errors share one branch and differ from NoInternet only in
                // using the generic error helpers.
                GetCurveFlexChargesResult.ServerError,
                GetCurveFlexChargesResult.UnknownError,
                -> with(PresenterExt) {
                    if (getState() is CurveFlexChargesState) {
                        showCooperativeGenericError(intent)
                    } else {
                        showObstructiveGenericError(intent, CurveFlexChargesIntent.GoBack)
                    }
                }
            }
        }
    }

    /**
     * The analytics event is tracked before navigation. The chargeId from the intent is passed on
     * unchanged.
     */
    private suspend fun onSuccessfulPastChargeSelected(intent: CurveFlexChargesIntent.GoToPastCharge) {
        trackCurveEventUseCase(CreditEvents.creditIblRepaymentPastRepayment)
        sendEvent(CurveFlexChargesEvent.GoToPastCharge(intent.chargeId))
    }

    /**
     * The analytics event is tracked even when no state has loaded. In that case the safe cast
     * yields null and the tab change is dropped, so the first successful load still starts on
     * UPCOMING.
     */
    private fun pastButtonPressed() {
        action {
            trackPastChargesScreenView()
            (getState() as? CurveFlexChargesState)?.let {
                setState(it.copy(selectedTab = CurveFlexChargesState.Tab.PAST))
            }
        }
    }

    /**
     * The back event is tracked before GoBack is sent.
     */
    private suspend fun trackBackPressed() {
        trackCurveEventUseCase(CreditEvents.creditIblRepaymentsBack)
        sendEvent(CurveFlexChargesEvent.GoBack)
    }

    private fun trackPastChargesScreenView() {
        trackCurveEventUseCase(CreditEvents.creditIblRepaymentsPastTab)
    }

    private fun trackUpcomingChargesScreenView() {
        trackCurveEventUseCase(CreditEvents.creditIblRepaymentsUpcomingTab)
    }

    /**
     * This mirrors pastButtonPressed. It tracks the upcoming-tab view and switches the tab only
     * when a loaded state exists.
     */
    private fun upcomingButtonPressed() {
        action {
            trackUpcomingChargesScreenView()
            (getState() as? CurveFlexChargesState)?.let {
                setState(it.copy(selectedTab = CurveFlexChargesState.Tab.UPCOMING))
            }
        }
    }
}
