/*
 * Turns search box input into merchant filtering on the view model. Submitted text is filtered at
 * once, while typed text is debounced by 500 ms. Non-null text goes to filterMerchants, and null
 * text reloads the full list.
 */
package com.zalvetec.loyalty_cards.presentation.ui.merchants

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class MerchantSearchViewQueryTextListener(
    private val lifecycleScope: LifecycleCoroutineScope,
    private val viewModel: LoyaltyMerchantListViewModel
) : SearchView.OnQueryTextListener {

    /**
     * Holds the latest typed text; each pending debounce job compares against it to tell whether
     * it is still the latest.
     */
    private var cachedQuery: String? = ""

    override fun onQueryTextSubmit(query: String?): Boolean {
        if (query != null) {
            viewModel.filterMerchants(query = query)
        } else {
            viewModel.getMerchants(silently = false)
        }
        // Returning true marks the submit as handled by this listener.
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        cachedQuery = newText
        // Jobs run in the lifecycle scope, so they are cancelled with it. For example, typing "a"
        // and then "ab" within 500 ms means the "a" job finds cachedQuery equal to "ab" and skips,
        // so only "ab" is filtered.
        lifecycleScope.launch {
            // Debounce for half second...
            delay(500)
            if (newText == cachedQuery) {
                if (newText != null) {
                    viewModel.filterMerchants(query = newText)
                } else {
                    viewModel.getMerchants(silently = false)
                }
            }
        }
        return true
    }
}
