// The stand-in backend (not the app's servers): its REST services and its sign-in provider (the endpoints the
// com.auth0 SDK calls: passwordless start, code exchange, refresh, revoke, sign-up, user info).
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URLDecoder
import java.util.Base64
import java.util.UUID
import kotlin.random.Random
import okhttp3.MultipartReader
import okio.Buffer

class Rest(private val store: JsonObject) {

    /** Endpoints with their own rules, by "METHOD service/path"; grown as the tests need them. */
    val handlers: MutableMap<String, (body: JsonObject, query: Map<String, String?>) -> Pair<Int, JsonElement?>> = mutableMapOf(
        "POST auth/passwordless/start" to { body, _ ->
            val to = (body["email"] ?: body["phone_number"]).asString
            signIn.getAsJsonObject("codes").addProperty(to, "%06d".format(Random.nextInt(1_000_000)))
            200 to JsonObject()
        },
        "POST auth/oauth/token" to { body, _ -> token(body) },
        "POST auth/oauth/revoke" to { body, _ ->
            signIn.getAsJsonObject("refreshTokens").remove(body["token"].asString)
            200 to null
        },
        "POST auth/dbconnections/signup" to { body, _ ->
            200 to user(body["email"].asString).also { it.add("password", body["password"]) }
        },
        "POST account-code-verification/" to { body, _ ->
            if (signIn.has("passcode")) 409 to null else { signIn.add("passcode", body["passcode"]); 201 to null }
        },
        "PUT account-code-verification/" to { body, _ -> signIn.add("passcode", body["passcode"]); 204 to null },
        // The e-mail check before sign-up: whether an account already signs in with that e-mail.
        "POST account-user-detector/user/email" to { body, _ ->
            val exists = signIn.getAsJsonArray("users").any { it.asJsonObject["email"]?.asString == body["email"].asString }
            200 to JsonObject().apply { addProperty("account_recovery", exists) }
        },
        // No card payments are taken here: the card-token step of a subscription payment declines every card (the
        // declined cards' ids are kept in `declinedCards`).
        "POST account-cards/cards/stripe" to { body, _ ->
            (store.getAsJsonArray("declinedCards") ?: JsonArray().also { store.add("declinedCards", it) }).add(body["cardId"])
            402 to JsonObject().apply { addProperty("code", "card_declined") }
        },
        "POST account-code-verification/compare" to { body, _ ->
            if (body["passcode"] != signIn["passcode"]) 403 to JsonObject().apply { addProperty("message", "Wrong passcode") }
            else 200 to JsonObject().apply { add("device_id", body["device_id"]); addProperty("confirm_code", UUID.randomUUID().toString()) }
        },
        // Firebase Remote Config's fetch for the app's project (google_services.xml): the template's values are
        // `remoteConfig` (flag name to value, as text).
        "POST firebaseremoteconfig/v1/projects/000000000000/namespaces/firebase:fetch" to { _, _ ->
            200 to JsonObject().apply {
                add("entries", store.getAsJsonObject("remoteConfig") ?: JsonObject())
                addProperty("state", "UPDATE")
            }
        },
    )

    /** The onboarding orchestrator's steps (account-onboarding-orchestrator/...). */
    private val onboarding = Onboarding(store)

    /** The support chat's server (support/...). */
    private val supportChat = SupportChat(store)

    /** The help centre's articles (support/p/v1/kb/...). */
    private val supportKb = SupportKb(store)

    /** The client wallet-view service (client-walletview/...). */
    private val walletView = WalletView(store)

    private val signIn: JsonObject get() = (store.getAsJsonObject("signIn") ?: JsonObject().also { store.add("signIn", it) }).apply {
        listOf("codes", "refreshTokens").forEach { if (!has(it)) add(it, JsonObject()) }
        if (!has("users")) add("users", JsonArray())
    }

