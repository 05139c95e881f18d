// The stand-in backend (not the app's servers): the client wallet-view service (client-walletview/...) over the
// store's wallet (the gateway's `wallet.walletItems`).
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class WalletView(private val store: JsonObject) {

    private val items: List<JsonObject>
        get() = store.getAsJsonObject("wallet")?.getAsJsonArray("walletItems")?.map { it.asJsonObject } ?: emptyList()

    /**
     * The card the customer pays with (PUT v2/wallet/userSelected/<id>): that item becomes the selected one, the others
     * not; the answer is the wallet in the service's item shape.
     */
    fun answer(method: String, path: String): Pair<Int, JsonElement?>? {
        if (method != "PUT" || !path.startsWith(SELECT)) return null
        val id = path.removePrefix(SELECT)
        if (items.none { it["id"]?.asString == id }) return 404 to null
        items.forEach { it.addProperty("isSelected", it["id"].asString == id) }
        return 200 to JsonArray().apply { items.forEach { add(item(it)) } }
    }

    /** A gateway wallet item as the wallet-view service writes it. */
    private fun item(gateway: JsonObject) = JsonObject().apply {
        add("id", gateway["id"])
        add("nickname", gateway["nickname"])
        addProperty("type", gateway["type"]?.asString?.uppercase() ?: "CARD")
        add("imageUrl", gateway["imageURL"])
        add("defaultCurrency", gateway["defaultCurrency"])
        add("supportedCurrencies", gateway["supportedCurrencies"] ?: JsonArray())
        add("balance", gateway["balance"])
        add("spent", JsonObject())
        add("balances", JsonArray())
        add("userSelected", gateway["isSelected"])
        add("removed", gateway["isRemoved"])
        add("sendEmailReceipts", gateway["isEmailReceiptEnabled"])
        gateway.getAsJsonObject("cardDetails")?.let { card ->
            add("details", JsonObject().apply {
                listOf("fundingSourceId", "nameOnCard", "firstSix", "lastFour", "expiry").forEach { add(it, card[it]) }
            })
        }
        val verification = gateway.getAsJsonObject("verification")
        add("verification", JsonObject().apply {
            addProperty("status", verification?.get("status")?.asString?.lowercase() ?: "unverified")
            addProperty("method", METHODS[verification?.get("method")?.asString] ?: "unspecified")
        })
    }

    private companion object {
        const val SELECT = "client-walletview/v2/wallet/userSelected/"
        val METHODS = mapOf("THREE_DS" to "3ds", "MICRO_CHARGE" to "microcharge", "AUTO" to "auto")
    }
}
