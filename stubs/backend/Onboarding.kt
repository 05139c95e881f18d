// The stand-in backend (not the app's servers): the onboarding orchestrator, which hands out a journey's steps one
// at a time at account-onboarding-orchestrator/<step-name> (the step's name in lower case with dashes).
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * Works over the store's `onboarding` section: `journeys` (each journey's step names in order, by the journey query
 * parameter: "onboarding", "us", "add_funding_card", ...), `payloads` (a step's payload by its name), `errors` (an
 * error body that a step's answer is refused with, status 400), and what it keeps: `done` (the steps answered) and
 * `answers` (each answered step's body and query).
 *
 * GET of the bare prefix resumes: the next step is the journey's first one not done. GET of a step hands out that step
 * with its payload. POST of a step records its answer and hands out the journey's next step not done; when there is
 * none the next step is "" (the app closes the journey).
 */
class Onboarding(private val store: JsonObject) {

    private val onboarding: JsonObject get() = (store.getAsJsonObject("onboarding") ?: JsonObject().also { store.add("onboarding", it) }).apply {
        listOf("journeys", "payloads", "errors", "answers").forEach { if (!has(it)) add(it, JsonObject()) }
        if (!has("done")) add("done", JsonArray())
    }

    /** The answer to a request of the orchestrator (status, JSON body), or null when the path is not its. */
    fun answer(method: String, path: String, query: Map<String, String?>, body: JsonObject): Pair<Int, JsonElement?>? {
        if (!path.startsWith(PREFIX)) return null
        val step = path.removePrefix(PREFIX).trim('/').replace('-', '_').uppercase().ifEmpty { null }
        val steps = onboarding.getAsJsonObject("journeys")[query["journey"] ?: "onboarding"]?.asJsonArray?.map { it.asString }.orEmpty()
        val done = onboarding.getAsJsonArray("done")
        return when (method) {
            "GET" -> 200 to state(step ?: next(steps), steps)
            "POST", "PUT" -> {
                step ?: return 404 to null
                onboarding.getAsJsonObject("errors")[step]?.let { return 400 to it }
                onboarding.getAsJsonObject("answers").add(step, body.deepCopy().apply {
                    query.filterKeys { it != "journey" }.forEach { (key, value) -> addProperty(key, value) }
                })
                if (step !in done.map { it.asString }) done.add(step)
                200 to state(next(steps), steps)
            }
            else -> 405 to null
        }
    }

    private fun next(steps: List<String>): String = done().let { done -> steps.firstOrNull { it !in done } ?: "" }

    private fun done(): List<String> = onboarding.getAsJsonArray("done").map { it.asString }

    private fun state(next: String, steps: List<String>) = JsonObject().apply {
        addProperty("next", next)
        payload(next)?.let { add("payload", it) }
        add("previous", JsonArray().apply {
            steps.filter { it in done() && it != next }.forEach { name ->
                add(JsonObject().apply { addProperty("name", name); payload(name)?.let { add("payload", it) } })
            }
        })
    }

    private fun payload(step: String): JsonElement? = onboarding.getAsJsonObject("payloads")[step]

    private companion object {
        const val PREFIX = "account-onboarding-orchestrator/"
    }
}
