/*
 * Drives a merchant list screen for one category. loadMerchants fetches the merchants through the
 * search use case and publishes a Loading state and then a Loaded state. On failure it instead
 * sends an error dialog event whose retry button calls loadMerchants again. The filter, clear and
 * cancel handlers act only while the state is Loaded: they read its full merchant list and answer
 * with UI events, never new states, so the stored list stays unfiltered.
 */
package com.zalvetec.smartrules.ui.merchants

import com.zalvetec.data.smartrules.model.MerchantCategory
import com.zalvetec.smartrules.usecase.SearchMerchantsResult
import com.zalvetec.smartrules.usecase.SearchMerchantsUseCase
import io.uniflow.android.AndroidDataFlow

class SmartRulesMerchantsViewModel(
    private val searchMerchantsUseCase: SearchMerchantsUseCase
) : AndroidDataFlow() {

    /**
     * The negative button only dismisses the dialog, and the positive button runs the given
     * callback; the server error dialog below differs only in its title and body text.
     */
    private fun showInternetErrorDialog(positiveCallback: () -> Unit) {
        action {
            sendEvent(
                SmartRulesMerchantsEvent.ShowErrorDialog(
                    com.zalvetec.smartrules.R.string.no_internet,
                    com.zalvetec.smartrules.R.string.no_internet_body,
                    com.zalvetec.smartrules.R.string.retry,
                    com.zalvetec.smartrules.R.string.cancel,
                    positiveCallback = { positiveCallback() },
                    negativeCallback = { dialog -> dialog.dismiss() }
                )
            )
        }
    }

    private fun showServerErrorDialog(positiveCallback: () -> Unit) {
        action {
            sendEvent(
                SmartRulesMerchantsEvent.ShowErrorDialog(
                    com.zalvetec.smartrules.R.string.generic_error_title,
                    com.zalvetec.smartrules.R.string.generic_error_v3,
                    com.zalvetec.smartrules.R.string.retry,
                    com.zalvetec.smartrules.R.string.cancel,
                    positiveCallback = { positiveCallback() },
                    negativeCallback = { dialog -> dialog.dismiss() }
                )
            )
        }
    }

    fun loadMerchants(category: MerchantCategory) {
        action {
            setState(SmartRulesMerchantsState.Loading(category.name))
            // On NoInternet or ServerError the state stays Loading, and retry restarts the whole
            // load with the same category.
            when (val searchMerchantsResult = searchMerchantsUseCase.invoke(category.id)) {
                SearchMerchantsResult.NoInternet -> {
                    showInternetErrorDialog(positiveCallback = {
                        loadMerchants(category)
                    })
                }
                is SearchMerchantsResult.ServerError -> {
                    showServerErrorDialog(positiveCallback = {
                        loadMerchants(category)
                    })
                }
                is SearchMerchantsResult.Success -> {
                    setState(SmartRulesMerchantsState.Loaded(searchMerchantsResult.results, category.name))
                }
            }
        }
    }

    fun filterMerchantsList(searchText: CharSequence?) {
        // A null text gives an empty list, while an empty string keeps every merchant, since
        // contains("") is true; for example "caf" matches "CAFE DELUXE" because case is ignored.
        actionDispatcher.actionOn(SmartRulesMerchantsState.Loaded::class) { currentState ->
            val updatedList = searchText?.let { text ->
                currentState.merchants.filter { merchant ->
                    merchant.name.contains(text, ignoreCase = true)
                }
            } ?: emptyList()

            if (searchText.isNullOrEmpty()) {
                sendEvent(SmartRulesMerchantsEvent.HideClearButton)
            } else {
                sendEvent(SmartRulesMerchantsEvent.ShowClearButton)
            }

            // Headers are hidden on every filter call, even for empty text; only
            // onCancelSearchClick brings them back.
            sendEvent(SmartRulesMerchantsEvent.HideHeaders)
            sendEvent(SmartRulesMerchantsEvent.ShowFilteredMerchants(updatedList))
        }
    }

    fun onCancelSearchClick() {
        actionDispatcher.actionOn(SmartRulesMerchantsState.Loaded::class) {
            sendEvent(SmartRulesMerchantsEvent.ShowInitialMerchantsAndHeaders(it.merchants))
            sendEvent(SmartRulesMerchantsEvent.HideSearchBar)
        }
    }

    fun onClearSearchClick() {
        actionDispatcher.actionOn(SmartRulesMerchantsState.Loaded::class) {
            // Clearing shows the full list again but keeps the search bar open, unlike cancel.
            sendEvent(SmartRulesMerchantsEvent.ShowFilteredMerchants(it.merchants))
            sendEvent(SmartRulesMerchantsEvent.ClearSearchBar)
            sendEvent(SmartRulesMerchantsEvent.HideClearButton)
        }
    }

    fun onSearchClick() {
        action {
            sendEvent(SmartRulesMerchantsEvent.ShowSearchBar)
        }
    }
}
