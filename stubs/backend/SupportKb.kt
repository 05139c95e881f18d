// The stand-in backend (not the app's servers): the help centre's articles on the support server
// (host support.localhost). Articles are kept in the store at support.kb.articles, each with its id and attributes
// ("featured": true puts one among the featured articles); the knowledge base's addresses at support.kb.settings; categories at support.kb.categories, each with its id,
// attributes and "root": true for the root; a category's sub-categories are those its categoryPositions name, its
// articles those its positions name (by the article's "article" id).
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class SupportKb(private val store: JsonObject) {

    private val articles: JsonArray
        get() = store.getAsJsonObject("support")?.getAsJsonObject("kb")?.getAsJsonArray("articles") ?: JsonArray()

    private val categories: List<JsonObject>
        get() = store.getAsJsonObject("support")?.getAsJsonObject("kb")?.getAsJsonArray("categories")
            ?.map { it.asJsonObject } ?: emptyList()

    fun answer(method: String, path: String, query: Map<String, String?>): Pair<Int, JsonElement?>? {
        if (method != "GET" || !path.startsWith("support/p/v1/kb/")) return null
        val route = path.removePrefix("support/p/v1/kb/")
        return when {
            route == "articles/search" -> {
                val term = query["term"].orEmpty().lowercase()
                val found = articles.map { it.asJsonObject }.filter { article ->
                    listOf("title", "htmlBody").any { article[it]?.asString?.lowercase()?.contains(term) == true }
                }.take(query["pageSize"]?.toIntOrNull() ?: Int.MAX_VALUE)
                200 to JsonObject().apply { add("data", JsonArray().apply { found.forEach { add(document(it)) } }) }
            }
            route == "articles/featured" -> 200 to JsonObject().apply {
                add("data", JsonArray().apply {
                    articles.map { it.asJsonObject }.filter { it["featured"]?.asBoolean == true }.forEach { add(document(it)) }
                })
            }
            route.startsWith("knowledge-bases/") -> 200 to JsonObject().apply {
                val settings = store.getAsJsonObject("support")?.getAsJsonObject("kb")?.getAsJsonObject("settings")
                    ?: JsonObject().apply { addProperty("subdomain", "help"); addProperty("baseUrl", "https://help.support.localhost/") }
                add("data", JsonObject().apply {
                    addProperty("type", "knowledge_base")
                    addProperty("id", route.removePrefix("knowledge-bases/"))
                    add("attributes", settings)
                })
            }
            route.startsWith("categories/") -> {
                val id = route.removePrefix("categories/")
                categories.firstOrNull { if (id == "root") it["root"]?.asBoolean == true else it["id"].asString == id }
                    ?.let { 200 to category(it) } ?: (404 to null)
            }
            route.startsWith("articles/") -> articles.map { it.asJsonObject }
                .firstOrNull { it["id"].asString == route.removePrefix("articles/") }
                ?.let { 200 to JsonObject().apply { add("data", document(it)) } } ?: (404 to null)
            else -> null
        }
    }

    /** The category's document, its sub-categories and articles among the included documents. */
    private fun category(category: JsonObject) = JsonObject().apply {
        fun ids(name: String) = category.getAsJsonArray(name)?.map { it.asString } ?: emptyList()
        add("data", document(category, "kb_category"))
        add("included", JsonArray().apply {
            categories.filter { it["id"].asString in ids("categoryPositions") }.forEach { add(document(it, "kb_category")) }
            articles.map { it.asJsonObject }.filter { it["article"]?.asString in ids("positions") }.forEach { add(document(it)) }
        })
    }

    private fun document(article: JsonObject, type: String = "kb_article") = JsonObject().apply {
        addProperty("type", type)
        add("id", article["id"])
        add("attributes", article)
    }
}
