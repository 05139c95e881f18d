package backend

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject

/**
 * The plan changes the gateway takes (subscriptionPayment(accountID, request)), kept in the store's subscriptionPayments,
 * and the revert of a pending downgrade (revertPendingDowngrade(accountID)).
 */
object SubscriptionMutations {
    val rules: Map<String, MutationHandler> = mapOf(
        // A change that charges a card is refused (no card payment is taken here); one that charges nothing (a
        // downgrade) is kept with its product, plan and design, and answered with the confirmation's title and message.
        "subscriptionPayment" to { store, args ->
            val request = args["request"].asJsonObject
            if (request["paymentCardID"]?.takeUnless { it.isJsonNull } != null) {
                throw ServerRefusal("No card payment is taken here", JsonObject().apply {
                    addProperty("title", "Payment declined")
                    addProperty("message", "Your card could not be charged.")
                })
            }
            val payments = store.getAsJsonArray("subscriptionPayments") ?: JsonArray().also { store.add("subscriptionPayments", it) }
            payments.add(request.deepCopy())
            JsonObject().apply {
                addProperty("title", "Plan changed")
                addProperty("message", "Your new plan starts at the end of this billing period.")
            }
        },
        // A plan that ends at its subscriptionEndDate (PaymentCancelledState, a downgrade pending) goes on: its next
        // payment is due that day, of the amount its cancelled state keeps (nextPaymentAmount), and the downgrades kept
        // in subscriptionPayments are dropped. A plan with no pending downgrade is refused.
        "revertPendingDowngrade" to { store, _ ->
            val paymentDetails = GraphQl.find(store, "subscriptionPlanDetails")?.asJsonObject?.getAsJsonObject("paymentDetails")
            val cancelled = paymentDetails?.getAsJsonObject("paymentState")
                ?.takeIf { it["__typename"]?.asString == "PaymentCancelledState" && it["canCancel"]?.asBoolean == true }
                ?: throw ServerRefusal("No pending downgrade", JsonObject())
            paymentDetails.add("paymentState", JsonObject().apply {
                addProperty("__typename", "PaymentSuccessState")
                add("nextPaymentDate", cancelled["subscriptionEndDate"])
                add("nextPaymentAmount", cancelled["nextPaymentAmount"])
            })
            store.remove("subscriptionPayments")
            JsonObject().apply { add("productID", JsonNull.INSTANCE) }
        },
    )
}
