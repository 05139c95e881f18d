// The stand-in backend (not the app's servers): its GraphQL gateway and client orchestrator. A request's document is
// parsed (graphql-java's parser) and its selection set walked over the customer's store; mutations change the store.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import graphql.language.ArrayValue
import graphql.language.BooleanValue
import graphql.language.Directive
import graphql.language.EnumValue
import graphql.language.Field
import graphql.language.FloatValue
import graphql.language.FragmentDefinition
import graphql.language.FragmentSpread
import graphql.language.InlineFragment
import graphql.language.IntValue
import graphql.language.ObjectValue
import graphql.language.OperationDefinition
import graphql.language.SelectionSet
import graphql.language.StringValue
import graphql.language.Value
import graphql.language.VariableReference
import graphql.parser.Parser
import java.util.UUID

/** A request the server refuses with its own words (the error's extensions, e.g. a title and message to show). */
class ServerRefusal(message: String, val extensions: JsonObject) : Exception(message)

/** A mutation whose effect on the store the generic verb-noun rule can't tell: (store, arguments) -> its payload. */
typealias MutationHandler = (store: JsonObject, args: JsonObject) -> JsonElement

class GraphQl(private val store: JsonObject) {

    /** Mutations with their own rules, by root field name; grown as the tests need them. */
    val mutations: MutableMap<String, MutationHandler> = mutableMapOf(
        // A preference is an entry {name, value} of booleanPreferences, stringPreferences or stringArrayPreferences.
        // The client orchestrator sends one preference (request: {name, enabled} or {name, stringValues}), kept in the
        // userPreferences it reads; the gateway sends lists of them by kind (input: {booleanPreferences,
        // stringPreferences, stringArrayPreferences}) and is answered with the preferences it changed, each with its type.
        "updatePreferences" to { store, args ->
            val preferences = (args["request"]?.let { find(store, "userPreferences")?.asJsonObject?.get("preferences") }
                ?: find(store, "preferences"))!!.asJsonObject
            val changes = args["request"]?.asJsonObject
                ?.let { request -> listOf((if (request.has("enabled")) "booleanPreferences" else "stringArrayPreferences") to request) }
                ?: args["input"].asJsonObject.entrySet().filter { it.value.isJsonArray }
                    .flatMap { (list, requests) -> requests.asJsonArray.map { list to it.asJsonObject } }
            val changed = JsonArray()
            for ((list, request) in changes) {
                val entries = preferences.getAsJsonArray(list) ?: JsonArray().also { preferences.add(list, it) }
                val entry = entries.map { it.asJsonObject }.firstOrNull { it["name"] == request["name"] }
                    ?: JsonObject().also { it.add("name", request["name"]); entries.add(it) }
                entry.add("value", request["enabled"] ?: request["value"] ?: request["stringValues"])
                // The fronted setting is the CURVEFRONTED preference: the fronted query reads it back.
                if (request["name"].asString == "CURVEFRONTED") find(store, "fronted")?.asJsonObject?.add("isFrontedEnabled", request["enabled"])
                changed.add(entry.deepCopy().apply { addProperty("__typename", list.removeSuffix("s").replaceFirstChar { it.uppercase() }) })
            }
            if (args.has("request")) JsonObject().apply { add("id", find(store, "customer")?.asJsonObject?.get("id")); add("preferences", preferences) }
            else JsonObject().apply { add("preferences", changed) }
        },
        // Answering an in-app payment challenge (confirm or decline) takes it off the pending actions.
        "challengeResponse" to { store, args ->
            val transactionId = args["request"].asJsonObject["transactionID"]
            val challenges = find(store, "threeDSChallenges")?.takeIf { it.isJsonArray }?.asJsonArray
            val answered = challenges?.removeAll { it.asJsonObject["payload"].asJsonObject["transactionID"] == transactionId } ?: false
            JsonPrimitive(answered)
        },
        // A new e-mail address is kept on the customer; the answer is the address.
        "updatePIIEmail" to { store, args ->
            find(store, "customer")?.asJsonObject?.add("email", args["email"])
            args["email"]
        },
        // A new mobile number is kept on the customer until its SMS code is verified; the answer is the number.
        "updatePIIMobileNumber" to { store, args ->
            find(store, "customer")?.asJsonObject?.add("pendingMobileNumber", args["mobileNumber"])
            args["mobileNumber"].deepCopy().apply { asJsonObject.addProperty("__typename", "PhoneNumber") }
        },
        // The SMS code sent for a new mobile number is the store's customer.mobileVerificationCode; once it is verified,
        // the pending number is the customer's mobile number. A wrong code is refused with an error.
        "verifyMobileNumber" to { store, args ->
            val customer = find(store, "customer")?.asJsonObject
            if (customer?.get("mobileVerificationCode") != args["code"]) throw IllegalArgumentException("Wrong verification code")
            customer?.remove("pendingMobileNumber")?.asJsonObject?.let { number ->
                customer.add("mobileNumber", number.deepCopy().apply { addProperty("verified", true) })
            }
            JsonPrimitive(true)
        },
        // A new spending-amount rule joins the customer's rules (listSmartRulesV2); the answer is the rule created.
        "createAmountLimitSmartRule" to { store, args ->
            val input = args["data"].asJsonObject
            val rules = find(store, "listSmartRulesV2")?.takeIf { it.isJsonArray }?.asJsonArray
                ?: JsonArray().also { store.add("listSmartRulesV2", it) }
            val id = UUID.randomUUID().toString()
            rules.add(JsonObject().apply {
                addProperty("id", id); addProperty("type", "AMOUNT"); add("currency", input["currency"])
                add("fundingSourceID", input["funding_source_id"]); add("amountLimits", input["amountLimits"])
            })
            JsonObject().apply {
                addProperty("type", "AMOUNT"); addProperty("smart_rule_id", id); add("funding_source_id", input["funding_source_id"])
                add("amountLimits", input["amountLimits"]); add("currency", input["currency"])
            }
        },
        // A cancelled account is marked so on the customer (if the server lets it cancel); the answer is its status.
        "cancelAccount" to { store, args ->
            val customer = find(store, "customer")?.asJsonObject
            if (customer?.get("canCancel")?.asBoolean == false) throw IllegalStateException("Account can't be cancelled")
            customer?.addProperty("status", "CANCELLED")
            customer?.add("cancelReason", args["reason"])
            JsonPrimitive("CANCELLED")
        },
        // Activating a rewards offer marks the offer with the request's id activated wherever the store holds it.
        "activateBoostOffer" to { store, args ->
            val id = args["request"].asJsonObject["id"]
            var found = false
            fun mark(element: JsonElement) {
                if (element.isJsonArray) element.asJsonArray.forEach(::mark)
                if (element.isJsonObject) element.asJsonObject.let { obj ->
                    if (obj["id"] == id && obj.has("isActivated")) { obj.addProperty("isActivated", true); found = true }
                    obj.entrySet().forEach { mark(it.value) }
                }
            }
            mark(store)
            JsonPrimitive(found)
        },
        // The cashback retailers chosen (cashback { setSelectedMerchants(input: {merchantIDs}) }) become the settings'
        // selectedMerchants, each found among those already selected or the availableMerchants' merchants, and the
        // selections' current count; the answer is the settings, which the cashback settings query reads back. An id
        // the store doesn't hold is an error.
        "setSelectedMerchants" to { store, args ->
            val cashback = find(store, "cashback")!!.asJsonObject
            val settings = cashback.getAsJsonObject("settings")
            val known = (settings.getAsJsonArray("selectedMerchants") ?: JsonArray()) +
                (cashback.getAsJsonObject("availableMerchants")?.getAsJsonArray("merchants") ?: JsonArray())
            val ids = args["input"].asJsonObject.getAsJsonArray("merchantIDs") ?: JsonArray()
            val selected = JsonArray().apply {
                ids.forEach { id -> add(known.firstOrNull { it.asJsonObject["id"] == id }?.deepCopy() ?: throw IllegalStateException("No cashback merchant $id")) }
            }
            settings.add("selectedMerchants", selected)
            settings.getAsJsonObject("selections")?.addProperty("current", selected.size())
            settings
        },
        // A new loyalty card joins the store's loyaltyCards with an id, its merchant (found by merchantID in
        // loyaltyMerchants, if any) and the times it was made.
        "createLoyaltyCard" to { store, args ->
            val input = args["input"].asJsonObject
            val cards = find(store, "loyaltyCards")?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray().also { store.add("loyaltyCards", it) }
            val merchantId = input["merchantID"]
            val merchant = (find(store, "loyaltyMerchants") as? JsonArray)?.firstOrNull { it.asJsonObject["id"] == merchantId }
            val now = java.time.Instant.now().toString()
            JsonObject().apply {
                addProperty("__typename", "LoyaltyCard")
                addProperty("id", UUID.randomUUID().toString())
                listOf("name", "type", "data").forEach { add(it, input[it]) }
                add("note", input["note"]?.takeUnless { it.isJsonNull } ?: JsonPrimitive(""))
                addProperty("showNote", false)
                add("merchant", merchant ?: JsonNull.INSTANCE)
                addProperty("createdAt", now)
                addProperty("updatedAt", now)
            }.also { cards.add(it) }
        },
        // An edited loyalty card (by loyaltyCardID in loyaltyCards) takes the input's fields and merchant; the answer is
        // the card.
        "updateLoyaltyCard" to { store, args ->
            val input = args["input"].asJsonObject
            val card = (find(store, "loyaltyCards") as? JsonArray)?.map { it.asJsonObject }?.firstOrNull { it["id"] == args["loyaltyCardID"] }
                ?: throw IllegalStateException("No loyalty card ${args["loyaltyCardID"]}")
            val merchant = (find(store, "loyaltyMerchants") as? JsonArray)?.firstOrNull { it.asJsonObject["id"] == input["merchantID"] }
            listOf("name", "type", "data", "note").forEach { card.add(it, input[it]) }
            card.add("merchant", merchant ?: JsonNull.INSTANCE)
            card.addProperty("updatedAt", java.time.Instant.now().toString())
            card
        },
        // Deleting a loyalty card takes it out of loyaltyCards; the answer tells whether there was one.
        "deleteLoyaltyCard" to { store, args ->
            val id = args["loyaltyCardID"]
            val cards = find(store, "loyaltyCards")?.takeIf { it.isJsonArray }?.asJsonArray
            JsonPrimitive(cards?.removeAll { it.asJsonObject["id"] == id } ?: false)
        },
    )

