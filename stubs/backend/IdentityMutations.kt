package backend

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.util.UUID

/**
 * The identity check (document and selfie): beginning one hands out the capture SDK's token and an applicant, kept in
 * the store's `identityChecks` by applicant; confirming the upload marks that applicant's documents as uploaded.
 */
object IdentityMutations {
    private fun checks(store: JsonObject): JsonObject =
        store.getAsJsonObject("identityChecks") ?: JsonObject().also { store.add("identityChecks", it) }

    val rules: Map<String, MutationHandler> = mapOf(
        "beginDocAndSelfie" to { store, args ->
            val applicant = "applicant-" + UUID.randomUUID()
            checks(store).add(applicant, args["request"].asJsonObject.deepCopy().apply { addProperty("documentsUploaded", false) })
            JsonObject().apply { addProperty("ixsafenJwt", UUID.randomUUID().toString()); addProperty("applicantID", applicant) }
        },
        "confirmDocumentsUploaded" to { store, args ->
            val applicant = args["request"].asJsonObject["applicantID"].asString
            val check = checks(store).getAsJsonObject(applicant) ?: throw IllegalStateException("Unknown applicant")
            check.addProperty("documentsUploaded", true)
            JsonPrimitive(true)
        },
    )
}
