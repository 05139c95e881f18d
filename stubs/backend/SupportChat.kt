// The stand-in backend (not the app's servers): the support chat's server (host support.localhost) and its
// side of the realtime channel. One customer at a time: the last one identified. Conversations get a realtime
// channel in the customer's channel group; a message posted is published on that channel (so the app's
// subscribed clients receive it) and kept in its history.
package backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pubnub.api.PNConfiguration
import com.pubnub.api.PubNub
import com.pubnub.api.UserId
import java.time.Instant
import java.util.UUID

class SupportChat(private val store: JsonObject) {

    /** support.*: org (the SDK's API key), settings, customer (id, token, attributes), conversations, messages. */
    private val support: JsonObject
        get() = (store.getAsJsonObject("support") ?: JsonObject().also { store.add("support", it) }).apply {
            if (!has("org")) addProperty("org", "no_op")
            if (!has("settings")) add("settings", JsonParser.parseString(DEFAULT_SETTINGS))
            if (!has("conversations")) add("conversations", JsonObject())
            if (!has("messages")) add("messages", JsonObject())
        }

    private val settings get() = support.getAsJsonObject("settings")
    private val keyset get() = settings.getAsJsonObject("sharedPubNubKeySet")
    private val customerId get() = support.getAsJsonObject("customer")?.get("id")?.asString

    private val server by lazy {
        PubNub(PNConfiguration(UserId("support-server")).apply {
            publishKey = keyset["publishKey"].asString
            subscribeKey = keyset["subscribeKey"].asString
        })
    }

    fun answer(method: String, path: String, query: Map<String, String?>, body: JsonObject): Pair<Int, JsonElement?>? {
        if (!path.startsWith("support/")) return null
        val route = path.removePrefix("support/")
        val conversation = Regex("c/v1/chat/conversations/([^/]+)").matchEntire(route)?.groupValues?.get(1)
        return when {
            method == "GET" && route == "p/v1/chat/settings" -> 200 to settings
            method == "GET" && route == "c/v1/tracking/tokens/current" -> 200 to customer(null)
            method == "POST" && route == "c/v1/identity" -> 200 to customer(body["externalToken"]?.asString).deepCopy().apply {
                addProperty("customerId", get("id").asString); remove("id"); remove("custom")
                addProperty("verified", true); addProperty("createdAt", now()); addProperty("updatedAt", now()); addProperty("verifiedAt", now())
            }
            method == "PATCH" && route == "c/v1/customers/current" -> {
                val custom = support.getAsJsonObject("customer")?.getAsJsonObject("custom") ?: return 401 to null
                body.getAsJsonObject("custom")?.entrySet()?.forEach { custom.add(it.key, it.value) }
                200 to document("customer", customerId!!, custom)
            }
            method == "POST" && route == "c/v1/pubnub/auth" -> 200 to JsonObject().apply {
                addProperty("ttl", 3_600_000.0)
                add("sharedKeyset", keyset.deepCopy().apply { addProperty("token", "pubnub-${customerId}") })
                add("orgKeysets", JsonArray())
            }
            method == "GET" && route == "c/v1/chat/conversations" ->
                200 to JsonObject().apply { add("data", JsonArray().apply { conversations().entrySet().forEach { add(chatSession(it.key)["data"]) } }) }
            method == "POST" && route == "c/v1/chat/conversations" -> 201 to createConversation(body)
            method == "GET" && route == "c/v1/chat/conversations/unread-counts" -> 200 to JsonObject()
            method == "GET" && conversation != null ->
                if (conversations().has(conversation)) 200 to chatSession(conversation) else 404 to null
            method == "PATCH" && conversation != null -> {
                val attributes = conversations().getAsJsonObject(conversation) ?: return 404 to null
                if (body["locked"]?.asBoolean == true) {
                    attributes.addProperty("lockedAt", now()); attributes.addProperty("lockedByCustomer", true)
                    attributes.add("lockReason", body["lockReason"])
                }
                200 to chatSession(conversation)
            }
            method == "POST" && route == "c/v1/chat/messages" -> postMessage(body)
            // A satisfaction form's answers are kept under support.satisfactionResponses by the form's id.
            method == "POST" && route.startsWith("c/v1/chat/satisfaction-responses/") -> {
                val id = route.substringAfterLast('/')
                val responses = support.getAsJsonObject("satisfactionResponses") ?: JsonObject().also { support.add("satisfactionResponses", it) }
                responses.add(id, body)
                200 to JsonObject().apply { addProperty("id", id) }
            }
            method == "GET" && route.matches(Regex("c/v1/chat/conversations/[^/]+/messages")) -> {
                val id = route.split('/')[4]
                200 to JsonObject().apply {
                    add("data", JsonArray().apply {
                        messages(id).forEach { message ->
                            add(document("chat_message", message.asJsonObject["id"].asString, message.asJsonObject))
                        }
                    })
                }
            }
            method in listOf("PATCH", "POST") && route.startsWith("c/v1/chat/conversations/") -> 200 to JsonObject()
            else -> null
        }
    }

