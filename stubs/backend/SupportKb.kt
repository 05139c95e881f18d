// The stand-in backend (not the app's servers): the help centre's articles on the support server
// (host support.localhost). Articles are kept in the store at support.kb.articles, each with its id and attributes.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class SupportKb(private val store: JsonObject) {

    private val articles: JsonArray
        get() = store.getAsJsonObject("support")?.getAsJsonObject("kb")?.getAsJsonArray("articles") ?: JsonArray()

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
            route.startsWith("articles/") -> articles.map { it.asJsonObject }
                .firstOrNull { it["id"].asString == route.removePrefix("articles/") }
                ?.let { 200 to JsonObject().apply { add("data", document(it)) } } ?: (404 to null)
            else -> null
        }
    }

    private fun document(article: JsonObject) = JsonObject().apply {
        addProperty("type", "kb_article")
        add("id", article["id"])
        add("attributes", article)
    }
}
