package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.util.UUID

/**
 * Smart rules made for a merchant category or for merchants, and deleted, in the customer's rules (listSmartRulesV2), a
 * new one refused while a rule of its kind on the same card covers one of its categories or merchants; the rules
 * reordered by type; all rules switched on or off.
 */
object SmartRuleMutations {
    private fun rules(store: JsonObject) = GraphQl.find(store, "listSmartRulesV2")?.takeIf { it.isJsonArray }?.asJsonArray
        ?: JsonArray().also { store.add("listSmartRulesV2", it) }

    /** The merchant categories of the store (getMerchantCategories), each with its merchants. */
    private fun categories(store: JsonObject) = GraphQl.find(store, "getMerchantCategories")?.asJsonObject
        ?.getAsJsonArray("merchantCategories")?.map { it.asJsonObject } ?: emptyList()

    private fun merchants(category: JsonObject) = category.getAsJsonArray("merchants")?.map { it.asJsonObject } ?: emptyList()

    /** The store's entries of [list] (under getMerchantCategories) whose id is one of [ids]. */
    private fun byIds(store: JsonObject, ids: JsonArray, pick: (JsonObject) -> List<JsonObject>): JsonArray {
        val all = categories(store).flatMap(pick)
        return JsonArray().apply { ids.forEach { id -> all.firstOrNull { it["id"]?.asString == id.asString }?.let { add(it) } } }
    }

    /** Refuses a new rule of [type] on the card of [input] while one of the customer's covers one of its [key] entries (ids). */
    private fun refuseOverlap(store: JsonObject, type: String, input: JsonObject, key: String, ruleKey: String) {
        val asked = input.getAsJsonArray(key)?.map { it.asString }?.toSet() ?: return
        rules(store).map { it.asJsonObject }.firstOrNull { rule ->
            rule["type"]?.asString == type && rule["fundingSourceID"] == input["funding_source_id"] &&
                rule.getAsJsonArray(ruleKey)?.any { it.asJsonObject["id"].asString in asked } == true
        }?.let {
            // The app tells the overlap by this in the error's message and finds the rule by the extensions' smartRuleID.
            throw ServerRefusal("conflicting_smart_rule", JsonObject().apply { add("smartRuleID", it["id"]) })
        }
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

    /** The merchants of the store's categories (of category_ids, if given) whose name holds merchant_name_query, ignoring case. */
    val queries: Map<String, MutationHandler> = mapOf(
        "searchMerchants" to { store, args ->
            val categoryIds = args["category_ids"]?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }
            val query = args["merchant_name_query"]?.asString.orEmpty()
            JsonArray().apply {
                categories(store).filter { categoryIds == null || it["id"].asString in categoryIds }.flatMap(::merchants)
                    .filter { it["name"].asString.contains(query, ignoreCase = true) }.distinctBy { it["id"] }.forEach { add(it) }
            }
        },
    )

    val rules: Map<String, MutationHandler> = mapOf(
        "createCategorySmartRule" to { store, args ->
            val input = args["data"].asJsonObject
            refuseOverlap(store, "TRANSACTION_CATEGORY", input, "transaction_categories", "merchantCategories")
            rule("TRANSACTION_CATEGORY", input) {
                add("merchantCategories", byIds(store, input.getAsJsonArray("transaction_categories")) { listOf(it) })
            }.also { rules(store).add(it) }
        },
        "createMerchantSmartRule" to { store, args ->
            val input = args["data"].asJsonObject
            refuseOverlap(store, "MERCHANT", input, "merchants", "merchants")
            rule("MERCHANT", input) {
                // The rule lists its merchants with logoUrl, where the categories call it logoURL.
                add("merchants", byIds(store, input.getAsJsonArray("merchants"), ::merchants)
                    .onEach { it.asJsonObject.add("logoUrl", it.asJsonObject["logoURL"]) })
            }.also { rules(store).add(it) }
        },
        "deleteSmartRule" to { store, args ->
            val id = args["data"].asJsonObject["smartRuleID"]
            JsonPrimitive(rules(store).removeAll { it.asJsonObject["id"] == id })
        },
        // The ranks order the customer's rules by their type (the list shows the types in the order of their first rules).
        "sortSmartRule" to { store, args ->
            val ranks = args["data"].asJsonObject.getAsJsonArray("smart_rule_ranks")
                ?.associate { it.asJsonObject["smart_rule_type"].asString to it.asJsonObject["rank"].asInt } ?: emptyMap()
            val rules = rules(store)
            val sorted = rules.sortedBy { ranks[it.asJsonObject["type"].asString] ?: Int.MAX_VALUE }
            while (rules.size() > 0) rules.remove(0)
            sorted.forEach { rules.add(it) }
            JsonPrimitive(true)
        },
        // Switching all the customer's rules on or off is the answer of isSmartRulesEnabled from then on.
        "toggleSmartRules" to { store, args ->
            store.add("isSmartRulesEnabled", args["data"].asJsonObject["enable"])
            JsonPrimitive(true)
        },
    )
}
