/*
 * Works out which knowledge base to use and passes each knowledge-base lookup to the repository
 * with that id. The id comes from the core options when they set one, otherwise from the chat
 * settings. Every call works the id out again, so a change in either source shows up on the next
 * lookup.
 */
package com.dranebex.core.providers

import com.dranebex.core.DranebexCore
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.models.kb.KusKbCategory
import com.dranebex.core.models.kb.KusKnowledgeBaseConfig
import com.dranebex.core.repository.KusChatSettingRepository
import com.dranebex.core.repository.kb.KusKbRepository
import java.util.Locale

internal class KusKbProviderImpl(
  private val kbRepository: KusKbRepository,
  private val chatSettingsRepository: KusChatSettingRepository
) : KusKbProvider {

  // The configured knowledge base wins; otherwise fall back to the one from chat settings
  private suspend fun getActiveKnowledgeBaseId(): String? =
    DranebexCore.dranebexOptions?.knowledgeBaseId
      ?: chatSettingsRepository.getChatSettings().dataOrNull?.kbId

  /**
   * When neither source yields an id, this returns null without calling the repository.
   */
  override suspend fun getKnowledgeBaseSettings() =
    getActiveKnowledgeBaseId()?.let { kbId ->
      kbRepository.getKnowledgeBaseConfig(kbId)
    }

  /**
   * Here and in the category lookups, a null id is handed to the repository instead of ending the
   * call early.
   */
  override suspend fun fetchFeaturedArticles(locale: Locale) =
    kbRepository.fetchFeaturedArticles(
      locale,
      getActiveKnowledgeBaseId()
    )

  override suspend fun fetchRootCategory(locale: Locale) =
    kbRepository.fetchRootCategory(
      locale,
      getActiveKnowledgeBaseId()
    )

  override suspend fun fetchCategoryById(categoryId: String, locale: Locale) =
    kbRepository.fetchCategoryById(
      categoryId,
      locale,
      getActiveKnowledgeBaseId()
    )

  /**
   * A caller-supplied knowledgeBaseId takes precedence, and the active id is looked up only when
   * it is null.
   */
  override suspend fun getArticleById(articleId: String, locale: Locale, knowledgeBaseId: String?) =
    kbRepository.getArticleById(
      articleId,
      locale,
      knowledgeBaseId ?: getActiveKnowledgeBaseId()
    )

  override suspend fun searchArticles(
    term: String,
    page: Int,
    pageSize: Int,
    locale: Locale,
  ): KusResult<List<KusKbArticle>> {
    // A term shorter than three characters after trimming, such as " ab ", gives an empty success
    // with no repository call. Longer terms are sent trimmed.
    if (term.trim().length < 3) {
      return KusResult.Success(emptyList())
    }
    return kbRepository.searchArticles(
      term.trim(),
      locale,
      getActiveKnowledgeBaseId(),
      page,
      pageSize,
    )
  }
}
