package backend

import com.google.gson.JsonObject

/** The referral mutations that need more than the generic rule. */
object ReferralMutations {
    val rules: Map<String, MutationHandler> = mapOf(
        // Inviting a friend by the hash of their phone number: a first invite takes one of the remaining invites and
        // records the hash as invited; a reminder goes only to a number already invited. The answer carries the share
        // text, the incentives' invite state and the cashback invitation counts.
        "inviteFriend" to { store, args ->
            val incentives = GraphQl.find(store, "referralIncentives")!!.asJsonObject
            val hashes = incentives.getAsJsonArray("invitedMobileNumberHashes")
            val hash = args["phoneNumberHash"]
            if (args["isReminder"]?.asBoolean == true) {
                if (!hashes.contains(hash)) throw IllegalStateException("Not invited")
            } else if (!hashes.contains(hash)) {
                if (incentives["remainingInvites"].asInt <= 0) throw IllegalStateException("No invites left")
                hashes.add(hash)
                incentives.addProperty("remainingInvites", incentives["remainingInvites"].asInt - 1)
            }
            JsonObject().apply {
                add("socialShare", incentives["socialShare"])
                add("referralIncentives", incentives)
                add("cashbackInvitation", incentives["cashbackOffer"].asJsonObject["invitations"])
            }
        },
    )
}