    /** Root query fields whose answer the store can't hold as it is, by name: (store, arguments) -> the answer. */
    val queries: MutableMap<String, MutationHandler> = mutableMapOf()

    init {
        queries.putAll(SmartRuleMutations.queries)
        queries.putAll(OpenBankingMutations.queries)
        mutations.putAll(CardMutations.rules)
        mutations.putAll(SmartRuleMutations.rules)
        mutations.putAll(AddressMutations.rules)
        mutations.putAll(OpenBankingMutations.rules)
        mutations.putAll(DirectCreditMutations.rules)
        mutations.putAll(ReferralMutations.rules)
        mutations.putAll(PayPalMutations.rules)
        mutations.putAll(RefiMutations.rules)
        mutations.putAll(IdentityMutations.rules)
        mutations.putAll(LaunchpadMutations.rules)
        mutations.putAll(CreditMutations.rules)
        mutations.putAll(GbitMutations.rules)
        mutations.putAll(SubscriptionMutations.rules)
    }

    private lateinit var variables: JsonObject
    private lateinit var fragments: Map<String, FragmentDefinition>
    private lateinit var typeNames: Set<String>
    private var mutation = false

    /** Answers one request {operationName, query, variables} with {data} or {errors}. */
    fun execute(request: JsonObject): JsonObject = try {
        val document = Parser().parseDocument(request["query"].asString)
        val name = request["operationName"]?.takeUnless { it.isJsonNull }?.asString
        val operation = document.getDefinitionsOfType(OperationDefinition::class.java).first { name == null || it.name == name }
        variables = request["variables"]?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        fragments = document.getDefinitionsOfType(FragmentDefinition::class.java).associateBy { it.name }
        typeNames = mutableSetOf<String>().also { collectTypeNames(store, it) }
        mutation = operation.operation == OperationDefinition.Operation.MUTATION
        val root = if (mutation) mutate(operation.selectionSet) else store
        JsonObject().apply { add("data", select(root, operation.selectionSet, operation.operation.name.lowercase().replaceFirstChar { it.uppercase() })) }
    } catch (e: Exception) {
        JsonObject().apply {
            add("errors", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("message", e.toString())
                    if (e is ServerRefusal) add("extensions", e.extensions)
                })
            })
        }
    }

    /** Runs each root field of a mutation on the store and returns their payloads by field name. */
    private fun mutate(selections: SelectionSet): JsonObject = JsonObject().apply {
        for (field in selections.selections.filterIsInstance<Field>()) {
            val args = arguments(field)
            add(field.name, mutations[field.name]?.invoke(store, args) ?: namespace(field) ?: verbNoun(field.name, args))
        }
    }

    /** A namespace field (paypal(accountID) { createPaypalFundingSource(input) }) whose own fields have rules. */
    private fun namespace(field: Field): JsonObject? = field.selectionSet?.selections?.filterIsInstance<Field>()
        ?.filter { it.name in mutations }?.takeIf { it.isNotEmpty() }
        ?.let { inner -> JsonObject().apply { inner.forEach { add(it.name, mutations[it.name]!!.invoke(store, arguments(it))) } } }

    /**
     * The generic mutation: updateX/setX/... merge the arguments' input into the store's X, createX/addX add it to
     * the list Xs (with a new id), deleteX/removeX take the element with that id out; the payload is the object
     * changed, or the arguments themselves with success = true.
     */
    private fun verbNoun(name: String, args: JsonObject): JsonElement {
        val verb = VERBS.firstOrNull { name.startsWith(it) && name.length > it.length && name[it.length].isUpperCase() }
        val noun = verb?.let { name.removePrefix(it).replaceFirstChar { c -> c.lowercase() } }
        val input = args.entrySet().singleOrNull()?.value?.takeIf { it.isJsonObject }?.asJsonObject ?: args
        val target = noun?.let { find(store, it) ?: find(store, it + "s") }
        return when {
            target == null -> input.deepCopy().apply { addProperty("success", true) }
            verb in listOf("create", "add") && target.isJsonArray -> input.deepCopy().also { element ->
                if (!element.has("id")) element.addProperty("id", UUID.randomUUID().toString())
                target.asJsonArray.add(element)
            }
            verb in listOf("delete", "remove") && target.isJsonArray -> {
                val id = input.entrySet().firstOrNull { it.key.endsWith("id", ignoreCase = true) }?.value
                target.asJsonArray.removeAll { it.isJsonObject && it.asJsonObject["id"] == id }
                input.deepCopy().apply { addProperty("success", true) }
            }
            target.isJsonObject -> target.asJsonObject.also { obj -> input.entrySet().forEach { obj.add(it.key, it.value) } }
            else -> input.deepCopy().apply { addProperty("success", true) }
        }
    }

    private fun select(value: JsonElement?, selections: SelectionSet?, parentField: String): JsonElement = when {
        value == null || value.isJsonNull -> JsonNull.INSTANCE
        selections == null -> value
        value.isJsonArray -> JsonArray().apply { value.asJsonArray.forEach { add(select(it, selections, parentField)) } }
        value.isJsonObject -> JsonObject().also { out -> fill(out, value.asJsonObject, selections, parentField) }
        else -> value
    }

    private fun fill(out: JsonObject, obj: JsonObject, selections: SelectionSet, parentField: String) {
        val typeName = obj["__typename"]?.asString
        for (selection in selections.selections) {
            when (selection) {
                is Field -> if (included(selection.directives)) {
                    val answer = when (selection.name) {
                        "__typename" -> JsonPrimitive(typeName ?: parentField.replaceFirstChar { it.uppercase() })
                        else -> select(resolve(obj, selection), selection.selectionSet, selection.name)
                    }
                    val previous = out[selection.resultKey]
                    if (previous != null && previous.isJsonObject && answer.isJsonObject) {
                        answer.asJsonObject.entrySet().forEach { previous.asJsonObject.add(it.key, it.value) }
                    } else out.add(selection.resultKey, answer)
                }
                is InlineFragment -> if (included(selection.directives) && applies(selection.typeCondition?.name, typeName))
                    fill(out, obj, selection.selectionSet, parentField)
                is FragmentSpread -> fragments[selection.name]?.let {
                    if (included(selection.directives) && applies(it.typeCondition.name, typeName)) fill(out, obj, it.selectionSet, parentField)
                }
            }
        }
    }

    /**
     * A field's value: the object's entry of that name; a list is narrowed to the elements whose entries match the
     * field's scalar arguments (e.g. transactions(cardId: $id)); a root field with its own rule (searchMerchants) is
     * answered by it, before any entry of that name; a missing one-of (card(id: $id)) is found by id in its plural list; a mutation's payload field
     * that it lacks is looked up in the store (e.g. preferences). A list or connection (its data) asked for with
     * filter: {statuses} holds only the elements of those statuses (loansConnection, loanApplications).
     */
    private fun resolve(obj: JsonObject, field: Field): JsonElement? {
        val args = arguments(field)
        val value = queries[field.name]?.takeIf { obj === store }?.invoke(store, args) ?: obj[field.name] ?: run {
            val id = args.entrySet().firstOrNull { it.key.endsWith("id", ignoreCase = true) }?.value
            val plural = find(store, field.name + "s")
            if (id != null && plural != null && plural.isJsonArray) plural.asJsonArray.firstOrNull { it.isJsonObject && it.asJsonObject["id"] == id }
            else if (mutation) find(store, field.name) else null
        }
        val statuses = args["filter"]?.takeIf { it.isJsonObject }?.asJsonObject?.get("statuses")?.takeIf { it.isJsonArray }?.asJsonArray
        // A connection's list is its data; only a status filter narrows it.
        val list = value?.takeIf { statuses != null && it.isJsonObject }?.asJsonObject?.get("data") ?: value
        if (list == null || !list.isJsonArray) return value
        val filters = args.entrySet().filter { it.value.isJsonPrimitive }
        val narrowed = JsonArray().apply {
            list.asJsonArray.filter { element ->
                !element.isJsonObject || (filters.all { (key, arg) -> element.asJsonObject[key].let { it == null || it == arg } } &&
                    (statuses == null || element.asJsonObject["status"].let { it == null || it in statuses }))
            }.forEach { add(it) }
        }
        return if (list === value) narrowed else value!!.deepCopy().asJsonObject.apply { add("data", narrowed) }
    }

    /** A fragment applies to an object of its type, to one without __typename, and for an abstract type (one no object in the store has). */
    private fun applies(condition: String?, typeName: String?) =
        condition == null || typeName == null || condition == typeName || condition !in typeNames

    private fun included(directives: List<Directive>) = directives.all { directive ->
        val condition = directive.getArgument("if")?.let { value(it.value).asBoolean }
        when (directive.name) {
            "include" -> condition != false
            "skip" -> condition != true
            else -> true
        }
    }

    private fun arguments(field: Field) = JsonObject().apply { field.arguments.forEach { add(it.name, value(it.value)) } }

    private fun value(value: Value<*>): JsonElement = when (value) {
        is VariableReference -> variables[value.name] ?: JsonNull.INSTANCE
        is StringValue -> JsonPrimitive(value.value)
        is IntValue -> JsonPrimitive(value.value)
        is FloatValue -> JsonPrimitive(value.value)
        is BooleanValue -> JsonPrimitive(value.isValue)
        is EnumValue -> JsonPrimitive(value.name)
        is ArrayValue -> JsonArray().apply { value.values.forEach { add(value(it)) } }
        is ObjectValue -> JsonObject().apply { value.objectFields.forEach { add(it.name, value(it.value)) } }
        else -> JsonNull.INSTANCE
    }

    private fun collectTypeNames(element: JsonElement, into: MutableSet<String>) {
        when {
            element.isJsonObject -> element.asJsonObject.entrySet().forEach { (key, value) ->
                if (key == "__typename") into.add(value.asString) else collectTypeNames(value, into)
            }
            element.isJsonArray -> element.asJsonArray.forEach { collectTypeNames(it, into) }
        }
    }

    companion object {
        private val VERBS = listOf("update", "set", "change", "toggle", "create", "add", "delete", "remove", "activate", "confirm")

        /** The first entry named [key] in the store, depth first. */
        fun find(element: JsonElement, key: String): JsonElement? {
            if (element.isJsonObject) {
                element.asJsonObject[key]?.let { return it }
                element.asJsonObject.entrySet().forEach { (_, value) -> find(value, key)?.let { return it } }
            } else if (element.isJsonArray) element.asJsonArray.forEach { value -> find(value, key)?.let { return it } }
            return null
        }
    }
}
