package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import kotlin.random.Random

/** The issued card's mutations that need more than the generic rule. */
object CardMutations {
    /** A refusal whose GraphQL error message is [reason] itself (the app matches it by name). */
    private class Refusal(private val reason: String) : Exception(reason) {
        override fun toString() = reason
    }

    val rules: Map<String, MutationHandler> = mapOf(
        // Unblocking the PIN or the CVC after too many wrong tries: the gateway answers true when it is done.
        "curveCardUnblockPIN" to { _, _ -> JsonPrimitive(true) },
        "curveCardUnblockCVC" to { _, _ -> JsonPrimitive(true) },
        // Activating the physical card: the last four digits must be the card's; the card turns active (the
        // orchestrator's CurveCard.status is a number, 1 = ACTIVE, as UserProfileMapper reads it) and the answer
        // carries it with its PIN (a non-null String): the store's curvePin, else a new one kept in the store.
        "activateCurveCard" to { store, args ->
            val card = GraphQl.find(store, "curveCard")!!.asJsonObject
            if (card["lastFourDigits"] != args["lastFourDigits"]) throw Refusal("INPUT_VALIDATION_EXCEPTION")
            card.addProperty("status", 1)
            val pin = GraphQl.find(store, "curvePin") ?: JsonPrimitive("%04d".format(Random.nextInt(10_000)))
                .also { store.add("curvePin", it) }
            JsonObject().apply { add("curveCard", card); add("curvePin", pin) }
        },
        // Replacing the card with a subscription's design: the card named must be the customer's main card; it is
        // marked with the reason, design and funding card of its replacement; the answer tells whether it was.
        "reissueCurveCardForSubscription" to { store, args ->
            val request = args["reissueForSubscription"].asJsonObject
            val main = GraphQl.find(store, "curveCards")?.asJsonObject?.get("main")?.takeIf { it.isJsonObject }?.asJsonObject
            val known = main != null && main["id"] == request["curveCardID"]
            if (known) main!!.add("reissue", JsonObject().apply {
                add("reason", request["reasonForReissue"]); add("designID", request["curveCardDesignID"])
                add("fundingSourceID", request["foundingSourceID"])
            })
            JsonPrimitive(known)
        },
        // A business card is issued to the customer with the employment type chosen; kept in businessCardReissues.
        "reissueBusinessCard" to { store, args ->
            val reissues = GraphQl.find(store, "businessCardReissues")?.takeIf { it.isJsonArray }?.asJsonArray
                ?: JsonArray().also { store.add("businessCardReissues", it) }
            reissues.add(args["reissueBusinessCard"].asJsonObject.deepCopy())
            JsonPrimitive(true)
        },
    )
}
