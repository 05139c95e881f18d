/*
 * Drives a cashback screen where the user picks retailers from a paged, searchable list filtered
 * by category. `load` first sets a loading state, then fetches the selection prerequisites, which
 * fill in the categories and the selection limits, and only if that succeeds runs the first
 * search. `search` sends the query, the selected category ids and whether selection is enabled to
 * the paged use case. Each page emitted back is mapped against the current selected retailers, so
 * every row shows whether it is picked and whether it can still be tapped. User actions change
 * `RetailersState` through `action`/`actionOn` or `enqueueSetState`, and track analytics events
 * along the way.
 */
package com.zalvetec.cashback.retailers.ui

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.cashback.CashbackEvents
import com.zalvetec.cashback.R
import com.zalvetec.cashback.api.usecase.GetRetailersSelectionPrerequisitesUseCase
import com.zalvetec.cashback.model.Retailer
import com.zalvetec.cashback.retailers.pagination.QueryParams
import com.zalvetec.cashback.retailers.usecase.SearchRetailersPagedUseCase
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.core.flags.NewCashbackPhaseTwo
import com.zalvetec.presenter.UnidirectionalViewPresenter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

internal class RetailersViewModel(
    private val getRetailersSelectionPrerequisites: GetRetailersSelectionPrerequisitesUseCase,
    private val searchRetailersPaged: SearchRetailersPagedUseCase,
    internal val trackCurveEventUseCase: TrackCurveEventUseCase,
    private val isFeatureFlagEnabled: IsFeatureFlagEnabledUseCase
) : UnidirectionalViewPresenter() {
    /**
     * Holds the latest search coroutine so that a newer search can cancel it, including while it
     * waits out its debounce delay.
     */
    private var searchJob: Job? = null

    /**
     * Read once when the view model is built, so a flag change after that does not alter titles or
     * button texts on this screen.
     */
    internal val isPhaseTwoEnabled = isFeatureFlagEnabled.invoke(NewCashbackPhaseTwo)

    /**
     * Runs the reducer on the current state inside `action`, and only when that state is a
     * `RetailersState`. A null result from the reducer leaves the state as it was, which lets
     * callers reject a change by returning null.
     */
    internal fun enqueueSetState(reducer: suspend RetailersState.() -> RetailersState?) {
        action { currentState ->
            if (currentState is RetailersState) {
                val newState = currentState.reducer()

                if (newState != null) {
                    setState(newState)
                }
            }
        }
    }

    /**
     * Builds a fresh state only when no `RetailersState` exists yet or when `force` is set, so
     * repeated calls do not wipe the current selection. The selection state starts as Disabled
     * with tier 0 until the prerequisites arrive. `preselectedRetailers` seeds
     * `selectedRetailers`.
     */
    fun load(preselectedRetailers: List<Retailer> = emptyList(), force: Boolean = false) {
        action { currentState ->
            if (currentState !is RetailersState || force) {
                setState(
                    RetailersState(
                        title = if (isPhaseTwoEnabled) {
                            R.string.cashback_title_pick_your_merchants
                        } else {
                            R.string.cashback_title_select_retailers
                        },
                        status = RetailersState.Status.Loading,
                        query = "",
                        categories = emptyList(),
                        retailersPagingData = PagingData.empty(),
                        selectionState = RetailersState.SelectionState.Disabled(minimumUpgradeTier = 0),
                        selectedRetailers = preselectedRetailers
                    )
                )

                // Waits for the prerequisites. Only the Data result moves the status to Idle, so a
                // NoInternet or Generic error skips the search below.
                loadInitialData()

                if ((getState() as RetailersState).status == RetailersState.Status.Idle) {
                    search()
                }
            }
        }
    }

    /**
     * Puts a synthetic entry with a null category first, selected, ahead of every real category,
     * which starts unselected. For example, real categories A and B become [all (selected), A, B].
     */
    private fun getCategoriesForInitialState(data: GetRetailersSelectionPrerequisitesUseCase.Result.Data): List<RetailersState.CategoryWithSelection> {
        val onlyCategory = data.categories

        return listOf(
            RetailersState.CategoryWithSelection(
                selected = true,
                category = null
            )
        ) + onlyCategory.map { category ->
            RetailersState.CategoryWithSelection(
                selected = false,
                category = category
            )
        }
    }

    /**
     * Maps the use case's selection options onto UI state. Disabled keeps the minimum upgrade
     * tier, and Enabled keeps the maximum selection count with a review-button label that depends
     * on the phase-two flag.
     */
    private fun getSelectionState(data: GetRetailersSelectionPrerequisitesUseCase.Result.Data): RetailersState.SelectionState {
        return when (data.selectionOptions) {
            is GetRetailersSelectionPrerequisitesUseCase.Result.Data.SelectionOptions.Disabled -> {
                RetailersState.SelectionState.Disabled(
                    minimumUpgradeTier = data.selectionOptions.minimumUpgradeTier
                )
            }

            is GetRetailersSelectionPrerequisitesUseCase.Result.Data.SelectionOptions.Enabled -> {
                RetailersState.SelectionState.Enabled(
                    text = if (isPhaseTwoEnabled) {
                        R.string.cashback_retailers_review_picks
                    } else {
                        R.string.cashback_retailers_review
                    },
                    maximumRetailersSelection = data.selectionOptions.maximum
                )
            }
        }
    }

    /**
     * Copies from the state read after the call returns. Both error branches record
     * `Retry.InitialLoad`, so a retry can tell them apart from search failures.
     */
    private suspend fun loadInitialData() {
        val result = getRetailersSelectionPrerequisites()

        val currentState = getState() as RetailersState

        setState(
            when (result) {
                is GetRetailersSelectionPrerequisitesUseCase.Result.Data -> {
                    currentState.copy(
                        status = RetailersState.Status.Idle,
                        categories = getCategoriesForInitialState(result),
                        selectionState = getSelectionState(result)
                    )
                }

                GetRetailersSelectionPrerequisitesUseCase.Result.Error.NoInternet -> {
                    currentState.copy(
                        status = RetailersState.Status.Error.NoInternet(
                            retry = RetailersState.Status.Error.Retry.InitialLoad
                        )
                    )
                }

                GetRetailersSelectionPrerequisitesUseCase.Result.Error.Generic -> {
                    currentState.copy(
                        status = RetailersState.Status.Error.Generic(
                            retry = RetailersState.Status.Error.Retry.InitialLoad
                        )
                    )
                }
            }
        )
    }

    fun init() {
        trackCurveEventUseCase(CashbackEvents.cashbackRetailersScreen)
    }

    /**
     * Debounces searches: each call cancels the previous job, so if `setQuery("a")` is followed by
     * `setQuery("ab")` 100 ms later, the first job dies in its delay and only "ab" is searched.
     */
    private fun search() {
        searchJob?.cancel()
        searchJob = viewModelScope.launch(dispatcherIO) {
            delay(300.milliseconds)

            val currentState = (getState() as RetailersState)

            val query = currentState.query
            // The synthetic null category is dropped by `mapNotNull`, so choosing it sends an
            // empty category id list. Picking B with id 2 sends [2].
            val currentCategory = currentState.categories
                .filter { it.selected }
                .mapNotNull { it.category?.id }

            val selectionEnabled = (currentState.selectionState is RetailersState.SelectionState.Enabled)

            val queryParams = QueryParams(
                query = query,
                categoryIds = currentCategory,
                selectable = selectionEnabled
            )

            searchRetailersPaged(queryParams)
                .cachedIn(this)
                // Reflect the current selection on every loaded retailer
                .map { pagingData ->
                    pagingData.map {
                        // Reads the state at the moment each page is mapped, so selection flags
                        // reflect the selections made up to that point.
                        setRetailerSelectionFrom(it, getState() as RetailersState)
                    }
                }
                .collect { pagingData ->
                    enqueueSetState {
                        copy(retailersPagingData = pagingData)
                    }
                }
        }
    }

    /**
     * Marks as selected each entry whose category id equals the chosen one and clears the rest.
     * Choosing the null entry selects the "all" entry. The state is stored before `search()` runs
     * because the search reads categories from the state after its delay.
     */
    fun setCategory(category: RetailersState.CategoryWithSelection) {
        actionOn<RetailersState> { state ->
            trackCurveEventUseCase(CashbackEvents.categoryFilterSelected(category.category?.name.orEmpty()))

            val upCategoryId = category.category?.id

            val upCategories = state.categories.map { categoryWithSelection ->
                val categoryId = categoryWithSelection.category?.id

                categoryWithSelection.copy(selected = upCategoryId == categoryId)
            }

            setState(state.copy(categories = upCategories))

            search()
        }
    }

    fun deselectRetailer(retailer: Retailer) {
        // `List` minus removes only the first element equal to the retailer.
        enqueueSetState {
            copy(selectedRetailers = selectedRetailers - retailer)
        }
    }

    /**
     * The analytics event is sent with the intended new value before the maximum is checked. A
     * selected retailer is always removed. An unselected one is added only while below the
     * maximum; otherwise the reducer returns null and nothing changes. Hidden rows return null
     * too.
     */
    fun toggleRetailerSelection(retailer: RetailersState.RetailerWithSelection) {
        enqueueSetState {
            val selectionState = retailer.selectionState

            when (selectionState) {
                RetailersState.RetailerWithSelection.SelectionState.Hidden -> {
                    // noop
                    null
                }

                is RetailersState.RetailerWithSelection.SelectionState.Visible -> {
                    trackCurveEventUseCase(
                        CashbackEvents.setSelectedRetailer(
                            !selectionState.selected,
                            retailer.retailer.id
                        )
                    )

                    val newRetailers = when {
                        selectionState.selected || !this@enqueueSetState.hasReachedMaximumSelectedRetailers() -> {
                            if (!selectionState.selected) {
                                selectedRetailers + retailer.retailer
                            } else {
                                selectedRetailers - retailer.retailer
                            }
                        }

                        else -> {
                            null
                        }
                    }

                    newRetailers?.let {
                        copy(selectedRetailers = it)
                    }
                }
            }
        }
    }

    /**
     * The query is saved before `search()` for the same reason as in `setCategory`: the debounced
     * job reads it from the state.
     */
    fun setQuery(query: String) {
        actionOn<RetailersState> { state ->
            setState(state.copy(query = query))

            search()
        }
    }

    /**
     * The three paging load callbacks only change `status`. An error here records
     * `Retry.RetailerSearch`, unlike the initial load errors.
     */
    fun onRetailersLoading() {
        enqueueSetState {
            copy(status = RetailersState.Status.Loading)
        }
    }

    fun onRetailersNotLoading() {
        enqueueSetState {
            copy(status = RetailersState.Status.Idle)
        }
    }

    fun onRetailersLoadError() {
        enqueueSetState {
            copy(
                status = RetailersState.Status.Error.Generic(
                    retry = RetailersState.Status.Error.Retry.RetailerSearch
                )
            )
        }
    }

    fun onSearchBarSelected() {
        trackCurveEventUseCase(CashbackEvents.cashbackSearchBarSelected)
    }

    /**
     * Passes the current selected retailers to the review destination.
     */
    fun reviewRetailers() {
        actionOn<RetailersState> { safeState ->
            trackCurveEventUseCase(CashbackEvents.reviewCashbackRetailersButton)

            sendEvent(RetailersEvent.NavigateToReview(safeState.selectedRetailers))
        }
    }

    /**
     * With at least one retailer selected, asks for confirmation using titles and descriptions
     * chosen by the phase-two flag. Otherwise it navigates back directly.
     */
    fun onNavigateBackRequested() {
        action { _ ->
            action { state ->
                if (state is RetailersState && state.selectedRetailers.isNotEmpty()) {
                    sendEvent(
                        RetailersEvent.ConfirmNavigateBack(
                            if (isPhaseTwoEnabled) {
                                R.string.cashback_merchants_discard_title
                            } else {
                                R.string.cashback_retailers_discard_title
                            },
                            if (isPhaseTwoEnabled) {
                                R.string.cashback_merchants_discard_description
                            } else {
                                R.string.cashback_retailers_discard_description
                            }
                        )
                    )
                } else {
                    sendEvent(RetailersEvent.NavigateBack)
                }
            }
        }
    }

    /**
     * Matches selection by retailer id rather than by equality. A row stays enabled when it is
     * selected or when the maximum is not yet reached, so at the limit picked rows can still be
     * deselected while unpicked rows are disabled. Hidden rows are returned unchanged.
     */
    internal fun setRetailerSelectionFrom(
        retailerWithSelection: RetailersState.RetailerWithSelection,
        currentState: RetailersState
    ): RetailersState.RetailerWithSelection {
        val selectionState = retailerWithSelection.selectionState
        if (selectionState is RetailersState.RetailerWithSelection.SelectionState.Visible) {
            val selected = currentState.selectedRetailers.any { it.id == retailerWithSelection.retailer.id }

            val enabled = when {
                selected -> true
                !currentState.hasReachedMaximumSelectedRetailers() -> true
                else -> false
            }

            return retailerWithSelection.copy(
                selectionState = RetailersState.RetailerWithSelection.SelectionState.Visible(
                    selected = selected,
                    enabled = enabled
                )
            )
        }

        return retailerWithSelection
    }
}
