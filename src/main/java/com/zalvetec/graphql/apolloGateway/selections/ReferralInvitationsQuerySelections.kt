/*
 * Builds, as static lists, the tree of fields that the referral-invitations query selects under
 * customer, with each field's GraphQL type, nullability and arguments, so Apollo's runtime can
 * walk the response shape, for example when normalizing it into its cache. Each private list is
 * the child selection set of one field. The lists are wired bottom-up through selections(...)
 * until __root, the only public entry, starts at customer(accountID:). Kotlin initializes object
 * properties top to bottom, so every list must stay declared below the lists it nests. Same-shaped
 * lists such as __emptyState and __emptyState1 are kept apart because each belongs to a different
 * parent field.
 */
package com.zalvetec.graphql.apolloGateway.selections

import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.EmptyState
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.InvitationReminderData
import com.zalvetec.graphql.apolloGateway.type.InvitationStep
import com.zalvetec.graphql.apolloGateway.type.InvitationStepStatus
import com.zalvetec.graphql.apolloGateway.type.InvitedFriend
import com.zalvetec.graphql.apolloGateway.type.PendingInvitation
import com.zalvetec.graphql.apolloGateway.type.PendingInvitationData
import com.zalvetec.graphql.apolloGateway.type.SentInvitation
import com.zalvetec.graphql.apolloGateway.type.SuccessfulInvitation
import com.zalvetec.graphql.apolloGateway.type.SuccessfulInvitationData
import com.zalvetec.graphql.apolloGateway.type.UserInvitationName
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Holds no mutable state; every list is built once, when the object is first accessed, and is only
 * read afterwards.
 */
