package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.UUID

/** The balance transfer ("refi") mutation. */
object RefiMutations {
    val rules: Map<String, MutationHandler> = mapOf(
        // A balance transfer moves eligible transactions of the original funding source to the target: each must be
        // in listBalanceTransferEligibleTransactions (and leaves it); the transfer is kept in balanceTransfers.
        "createBalanceTransfer" to { store, args ->
            val input = args["input"].asJsonObject
            val eligible = GraphQl.find(store, "listBalanceTransferEligibleTransactions")?.takeIf { it.isJsonArray }?.asJsonArray
                ?: JsonArray()
            val ids = input.getAsJsonArray("transactionIDs")
            if (ids.isEmpty || ids.any { id -> eligible.none { it.asJsonObject["id"] == id } }) {
                throw IllegalStateException("Transaction not eligible")
            }
            eligible.removeAll { it.asJsonObject["id"] in ids }
            val transfers = GraphQl.find(store, "balanceTransfers")?.takeIf { it.isJsonArray }?.asJsonArray
                ?: JsonArray().also { store.add("balanceTransfers", it) }
            input.deepCopy().apply {
                addProperty("id", UUID.randomUUID().toString())
                addProperty("captureStatus", "BALANCE_OPERATION_STATUS_PENDING")
                addProperty("status", "BALANCE_TRANSFER_STATUS_INITIATED")
                transfers.add(this)
            }
        },
    )
}
