package backend

import com.google.gson.JsonObject

/** A new billing address for the issued card: kept as the card's billingAddress (user.curveCard). */
object AddressMutations {
    val rules: Map<String, MutationHandler> = mapOf(
        "updatePIIAddresses" to { store, args ->
            val address = args["address"].asJsonObject
            val user = GraphQl.find(store, "user")?.asJsonObject ?: JsonObject().also { store.add("user", it) }
            val card = user.getAsJsonObject("curveCard") ?: JsonObject().also { user.add("curveCard", it) }
            card.add("billingAddress", address.deepCopy())
            address.deepCopy().apply { addProperty("__typename", "Address") }
        },
    )
}
