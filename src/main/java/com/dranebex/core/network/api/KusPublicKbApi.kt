package com.dranebex.core.network.api

import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.models.kb.KusKbCategory
import com.dranebex.core.models.kb.KusKnowledgeBaseConfig
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The knowledge base's public API: categories, articles, search and settings.
 */
internal interface KusPublicKbApi {
    @GET("p/v1/kb/categories/{categoryId}")
    suspend fun getCategory(
        @Path("categoryId") categoryId: String,
        @Query("offset") offset: Int,
        @Query("lang") language: String,
        @Query("knowledgeBaseId") knowledgeBaseId: String?,
    ): KusKbCategory

    @GET("p/v1/kb/categories/root")
    suspend fun getRootCategory(
        @Query("lang") language: String,
        @Query("knowledgeBaseId") knowledgeBaseId: String?,
    ): KusKbCategory

    @GET("p/v1/kb/articles/featured")
    suspend fun getFeaturedArticles(
        @Query("lang") language: String,
        @Query("knowledgeBaseId") knowledgeBaseId: String?,
    ): List<KusKbArticle>

    @GET("p/v1/kb/articles/{articleId}")
    suspend fun getArticle(
        @Path("articleId") articleId: String,
        @Query("lang") language: String,
        @Query("knowledgeBaseId") knowledgeBaseId: String?,
    ): KusKbArticle

    @GET("p/v1/kb/knowledge-bases/{knowledgeBaseId}")
    suspend fun getKnowledgeBaseSettings(@Path("knowledgeBaseId") knowledgeBaseId: String): KusKnowledgeBaseConfig

    @GET("p/v1/kb/articles/search")
    suspend fun searchArticles(
        @Query("term") term: String,
        @Query("lang") language: String,
        @Query("knowledgeBaseId") knowledgeBaseId: String?,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
    ): List<KusKbArticle>
}