    /** The customer identified by [externalToken] (the app's token for the chat), or the one already known. */
    private fun customer(externalToken: String?): JsonObject {
        val current = support.getAsJsonObject("customer")
        if (current != null && (externalToken == null || current["externalToken"]?.asString == externalToken)) return current
        return JsonObject().apply {
            addProperty("id", UUID.randomUUID().toString().replace("-", ""))
            addProperty("token", "tt-" + UUID.randomUUID())
            addProperty("externalToken", externalToken)
            add("custom", JsonObject())
        }.also { support.add("customer", it) }
    }

    private fun conversations() = support.getAsJsonObject("conversations")

    private fun messages(conversationId: String): JsonArray =
        support.getAsJsonObject("messages").getAsJsonArray(conversationId)
            ?: JsonArray().also { support.getAsJsonObject("messages").add(conversationId, it) }

    /** The realtime channel of a conversation: its id first (as the SDK's listener reads it), `.convo-<id>` last. */
    private fun channel(conversationId: String) = "$conversationId-ext.convo-$conversationId"

    private fun createConversation(body: JsonObject): JsonElement {
        val customer = customerId ?: return JsonObject()
        val id = UUID.randomUUID().toString().replace("-", "")
        conversations().add(id, JsonObject().apply {
            body["title"]?.let { if (!it.isJsonNull) addProperty("preview", it.asString) }
            addProperty("createdAt", now())
            addProperty("lastMessageAt", now())
            add("custom", body["custom"] ?: JsonObject())
            add("pubnub", JsonParser.parseString("""{"data":{"channels":[{"type":"conversation","name":"${channel(id)}"}]}}"""))
        })
        server.addChannelsToChannelGroup(listOf(channel(id)), "ext-convo-group-${support["org"].asString}.cust-$customer").sync()
        return chatSession(id)
    }

    private fun postMessage(body: JsonObject): Pair<Int, JsonElement?> {
        val conversationId = body["conversation"]?.asString ?: return 400 to null
        val attributes = conversations().getAsJsonObject(conversationId) ?: return 404 to null
        if (attributes.has("lockedAt")) return 423 to null
        val message = JsonObject().apply {
            addProperty("id", UUID.randomUUID().toString().replace("-", ""))
            add("body", body["body"])
            addProperty("direction", "in")
            addProperty("createdAt", now())
            addProperty("name", "dranebex.app.chat.message.receive")
        }
        // The realtime entry is read both as the message itself and as a document of type chat_message.
        message.add("data", JsonObject().apply { addProperty("type", "chat_message"); add("id", message["id"]) })
        messages(conversationId).add(message)
        attributes.addProperty("lastMessageAt", message["createdAt"].asString)
        attributes.add("preview", body["body"])
        server.publish(channel(conversationId), Gson().fromJson(message, Map::class.java)).sync()
        return 201 to message
    }

    private fun chatSession(id: String) = document("chat_session", id, conversations().getAsJsonObject(id))

    private fun document(type: String, id: String, attributes: JsonObject) = JsonObject().apply {
        add("data", JsonObject().apply {
            addProperty("type", type)
            addProperty("id", id)
            add("attributes", attributes)
        })
    }

    private fun now() = Instant.now().toString()

    private companion object {
        const val DEFAULT_SETTINGS = """{"widgetType":"chat-kb","teamName":"Support","greeting":"Hi, how can we help?",
            "kbId":"kb-1","enabled":true,"closableChat":true,"singleSessionChat":false,"noHistory":false,
            "sharedPubNubKeySet":{"publishKey":"support-pub","subscribeKey":"support-sub"}}"""
    }
}
