package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.time.Instant
import java.util.UUID

/** The credit part's mutations whose effect the generic verb-noun rule can't tell. */
object CreditMutations {
    /** Every object in the store whose [key] is [value], depth first. */
    private fun all(element: JsonElement, key: String, value: JsonElement): List<JsonObject> = when {
        element.isJsonObject -> element.asJsonObject.let { obj ->
            listOfNotNull(obj.takeIf { it[key] == value }) + obj.entrySet().flatMap { all(it.value, key, value) }
        }
        element.isJsonArray -> element.asJsonArray.flatMap { all(it, key, value) }
        else -> emptyList()
    }

    val rules: Map<String, MutationHandler> = mapOf(
        // A loan's repayment card becomes the wallet card (one with details) of that id; a loan or card the store
        // doesn't hold is an error.
        "changeLoanRepaymentFundingSource" to { store, args ->
            val input = args["input"].asJsonObject
            val loans = all(store, "id", input["loanID"]).filter { it.has("repaymentFundingSource") }
            val card = all(store, "id", input["fundingSourceID"]).firstOrNull { it.has("details") }
            if (loans.isEmpty() || card == null) throw IllegalStateException("No loan ${input["loanID"]} or card ${input["fundingSourceID"]}")
            loans.forEach { it.add("repaymentFundingSource", card.deepCopy()) }
            JsonPrimitive(true)
        },
        // An early repayment is a charge kept on the loan (earlyRepayments) or the credit account (charges); it
        // stays PENDING, as no card is charged here. A zero amount without currency repays the account's whole
        // early repayment amount.
        "createEarlyLoanRepayment" to { store, args ->
            val input = args["input"].asJsonObject
            val loan = all(store, "id", input["loanId"]).firstOrNull { it.has("repaymentSchedules") }
                ?: throw IllegalStateException("No loan ${input["loanId"]}")
            val card = all(store, "id", input["fundingSourceId"] ?: JsonNull.INSTANCE).firstOrNull { it.has("details") }
            charge(input["amount"].asJsonObject).apply {
                addProperty("__typename", "CreditCharge")
                addProperty("createdAt", Instant.now().toString()); addProperty("updatedAt", Instant.now().toString())
                add("fundingSource", card ?: JsonNull.INSTANCE); add("repayments", JsonArray()); add("lateRepaymentFee", JsonNull.INSTANCE)
            }.also { (loan.getAsJsonArray("earlyRepayments") ?: JsonArray().also { loan.add("earlyRepayments", it) }).add(it) }
        },
        // The credit customer's (credit.id) repayment day and repayment card for its loans; the card is the wallet card
        // of that id. The payload names the customer's account.
        "updateRepaymentDay" to { store, args ->
            val input = args["input"].asJsonObject
            creditCustomer(store, input).add("repaymentDay", input["repaymentDay"])
            JsonObject().apply { add("curveAccountId", GraphQl.find(store, "customer")!!.asJsonObject["id"]) }
        },
        "updateFundingSource" to { store, args ->
            val input = args["input"].asJsonObject
            val card = all(store, "id", input["fundingSourceId"]).firstOrNull { it.has("details") }
                ?: throw IllegalStateException("No card ${input["fundingSourceId"]}")
            creditCustomer(store, input).add("repaymentFundingSource", card.deepCopy())
            JsonObject().apply { add("curveAccountId", GraphQl.find(store, "customer")!!.asJsonObject["id"]) }
        },
        // An application for credit on the Curve card adds the credit BIN product to the customer's credit profile,
        // approved (a product already there keeps its state); the answer is the account id.
        "onboardCreditBinFaafsUser" to { store, args ->
            val customer = GraphQl.find(store, "customer")!!.asJsonObject
            val profile = customer.getAsJsonObject("creditProfile") ?: JsonObject().also { customer.add("creditProfile", it) }
            val products = profile.getAsJsonArray("products") ?: JsonArray().also { profile.add("products", it) }
            if (products.none { it.asJsonObject["name"]?.asString == "CURVE-FLEX-FAAFS-CREDIT-BIN-GBP-V1" }) products.add(JsonObject().apply {
                addProperty("name", "CURVE-FLEX-FAAFS-CREDIT-BIN-GBP-V1"); addProperty("type", "FAAFS_CREDIT_BIN")
                addProperty("productState", "APPROVED"); add("productStateDescription", JsonNull.INSTANCE)
            })
            args["input"].asJsonObject["curveAccountId"]
        },
        // The credit account's default plan length becomes the one of its terms with that length.
        "changeDefaultTermLength" to { store, args ->
            val input = args["input"].asJsonObject
            val account = all(store, "id", input["creditAccountId"]).firstOrNull { it.has("terms") }
                ?: throw IllegalStateException("No credit account ${input["creditAccountId"]}")
            val term = account.getAsJsonArray("terms").map { it.asJsonObject }.firstOrNull { it["termLength"] == input["defaultTermLength"] }
                ?: throw IllegalStateException("No ${input["defaultTermLength"]}-month term")
            account.add("defaultTerm", term.deepCopy())
            JsonObject().apply { add("defaultTerm", term.deepCopy()) }
        },
        // The credit account's terms of that id are accepted, so they are no longer offered to accept.
        "acceptCreditAccountTermsAndConditions" to { store, args ->
            val input = args["input"].asJsonObject
            val account = all(store, "id", input["creditAccountId"]).firstOrNull { it.has("termsAndConditions") }
                ?: throw IllegalStateException("No credit account ${input["creditAccountId"]}")
            val terms = all(account["termsAndConditions"], "id", input["termsAndConditionsId"]).firstOrNull()
                ?: throw IllegalStateException("No terms ${input["termsAndConditionsId"]}")
            terms.addProperty("allowUserToAccept", false)
            JsonPrimitive("ACCEPTED")
        },
        "createEarlyCharge" to { store, args ->
            val input = args["input"].asJsonObject
            val accounts = GraphQl.find(store, "credit")!!.asJsonObject.getAsJsonArray("accounts").map { it.asJsonObject }
            val account = accounts.firstOrNull { it["id"] == input["creditAccountId"] } ?: accounts.first()
            val amount = input["amount"].asJsonObject.takeUnless { it["minorUnits"].asInt == 0 && it["currency"].asString.isEmpty() }
                ?: account.getAsJsonObject("earlyRepaymentAmount").getAsJsonObject("totalAmount")
            charge(amount).apply { add("fundingSourceId", input["fundingSourceId"]) }
                .also { (account.getAsJsonArray("charges") ?: JsonArray().also { account.add("charges", it) }).add(it) }
        },
        // A loan that permits it is cancelled: it stays PENDING_CANCELLED (until the cancellation is settled) with no
        // more actions permitted; the payload is the loan.
        "cancelLoan" to { store, args ->
            val input = args["input"].asJsonObject
            val loan = all(store, "id", input["id"]).firstOrNull { it.has("repaymentSchedules") }
                ?: throw IllegalStateException("No loan ${input["id"]}")
            if (loan.getAsJsonArray("permittedActions")?.contains(JsonPrimitive("CANCEL_LOAN")) != true) {
                throw IllegalStateException("Loan ${input["id"]} can't be cancelled")
            }
            loan.addProperty("status", "PENDING_CANCELLED")
            loan.add("permittedActions", JsonArray())
            loan.addProperty("updatedAt", Instant.now().toString())
            loan
        },
        // A repayment of the credit account (an overdue one) is a charge kept on the account (charges), taken from the
        // card the input names or else the credit customer's repayment card; it stays PENDING, as no card is charged.
        "createCharge" to { store, args ->
            val input = args["input"].asJsonObject
            val credit = GraphQl.find(store, "credit")!!.asJsonObject
            val account = credit.getAsJsonArray("accounts").map { it.asJsonObject }.firstOrNull { it["id"] == input["creditAccountId"] }
                ?: throw IllegalStateException("No credit account ${input["creditAccountId"]}")
            val card = input["fundingSourceId"]?.takeUnless { it.isJsonNull }?.let { id -> all(store, "id", id).firstOrNull { it.has("details") } }
                ?: credit["repaymentFundingSource"]?.takeUnless { it.isJsonNull } ?: throw IllegalStateException("No repayment card")
            charge(input["amount"].asJsonObject).apply {
                addProperty("__typename", "CreditCharge")
                addProperty("createdAt", Instant.now().toString()); addProperty("updatedAt", Instant.now().toString())
                add("fundingSource", card.deepCopy()); add("repayments", JsonArray()); add("lateRepaymentFee", JsonNull.INSTANCE)
            }.also { (account.getAsJsonArray("charges") ?: JsonArray().also { account.add("charges", it) }).add(it) }
        },
    )

    private fun creditCustomer(store: JsonElement, input: JsonObject) = GraphQl.find(store, "credit")!!.asJsonObject
        .takeIf { it["id"] == input["customerId"] } ?: throw IllegalStateException("No credit customer ${input["customerId"]}")

    private fun charge(amount: JsonObject) = JsonObject().apply {
        addProperty("id", UUID.randomUUID().toString())
        addProperty("status", "PENDING")
        add("amount", amount.deepCopy().apply { addProperty("__typename", "CanonicalAmount") })
    }
}
