package com.dranebex.core.models.kb

import com.dranebex.core.adapters.moshi.KusOptionalDate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A help centre article. id comes from the document around the attributes; articleId is the
 * article's own id that links and search results use.
 */
@JsonClass(generateAdapter = true)
data class KusKbArticle(
    var id: String? = null,
    @Json(name = "article")
    val articleId: String? = null,
    val title: String,
    val metaDescription: Any? = null,
    val htmlBody: String? = null,
    val lang: String,
    val published: Boolean = false,
    val scope: KBArticleScope = KBArticleScope.PUBLIC,
    @KusOptionalDate
    val updatedAt: Long? = null,
    val version: Long,
    val kbUrl: String? = null,
    val knowledgeBaseId: String? = null,
    val slug: String,
    val hash: String,
    val articleUrl: String? = null,
    val articleEmbeddedUrl: String? = null,
    var rawJson: Any? = null,
) {
    @JsonClass(generateAdapter = false)
    enum class KBArticleScope {
        @Json(name = "public")
        PUBLIC,

        @Json(name = "internal")
        INTERNAL,
    }
}
