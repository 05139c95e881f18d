package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/** The launchpad's dismissal (launchpad(accountID) { setDismissed(input: {ids}) }), a rule of the launchpad namespace. */
object LaunchpadMutations {
    val rules: Map<String, MutationHandler> = mapOf(
        // Dismissed items leave the launchpad's buttons and banners (launchpad.launchpad in the store), so the next
        // query omits them; the answer is what is left. An id the launchpad doesn't hold is an error.
        "setDismissed" to { store, args ->
            val launchpad = GraphQl.find(store, "launchpad")!!.asJsonObject.getAsJsonObject("launchpad")
            val ids = args["input"].asJsonObject.getAsJsonArray("ids") ?: JsonArray()
            val lists = listOf("buttons", "banners").map { launchpad.getAsJsonArray(it) ?: JsonArray().also { list -> launchpad.add(it, list) } }
            val dismissed = lists.sumOf { list -> list.count { it.asJsonObject["id"] in ids }.also { list.removeAll { it.asJsonObject["id"] in ids } } }
            if (dismissed == 0) throw IllegalStateException("No launchpad item $ids")
            JsonObject().apply { add("buttons", lists[0]); add("banners", lists[1]) }
        },
    )
}
