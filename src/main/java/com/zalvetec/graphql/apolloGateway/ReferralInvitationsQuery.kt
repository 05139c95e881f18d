/*
 * Describes one GraphQL query that fetches a customer's referral invitations and gives Apollo what
 * it needs to send the query and read the reply. The query object carries the optional account ID,
 * which serializeVariables hands to the variables adapter, while name, document and id return
 * constants from the companion object. adapter builds the nested Data classes from the JSON reply,
 * and rootField gives the compiled selection tree rooted at the Query type. The nested classes
 * mirror the selection set in OPERATION_DOCUMENT field for field.
 */
package com.zalvetec.graphql.apolloGateway

import com.zalvetec.graphql.apolloGateway.adapter.ReferralInvitationsQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.adapter.ReferralInvitationsQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.selections.ReferralInvitationsQuerySelections
import com.zalvetec.graphql.apolloGateway.type.InvitationStepStatus
import com.zalvetec.graphql.apolloGateway.type.Query
import com.apollographql.apollo3.annotations.ApolloRequiresOptIn
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * accountID defaults to Optional.Absent rather than a null value, so the variables adapter can
 * tell an unset variable apart from one explicitly set to null.
 */
data class ReferralInvitationsQuery(
  val accountID: Optional<String> = Optional.Absent
) : com.apollographql.apollo3.api.Query<ReferralInvitationsQuery.Data> {



  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ReferralInvitationsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Wraps the Data response adapter as an object adapter with buffering turned off.
   */
  override fun adapter(): Adapter<Data> = ReferralInvitationsQuery_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      "data",
      Query.type
    ).selections(ReferralInvitationsQuerySelections.__root)
    .build()
  }

  /**
   * customer is nullable, so a reply without a customer still parses; callers must check for null
   * here and again at invitedFriends.
   */
  data class Data(
    val customer: Customer?
  ) : com.apollographql.apollo3.api.Query.Data

  data class Customer(
    val invitedFriends: InvitedFriends?
  )

  data class InvitedFriends(
    val title: String,
    val subtitle: String,
    val pendingInvitations: PendingInvitations,
    val successfulInvitations: SuccessfulInvitations,
    val sentInvitation: SentInvitation
  )

  /**
   * The list itself is never null, but any single invitation in it may be.
   */
  data class PendingInvitations(
    val caption: String,
    val emptyState: EmptyState,
    val invitations: List<Invitation?>
  )

  data class EmptyState(
    val title: String,
    val subtitle: String
  )

  data class Invitation(
    val name: Name,
    val steps: List<Step?>,
    val remind: Remind
  )

  data class SuccessfulInvitations(
    val caption: String,
    val emptyState: EmptyState1,
    val invitations: List<Invitation1?>
  )

  /**
   * Has the same fields as EmptyState but is a separate type because it sits under
   * successfulInvitations, so the two types cannot be swapped for each other.
   */
  data class EmptyState1(
    val title: String,
    val subtitle: String
  )

  data class Invitation1(
    val name: Name1,
    @property:ApolloRequiresOptIn
    val daysExtended: String,
    val reward: String
  )

  data class SentInvitation(
    val steps: List<Step1?>,
    val remind: Remind1,
    val invitedMobileNumberHashes: List<String>
  )

  data class Name(
    val first: String,
    val last: String,
    val initials: String
  )

  data class Step(
    val title: String,
    val status: InvitationStepStatus
  )

  data class Remind(
    val title: String,
    val body: String
  )

  data class Name1(
    val first: String,
    val last: String,
    val initials: String
  )

  data class Step1(
    val title: String,
    val status: InvitationStepStatus
  )

  /**
   * Holds only a title because sentInvitation's remind selects just that field, unlike Remind,
   * which also carries a body.
   */
  data class Remind1(
    val title: String
  )

  companion object {
    // Fixed identifier that id() returns for this operation.
    const val OPERATION_ID: String = "3b2a4d9d696febd3c11d8f085ea689d5fc1b72270660172eba87fd5271fd0a27"

    val OPERATION_DOCUMENT: String
      get() = "query referralInvitations(${'$'}accountID: String) { customer(accountID: ${'$'}accountID) { invitedFriends { title subtitle pendingInvitations { caption emptyState { title subtitle } invitations { name { first last initials } steps { title status } remind { title body } } } successfulInvitations { caption emptyState { title subtitle } invitations { name { first last initials } daysExtended reward } } sentInvitation { steps { title status } remind { title } invitedMobileNumberHashes } } } }"

    const val OPERATION_NAME: String = "referralInvitations"
  }
}
