package com.dranebex.ui.model

import com.dranebex.core.models.kb.KusKbArticle

/** An article as the article screen shows it: in a web view, on [articleEmbeddedUrl]. */
internal data class KusUIKbArticle(
    val title: String,
    val lang: String,
    val slug: String,
    val hash: String,
    val articleUrl: String?,
    val articleEmbeddedUrl: String,
)

internal fun KusKbArticle.asUIModel(embeddedUrl: String) =
    KusUIKbArticle(title, lang, slug, hash, articleUrl, embeddedUrl)
