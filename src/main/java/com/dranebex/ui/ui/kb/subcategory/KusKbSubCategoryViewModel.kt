/*
 * Loads one knowledge-base category and exposes everything the screen shows as LiveData derived
 * from a single networkResult stream. fetchCategoryById first sets Loading, then posts the
 * provider's result from a coroutine. The mediator copies only Success results into
 * SubCategoryUiData, so the last loaded content stays in place while a reload is loading or fails.
 * The empty-state, error and reconnect flags are computed from the same result together with the
 * network state. Init registers the mediator source and then starts the first fetch.
 */
package com.dranebex.ui.ui.kb.subcategory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.kb.KusKbCategory
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.providers.KusKbProvider
import com.dranebex.ui.model.KusEvent
import com.dranebex.ui.utils.KusNetworkMonitor
import com.dranebex.ui.utils.extensions.combine
import com.dranebex.ui.utils.helpers.KusLocalization

import kotlinx.coroutines.launch

internal class KusKbSubCategoryViewModel(
  private val categoryId: String,
  private val kbProvider: KusKbProvider,
  private val chatProvider: KusChatProvider,
  networkMonitor: KusNetworkMonitor
) : ViewModel() {
  private val networkResult: MutableLiveData<KusResult<KusKbCategory>> = MutableLiveData()

  private val _subCategoriesUiData = MediatorLiveData<SubCategoryUiData>()

  val subCategoriesUiData: LiveData<SubCategoryUiData> = _subCategoriesUiData

  val networkConnected: LiveData<Boolean> = networkMonitor
    .observeNetworkState()
    .map { it }

  /**
   * True only for a Success whose subcategories and articles are both null or empty. Loading and
   * Error both give false, so the empty state never shows during a load or a failure.
   */
  val noResult: LiveData<Boolean> = networkResult.map { result ->
    if (result is KusResult.Success) {
      val data = result.data
      data.subcategories.isNullOrEmpty() && data.articles.isNullOrEmpty()
    } else {
      false
    }
  }

  /**
   * An error counts only while connected. An Error received offline yields false, which leaves the
   * offline state to networkConnected.
   */
  val networkError: LiveData<Boolean> = combine(networkResult, networkConnected) { result, connected ->
    connected && result is KusResult.Error
  }

  private val shouldReconnect = networkConnected.map(networkMonitor::shouldReconnect)

  /**
   * Wrapped in KusEvent so observers can treat each emission as a one-time signal. It is true only
   * when the monitor asks for a reconnect and a connected error is present.
   */
  val tryReconnect: LiveData<KusEvent<Boolean>> = combine(shouldReconnect, networkError) { reconnect, error ->
    KusEvent(reconnect && error)
  }

  /**
   * If the chat settings give no data, branding defaults to shown (true).
   */
  val dranebexBranding: LiveData<Boolean> = liveData {
    val result = chatProvider.getChatSettings().dataOrNull
    emit(result?.showBrandingIdentifier ?: true)
  }

  init {
    _subCategoriesUiData.addSource(networkResult) { data ->
      if (data is KusResult.Success) {
        _subCategoriesUiData.value = SubCategoryUiData(
          title = data.data.title,
          categoryDescription = data.data.description,
          articles = data.data.articles,
          subCategories = data.data.subcategories
        )
      }
    }

    fetchCategoryById()
  }

  fun fetchCategoryById() {
    // Set synchronously, so noResult and networkError drop to false before the request begins.
    networkResult.value = KusResult.Loading
    viewModelScope.launch {
      val result = kbProvider.fetchCategoryById(categoryId, KusLocalization.kbLocale)
      // postValue delivers the result on the main thread whichever dispatcher the provider resumes
      // on.
      networkResult.postValue(result)
    }
  }
}
