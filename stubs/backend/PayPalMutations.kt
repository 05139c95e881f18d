package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.util.UUID

/**
 * Linking a PayPal account as a funding source (the gateway's paypal namespace): a client token for the checkout,
 * then the account the checkout's nonce stands for, kept in the store's paypalFundingSources with a new id.
 */
object PayPalMutations {
    val rules: Map<String, MutationHandler> = mapOf(
        "generateClientToken" to { store, _ ->
            JsonPrimitive("client-token-" + UUID.randomUUID()).also { store.add("paypalClientToken", it) }
        },
        "createPaypalFundingSource" to { store, args ->
            val input = args["input"].asJsonObject
            val sources = GraphQl.find(store, "paypalFundingSources")?.takeIf { it.isJsonArray }?.asJsonArray
                ?: JsonArray().also { store.add("paypalFundingSources", it) }
            val id = UUID.randomUUID().toString()
            sources.add(JsonObject().apply { addProperty("id", id); add("paymentNonce", input["paymentNonce"]); add("countryCode", input["countryCode"]) })
            JsonPrimitive(id)
        },
    )
}
