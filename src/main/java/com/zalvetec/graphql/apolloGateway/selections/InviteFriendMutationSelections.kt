/*
 * Describes the selection tree of the InviteFriend mutation: one non-null inviteFriend result
 * carrying three non-null child objects, socialShare, referralIncentives and cashbackInvitation.
 * Each child's fields live in their own private list declared above __inviteFriend, which needs
 * them at construction because Kotlin initialises object properties in order.
 */
package com.zalvetec.graphql.apolloGateway.selections

import com.zalvetec.graphql.apolloGateway.type.CashbackInvitation
import com.zalvetec.graphql.apolloGateway.type.GoldenTicketInfo
import com.zalvetec.graphql.apolloGateway.type.GoldenTicketInvite
import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.SocialShare

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Compiled selection set of the InviteFriend mutation.
 */
public object InviteFriendMutationSelections {
  private val __socialShare: List<CompiledSelection> = listOf(CompiledField.Builder("body",
          GraphQLString.type.notNull()).build())

  /**
   * The two hash fields are typed [String!]!: the list and every element are non-null, so an empty
   * list is allowed but a null entry is not.
   */
  private val __referralIncentives: List<CompiledSelection> = listOf(
        CompiledField.Builder("remainingInvites", GraphQLInt.type.notNull()).build(), 
        CompiledField.Builder("invitedMobileNumberHashes", GraphQLString.type.notNull().list().notNull()).build(),
        CompiledField.Builder("joinedMobileNumberHashes", GraphQLString.type.notNull().list().notNull()).build()
  )

  private val __cashbackInvitation: List<CompiledSelection> = listOf(
        CompiledField.Builder("pendingCount", GraphQLInt.type.notNull()).build(), 
        CompiledField.Builder("successfulCount", GraphQLInt.type.notNull()).build(), 
        CompiledField.Builder("totalDaysEarned", GraphQLInt.type.notNull()).build()
   )

  private val __inviteFriend: List<CompiledSelection> = listOf(
        CompiledField.Builder("socialShare", SocialShare.type.notNull())
          .selections(__socialShare).build(), 
        CompiledField.Builder("referralIncentives", GoldenTicketInfo.type.notNull())
          .selections(__referralIncentives).build(), 
        CompiledField.Builder("cashbackInvitation", CashbackInvitation.type.notNull())
          .selections(__cashbackInvitation).build()
  )

  /**
   * The argument names differ from the operation's variable names: isReminder reads the variable
   * reminder, phoneNumberHash reads hash and referrerAccountID reads accountID, so renaming a
   * variable means changing the CompiledVariable string, not the argument name.
   */
  public val __root: List<CompiledSelection> = listOf(CompiledField.Builder("inviteFriend",
          GoldenTicketInvite.type.notNull()).arguments(listOf(CompiledArgument.Builder("isReminder", CompiledVariable("reminder")).build(), CompiledArgument.Builder("phoneNumberHash",
          CompiledVariable("hash")).build(), CompiledArgument.Builder("referrerAccountID", CompiledVariable("accountID")).build())).selections(__inviteFriend).build())
}
