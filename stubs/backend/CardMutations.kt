package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.time.LocalDate
import kotlin.random.Random

/** The issued card's mutations that need more than the generic rule. */
object CardMutations {
    /** A refusal whose GraphQL error message is [reason] itself (the app matches it by name). */
    private class Refusal(private val reason: String) : Exception(reason) {
        override fun toString() = reason
    }

    private fun cardStatus(store: JsonObject, status: Int): JsonObject {
        val card = GraphQl.find(store, "curveCard")!!.asJsonObject
        card.addProperty("status", status)
        return JsonObject().apply { addProperty("status", status) }
    }

    private fun unblock(store: JsonObject, what: String): JsonPrimitive {
        (GraphQl.find(store, "curveCardBlocked") as? JsonArray)
            ?.removeAll { it.asJsonObject["payload"]?.asJsonObject?.get("reason")?.asString == "CURVE_CARD_BLOCKED_REASON_$what" }
        return JsonPrimitive(true)
    }

    val rules: Map<String, MutationHandler> = mapOf(
        // Unblocking the PIN or the CVC after too many wrong tries: the card's block of that reason leaves the pending
        // actions (getPendingActions.curveCardBlocked); the gateway answers true when it is done.
        "curveCardUnblockPIN" to { store, _ -> unblock(store, "PIN") },
        "curveCardUnblockCVC" to { store, _ -> unblock(store, "CVC") },
        // Freezing and unfreezing the card: its status turns BLOCKED (2) or back to ACTIVE (1); the answer carries it.
        "blockCard" to { store, _ -> cardStatus(store, 2) },
        "unblockCard" to { store, _ -> cardStatus(store, 1) },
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
        // Ordering the physical card: the order (funding card, paid or not) is kept on the store's curveCard under the
        // card id asked for; delivery is estimated a week from today (an ISO date, as the app parses it).
        "requestPhysicalCard" to { store, args ->
            val request = args["request"].asJsonObject
            val card = GraphQl.find(store, "curveCard")!!.asJsonObject
            if (card["globalId"] != request["curveCardId"]) throw Refusal("CURVE_CARD_NOT_FOUND")
            card.add("physicalCardOrder", request.deepCopy())
            JsonObject().apply { addProperty("estimatedDelivery", LocalDate.now().plusDays(7).toString()) }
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
