/*
 * Describes the fields the card reissue information query reads for the customer chosen by the
 * accountID variable: the main card's type, the document-and-selfie status and the plan's design
 * URL. Child lists are built leaf first and nested upward through selections(). Object properties
 * initialize in order, so each list must be declared before the list that uses it.
 */
package com.zalvetec.graphql.apolloGateway.cardReissue.selections

import com.zalvetec.graphql.apolloGateway.type.DocAndSelfieStatus
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object GetCardReissueInformationQuerySelections {
  private val __main = listOf(
    CompiledField.Builder(
      name = "cardType",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __curveCards = listOf(
    CompiledField.Builder(
      name = "main",
      type = com.zalvetec.graphql.apolloGateway.type.CurveCard.type
    )
    .selections(__main).build()
  )

  private val __KYCStatus = listOf(
    CompiledField.Builder(
      name = "docAndSelfie",
      type = DocAndSelfieStatus.type.notNull()
    ).build()
  )

  /**
   * designUrl is nullable, so a plan with no design yields null here.
   */
  private val __subscriptionPlanDetails = listOf(
    CompiledField.Builder(
      name = "designUrl",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The KYCStatus field carries the alias kycStatus, so the response JSON returns it under
   * kycStatus rather than under the schema name. subscriptionPlanDetails is non-null, while
   * curveCards and KYCStatus may be null.
   */
  private val __customer = listOf(
    CompiledField.Builder(
      name = "curveCards",
      type = com.zalvetec.graphql.apolloGateway.type.CurveCards.type
    )
    .selections(__curveCards).build(),
    CompiledField.Builder(
      name = "KYCStatus",
      type = com.zalvetec.graphql.apolloGateway.type.KYCStatus.type
    )
    .alias("kycStatus")
    .selections(__KYCStatus).build(),
    CompiledField.Builder(
      name = "subscriptionPlanDetails",
      type = com.zalvetec.graphql.apolloGateway.type.SubscriptionDetails.type.notNull()
    )
    .selections(__subscriptionPlanDetails).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customer",
      type = com.zalvetec.graphql.apolloGateway.type.Customer.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        "accountID",
        CompiledVariable("accountID")
      )
      .build()
    ))
    .selections(__customer).build()
  )
}
