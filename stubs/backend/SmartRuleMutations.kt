package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.util.UUID

/** Smart rules made for a merchant category or for merchants, and deleted, in the customer's rules (listSmartRulesV2); all rules switched on or off. */
object SmartRuleMutations {
    private fun rules(store: JsonObject) = GraphQl.find(store, "listSmartRulesV2")?.takeIf { it.isJsonArray }?.asJsonArray
        ?: JsonArray().also { store.add("listSmartRulesV2", it) }

    /** The store's entries of [list] (under getMerchantCategories) whose id is one of [ids]. */
    private fun byIds(store: JsonObject, ids: JsonArray, pick: (JsonObject) -> List<JsonObject>): JsonArray {
        val all = GraphQl.find(store, "getMerchantCategories")?.asJsonObject?.getAsJsonArray("merchantCategories")
            ?.flatMap { pick(it.asJsonObject) } ?: emptyList()
        return JsonArray().apply { ids.forEach { id -> all.firstOrNull { it["id"]?.asString == id.asString }?.let { add(it) } } }
    }

    private fun rule(type: String, input: JsonObject, build: JsonObject.() -> Unit): JsonObject {
        val id = UUID.randomUUID().toString()
        return JsonObject().apply {
            addProperty("id", id); addProperty("smart_rule_id", id); addProperty("type", type)
            addProperty("currency", "GBP"); add("fundingSourceID", input["funding_source_id"])
            add("funding_source_id", input["funding_source_id"]); add("amountLimits", JsonArray())
            add("transaction_categories", input["transaction_categories"] ?: JsonArray()); addProperty("description", "")
            addProperty("isEnabled", true); addProperty("isDeleted", false)
            val now = java.time.Instant.now().toString(); addProperty("createdAt", now); addProperty("updatedAt", now); build()
        }
    }

    val rules: Map<String, MutationHandler> = mapOf(
        "createCategorySmartRule" to { store, args ->
            val input = args["data"].asJsonObject
            rule("TRANSACTION_CATEGORY", input) {
                add("merchantCategories", byIds(store, input.getAsJsonArray("transaction_categories")) { listOf(it) })
            }.also { rules(store).add(it) }
        },
        "createMerchantSmartRule" to { store, args ->
            val input = args["data"].asJsonObject
            rule("TRANSACTION_MERCHANT", input) {
                // The rule lists its merchants with logoUrl, where the categories call it logoURL.
                add("merchants", byIds(store, input.getAsJsonArray("merchants")) { c -> c.getAsJsonArray("merchants")?.map { it.asJsonObject } ?: emptyList() }
                    .onEach { it.asJsonObject.add("logoUrl", it.asJsonObject["logoURL"]) })
            }.also { rules(store).add(it) }
        },
        "deleteSmartRule" to { store, args ->
            val id = args["data"].asJsonObject["smartRuleID"]
            JsonPrimitive(rules(store).removeAll { it.asJsonObject["id"] == id })
        },
        // Switching all the customer's rules on or off is the answer of isSmartRulesEnabled from then on.
        "toggleSmartRules" to { store, args ->
            store.add("isSmartRulesEnabled", args["data"].asJsonObject["enable"])
            JsonPrimitive(true)
        },
    )
}
