/*
 * Gives ViewModelProvider a way to build KusKbSubCategoryViewModel, which needs a category id, two
 * providers and a network monitor as constructor arguments. The factory holds these values and
 * passes them to each view model it creates.
 */
package com.dranebex.ui.ui.kb.subcategory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.providers.KusKbProvider
import com.dranebex.ui.utils.KusNetworkMonitor

internal class KusKbSubCategoryViewModelFactory(
  private val categoryId: String,
  private val kbProvider: KusKbProvider,
  private val chatProvider: KusChatProvider,
  private val networkMonitor: KusNetworkMonitor
) : ViewModelProvider.NewInstanceFactory() {

  /**
   * modelClass is not examined. The result is always a KusKbSubCategoryViewModel cast to T.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return KusKbSubCategoryViewModel(
      categoryId = categoryId,
      kbProvider = kbProvider,
      chatProvider = chatProvider,
      networkMonitor = networkMonitor
    ) as T
  }
}
