/*
 * Loads chat settings once when the view model is created, then loads the knowledge-base root
 * category and featured articles, each held as a KusResult that starts as Loading. The root
 * category result feeds the category list, the empty-page flag and the network-error flag. The
 * categories and the featured articles are merged into pageResults. The network state is combined
 * with the error flag to emit reconnect events, and a reload means calling the two public fetch
 * methods again.
 */
package com.dranebex.ui.ui.kb.rootcategory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.models.kb.KusKbCategory
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.providers.KusKbProvider
import com.dranebex.ui.model.KusEvent
import com.dranebex.ui.utils.KusNetworkMonitor
import com.dranebex.ui.utils.extensions.combine
import com.dranebex.ui.utils.helpers.KusLocalization
import java.net.UnknownHostException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

internal class KusKbRootCategoryViewModel(
    private val kbProvider: KusKbProvider,
    private val chatProvider: KusChatProvider,
    networkMonitor: KusNetworkMonitor
) : ViewModel() {

    /* Chat settings */
    private var _chatSettings = MutableStateFlow<KusResult<KusChatSetting>>(KusResult.Loading)
    val chatSettings: StateFlow<KusResult<KusChatSetting>> = _chatSettings

    /* Root Categories */
    private val _rootCategoryResult = MutableStateFlow<KusResult<KusKbCategory>>(KusResult.Loading)
    val rootCategoryResult: StateFlow<KusResult<KusKbCategory>> = _rootCategoryResult
    /**
     * Holds the subcategories of the loaded root, and null while it is loading or after an error.
     */
    val categories: LiveData<List<KusKbCategory>?> =
        rootCategoryResult.mapLatest {
            it.dataOrNull?.subcategories
        }.asLiveData()

    /* Featured articles */
    private val _featuredArticles = MutableLiveData<KusResult<List<KusKbArticle>>>(KusResult.Loading)
    val pageResults: LiveData<Pair<List<KusKbCategory>?, List<KusKbArticle>?>> =
        combine(categories, _featuredArticles) { categories, articleResult ->
            Pair(categories, articleResult.dataOrNull)
        }
    val featuredArticles: LiveData<KusResult<List<KusKbArticle>>> get() = _featuredArticles

    /* PageStates */
    val networkConnected: Flow<Boolean> = networkMonitor.observeNetworkState().map { it }.asFlow()
    /**
     * For example, an Error caused by UnknownHostException gives false here, because networkError
     * handles that case, while a Success whose subcategories are null or empty gives true.
     */
    val noResult: Flow<Boolean> = rootCategoryResult.map {
        return@map when {
            it is KusResult.Success && it.data.subcategories.isNullOrEmpty() -> true
            it is KusResult.Error && it.exception !is UnknownHostException -> true
            else -> false
        }
    }
    /**
     * Reads categories.value as it is when this runs, without subscribing to it, so a category
     * list that is still shown hides the error.
     */
    val networkError: Flow<Boolean> = rootCategoryResult.combine(networkConnected) { kbResult, isConnected ->
        return@combine isConnected && kbResult is KusResult.Error &&
                kbResult.exception is UnknownHostException && categories.value.isNullOrEmpty()
    }

    private val shouldReconnect = networkConnected.map(networkMonitor::shouldReconnect)
    /**
     * Emits a new KusEvent whenever either input changes, including events that carry false.
     */
    val tryReconnect = shouldReconnect.combine(networkError) { reconnect, error ->
        KusEvent(reconnect && error)
    }

    /* Footer */
    private val _dranebexBranding = MutableStateFlow<Boolean?>(null)
    val dranebexBranding: StateFlow<Boolean?> = _dranebexBranding

    /* Init */
    init {
        viewModelScope.launch {
            _chatSettings.value = chatProvider.getChatSettings()
            // Shows the branding when settings fail or lack the flag.
            _dranebexBranding.value = _chatSettings.value.dataOrNull?.showBrandingIdentifier ?: true
            // Runs in the same coroutine after the settings call returns, so both knowledge-base
            // requests wait for it.
            fetchRootCategory()
            fetchFeaturedArticles()
        }
    }

    /* Featured articles */
    fun fetchFeaturedArticles() {
        // Set before launching so observers see Loading at once, even before the request starts.
        _featuredArticles.value = KusResult.Loading
        viewModelScope.launch {
            _featuredArticles.value = kbProvider.fetchFeaturedArticles(KusLocalization.kbLocale)
        }
    }

    /* Root category */
    fun fetchRootCategory() {
        // Set before launching, which resets noResult and networkError to false until the new
        // result arrives.
        _rootCategoryResult.value = KusResult.Loading
        viewModelScope.launch {
            _rootCategoryResult.value = kbProvider.fetchRootCategory(KusLocalization.kbLocale)
        }
    }
}
