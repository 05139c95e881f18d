package com.zalvetec.carddetails

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

/**
 * The stand-in backend's seed (stubs/backend/seed.json) with the wallet's card as the cards [ids] (the first one the
 * selected one, the Nth ending in 123N), then changed by [change].
 */
fun seedWithCards(vararg ids: String, change: JsonObject.() -> Unit = {}): String {
    val seed = JsonParser.parseString(File("../stubs/backend/seed.json").readText()).asJsonObject
    val items = seed.getAsJsonObject("wallet").getAsJsonArray("walletItems")
    val card = items[0].asJsonObject
    while (items.size() > 0) items.remove(0)
    ids.forEachIndexed { index, id ->
        items.add(card.deepCopy().apply {
            addProperty("id", id); addProperty("nickname", "Card $id"); addProperty("isSelected", index == 0)
            getAsJsonObject("cardDetails").apply { addProperty("fundingSourceId", id); addProperty("lastFour", "123$index") }
        })
    }
    return seed.apply(change).toString()
}
