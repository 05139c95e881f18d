/*
 * Describes one GraphQL mutation for the Apollo Kotlin runtime. The constructor's three values
 * become variables through serializeVariables. The document text passes them to inviteFriend as
 * referrerAccountID, phoneNumberHash and isReminder. The response adapter reads the reply into the
 * nested Data classes.
 */
package com.zalvetec.graphql.apolloGateway

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.adapter.InviteFriendMutation_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.adapter.InviteFriendMutation_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.selections.InviteFriendMutationSelections
import com.zalvetec.graphql.apolloGateway.type.Mutation

/**
 * All three values are required: the document declares them as String!, String! and Boolean!, so
 * none of them is optional here.
 */
data class InviteFriendMutation(
    val accountID: String,
    val hash: String,
    val reminder: Boolean
) : com.apollographql.apollo3.api.Mutation<InviteFriendMutation.Data> {
    /**
     * The nested classes follow the selection set in OPERATION_DOCUMENT field for field, so a
     * change to the document has to be matched here.
     */
    data class Data(
        val inviteFriend: InviteFriend
    ) : com.apollographql.apollo3.api.Mutation.Data

    data class InviteFriend(
        val socialShare: SocialShare,
        val referralIncentives: ReferralIncentives,
        val cashbackInvitation: CashbackInvitation
    )

    data class SocialShare(
        val body: String
    )

    data class ReferralIncentives(
        val remainingInvites: Int,
        val invitedMobileNumberHashes: List<String>,
        val joinedMobileNumberHashes: List<String>
    )

    data class CashbackInvitation(
        val pendingCount: Int,
        val successfulCount: Int,
        val totalDaysEarned: Int
    )

    companion object {
        /**
         * Returned by id(); a server that looks up operations by id relies on it matching
         * OPERATION_DOCUMENT, so edit the two together.
         */
        const val OPERATION_ID: String = "bd5d8e251d0cbcb06dca2ddf4bc90aea8bf0dee25138424c8393deb2faaecb84"
        const val OPERATION_NAME: String = "InviteFriend"
        /**
         * The backslash-dollar escapes stop Kotlin string templating, so the server receives
         * $accountID and the other variables literally.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation InviteFriend(\$accountID: String!, \$hash: String!, \$reminder: Boolean!) { inviteFriend(referrerAccountID: \$accountID, phoneNumberHash: \$hash, isReminder: \$reminder) { socialShare { body } referralIncentives { remainingInvites invitedMobileNumberHashes joinedMobileNumberHashes } cashbackInvitation { pendingCount successfulCount totalDaysEarned } } }"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = InviteFriendMutation_ResponseAdapter.Data.obj()

    /**
     * Passes this instance to the generated adapter, which writes the three constructor values
     * under their variable names.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = InviteFriendMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    /**
     * The root is named "data" and typed as Mutation, and it carries the generated selection tree
     * that mirrors the document.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = Mutation.type).selections(InviteFriendMutationSelections.__root).build()
}
