package backend

import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

/** The customer's bank (AISP) connections, in the store's getAispConnectionsByAccount: renewing and revoking one. */
object OpenBankingMutations {
    private fun connection(store: JsonObject, id: JsonPrimitive?) =
        GraphQl.find(store, "getAispConnectionsByAccount")?.takeIf { it.isJsonArray }?.asJsonArray
            ?.map { it.asJsonObject }?.firstOrNull { it["id"] == id }

    /** The cards eligible for a link to the account leave out the card it already carries. */
    val queries: Map<String, MutationHandler> = mapOf(
        "getEligibleFundingSourcesForLinkToAispAccount" to { store, _ ->
            val linked = GraphQl.find(store, "getAispAccountById")?.asJsonObject?.get("fundingSource")
                ?.takeIf { it.isJsonObject }?.asJsonObject?.get("fundingSourceId")
            GraphQl.find(store, "getEligibleFundingSourcesForLinkToAispAccount")?.deepCopy()?.asJsonObject
                ?.apply { getAsJsonArray("eligibleFundingSources")?.removeAll { it.asJsonObject["fundingSourceId"] == linked } }
                ?: JsonNull.INSTANCE
        },
    )

    val rules: Map<String, MutationHandler> = mapOf(
        // A connection renewed here needs no new consent at the bank: it runs for another 90 days.
        "extendAispConnection" to { store, args ->
            val found = connection(store, args["input"].asJsonObject["aispConnectionId"]?.asJsonPrimitive)
            found?.addProperty("expiresIn", 90)
            JsonObject().apply { addProperty("isExtended", found != null); add("reauthLink", JsonNull.INSTANCE) }
        },
        // Linking a funding card to a bank account: the account (getAispAccountById) then carries that eligible card; the
        // answer is the schema's LinkAispAccountToFundingSourceResult (SUCCESSFUL, or FAILED for a card not eligible).
        "linkFundingSourceToAispAccount" to { store, args ->
            val id = args["input"].asJsonObject["fundingSourceId"]
            val card = GraphQl.find(store, "getEligibleFundingSourcesForLinkToAispAccount")?.asJsonObject
                ?.getAsJsonArray("eligibleFundingSources")?.map { it.asJsonObject }?.firstOrNull { it["fundingSourceId"] == id }
            GraphQl.find(store, "getAispAccountById")?.asJsonObject?.add("fundingSource", card?.deepCopy() ?: JsonNull.INSTANCE)
            JsonPrimitive(if (card != null) "SUCCESSFUL" else "FAILED")
        },
        // Unlinking: the account carries no card any more; the answer (SUCCESSFUL/FAILED) tells whether it carried one.
        "unlinkFundingSourceToAispAccount" to { store, _ ->
            val account = GraphQl.find(store, "getAispAccountById")?.asJsonObject
            val linked = account?.get("fundingSource")?.isJsonObject == true
            account?.add("fundingSource", JsonNull.INSTANCE)
            JsonPrimitive(if (linked) "SUCCESSFUL" else "FAILED")
        },
        // A revoked connection stays listed with the status REVOKED; the answer tells whether there was one.
        "revokeAispConnection" to { store, args ->
            val found = connection(store, args["input"].asJsonObject["connectionId"]?.asJsonPrimitive)
            found?.addProperty("status", "REVOKED")
            JsonPrimitive(found != null)
        },
    )
}
