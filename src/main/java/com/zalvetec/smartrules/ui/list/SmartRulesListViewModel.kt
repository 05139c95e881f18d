/*
 * Drives the smart rules list screen as a uniflow data flow. init moves to Loading, then fetches
 * funding cards, rules and the rules profile in turn, decorates each rule, and passes the list to
 * SmartRulesProvider. It then builds the sorted type groups into a Loaded state and finally asks
 * whether smart rules are enabled. A failed load fetch leaves the state in Loading and raises a
 * dialog whose retry runs init again, and an empty rule list navigates straight to the type
 * picker. The user handlers run through actionOn, so they act only while the state is Loaded, and
 * they change it by copying that state. The isARuleBeingRemoved flag is shared between the removal
 * confirmation dialog and the priority toggle.
 */
package com.zalvetec.smartrules.ui.list

import io.uniflow.android.AndroidDataFlow
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.smartrules.SmartRulesEvents
import com.zalvetec.data.smartrules.model.SmartRule
import com.zalvetec.data.smartrules.model.Type
import com.zalvetec.domain.entity.wallet.WalletCard
import com.zalvetec.smartrules.R
import com.zalvetec.smartrules.model.SmartRulesProvider
import com.zalvetec.smartrules.model.SmartRulesResources
import com.zalvetec.smartrules.usecase.CheckSmartRulesEnabledResult
import com.zalvetec.smartrules.usecase.CheckSmartRulesEnabledUseCase
import com.zalvetec.smartrules.usecase.DeleteSmartRuleUseCase
import com.zalvetec.smartrules.usecase.GetCurrenciesUseCase
import com.zalvetec.smartrules.usecase.GetFundingCardsResult
import com.zalvetec.smartrules.usecase.GetFundingCardsUseCase
import com.zalvetec.smartrules.usecase.GetSmartRulesProfileResult
import com.zalvetec.smartrules.usecase.GetSmartRulesProfileUseCase
import com.zalvetec.smartrules.usecase.GetSmartRulesResult
import com.zalvetec.smartrules.usecase.GetSmartRulesTypesUseCase
import com.zalvetec.smartrules.usecase.GetSmartRulesUseCase
import com.zalvetec.smartrules.usecase.SmartRulesGenericResult
import com.zalvetec.smartrules.usecase.SortSmartRuleUseCase
import com.zalvetec.smartrules.usecase.ToggleSmartRulesUseCase
import java.util.Collections

