package com.dranebex.core.models.kb

import com.dranebex.core.adapters.moshi.KusOptionalDate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A help centre article. id comes from the document around the attributes; articleId is the
 * article's own id that links and search results use. Only the fields its generated adapter
 * treats as defaulted have defaults (the adapter's mask keeps a defaulted field's default).
 */
@JsonClass(generateAdapter = true)
data class KusKbArticle(
    var id: String = "",
    @Json(name = "article")
    val articleId: String?,
    val title: String,
    val metaDescription: Any? = null,
    val htmlBody: String?,
    val lang: String,
    val published: Boolean = false,
    val scope: KBArticleScope = KBArticleScope.PUBLIC,
    @KusOptionalDate
    val updatedAt: Long?,
    val version: Long,
    val kbUrl: String?,
    val knowledgeBaseId: String?,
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
