package backend

import com.google.gson.JsonPrimitive

/** The issued card's mutations that answer with a bare Boolean: the server accepts them. */
object CardMutations {
    val rules: Map<String, MutationHandler> = mapOf(
        // Unblocking the PIN or the CVC after too many wrong tries: the gateway answers true when it is done.
        "curveCardUnblockPIN" to { _, _ -> JsonPrimitive(true) },
        "curveCardUnblockCVC" to { _, _ -> JsonPrimitive(true) },
    )
}
