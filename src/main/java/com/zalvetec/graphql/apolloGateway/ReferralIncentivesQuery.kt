/*
 * Defines a typed GraphQL query for a customer's referral incentives, optionally scoped to an
 * account ID. An Apollo client sends it using id, name and document. It writes accountID through
 * serializeVariables and parses the JSON reply with adapter() into the nested data classes. Those
 * classes mirror the selection set in OPERATION_DOCUMENT field by field, so a change to one must
 * be matched in the other and in the adapters.
 */
package com.zalvetec.graphql.apolloGateway

import com.zalvetec.graphql.apolloGateway.adapter.ReferralIncentivesQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.adapter.ReferralIncentivesQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.selections.ReferralIncentivesQuerySelections
import com.zalvetec.graphql.apolloGateway.type.CashbackOfferStatus
import com.zalvetec.graphql.apolloGateway.type.Query
import com.zalvetec.graphql.apolloGateway.type.ReferralIncentiveType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The default Optional.Absent marks accountID as not supplied, which is a different state from
 * Optional.Present(null).
 */
data class ReferralIncentivesQuery(
  val accountID: Optional<String?> = Optional.Absent,
) : com.apollographql.apollo3.api.Query<ReferralIncentivesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The response adapter builds Data from the JSON reply; obj wraps the object adapter for use at
   * the root.
   */
  override fun adapter(): Adapter<Data> = ReferralIncentivesQuery_ResponseAdapter.Data.obj(false)

  /**
   * Describes the response root as a field named data of type Query, whose child selections come
   * from ReferralIncentivesQuerySelections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      "data",
      Query.type
  ).selections(
      ReferralIncentivesQuerySelections.__root
  ).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ReferralIncentivesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Both customer and referralIncentives may be null, but every field inside ReferralIncentives is
   * non-null.
   */
  data class Data(
    val customer: Customer?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class Customer(
    val referralIncentives: ReferralIncentives?,
  )

  data class ReferralIncentives(
    val title: String,
    val subtitle: String,
    val imageName: String,
    val info: Info,
    val referralLink: String,
    val socialShare: SocialShare,
    val termsOfServiceLink: String,
    val type: ReferralIncentiveType,
    val cashbackOffer: CashbackOffer,
    val invitations: Invitations1,
    val remainingInvites: Int,
    val invitedMobileNumberHashes: List<String>,
    val joinedMobileNumberHashes: List<String>,
  )

  data class Info(
    val title: String,
    val body: List<String>,
    val caption: String,
  )

  data class SocialShare(
    val title: String,
    val body: String,
  )

  data class CashbackOffer(
    val status: CashbackOfferStatus,
    val days: Int,
    val maxProgressDays: Int,
    val daysRemaining: Int,
    val percentage: Double,
    val invitations: Invitations,
  )

  data class Invitations(
    val pendingCount: Int,
    val successfulCount: Int,
    val totalDaysEarned: Int,
  )

  /**
   * This is the top-level invitations shape, which lacks totalDaysEarned; Invitations is the
   * richer shape nested under cashbackOffer.
   */
  data class Invitations1(
    val pendingCount: Int,
    val successfulCount: Int,
  )

  companion object {
    const val OPERATION_ID: String = "b7de3ae2f4a58ce688ccd2e04a83452f3b459c3042561611e275391144740edd"

    const val OPERATION_NAME: String = "referralIncentives"

    /**
     * The backslash before each $ keeps Kotlin from reading $accountID as a string template.
     */
    val OPERATION_DOCUMENT: String = "query referralIncentives(\$accountID: String) { customer(accountID: \$accountID) { referralIncentives { title subtitle imageName info { title body caption } referralLink socialShare { title body } termsOfServiceLink type cashbackOffer { status days maxProgressDays daysRemaining percentage invitations { pendingCount successfulCount totalDaysEarned } } invitations { pendingCount successfulCount } remainingInvites invitedMobileNumberHashes joinedMobileNumberHashes } } }"
  }
}
