/*
 * Drives the screen where a user builds a smart rule for a merchant or a merchant category, using
 * the uniflow state and event model. loadMerchantCategories sets a Loaded state that holds the
 * categories and all their merchants. A click on a category, a merchant or a search result stores
 * that choice in the Loaded state and asks the view to open a card selector. onCardSelected then
 * creates the rule for the chosen card. The Loaded state is the shared record of the selected
 * category, merchant and card, so the target must be chosen before the card. Failures raise retry
 * dialogs, and an overlapping rule can be deleted before the creation is run again.
 */
package com.zalvetec.smartrules.ui.categories.merchants

import androidx.lifecycle.SavedStateHandle
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.smartrules.SmartRulesEvents
import com.zalvetec.data.smartrules.model.MerchantCategory
import com.zalvetec.smartrules.R
import com.zalvetec.smartrules.model.MerchantSearchResult
import com.zalvetec.smartrules.model.SearchItemType
import com.zalvetec.smartrules.model.SmartRulesProvider
import com.zalvetec.smartrules.usecase.CreateCategorySmartRuleResult
import com.zalvetec.smartrules.usecase.CreateCategorySmartRuleUseCase
import com.zalvetec.smartrules.usecase.CreateMerchantSmartRuleResult
import com.zalvetec.smartrules.usecase.CreateMerchantSmartRuleUseCase
import com.zalvetec.smartrules.usecase.DeleteSmartRuleUseCase
import com.zalvetec.smartrules.usecase.GetMerchantCategoriesResult
import com.zalvetec.smartrules.usecase.GetMerchantCategoriesUseCase
import com.zalvetec.smartrules.usecase.SearchMerchantsResult
import com.zalvetec.smartrules.usecase.SearchMerchantsUseCase
import com.zalvetec.smartrules.usecase.SmartRulesGenericResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import io.uniflow.android.AndroidDataFlow

