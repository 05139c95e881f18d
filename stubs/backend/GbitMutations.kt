package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.time.Instant
import java.time.temporal.ChronoUnit

/**
 * Go Back In Time (switchTransaction): a past transaction of the client API's (`rest`: v3/transactions/<id> and the
 * transaction lists) moves to another card at the amount and fees of that card's switching option
 * (transactionSwitchingOptions); the store's copies then name the new card, the card it came from and when it moved.
 */
object GbitMutations {
    /** The transaction [id] wherever the client API's resources hold it. */
    private fun copies(store: JsonObject, id: JsonElement): List<JsonObject> =
        store.getAsJsonObject("rest")?.entrySet().orEmpty().flatMap { (_, resource) ->
            when {
                !resource.isJsonObject -> emptyList()
                resource.asJsonObject["id"] == id -> listOf(resource.asJsonObject)
                else -> resource.asJsonObject.getAsJsonArray("transactions")?.map { it.asJsonObject }?.filter { it["id"] == id }.orEmpty()
            }
        }

    private fun amount(minorUnits: JsonElement?, currency: JsonElement?) = JsonObject().apply {
        addProperty("__typename", "Amount"); add("minorUnits", minorUnits); addProperty("exponent", 2); add("currency", currency)
    }

    val rules: Map<String, MutationHandler> = mapOf(
        "switchTransaction" to { store, args ->
            val id = args["transactionID"]
            val cardId = args["cardID"]
            val transactions = copies(store, JsonPrimitive(id.asString))
            val transaction = transactions.firstOrNull() ?: error("No transaction $id")
            val option = GraphQl.find(store, "transactionSwitchingOptions")?.asJsonObject?.getAsJsonArray("options")
                ?.map { it.asJsonObject }?.firstOrNull { it["cardID"] == cardId && it["available"]?.asBoolean == true }
                ?: error("The card $cardId can't take the transaction $id")
            val originalCardId = transaction["cardId"]
            val switchTime = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString()
            transactions.forEach {
                it.add("gbitOriginalCardId", originalCardId); it.add("cardId", cardId); it.addProperty("gbitDate", switchTime)
            }
            JsonObject().apply {
                add("id", id); addProperty("legacyId", id.asString.toInt()); add("cardId", cardId)
                add("amount", option["amount"]); add("fees", option["fees"] ?: JsonArray())
                add("transactionAmount", amount(transaction["transactionAmountValue"], transaction["transactionAmountCurrencyISO"]))
                add("title", transaction["title"]); add("time", transaction["transactionTime"])
                add("category", transaction["category"] ?: JsonPrimitive(0)); add("label", transaction["label"] ?: JsonPrimitive(0))
                addProperty("mcc", false); add("notes", transaction["notes"] ?: JsonPrimitive(""))
                add("hasReceiptImage", transaction["hasReceiptImage"] ?: JsonPrimitive(false)); add("direction", transaction["direction"])
                add("needsToBeSettled", transaction["needsToBeSettled"] ?: JsonPrimitive(false))
                add("transactionType", transaction["transactionType"] ?: JsonPrimitive(0)); addProperty("p2p", false)
                addProperty("switchTime", switchTime); add("originalCardId", originalCardId)
            }
        },
    )
}