    /**
     * A request's answer (status, JSON body): its handler's, or the resource at the path in the store's `rest`:
     * GET reads it, POST/PUT/PATCH merge the body into it (a list gets the body added), DELETE removes it.
     */
    fun answer(method: String, path: String, query: Map<String, String?>, body: String, contentType: String?): Pair<Int, String?> {
        val json = when {
            body.isBlank() -> JsonObject()
            contentType?.startsWith("application/x-www-form-urlencoded") == true -> JsonObject().apply {
                body.split('&').map { it.split('=', limit = 2) }.forEach { (key, value) ->
                    addProperty(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"))
                }
            }
            // A form with files (a receipt image): each field's value, or for a file its name and size.
            contentType?.startsWith("multipart/form-data") == true -> JsonObject().apply {
                val boundary = contentType.substringAfter("boundary=").trim('"')
                MultipartReader(Buffer().writeString(body, Charsets.ISO_8859_1), boundary).use { reader ->
                    generateSequence { reader.nextPart() }.forEach { part ->
                        val disposition = part.headers["Content-Disposition"].orEmpty()
                        val name = Regex("""\bname="([^"]*)"""").find(disposition)?.groupValues?.get(1) ?: return@forEach
                        val fileName = Regex("""filename="([^"]*)"""").find(disposition)?.groupValues?.get(1)
                        val content = part.body.readByteString()
                        if (fileName == null) addProperty(name, content.utf8())
                        else add(name, JsonObject().apply { addProperty("fileName", fileName); addProperty("size", content.size) })
                    }
                }
            }
            else -> JsonParser.parseString(body).let { if (it.isJsonObject) it.asJsonObject else JsonObject().apply { add("items", it) } }
        }
        handlers["$method $path"]?.let { handler -> return handler(json, query).let { (code, answer) -> code to answer?.toString() } }
        onboarding.answer(method, path, query, json)?.let { (code, answer) -> return code to answer?.toString() }
        supportChat.answer(method, path, query, json)?.let { (code, answer) -> return code to answer?.toString() }
        supportKb.answer(method, path, query)?.let { (code, answer) -> return code to answer?.toString() }
        walletView.answer(method, path)?.let { (code, answer) -> return code to answer?.toString() }
        val resources = store.getAsJsonObject("rest") ?: JsonObject().also { store.add("rest", it) }
        val resource = resources[path]
        return when (method) {
            "GET" -> if (resource == null) 404 to null else 200 to resource.toString()
            "DELETE" -> if (resources.remove(path) == null) 404 to null else 204 to null
            else -> when {
                resource == null -> resources.add(path, json).let { 201 to json.toString() }
                resource.isJsonArray -> resource.asJsonArray.add(json).let { 201 to json.toString() }
                else -> resource.asJsonObject.apply { json.entrySet().forEach { add(it.key, it.value) } }.let { 200 to it.toString() }
            }
        }
    }

    /** The code exchange (passwordless OTP or password) and the refresh: tokens for whoever completes it. */
    private fun token(body: JsonObject): Pair<Int, JsonElement> {
        val user = when (body["grant_type"].asString) {
            "refresh_token" -> signIn.getAsJsonObject("refreshTokens")[body["refresh_token"].asString]?.asString
                ?.let { id -> signIn.getAsJsonArray("users").map { it.asJsonObject }.firstOrNull { it["id"].asString == id } }
            "http://auth0.com/oauth/grant-type/passwordless/otp" -> body["username"].asString.takeIf { to ->
                signIn.getAsJsonObject("codes").remove(to)?.asString == body["otp"].asString
            }?.let { user(it) }
            "http://auth0.com/oauth/grant-type/password-realm" -> user(body["username"].asString).takeIf { it["password"] == body["password"] }
            else -> null
        } ?: return 403 to JsonObject().apply { addProperty("error", "invalid_grant"); addProperty("error_description", "Wrong email or verification code.") }
        val refreshToken = UUID.randomUUID().toString()
        signIn.getAsJsonObject("refreshTokens").add(refreshToken, user["id"])
        return 200 to JsonObject().apply {
            addProperty("access_token", jwt(user, user.getAsJsonObject("claims")))
            addProperty("id_token", jwt(user, user.getAsJsonObject("idClaims")))
            addProperty("refresh_token", refreshToken)
            addProperty("token_type", "Bearer")
            addProperty("expires_in", 86400)
            add("scope", body["scope"])
        }
    }

    /** The user signed in by that e-mail or phone number; one is made (new: idClaims.create) for one not known. */
    private fun user(emailOrPhone: String): JsonObject = signIn.getAsJsonArray("users").map { it.asJsonObject }
        .firstOrNull { it["email"]?.asString == emailOrPhone || it["phone"]?.asString == emailOrPhone }
        ?: JsonObject().also { user ->
            user.addProperty(if ('@' in emailOrPhone) "email" else "phone", emailOrPhone)
            user.addProperty("id", UUID.randomUUID().toString())
            user.add("claims", JsonObject().apply { addProperty("aid", user["id"].asString); add("amr", JsonArray()) })
            user.add("idClaims", JsonObject().apply { addProperty("create", true) })
            signIn.getAsJsonArray("users").add(user)
        }

    /** An unsigned JWT ("alg": "none") for the user, with the app's claims under https://curve.app. */
    private fun jwt(user: JsonObject, claims: JsonObject?): String {
        val now = System.currentTimeMillis() / 1000
        val payload = JsonObject().apply {
            add("sub", user["id"]); add("email", user["email"]); add("phone_number", user["phone"])
            addProperty("iat", now); addProperty("exp", now + 86400); add("https://curve.app", claims ?: JsonObject())
        }
        val encode = { json: String -> Base64.getUrlEncoder().withoutPadding().encodeToString(json.toByteArray()) }
        return encode("""{"alg":"none","typ":"JWT"}""") + "." + encode(payload.toString()) + "."
    }
}