internal class SmartRulesListViewModel(
    private val getSmartRulesUseCase: GetSmartRulesUseCase,
    private val getFundingCards: GetFundingCardsUseCase,
    private val deleteSmartRuleUseCase: DeleteSmartRuleUseCase,
    private val smartRulesResources: SmartRulesResources,
    private val getCurrenciesUseCase: GetCurrenciesUseCase,
    private val getSmartRulesTypesUseCase: GetSmartRulesTypesUseCase,
    private val sortSmartRuleUseCase: SortSmartRuleUseCase,
    private val toggleSmartRulesUseCase: ToggleSmartRulesUseCase,
    private val checkSmartRulesEnabledUseCase: CheckSmartRulesEnabledUseCase,
    private val getSmartRulesProfileUseCase: GetSmartRulesProfileUseCase,
    private val smartRulesProvider: SmartRulesProvider,
    private val tracker: TrackCurveEventUseCase
) : AndroidDataFlow() {

    /**
     * Set to true when the removal dialog is shown and cleared by either of its callbacks. While
     * it is true, onEditPriorityClicked does not switch prioritization mode.
     */
    private var isARuleBeingRemoved = false

    fun init() {
        // Tracked on every call, including the retries that the error dialogs start by calling
        // init again.
        tracker(SmartRulesEvents.smartRulesList)
        action {
            // Loading is set before any fetch. The whole load chain then runs inside this same
            // action, so a failed fetch leaves the state at Loading.
            setState(SmartRulesListState.Loading)
            loadSelectedFundingCard()
        }
    }

    fun onSmartRuleClicked(position: Int) {
        // Runs only when the state is Loaded. position must be a valid index into
        // state.smartRules, the list in its current displayed order.
        actionDispatcher.actionOn(SmartRulesListState.Loaded::class) { state ->
            sendEvent(
                SmartRulesListEvent.NavigateToSmartRuleDetails(
                    smartRule = state.smartRules[position]
                )
            )
        }
    }

    fun onEditPriorityClicked() {
        actionDispatcher.actionOn(SmartRulesListState.Loaded::class) { state ->
            if (!state.isOnPrioritization) {
                tracker(SmartRulesEvents.smartRulesListEditPriority)
            }
            // Only the mode switch is blocked during a pending removal. The tracking above still
            // happens.
            if (!isARuleBeingRemoved) {
                setState(
                    state.copy(
                        isOnPrioritization = !state.isOnPrioritization
                    )
                )
            }
        }
    }

    fun onAddSmartRuleClicked() {
        actionDispatcher.actionOn(SmartRulesListState.Loaded::class) { state ->
            tracker(SmartRulesEvents.smartRulesListAddRule)
            // Sent before the profile request, which suspends inside this action.
            sendEvent(SmartRulesListEvent.SmartRulesProfileLoading)

            val result = getSmartRulesProfileUseCase()

            // Both failures get the same snackbar here, whereas the load path shows a separate
            // dialog for each.
            when (result) {
                GetSmartRulesProfileResult.NoInternet, GetSmartRulesProfileResult.ServerError -> {
                    sendEvent(SmartRulesListEvent.ShowErrorSnackBar(R.string.generic_error_v3))
                }
                is GetSmartRulesProfileResult.Success -> {
                    // With no upgrade needed, asRoot is true only when no rule exists yet.
                    // Otherwise the prompt receives the profile's tier and current limit.
                    if (!result.smartRulesProfile.requireUpgrade) {
                        sendEvent(
                            SmartRulesListEvent.NavigateToSmartRulesTypes(
                                asRoot = state.smartRules.isEmpty(),
                                preferredCurrency = result.smartRulesProfile.preferredCurrency
                            )
                        )

                    } else {
                        sendEvent(
                            SmartRulesListEvent.NavigateToUpgradePrompt(
                                minimumTier = result.smartRulesProfile.minimumTier,
                                currentLimit = result.smartRulesProfile.currentLimit
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Called for each drag step, and it reorders only the type groups. smartRules keeps its old
     * order until onSmartRuleMoveFinished succeeds. Example: groups [A, B, C] with 0 to 1 become
     * [B, A, C].
     */
    fun onSmartRuleMove(fromPosition: Int, toPosition: Int) {
        actionDispatcher.actionOn(SmartRulesListState.Loaded::class) { state ->
            val smartRulesTypes = state.smartRulesTypes.toMutableList()
            Collections.swap(smartRulesTypes, fromPosition, toPosition)

            // Positional copy: the third constructor argument becomes false, where
            // loadSmartRulesTypes passes true in that place. Parameters after it keep their
            // current values.
            setState(
                state.copy(state.smartRules, smartRulesTypes, false)
            )
        }
    }

    /**
     * Sends the flattened type order that results from the dragged group order. Example: groups
     * [{AMOUNT}, {MERCHANT, CATEGORY}] send [AMOUNT, MERCHANT, CATEGORY].
     */
    fun onSmartRuleMoveFinished(fromPosition: Int, toPosition: Int) {
        actionDispatcher.actionOn(SmartRulesListState.Loaded::class) { state ->
            val newOrder = state.smartRulesTypes.flatMap { it.types }

            when (sortSmartRuleUseCase(newOrder)) {
                SmartRulesGenericResult.NoInternet, SmartRulesGenericResult.ServerError -> {
                    // Undoes the drag's last step, as SmartRuleMoved below does in the list, so
                    // smartRulesTypes keeps the order shown. A drag that moved nothing reports
                    // NO_POSITION for both.
                    val restoredTypes = state.smartRulesTypes.toMutableList()
                    // Example: after a 0 to 1 step turned [A, B, C] into [B, A, C], removeAt(1)
                    // takes A out, giving [B, C], and add(0, A) restores [A, B, C].
                    if (fromPosition != toPosition) restoredTypes.add(fromPosition, restoredTypes.removeAt(toPosition))
                    setState(state.copy(smartRulesTypes = restoredTypes))

                    sendEvent(SmartRulesListEvent.ShowErrorSnackBar(R.string.generic_error_title))

                    // Carries the same two positions as the restore above.
                    sendEvent(SmartRulesListEvent.SmartRuleMoved(fromPosition, toPosition))
                }

                SmartRulesGenericResult.Success -> {
                    // Ranks each type by its first place in the group order, since distinct keeps
                    // the first occurrence. Example: [{AMOUNT}, {MERCHANT, CATEGORY}] gives
                    // AMOUNT=0, MERCHANT=1, CATEGORY=2.
                    val priority = state.smartRulesTypes
                        .flatMap { it.types }
                        .distinct()
                        .withIndex()
                        .associate { (priority, type) -> type to priority }

                    // compareBy puts null keys first, so a rule whose type is in no group goes
                    // ahead of the ranked ones. Rules of equal rank keep their order, because
                    // sortedWith is stable.
                    setState(
                        state.copy(
                            smartRules = state.smartRules
                                .sortedWith(
                                    compareBy { smartRule ->
                                        priority[smartRule.type]
                                    }
                                )
                        )
                    )
                }
            }
        }
    }

    fun onSmartRuleSwiped(position: Int) {
        action {
            // position is captured now and used later by either callback. The confirm callback
            // runs removeSmartRule with it, and the cancel callback reports the removal as
            // cancelled without an error.
            isARuleBeingRemoved = true
            sendEvent(
                SmartRulesListEvent.ShowDialog(
                    titleRes = R.string.smart_rules_list_remove_title,
                    messageRes = R.string.smart_rules_list_remove_message,
                    positiveButton = R.string.smart_rules_list_remove,
                    negativeButton = R.string.cancel,
                    positiveCallback = {
                        isARuleBeingRemoved = false
                        removeSmartRule(position)
                    },
                    negativeCallback = { dialog ->
                        isARuleBeingRemoved = false
                        cancelSmartRuleRemoval(position, false)
                        dialog.dismiss()
                    }
                )
            )
        }
    }

    fun onSmartRulesToggleChanged() {
        actionDispatcher.actionOn(SmartRulesListState.Loaded::class) { state ->
            val currentValue = state.smartRulesEnabled ?: return@actionOn

            // The event carries the requested new value, not the current one.
            tracker(event = SmartRulesEvents.smartRulesListEnable(!currentValue))

            when (toggleSmartRulesUseCase(!currentValue)) {
                SmartRulesGenericResult.ServerError, SmartRulesGenericResult.NoInternet -> {
                    sendEvent(SmartRulesListEvent.ShowErrorSnackBar(R.string.generic_error_v3))

                    // On failure the state is written back with the value it had before the
                    // toggle.
                    setState(
                        state.copy(
                            smartRulesEnabled = currentValue
                        )
                    )
                }
                SmartRulesGenericResult.Success -> {
                    setState(
                        state.copy(
                            smartRulesEnabled = !currentValue
                        )
                    )
                }
            }
        }
    }

    /**
     * Returns the currency symbol, else its code, else an empty string when the currency is
     * unknown.
     */
    fun getSmartRuleCurrencySymbol(smartRule: SmartRule): String {
        val currency = getCurrenciesUseCase(smartRule.currencyCode)
        return (currency?.symbol ?: currency?.code).orEmpty()
    }

    /**
     * withAnError is true after a failed delete and false when the user cancels the dialog.
     */
    private fun cancelSmartRuleRemoval(position: Int, withAnError: Boolean) {
        action { sendEvent(SmartRulesListEvent.CancelRuleRemoval(position, withAnError)) }
    }

    private fun goBack() {
        action { sendEvent(SmartRulesListEvent.GoBack) }
    }

    /**
     * Depends on the Loaded state that loadSmartRulesTypes sets just before this is called. If the
     * state is not Loaded, actionOn skips the block and the status stays unset.
     */
    private suspend fun checkSmartRulesEnabled() {
        actionDispatcher.actionOn(SmartRulesListState.Loaded::class) { state ->
            val smartRulesStatus = when (val result = checkSmartRulesEnabledUseCase()) {
                CheckSmartRulesEnabledResult.NoInternet, CheckSmartRulesEnabledResult.ServerError -> {
                    sendEvent(SmartRulesListEvent.ShowErrorSnackBar(R.string.generic_error_v3))
                    // A failed check shows a snackbar and treats smart rules as enabled.
                    true
                }
                is CheckSmartRulesEnabledResult.Success -> {
                    result.areSmartRulesEnabled
                }
            }

            setState(
                state.copy(
                    smartRulesEnabled = smartRulesStatus
                )
            )
        }
    }

    private suspend fun loadSelectedFundingCard() {
        // Only a successful card fetch continues the load. Each failure shows its dialog and stops
        // there.
        when (val result = getFundingCards()) {
            GetFundingCardsResult.ServerError -> sendGenericErrorEvent()
            GetFundingCardsResult.NoInternet -> sendNoInternetErrorEvent()
            is GetFundingCardsResult.Success -> loadSmartRules(result.cards)
        }
    }

    // Prioritization needs both a merchant/category rule and an amount rule
    private fun isEditPriorityAvailable(smartRulesList: List<SmartRule>):Boolean =
        (smartRulesList.any {
            // Example: MERCHANT with AMOUNT gives true, while MERCHANT with CATEGORY gives false
            // because no AMOUNT rule exists.
            it.type == Type.TRANSACTION_MERCHANT || it.type == Type.TRANSACTION_CATEGORY
        } && smartRulesList.any { it.type == Type.AMOUNT })

    private suspend fun loadSmartRules(cards: List<WalletCard>) {
        val smartRulesResult = when (val result = getSmartRulesUseCase()) {
            is GetSmartRulesResult.Success -> result
            // Returning the Unit of the error call ends the load with the state still at Loading.
            GetSmartRulesResult.NoInternet -> return sendNoInternetErrorEvent()
            GetSmartRulesResult.ServerError -> return sendGenericErrorEvent()
        }

        // The profile is needed here only for its preferred currency, which the type groups and
        // the empty-list navigation use.
        val smartRulesProfile: GetSmartRulesProfileResult.Success = when (
            val result = getSmartRulesProfileUseCase()
        ) {
            is GetSmartRulesProfileResult.Success -> result
            is GetSmartRulesProfileResult.NoInternet -> return sendNoInternetErrorEvent()
            is GetSmartRulesProfileResult.ServerError -> return sendGenericErrorEvent()
        }

        // With no rules the load ends here: the provider is not updated, no Loaded state is set
        // and the enabled status is not checked.
        if (smartRulesResult.smartRules.isEmpty()) {
            return sendEvent(
                SmartRulesListEvent.NavigateToSmartRulesTypes(
                    asRoot = true,
                    preferredCurrency = smartRulesProfile.smartRulesProfile.preferredCurrency
                )
            )
        }

        // Only rules with a funding source id get a card and a fresh description. Other rules keep
        // the values they arrived with. These fields are set on the rule objects themselves.
        smartRulesResult.smartRules
            .filter { it.fundingSourceId != null }
            .forEach { smartRule ->
                smartRule.fundingSource = cards.firstOrNull {
                    // fundingSource becomes null when no card has a matching id.
                    it.id == smartRule.fundingSourceId
                }

                val currency = getCurrenciesUseCase(smartRule.currencyCode)
                // Same fallback as getSmartRuleCurrencySymbol: symbol, else code, else an empty
                // string.
                val symbol = currency?.symbol ?: currency?.code.orEmpty()
                smartRule.description = smartRulesResources.getSmartRuleDescription(
                    smartRule = smartRule,
                    currencySymbol = symbol
                )
            }

        // Receives the whole list, including the rules left undecorated above.
        smartRulesProvider.setSmartRules(smartRulesResult.smartRules)

        loadSmartRulesTypes(
            smartRulesList = smartRulesResult.smartRules,
            preferredCurrency = smartRulesProfile.smartRulesProfile.preferredCurrency
        )

        // Must follow loadSmartRulesTypes, because it only acts on a Loaded state.
        checkSmartRulesEnabled()
    }

    private suspend fun loadSmartRulesTypes(smartRulesList: List<SmartRule>, preferredCurrency: String) {
        action {
            // ruleCount counts the rules whose type is in the group. A type listed in two groups
            // counts toward both.
            val smartRulesTypes = getSmartRulesTypesUseCase(preferredCurrency)
                .onEach { type ->
                    type.ruleCount = smartRulesList.count { smartRule ->
                        smartRule.type in type.types
                    }
                }

            // Ranks types by their first appearance in the rule list. Example: rule types [AMOUNT,
            // MERCHANT, AMOUNT] give AMOUNT=0 and MERCHANT=1. A {MERCHANT, CATEGORY} group is then
            // keyed 1 and an {AMOUNT} group 0, so the AMOUNT group comes first.
            val priority = smartRulesList
                .map { it.type }
                .distinct()
                .withIndex()
                .associate { (priority, type) -> type to priority }

            // A group is keyed by the best rank among its types. Groups with no ranked type, or no
            // types at all, fall back to Int.MAX_VALUE and sort after the ranked ones. sortedBy is
            // stable, so these keep the use case's order.
            val smartRulesTypesSorted = smartRulesTypes.sortedBy { type ->
                type.types.mapNotNull { priority[it] }.minOrNull() ?: Int.MAX_VALUE
            }

            // Replaces the Loading state (or any earlier Loaded one) with a fresh state, so
            // prioritization flags from a previous Loaded state are not carried over.
            setState(
                SmartRulesListState.Loaded(
                    smartRulesList,
                    smartRulesTypesSorted,
                    true,
                    isEditPriorityAvailable = isEditPriorityAvailable(smartRulesList)
                )
            )
        }
    }

    private fun removeSmartRule(position: Int) {
        actionDispatcher.actionOn(SmartRulesListState.Loaded::class) { state ->
            tracker(SmartRulesEvents.smartRulesListRemoveRule)
            // Uses the position captured at swipe time against the current list.
            val id = state.smartRules[position].id

            // Both failures cancel the removal and flag it as an error. Only success changes the
            // state.
            when (deleteSmartRuleUseCase(id)) {
                SmartRulesGenericResult.NoInternet -> {
                    cancelSmartRuleRemoval(position, true)

                }
                SmartRulesGenericResult.ServerError -> {
                    cancelSmartRuleRemoval(position, true)
                }
                SmartRulesGenericResult.Success -> {
                    // Drops the rule at that position and recomputes isEditPriorityAvailable from
                    // what is left. smartRulesTypes, with its rule counts, is left as it was.
                    val smartRules = state.smartRules.toMutableList()
                        .also { it.removeAt(position) }

                    setState(
                        state.copy(
                            smartRules = smartRules,
                            isEditPriorityAvailable = isEditPriorityAvailable(smartRules)
                        )
                    )
                }
            }
        }
    }

    private fun sendGenericErrorEvent() {
        // Retry restarts the whole load through init, which tracks again and sets Loading. Cancel
        // sends GoBack.
        action {
            sendEvent(
                SmartRulesListEvent.ShowDialog(
                    titleRes = R.string.generic_error_title,
                    messageRes = R.string.generic_error_v3,
                    positiveButton = R.string.retry,
                    negativeButton = R.string.cancel,
                    positiveCallback = { init() },
                    negativeCallback = { goBack() }
                )
            )
        }
    }

    private fun sendNoInternetErrorEvent() {
        // Same retry and cancel behaviour as the generic error dialog, with no-internet texts.
        action {
            sendEvent(
                SmartRulesListEvent.ShowDialog(
                    titleRes = R.string.no_internet,
                    messageRes = R.string.no_internet_body,
                    positiveButton = R.string.retry,
                    negativeButton = R.string.cancel,
                    positiveCallback = { init() },
                    negativeCallback = { goBack() }
                )
            )
        }
    }
}
