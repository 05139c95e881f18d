/*
 * Serves knowledge base data by calling the remote KB API on an IO dispatcher and wrapping each
 * outcome in a KusResult. Category loads and searches fill an in-memory category map and article
 * set, and later calls reuse them. A category load takes its paging offset from the cached entry
 * for that category, and an article lookup checks the cached set before going to the network.
 * Fetching the root first resolves the root id and then runs the normal category load, so the root
 * is cached like any other category. Failures are logged and returned as KusResult.Error rather
 * than thrown.
 */
package com.dranebex.core.repository.kb

import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.models.kb.KusKbCategory
import com.dranebex.core.models.kb.KusKnowledgeBaseConfig
import com.dranebex.core.network.api.KusPublicKbApi
import com.dranebex.core.utils.extensions.formattedLanguage
import com.dranebex.core.utils.log.KusLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * The caches start empty unless the caller passes them in; a kbSettings value given here is
 * returned by getKnowledgeBaseConfig without any network call.
 */
internal class KusKbRepositoryImpl(
    private val service: KusPublicKbApi,
    private var categoriesMap:
        MutableMap<String, KusKbCategory> = mutableMapOf(),
    private var articles:
        MutableSet<KusKbArticle> = mutableSetOf(),
    private var kbSettings:
        KusResult<KusKnowledgeBaseConfig>? = null,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : KusKbRepository {
    override suspend fun fetchCategoryById(
        categoryId: String,
        locale: Locale,
        knowledgeBaseId: String?
    ): KusResult<KusKbCategory> =
        withContext(ioDispatcher) {
            return@withContext try {
                // Skip the entries already loaded for this category
                val offset = categoriesMap[categoryId]?.let {
                    // Counts both the child categories and the articles already held, e.g. 3
                    // categoryPositions plus 10 positions gives offset 13; an uncached category
                    // starts at 0.
                    it.categoryPositions.size + it.positions.size
                } ?: 0
                val remoteCategory = service.getCategory(
                    categoryId,
                    offset,
                    locale.formattedLanguage(),
                    knowledgeBaseId
                )
                // The fresh response replaces any cached copy under its id, and each subcategory
                // is cached as well, so a later load of a subcategory takes its offset from what
                // the parent response contained for it.
                categoriesMap[remoteCategory.id] = remoteCategory
                remoteCategory.subcategories?.forEach {
                    categoriesMap[it.id] = it
                }
                // Articles go into a set, so a repeat is dropped only when it compares equal to
                // one already held.
                remoteCategory.articles?.let {
                    articles.addAll(it)
                }
                KusResult.Success(remoteCategory)
            } catch (exception: Exception) {
                KusLog.kusLogError(
                    "Error while fetching KB Category by Id from server",
                    exception
                )
                // Any exception, network failures included, is passed back unchanged inside the
                // error result.
                KusResult.Error(exception)
            }
        }

    override suspend fun fetchFeaturedArticles(
        locale: Locale,
        knowledgeBaseId: String?
    ): KusResult<List<KusKbArticle>> =
        withContext(ioDispatcher) {
            return@withContext try {
                val articles = service.getFeaturedArticles(
                    locale.formattedLanguage(),
                    knowledgeBaseId
                )
                KusResult.Success(articles)
            } catch (exception: Exception) {
                KusLog.kusLogError(
                    "Error while fetching featured articles from server",
                    exception
                )
                KusResult.Error(exception)
            }
        }

    override suspend fun fetchRootCategory(
        locale: Locale,
        knowledgeBaseId: String?
    ): KusResult<KusKbCategory> =
        withContext(ioDispatcher) {
            return@withContext try {
                val rootCategory = service.getRootCategory(
                    locale.formattedLanguage(),
                    knowledgeBaseId
                )
                // The root response only supplies the id; fetchCategoryById loads the contents and
                // already caches them, so the also block stores the same category again under the
                // same id.
                fetchCategoryById(rootCategory.id, locale, knowledgeBaseId).also {
                    if (it is KusResult.Success) {
                        categoriesMap[it.data.id] = it.data
                    }
                }
            } catch (exception: Exception) {
                KusLog.kusLogError("Error while fetching Root KB Category from server", exception)
                KusResult.Error(exception)
            }
        }

    override suspend fun getArticleById(
        articleId: String,
        locale: Locale,
        knowledgeBaseId: String?
    ): KusResult<KusKbArticle> =
        withContext(ioDispatcher) {
            // A blank id fails before either the cache or the network is consulted.
            return@withContext if (articleId.isBlank()) {
                KusResult.Error(KusApplicationException("Cannot fetch article with blank id"))
            } else {
                try {
                    // Matches on id alone, so a cached article is returned even when this call's
                    // locale or knowledgeBaseId differ from the call that cached it.
                    val article = articles.firstOrNull {
                        it.id == articleId
                    } ?: service.getArticle(
                        articleId,
                        locale.formattedLanguage(),
                        knowledgeBaseId
                    )
                    KusResult.Success(article)
                } catch (exception: Exception) {
                    KusLog.kusLogError("Error while getting KB Article with id", exception)
                    // Whatever the cause, the caller gets a not-found message, and the original
                    // exception is only logged.
                    KusResult.Error(KusApplicationException("Article with id $articleId not found"))
                }
            }
        }

    private suspend fun fetchKnowledgeBaseConfig(
        knowledgeBaseId: String,
    ): KusResult<KusKnowledgeBaseConfig> =
        withContext(ioDispatcher) {
            try {
                val settings = service.getKnowledgeBaseSettings(knowledgeBaseId)
                KusResult.Success(settings)
            } catch (exception: Exception) {
                KusLog.kusLogError(
                    "Error while getting Knowledge Base Settings for Knowledge Base with ID $knowledgeBaseId",
                    exception
                )
                KusResult.Error(KusApplicationException("Knowledge Base with id $knowledgeBaseId not found"))
            }
        }

    override suspend fun getKnowledgeBaseConfig(
        knowledgeBaseId: String,
    ): KusResult<KusKnowledgeBaseConfig> =
        kbSettings ?: fetchKnowledgeBaseConfig(knowledgeBaseId)

    override suspend fun searchArticles(
        term: String,
        locale: Locale,
        knowledgeBaseId: String?,
        page: Int?,
        pageSize: Int?
    ): KusResult<List<KusKbArticle>> =
        withContext(ioDispatcher) {
            return@withContext try {
                val foundArticles = service.searchArticles(
                    term,
                    locale.formattedLanguage(),
                    knowledgeBaseId,
                    page, pageSize
                )
                // Search hits also feed the article cache that getArticleById checks first.
                articles.addAll(foundArticles)
                KusResult.Success(foundArticles)
            } catch (exception: Exception) {
                KusLog.kusLogError("Error while searching KB Articles from server", exception)
                KusResult.Error(exception)
            }
        }
}