public object ReferralInvitationsQuerySelections {
  /**
   * Fields of the emptyState object under pendingInvitations; title and subtitle are both declared
   * String!.
   */
  private val __emptyState: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()    ).build(),
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type.notNull()    ).build()  )

  /**
   * Name parts of a pending invitee, nested under __invitations; first, last and initials are all
   * String!.
   */
  private val __name: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "first",
      type = GraphQLString.type.notNull()    ).build(),
    CompiledField.Builder(
      name = "last",
      type = GraphQLString.type.notNull()    ).build(),
    CompiledField.Builder(
      name = "initials",
      type = GraphQLString.type.notNull()    ).build()  )

  /**
   * One step row of a pending invitation: its title and a status typed by the InvitationStepStatus
   * schema type.
   */
  private val __steps: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()    ).build(),
    CompiledField.Builder(
      name = "status",
      type = InvitationStepStatus.type.notNull()    ).build()  )

  /**
   * Reminder content for a pending invitation; it selects both title and body, unlike __remind1,
   * which the sent-invitation branch uses with title only.
   */
  private val __remind: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()    ).build(),
    CompiledField.Builder(
      name = "body",
      type = GraphQLString.type.notNull()    ).build()  )

  /**
   * One pending invitation entry, where name, steps and remind each recurse into their own list.
   * steps is typed [InvitationStep!]!, built as notNull() on the element, then list(), then
   * notNull() on the list, read inside out.
   */
  private val __invitations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = UserInvitationName.type.notNull()    ).selections(__name).build(),
    CompiledField.Builder(
      name = "steps",
      type = InvitationStep.type.notNull().list().notNull()    ).selections(__steps).build(),
    CompiledField.Builder(
      name = "remind",
      type = InvitationReminderData.type.notNull()    ).selections(__remind).build()  )

  /**
   * Selection under pendingInvitations: a caption, an emptyState block and the invitations list
   * typed [PendingInvitationData!]!, so neither the list nor any of its items may be null.
   */
  private val __pendingInvitations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "caption",
      type = GraphQLString.type.notNull()    ).build(),
    CompiledField.Builder(
      name = "emptyState",
      type = EmptyState.type.notNull()    ).selections(__emptyState).build(),
    CompiledField.Builder(
      name = "invitations",
      type = PendingInvitationData.type.notNull().list().notNull()    ).selections(__invitations).build()  )

  /**
   * Same two fields as __emptyState, kept as its own list because it hangs under
   * successfulInvitations instead of pendingInvitations.
   */
  private val __emptyState1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()    ).build(),
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type.notNull()    ).build()  )

  /**
   * Same name parts as __name, used for successful invitations through __invitations1.
   */
  private val __name1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "first",
      type = GraphQLString.type.notNull()    ).build(),
    CompiledField.Builder(
      name = "last",
      type = GraphQLString.type.notNull()    ).build(),
    CompiledField.Builder(
      name = "initials",
      type = GraphQLString.type.notNull()    ).build()  )

  /**
   * One successful invitation: the invitee name plus daysExtended and reward, both typed as
   * non-null strings rather than numbers.
   */
  private val __invitations1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = UserInvitationName.type.notNull()    ).selections(__name1).build(),
    CompiledField.Builder(
      name = "daysExtended",
      type = GraphQLString.type.notNull()    ).build(),
    CompiledField.Builder(
      name = "reward",
      type = GraphQLString.type.notNull()    ).build()  )

  /**
   * Mirrors __pendingInvitations, but its invitations items are SuccessfulInvitationData and nest
   * __invitations1.
   */
  private val __successfulInvitations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "caption",
      type = GraphQLString.type.notNull()    ).build(),
    CompiledField.Builder(
      name = "emptyState",
      type = EmptyState.type.notNull()    ).selections(__emptyState1).build(),
    CompiledField.Builder(
      name = "invitations",
      type = SuccessfulInvitationData.type.notNull().list().notNull()    ).selections(__invitations1).build()  )

  /**
   * Step rows for the sent-invitation branch, with the same two fields as __steps.
   */
  private val __steps1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()    ).build(),
    CompiledField.Builder(
      name = "status",
      type = InvitationStepStatus.type.notNull()    ).build()  )

  /**
   * Only title is selected here, so the remind block under sentInvitation carries no body.
   */
  private val __remind1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()    ).build()  )

  /**
   * Sent-invitation block: steps, a title-only remind, and invitedMobileNumberHashes, a [String!]!
   * list of plain strings with no sub-selection.
   */
  private val __sentInvitation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "steps",
      type = InvitationStep.type.notNull().list().notNull()    ).selections(__steps1).build(),
    CompiledField.Builder(
      name = "remind",
      type = InvitationReminderData.type.notNull()    ).selections(__remind1).build(),
    CompiledField.Builder(
      name = "invitedMobileNumberHashes",
      type = GraphQLString.type.notNull().list().notNull()    ).build()  )

  /**
   * Root of the invited-friends tree, joining the pending, successful and sent branches; all five
   * fields here are non-null.
   */
  private val __invitedFriends: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()    ).build(),
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type.notNull()    ).build(),
    CompiledField.Builder(
      name = "pendingInvitations",
      type = PendingInvitation.type.notNull()    ).selections(__pendingInvitations).build(),
    CompiledField.Builder(
      name = "successfulInvitations",
      type = SuccessfulInvitation.type.notNull()    ).selections(__successfulInvitations).build(),
    CompiledField.Builder(
      name = "sentInvitation",
      type = SentInvitation.type.notNull()    ).selections(__sentInvitation).build()  )

  /**
   * invitedFriends is typed without notNull(), so it may come back null even when customer is
   * present.
   */
  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "invitedFriends",
      type = InvitedFriend.type    ).selections(__invitedFriends).build()  )

  /**
   * Entry point: customer is nullable and takes accountID, whose value is the operation variable
   * named accountID, bound when the query runs rather than fixed here.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customer",
      type = Customer.type    )    .arguments(listOf(      CompiledArgument.Builder(        name = "accountID",
        value = CompiledVariable("accountID")        ).build()    )).selections(__customer).build()  )
}
