/*
 * Describes what the ReferralIncentives query reads: a nullable referralIncentives object under
 * customer(accountID), holding display text, links, a cashback offer with progress figures, and
 * invitation counts. Private lists hold the child selections of each object field and are chained
 * upward into __referralIncentives, __customer and finally __root. Because Kotlin builds an
 * object's properties in written order, every list is declared before the list whose selections
 * call uses it.
 */
package com.zalvetec.graphql.apolloGateway.selections

import com.zalvetec.graphql.apolloGateway.type.CashbackInvitation
import com.zalvetec.graphql.apolloGateway.type.CashbackOffer
import com.zalvetec.graphql.apolloGateway.type.CashbackOfferStatus
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.GraphQLFloat
import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.ReferralIncentive
import com.zalvetec.graphql.apolloGateway.type.ReferralIncentiveType
import com.zalvetec.graphql.apolloGateway.type.ReferralInvitation
import com.zalvetec.graphql.apolloGateway.type.ReferralRequirementInfo
import com.zalvetec.graphql.apolloGateway.type.SocialShare

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Compiled selection set of the ReferralIncentives query.
 */
public object ReferralIncentivesQuerySelections {
  /**
   * body is a non-null list of non-null strings while title and caption are single strings, so
   * body may arrive as several entries or as none.
   */
  private val __info: List<CompiledSelection> = listOf(
        CompiledField.Builder("title", GraphQLString.type.notNull()).build(), 
        CompiledField.Builder("body", GraphQLString.type.notNull().list().notNull()).build(), 
        CompiledField.Builder("caption", GraphQLString.type.notNull()).build()
  )

  /**
   * This socialShare selection asks for both title and body, whereas the InviteFriend mutation
   * selects only body on the same SocialShare type.
   */
  private val __socialShare: List<CompiledSelection> = listOf(CompiledField.Builder("title",
          GraphQLString.type.notNull()).build(), CompiledField.Builder("body",
          GraphQLString.type.notNull()).build())

  /**
   * Used only by cashbackOffer; it selects the same three counts that the InviteFriend mutation
   * selects on CashbackInvitation.
   */
  private val __invitations: List<CompiledSelection> = listOf(
        CompiledField.Builder("pendingCount", GraphQLInt.type.notNull()).build(), 
        CompiledField.Builder("successfulCount", GraphQLInt.type.notNull()).build(), 
        CompiledField.Builder("totalDaysEarned", GraphQLInt.type.notNull()).build()
  )

  /**
   * percentage is the one float field; days, maxProgressDays and daysRemaining are ints, and
   * status is a CashbackOfferStatus read with no sub-selection.
   */
  private val __cashbackOffer: List<CompiledSelection> = listOf(
        CompiledField.Builder("status", CashbackOfferStatus.type.notNull()).build(), 
        CompiledField.Builder("days", GraphQLInt.type.notNull()).build(), 
        CompiledField.Builder("maxProgressDays", GraphQLInt.type.notNull()).build(), 
        CompiledField.Builder("daysRemaining", GraphQLInt.type.notNull()).build(), 
        CompiledField.Builder("percentage", GraphQLFloat.type.notNull()).build(), 
        CompiledField.Builder("invitations", CashbackInvitation.type.notNull()).selections(__invitations).build()
  )

  /**
   * The suffix 1 keeps this list apart from __invitations: both back a field named invitations,
   * but this one sits on ReferralInvitation and selects only the two counts, without
   * totalDaysEarned.
   */
  private val __invitations1: List<CompiledSelection> = listOf(
        CompiledField.Builder("pendingCount", GraphQLInt.type.notNull()).build(), 
        CompiledField.Builder("successfulCount", GraphQLInt.type.notNull()).build()
  )

  /**
   * Every field here is non-null; the four object fields take the lists above as their selections,
   * and the two hash lists are [String!]!, so they may be empty but hold no null entries.
   */
  private val __referralIncentives: List<CompiledSelection> = listOf(
        CompiledField.Builder("title", GraphQLString.type.notNull()).build(), 
        CompiledField.Builder("subtitle", GraphQLString.type.notNull()).build(), 
        CompiledField.Builder("imageName", GraphQLString.type.notNull()).build(), 
        CompiledField.Builder("info", ReferralRequirementInfo.type.notNull()).selections(__info).build(), 
        CompiledField.Builder("referralLink", GraphQLString.type.notNull()).build(), 
        CompiledField.Builder("socialShare", SocialShare.type.notNull()).selections(__socialShare).build(), 
        CompiledField.Builder("termsOfServiceLink", GraphQLString.type.notNull()).build(), 
        CompiledField.Builder("type", ReferralIncentiveType.type.notNull()).build(), 
        CompiledField.Builder("cashbackOffer", CashbackOffer.type.notNull()).selections(__cashbackOffer).build(), 
        CompiledField.Builder("invitations", ReferralInvitation.type.notNull()).selections(__invitations1).build(), 
        CompiledField.Builder("remainingInvites", GraphQLInt.type.notNull()).build(), 
        CompiledField.Builder("invitedMobileNumberHashes", GraphQLString.type.notNull().list().notNull()).build(), 
        CompiledField.Builder("joinedMobileNumberHashes", GraphQLString.type.notNull().list().notNull()).build()
  )

  /**
   * referralIncentives has no notNull, so it may come back null, and then no field below it is
   * present.
   */
  private val __customer: List<CompiledSelection> = listOf(
        CompiledField.Builder("referralIncentives", ReferralIncentive.type).selections(__referralIncentives).build()
  )

  public val __root: List<CompiledSelection> = listOf(CompiledField.Builder("customer",
          Customer.type).arguments(listOf(CompiledArgument.Builder("accountID", CompiledVariable("accountID")).build())).selections(__customer).build())
}
