/*
 * Loads one knowledge-base article and the knowledge-base settings into two LiveData sources, then
 * combines them into a UI article and an error flag. openArticleById fills both sources directly
 * when both URLs were supplied; otherwise it fetches settings and article in two parallel
 * coroutines. openInBrowser posts a one-shot event carrying the given article URL, or a URL
 * rebuilt from settings and the loaded article.
 */
package com.dranebex.ui.ui.kb.articles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dranebex.core.DranebexCore
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.models.kb.KusKnowledgeBaseConfig
import com.dranebex.core.providers.KusKbProvider
import com.dranebex.ui.model.KusEvent
import com.dranebex.ui.model.KusUIKbArticle
import com.dranebex.ui.model.asUIModel
import com.dranebex.ui.utils.extensions.combine
import com.dranebex.ui.utils.helpers.KusLocalization
import kotlinx.coroutines.launch

internal class KusArticleViewModel(
    private val kbProvider: KusKbProvider,
    private val knowledgeBaseId: String?,
    private val articleUrl : String ?= null,
    private val articleEmbeddedUrl : String ?= null,
) : ViewModel() {

    /**
     * Holds the knowledge-base settings result. Only baseUrl and subdomain are read from it here.
     */
    private val _kbConfig = MutableLiveData<KusResult<KusKnowledgeBaseConfig>>()

    private val _article = MutableLiveData<KusResult<KusKbArticle>>()
    /**
     * Emits Success only when both article and config are Success. Errors or unset values read as
     * Loading, and article or settings errors surface through loadingError.
     */
    val article: LiveData<KusResult<KusUIKbArticle>> = _article.combine(_kbConfig) { article, kbConfig ->
        if (article is KusResult.Success && kbConfig is KusResult.Success) {
            var embeddedUrl: String? = null
            // isNullOrBlank already covers null, so a blank embedded URL counts as absent and the
            // URL is derived instead.
            if(article.data.articleEmbeddedUrl != null && !article.data.articleEmbeddedUrl.isNullOrBlank()){
                embeddedUrl = article.data.articleEmbeddedUrl
            }
            // With baseUrl "B/", lang "en", slug "reset" and hash "a1", this builds
            // "B/en/embed/articles/reset-a1"; removeSuffix stops a double slash.
            embeddedUrl = embeddedUrl ?: "${_kbConfig.value?.dataOrNull?.baseUrl?.removeSuffix("/")}/${article.data.lang}/embed/articles/${article.data.slug}-${article.data.hash}"
            KusResult.Success(article.data.asUIModel(embeddedUrl))
        } else {
            KusResult.Loading
        }
    }
    /**
     * True as soon as either source holds an Error. A pending or unset source alone gives false.
     */
    val loadingError: LiveData<Boolean> = _article.combine(_kbConfig) { article, kbConfig ->
        article is KusResult.Error || kbConfig is KusResult.Error
    }

    /**
     * Wrapped in KusEvent so each URL is delivered as a one-shot event.
     */
    private val _openInBrowserEvent = MutableLiveData<KusEvent<String?>>()
    val openInBrowserEvent: LiveData<KusEvent<String?>> = _openInBrowserEvent

    private val _closeEvent = MutableLiveData<KusEvent<Unit>>()
    val closeEvent: LiveData<KusEvent<Unit>> = _closeEvent

    /**
     * Builds a placeholder article that carries only the two URLs; all other fields are null, zero
     * or empty.
     */
    private fun constructArticleWithOnlyUrls(articleUrl: String?, articleEmbeddedUrl : String?): KusKbArticle {
        return KusKbArticle(
            articleId = null,
            htmlBody = null,
            kbUrl = null,
            knowledgeBaseId = null,
            lang = "",
            hash = "",
            updatedAt = 0L,
            version = 0L,
            title = "",
            slug = "",
            articleUrl = articleUrl,
            articleEmbeddedUrl = articleEmbeddedUrl)
    }

    fun openArticleById(id: String){
        // Both URLs must be non-blank. The placeholder's non-blank embedded URL then wins in
        // article, so the placeholder settings below are never used for the URL.
        if(articleUrl.isNullOrBlank().not() && articleEmbeddedUrl.isNullOrBlank().not()){
            val articleWithUrls = constructArticleWithOnlyUrls(articleUrl, articleEmbeddedUrl)
            _article.postValue(KusResult.Success(articleWithUrls))
            // Placeholder settings are posted as Success only so the combined article also turns
            // Success.
            _kbConfig.postValue(KusResult.Success(KusKnowledgeBaseConfig(null, "", "")))
        }else{
            // Settings and article load concurrently. A failed settings call is posted, so it
            // surfaces through loadingError.
            viewModelScope.launch {
                kbProvider.getKnowledgeBaseSettings().let { data ->
                    _kbConfig.postValue(data)
                }
            }

            viewModelScope.launch {
                // The locale is read from KusLocalization at call time, so a locale change needs
                // another call to take effect.
                kbProvider.getArticleById(
                    id, KusLocalization.kbLocale, knowledgeBaseId
                ).let { data ->
                    _article.postValue(data)
                }
            }
        }
    }

    internal fun openInBrowser(){
        viewModelScope.launch {
            // A supplied articleUrl is opened as is, without consulting settings.
            if(articleUrl.isNullOrBlank().not()){
                _openInBrowserEvent.postValue(KusEvent(articleUrl))
            }else{
                // Prefer the configured external domain, otherwise fall back to the subdomain-based URL
                val kbBaseUrl = kbProvider.getKnowledgeBaseSettings()?.dataOrNull?.domain?.let {
                    "https://${it.domainName}"
                } ?: DranebexCore.kbBaseUrl(_kbConfig.value?.dataOrNull?.subdomain)

                // These values come from the combined UI article, which holds data only after both
                // sources have succeeded.
                val lang = article.value?.dataOrNull?.lang
                val slug = article.value?.dataOrNull?.slug
                val hash = article.value?.dataOrNull?.hash

                // With base "B", lang "en", slug "reset" and hash "a1", this gives
                // "B/en/reset-a1", without the "embed/articles" path the embedded URL uses.
                _openInBrowserEvent.postValue(KusEvent("$kbBaseUrl/$lang/$slug-$hash"))
            }
        }
    }

}
