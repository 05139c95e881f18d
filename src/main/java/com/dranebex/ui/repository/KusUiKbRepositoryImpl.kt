/*
 * Holds two in-memory sets of knowledge-base articles, the ones last offered as deflection and the
 * ones the user opened, and combines them into a KusKbLastDeflectionData.
 * setLastReceivedDeflectionArticles replaces the offered set, kbDeflectArticleVisited grows the
 * visited set, and getKbLastDeflectionData reads both on the injected dispatcher. Membership
 * depends on KusKbArticle equality, and clear empties both sets.
 */
package com.dranebex.ui.repository

import com.dranebex.core.models.chat.KusKbLastDeflectionArticleVisitedData
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.kb.KusKbArticle
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class KusUiKbRepositoryImpl(
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val visitedKbDeflectArticles: MutableSet<KusKbArticle> = mutableSetOf(),
    private val lastDeflectionArticles: MutableSet<KusKbArticle> = mutableSetOf(),
) : KusUiKbRepository {

    override fun clear() {
        visitedKbDeflectArticles.clear()
        lastDeflectionArticles.clear()
    }

    /**
     * Builds one entry per offered article, with visited set to 1 only if that article is also in
     * the visited set; the url joins kbUrl, lang, slug and hash, so kbUrl "K", lang "en", slug
     * "reset" and hash "a1" give "K/en/reset-a1".
     */
    override suspend fun getKbLastDeflectionData(): KusKbLastDeflectionData = withContext(
        context = defaultDispatcher,
    ) {
        KusKbLastDeflectionData(
            articles = lastDeflectionArticles.map { article ->
                KusKbLastDeflectionArticleVisitedData(
                    visited = if (visitedKbDeflectArticles.contains(article)) 1 else 0,
                    id = article.articleId ?: "",
                    version = article.version.toString(),
                    lang = article.lang,
                    title = article.title,
                    url = "${article.kbUrl}/${article.lang}/${article.slug}-${article.hash}"
                )
            }.toMutableList()
        )
    }

    override fun kbDeflectArticleVisited(article: KusKbArticle) {
        // The visited set is not reset when new deflection articles arrive, so visits from earlier
        // offers persist until clear.
        visitedKbDeflectArticles.add(article)
    }

    override fun setLastReceivedDeflectionArticles(articles: List<KusKbArticle>) {
        // Clearing first makes this replace the offered articles rather than accumulate them;
        // duplicates in the list collapse into one entry.
        lastDeflectionArticles.clear()
        lastDeflectionArticles.addAll(articles)
    }
}