class SmartRulesMerchantCategoryViewModel(
    private val getMerchantCategoriesUseCase: GetMerchantCategoriesUseCase,
    private val createCategorySmartRuleUseCase: CreateCategorySmartRuleUseCase,
    private val deleteSmartRuleUseCase: DeleteSmartRuleUseCase,
    private val searchMerchantsUseCase: SearchMerchantsUseCase,
    private val createMerchantSmartRuleUseCase: CreateMerchantSmartRuleUseCase,
    private val smartRulesProvider: SmartRulesProvider,
    private val tracker: TrackCurveEventUseCase,
    handle: SavedStateHandle
) : AndroidDataFlow(savedStateHandle = handle) {

    /**
     * Holds the search still running for the previous query. searchMerchant cancels it before
     * starting the next one, so a slower earlier request cannot post results over newer ones.
     */
    private var searchMerchantsJob: Job? = null

    /**
     * Creates a rule for one category on the given card. On a network or server error, Retry calls
     * onCardSelected with the same card, which reads the selection from state again. On an
     * overlap, the clashing rule is looked up in smartRulesProvider so the bottom sheet can show
     * it. If the rule is not found, a server error dialog is shown instead.
     */
    private fun createCategorySmartRule(cardId: String, selectedCategoryId: Int) = action {
        when (val result = createCategorySmartRuleUseCase(listOf(selectedCategoryId), cardId)) {
            CreateCategorySmartRuleResult.NoInternet -> showInternetErrorDialog { onCardSelected(cardId) }
            CreateCategorySmartRuleResult.ServerError -> showServerErrorDialog { onCardSelected(cardId) }
            CreateCategorySmartRuleResult.Success -> sendEvent(SmartRulesMerchantCategoryEvent.ShowRuleCreationSuccess)
            is CreateCategorySmartRuleResult.OverlappingRuleError -> {
                tracker(SmartRulesEvents.smartRulesOverlap)
                val smartRule = smartRulesProvider.getSmartRulesById(result.overlappingRuleId)
                if (smartRule != null) {
                    sendEvent(SmartRulesMerchantCategoryEvent.ShowRuleOverlapBottomSheet(smartRule))
                } else {
                    showServerErrorDialog { onCardSelected(cardId) }
                }
            }
        }
    }

    /**
     * Does the same as createCategorySmartRule for a single merchant id, with the same retry and
     * overlap handling.
     */
    private fun createMerchantSmartRule(cardId: String, selectedMerchantId: String) = action {
        when (val result = createMerchantSmartRuleUseCase(listOf(selectedMerchantId), cardId)) {
            CreateMerchantSmartRuleResult.NoInternet -> showInternetErrorDialog { onCardSelected(cardId) }
            CreateMerchantSmartRuleResult.ServerError -> showServerErrorDialog { onCardSelected(cardId) }
            CreateMerchantSmartRuleResult.Success -> sendEvent(SmartRulesMerchantCategoryEvent.ShowRuleCreationSuccess)
            is CreateMerchantSmartRuleResult.OverlappingRuleError -> {
                tracker(SmartRulesEvents.smartRulesOverlap)
                val smartRule = smartRulesProvider.getSmartRulesById(result.overlappingRuleId)
                if (smartRule != null) {
                    sendEvent(SmartRulesMerchantCategoryEvent.ShowRuleOverlapBottomSheet(smartRule))
                } else {
                    showServerErrorDialog { onCardSelected(cardId) }
                }
            }
        }
    }

    private fun goBack() = action { sendEvent(SmartRulesMerchantCategoryEvent.GoBack) }

    /**
     * Both dialog builders send an error dialog whose Retry runs the caller's callback and whose
     * Cancel sends GoBack.
     */
    private fun showInternetErrorDialog(positiveCallback: () -> Unit) = action {
        sendEvent(
            SmartRulesMerchantCategoryEvent.ShowErrorDialog(
                titleRes = R.string.no_internet,
                messageRes = R.string.no_internet_body,
                positiveButton = R.string.retry,
                negativeButton = R.string.cancel,
                positiveCallback = { positiveCallback() },
                negativeCallback = { goBack() }
            )
        )
    }

    private fun showServerErrorDialog(positiveCallback: () -> Unit) = action {
        sendEvent(
            SmartRulesMerchantCategoryEvent.ShowErrorDialog(
                titleRes = R.string.generic_error_title,
                messageRes = R.string.generic_error_v3,
                positiveButton = R.string.retry,
                negativeButton = R.string.cancel,
                positiveCallback = { positiveCallback() },
                negativeCallback = { goBack() }
            )
        )
    }

    fun askForReview() = action {
        sendEvent(SmartRulesMerchantCategoryEvent.AskForReview)
    }

    fun loadMerchantCategories() {
        // This tracking call sits outside the action, so it fires on every call, including each
        // retry from the error dialogs.
        tracker(SmartRulesEvents.smartRulesMerchant)
        action {
            setState(SmartRulesMerchantCategoryState.Loading)
            when (val result = getMerchantCategoriesUseCase()) {
                is GetMerchantCategoriesResult.Success -> {
                    val merchantCategories = result.merchantCategories
                    // Flattens every category's merchants into one list in category order. For
                    // example, categories with 2 and 3 merchants give a list of 5.
                    val merchants = merchantCategories.flatMap(MerchantCategory::merchants).toList()
                    setState(SmartRulesMerchantCategoryState.Loaded(merchantCategories, merchants))
                }
                GetMerchantCategoriesResult.NoInternet -> showInternetErrorDialog { loadMerchantCategories() }
                GetMerchantCategoriesResult.ServerError -> showServerErrorDialog { loadMerchantCategories() }
            }
        }
    }

    /**
     * Runs only while the state is Loaded. Clearing selectedMerchantId matters because
     * onCardSelected prefers a merchant over a category. A non-numeric id falls back to 0, so "12"
     * stores 12 and "abc" stores 0.
     */
    fun onAllCategoryPurchasesClick(categoryId: String, categoryName: String) =
        actionOn<SmartRulesMerchantCategoryState.Loaded> { loaded ->
            tracker(SmartRulesEvents.smartRulesMerchantCategoryRule)
            tracker(SmartRulesEvents.smartRulesFundingCards)
            setState(loaded.copy(selectedCategoryId = categoryId.toIntOrNull() ?: 0, selectedMerchantId = null))
            sendEvent(SmartRulesMerchantCategoryEvent.OpenCardSelectorWithCategory(categoryId, categoryName))
        }

    /**
     * Does nothing when the card id is null. The card is stored before the rule is created, so
     * onOverlapRuleContinue can later replay the creation with it.
     */
    fun onCardSelected(selectedCardId: String?): Unit = actionOn<SmartRulesMerchantCategoryState.Loaded> { loaded ->
        if (selectedCardId != null) {
            setState(loaded.copy(selectedCardId = selectedCardId))
            // A selected merchant takes precedence over the selected category
            val selectedMerchantId = loaded.selectedMerchantId
            if (selectedMerchantId != null) {
                createMerchantSmartRule(selectedCardId, selectedMerchantId)
            } else {
                createCategorySmartRule(selectedCardId, loaded.selectedCategoryId)
            }
        }
    }

    /**
     * A category with no merchants skips the merchant list and goes straight to the card selector
     * for the whole category. Otherwise the category is stored with the merchant cleared, and its
     * merchant list is opened.
     */
    fun onCategoryClick(category: MerchantCategory) {
        tracker(SmartRulesEvents.smartRulesMerchantCategory(category.name))
        actionOn<SmartRulesMerchantCategoryState.Loaded> { loaded ->
            if (category.merchantsCount != 0) {
                setState(loaded.copy(selectedCategoryId = category.id.toIntOrNull() ?: 0, selectedMerchantId = null))
                sendEvent(SmartRulesMerchantCategoryEvent.OpenCategoryMerchants(category))
            } else {
                onAllCategoryPurchasesClick(category.id, category.name)
            }
        }
    }

    /**
     * The tracking runs before actionOn, so these events are sent even when the state is not
     * Loaded. Resetting the category to 0 leaves the merchant as the only target.
     */
    fun onMerchantClick(merchantId: String, merchantName: String) {
        tracker(SmartRulesEvents.smartRulesMerchantMerchantRule)
        tracker(SmartRulesEvents.smartRulesFundingCards)
        actionOn<SmartRulesMerchantCategoryState.Loaded> { loaded ->
            setState(loaded.copy(selectedCategoryId = 0, selectedMerchantId = merchantId))
            sendEvent(SmartRulesMerchantCategoryEvent.OpenCardSelectorWithMerchant(merchantName))
        }
    }

    /**
     * Deletes the overlapping rule, then replays onCardSelected with the stored card, which
     * recreates the rule from the selection still held in state. Both retry paths call this method
     * again with the same rule id.
     */
    fun onOverlapRuleContinue(smartRuleId: String) {
        tracker(SmartRulesEvents.smartRulesOverlapContinue)
        actionOn<SmartRulesMerchantCategoryState.Loaded> { loaded ->
            when (val result = deleteSmartRuleUseCase(smartRuleId)) {
                SmartRulesGenericResult.NoInternet -> {
                    showInternetErrorDialog {
                        onOverlapRuleContinue(smartRuleId)
                    }
                }
                SmartRulesGenericResult.ServerError -> {
                    showServerErrorDialog {
                        onOverlapRuleContinue(smartRuleId)
                    }
                }
                SmartRulesGenericResult.Success -> onCardSelected(loaded.selectedCardId)
            }
        }
    }

    fun onSearchFocusChange(hasFocus: Boolean) {
        if (hasFocus) {
            tracker(SmartRulesEvents.smartRulesMerchantSearch)
        }
    }

    /**
     * Routes a search hit by its type. A merchant opens the card selector for that merchant, and a
     * category opens it for all of the category's purchases without showing its merchant list.
     */
    fun onSearchItemClick(item: MerchantSearchResult) {
        when (item.type) {
            SearchItemType.MERCHANT -> onMerchantClick(item.id, item.name)
            SearchItemType.CATEGORY -> onAllCategoryPurchasesClick(item.id, item.name)
        }
    }

    fun onSuccessBottomSheetDismiss() = action {
        tracker(SmartRulesEvents.smartRulesSuccess)
        sendEvent(SmartRulesMerchantCategoryEvent.NavigateToSmartRulesList)
    }

    /**
     * The previous search is cancelled first. The query is trimmed, so "  pizza " searches for
     * "pizza". A query of only spaces hides the loading indicator and the results and makes no
     * request.
     */
    fun searchMerchant(query: String) = actionOn<SmartRulesMerchantCategoryState.Loaded> { loaded ->
        searchMerchantsJob?.cancel()
        val trimmedQuery = query.trim()
        if (trimmedQuery.isNotEmpty()) {
            sendEvent(SmartRulesMerchantCategoryEvent.ToggleSearchLoading(true))
        } else {
            sendEvent(SmartRulesMerchantCategoryEvent.ToggleSearchLoading(false))
            sendEvent(SmartRulesMerchantCategoryEvent.ShowSearchResults(shouldSearchResultsBeVisible = false))
            return@actionOn
        }
        // Categories are matched locally against the loaded list, ignoring case, before the
        // coroutine starts.
        val categories = loaded.merchantCategories
            .filter { it.name.contains(trimmedQuery, ignoreCase = true) }
            .map { MerchantSearchResult(it.id, it.name, null, SearchItemType.CATEGORY) }
        // Kept as a job so that the next query can cancel a search still running
        searchMerchantsJob = coroutineScope.launch(Dispatchers.IO) {
            // The remote merchant search runs on the IO dispatcher inside the cancellable job.
            when (val result = searchMerchantsUseCase(searchQuery = trimmedQuery)) {
                SearchMerchantsResult.NoInternet -> {
                    sendEvent(SmartRulesMerchantCategoryEvent.ToggleSearchLoading(false))
                    // Retry here reloads the categories rather than running the search again.
                    showInternetErrorDialog { loadMerchantCategories() }
                }
                SearchMerchantsResult.ServerError -> {
                    sendEvent(SmartRulesMerchantCategoryEvent.ToggleSearchLoading(false))
                    // A server error still makes the results panel visible, without passing a
                    // result list.
                    sendEvent(SmartRulesMerchantCategoryEvent.ShowSearchResults(shouldSearchResultsBeVisible = true))
                }
                is SearchMerchantsResult.Success -> {
                    sendEvent(SmartRulesMerchantCategoryEvent.ToggleSearchLoading(false))
                    val merchantSearchResults = result.results
                        .map { MerchantSearchResult(it.merchantId, it.name, it.logoUrl, SearchItemType.MERCHANT) }
                        .plus(categories)
                    sendEvent(SmartRulesMerchantCategoryEvent.ShowSearchResults(merchantSearchResults, true))
                }
            }
        }
    }
}
