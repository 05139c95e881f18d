package backend

import com.google.gson.JsonObject

/**
 * The customer's automatic credit repayment (directCredit.automaticPayment in the store, with the successMessage that
 * setting it up answers): setting it up marks the picked amount, day and card and turns it on; deleting it turns it off.
 */
object DirectCreditMutations {
    private fun holder(store: JsonObject) = GraphQl.find(store, "directCredit")!!.asJsonObject.getAsJsonObject("automaticPayment")

    private fun JsonObject.pick(list: String, key: String, id: JsonObject.() -> Boolean) =
        getAsJsonArray(list).map { it.asJsonObject }.onEach { it.addProperty(key, it.id()) }.first { it.id() }

    val rules: Map<String, MutationHandler> = mapOf(
        "setDirectCreditAutomaticPaymentConfig" to { store, args ->
            val payment = holder(store)
            payment.addProperty("enabled", true)
            payment.getAsJsonObject("paymentAmount").pick("paymentOptions", "isSelected") { this["id"] == args["paymentAmountOptionID"] }
                .getAsJsonObject("input").getAsJsonObject("initialValue").let { value -> args["paymentAmount"].asJsonObject.entrySet().forEach { value.add(it.key, it.value) } }
            payment.getAsJsonObject("paymentDate").pick("dateOptions", "isSelected") { this["id"] == args["paymentDateOptionID"] }
                .add("selectedCalendarDay", args["paymentDay"])
            payment.getAsJsonObject("repaymentMethod").pick("paymentMethods", "isSelected") { this["fundingSourceID"] == args["fundingSourceID"] }
            JsonObject().apply { add("successMessage", holder(store)["successMessage"]); add("automaticPayment", holder(store)) }
        },
        "deleteDirectCreditAutomaticPaymentConfig" to { store, _ ->
            holder(store).addProperty("enabled", false)
            JsonObject().apply { add("automaticPayment", holder(store)) }
        },
    )
}
