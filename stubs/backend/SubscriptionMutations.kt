package backend

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject

/**
 * The plan changes the gateway takes: subscriptionPayment(accountID, request), kept in the store's subscriptionPayments,
 * and revertPendingDowngrade(accountID), on the customer's subscriptionPlanDetails.
 */
object SubscriptionMutations {
    val rules: Map<String, MutationHandler> = mapOf(
        // A change that charges a card is refused (no card payment is taken here); one that charges nothing (a
        // downgrade) is kept with its product, plan and design, and answered with the confirmation's title and message.
        "subscriptionPayment" to { store, args ->
            val request = args["request"].asJsonObject
            check(request["paymentCardID"]?.takeUnless { it.isJsonNull } == null) { "No card payment is taken here" }
            val payments = store.getAsJsonArray("subscriptionPayments") ?: JsonArray().also { store.add("subscriptionPayments", it) }
            payments.add(request.deepCopy())
            JsonObject().apply {
                addProperty("title", "Plan changed")
                addProperty("message", "Your new plan starts at the end of this billing period.")
            }
        },
        // A cancelled plan (its PaymentCancelledState, which keeps the plan's price as nextPaymentAmount) goes on: it is
        // paid again on the day it would have ended. A plan that is not cancelled is an error.
        "revertPendingDowngrade" to { store, _ ->
            val payment = GraphQl.find(store, "subscriptionPlanDetails")!!.asJsonObject.getAsJsonObject("paymentDetails")
            val state = payment.getAsJsonObject("paymentState")
            check(state["__typename"].asString == "PaymentCancelledState") { "No pending downgrade" }
            payment.add("paymentState", JsonObject().apply {
                addProperty("__typename", "PaymentSuccessState")
                add("nextPaymentDate", state["subscriptionEndDate"])
                add("nextPaymentAmount", state["nextPaymentAmount"])
            })
            JsonObject().apply { add("productID", JsonNull.INSTANCE) }
        },
    )
}
