/*
 * Runs knowledge-base article searches and turns the latest result, together with network state,
 * into LiveData flags for the screen. A call to search sets Loading at once, then posts the
 * provider's result for page one. The articles, noResult and networkError values are derived from
 * that result, and tryReconnect pairs the monitor's reconnect decision with networkError to emit
 * an event.
 */
package com.dranebex.ui.ui.kb.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.providers.KusKbProvider
import com.dranebex.ui.model.KusEvent
import com.dranebex.ui.utils.KusNetworkMonitor
import com.dranebex.ui.utils.extensions.combine
import com.dranebex.ui.utils.helpers.KusLocalization
import java.net.UnknownHostException
import kotlinx.coroutines.launch

internal class KusKbSearchViewModel(
    private val kbProvider: KusKbProvider,
    networkMonitor: KusNetworkMonitor
) : ViewModel() {
    private val searchResult = MutableLiveData<KusResult<List<KusKbArticle>>>()

    val articles = searchResult.map { it.dataOrNull }
    val networkConnected = networkMonitor.observeNetworkState().map { it }
    /**
     * Holds true for an empty success or for any error other than an unknown host, and false while
     * loading.
     */
    val noResult = searchResult.map {
        it is KusResult.Success && it.data.isEmpty()
                || it is KusResult.Error && it.exception !is UnknownHostException
    }
    /**
     * Shows only when the device reports a connection, the host lookup failed, and articles
     * currently holds no list.
     */
    val networkError: LiveData<Boolean> =
        searchResult.combine(networkConnected) { result, hasConnection ->
            hasConnection == true && result is KusResult.Error && result.exception is UnknownHostException && articles.value.isNullOrEmpty()
        }
    private val shouldReconnect = networkConnected.map {
        networkMonitor.shouldReconnect(it)
    }
    val tryReconnect = shouldReconnect.combine(networkError) { shouldReconnect, networkError ->
        KusEvent(shouldReconnect == true && networkError == true)
    }

    fun search(term: String) {
        // Set on the calling thread before the coroutine starts, so observers see Loading before
        // the search result is posted.
        searchResult.value = KusResult.Loading
        viewModelScope.launch {
            val locale = KusLocalization.kbLocale
            val result = kbProvider.searchArticles(
                term = term,
                page = 1,
                pageSize = MAX_PAGE_SIZE,
                locale = locale
            )
            searchResult.postValue(result)
        }
    }

    companion object {
        private const val MAX_PAGE_SIZE = 101
    }
}
