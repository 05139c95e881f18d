/*
 * Hands the provider and the three optional article values to KusArticleViewModel, which has no
 * no-argument constructor, whenever a ViewModelProvider asks for it.
 */
package com.dranebex.ui.ui.kb.articles

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dranebex.core.providers.KusKbProvider

internal class KusArticleViewModelFactory(
    private val kbProvider: KusKbProvider,
    private val knowledgeBaseId: String?,
    private val articleUrl : String?,
    private val articleEmbeddedUrl : String?,

    ) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Returns the article view model whatever modelClass was requested. The cast is unchecked.
        return KusArticleViewModel(kbProvider, knowledgeBaseId, articleUrl, articleEmbeddedUrl) as T
    }
}
