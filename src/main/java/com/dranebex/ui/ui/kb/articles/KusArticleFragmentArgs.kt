/*
 * Carries the article screen's four navigation arguments and converts them to and from a Bundle or
 * a SavedStateHandle, using the same four string keys both ways. The to-methods write every field,
 * nulls included. The from-methods read a key only when it is present and otherwise fall back to
 * the constructor's defaults. articleId is the only non-null argument: a missing key yields
 * "invalid_page", while a present key holding null throws IllegalArgumentException.
 */
package com.dranebex.ui.ui.kb.articles

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * articleId defaults to the literal "invalid_page" rather than null, so every way of building
 * these args ends with a non-null id.
 */
data class KusArticleFragmentArgs(
    val articleId: String = "invalid_page",
    val knowledgeBaseId: String? = null,
    val articleUrl: String? = null,
    val articleEmbeddedUrl: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Null optional values are still stored, so their keys exist. fromBundle then reads them
        // back as null, which matches their default anyway.
        result.putString("articleId", this.articleId)
        result.putString("knowledgeBaseId", this.knowledgeBaseId)
        result.putString("articleUrl", this.articleUrl)
        result.putString("articleEmbeddedUrl", this.articleEmbeddedUrl)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("articleId", this.articleId)
        result.set("knowledgeBaseId", this.knowledgeBaseId)
        result.set("articleUrl", this.articleUrl)
        result.set("articleEmbeddedUrl", this.articleEmbeddedUrl)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KusArticleFragmentArgs {
            // The class loader is set before any get call, so the bundle unparcels with this
            // class's loader.
            bundle.classLoader = KusArticleFragmentArgs::class.java.classLoader
            val articleId : kotlin . String
            // containsKey separates an absent key, which gets the default, from a key mapped to
            // null, which is rejected. getString alone returns null in both cases and cannot tell
            // them apart.
            if (bundle.containsKey("articleId")) {
                articleId = bundle.getString("articleId") ?:
                        throw IllegalArgumentException("Argument \"articleId\" is marked as non-null but was passed a null value.")
            } else {
                articleId = "invalid_page"
            }
            val knowledgeBaseId : kotlin . String?
            if (bundle.containsKey("knowledgeBaseId")) {
                knowledgeBaseId = bundle.getString("knowledgeBaseId")
            } else {
                knowledgeBaseId = null
            }
            val articleUrl : kotlin . String?
            if (bundle.containsKey("articleUrl")) {
                articleUrl = bundle.getString("articleUrl")
            } else {
                articleUrl = null
            }
            val articleEmbeddedUrl : kotlin . String?
            if (bundle.containsKey("articleEmbeddedUrl")) {
                articleEmbeddedUrl = bundle.getString("articleEmbeddedUrl")
            } else {
                articleEmbeddedUrl = null
            }
            return KusArticleFragmentArgs(articleId, knowledgeBaseId, articleUrl,
                    articleEmbeddedUrl)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                KusArticleFragmentArgs {
            val articleId : kotlin . String
            if (savedStateHandle.contains("articleId")) {
                // The value is fetched untyped and then cast. A stored non-String value fails the
                // cast with ClassCastException, while null falls through to the throw below.
                articleId = (savedStateHandle.get<Any?>("articleId") as
                        kotlin.String?) ?:
                        throw IllegalArgumentException("Argument \"articleId\" is marked as non-null but was passed a null value")
            } else {
                articleId = "invalid_page"
            }
            val knowledgeBaseId : kotlin . String?
            if (savedStateHandle.contains("knowledgeBaseId")) {
                // The optional values use get's inferred String? type with no explicit cast or
                // null check, so a missing or null entry simply becomes null.
                knowledgeBaseId = savedStateHandle.get("knowledgeBaseId")
            } else {
                knowledgeBaseId = null
            }
            val articleUrl : kotlin . String?
            if (savedStateHandle.contains("articleUrl")) {
                articleUrl = savedStateHandle.get("articleUrl")
            } else {
                articleUrl = null
            }
            val articleEmbeddedUrl : kotlin . String?
            if (savedStateHandle.contains("articleEmbeddedUrl")) {
                articleEmbeddedUrl = savedStateHandle.get("articleEmbeddedUrl")
            } else {
                articleEmbeddedUrl = null
            }
            return KusArticleFragmentArgs(articleId, knowledgeBaseId, articleUrl,
                    articleEmbeddedUrl)
        }
    }
}
