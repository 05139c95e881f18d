package com.dranebex.ui.repository

import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.kb.KusKbArticle

/** The help-centre articles the assistant offered in the chat, and which of them the customer read. */
interface KusUiKbRepository {

    fun clear()

    suspend fun getKbLastDeflectionData(): KusKbLastDeflectionData

    fun kbDeflectArticleVisited(article: KusKbArticle)

    fun setLastReceivedDeflectionArticles(articles: List<KusKbArticle>)
}
