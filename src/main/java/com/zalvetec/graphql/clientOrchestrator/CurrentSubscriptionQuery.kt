/*
 * Describes a GraphQL query, with no variables, that fetches the current user's subscription. The
 * Apollo runtime reads document(), id() and name() to send the request. It then uses adapter() to
 * turn the JSON response into the nested Data tree declared below. rootField() gives the expected
 * response shape as compiled selections. Each nested class mirrors one level of the query's
 * selection set. Where the query spreads a fragment, the class holds __typename plus the parsed
 * fragment object.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.zalvetec.graphql.clientOrchestrator.adapter.CurrentSubscriptionQuery_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.fragment.InsuranceLink
import com.zalvetec.graphql.clientOrchestrator.fragment.Limit
import com.zalvetec.graphql.clientOrchestrator.selections.CurrentSubscriptionQuerySelections
import com.zalvetec.graphql.clientOrchestrator.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class CurrentSubscriptionQuery : com.apollographql.apollo3.api.Query<CurrentSubscriptionQuery.Data> {
  
  companion object {
    /**
     * The text holds the operation and every fragment it spreads (Price, Period, Plan, Design,
     * Limit, InsuranceLink) so that the server can resolve each spread; Plan's own spreads of
     * Price and Period are why those two appear although the query never names them.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query currentSubscription { currentSubscription { id status paymentCardID createdAt activeFrom expiresAt nextPaymentDate product { id name tier plan { __typename ...Plan } design { __typename ...Design } } features { amex { __typename ...Limit } fx { __typename ...Limit } atm { __typename ...Limit } insurance { reference aboutLink { __typename ...InsuranceLink } ipidLink { __typename ...InsuranceLink } tocLink { __typename ...InsuranceLink } } } paymentError { code date value { amount currency exponent } } } }  fragment Price on Price { currency minorUnits exponent }  fragment Period on Period { interval intervalCount }  fragment Plan on Plan { id name interval intervalCount price { __typename ...Price } trialPeriodDays discountPercentage lockInPeriod { __typename ...Period } trialPeriod { __typename ...Period } }  fragment Design on Design { id name imageURL thumbnailURL modelURL default }  fragment Limit on SubscriptionLimit { id type limit currency exponent charge fee period }  fragment InsuranceLink on FileLink { name url }" 
    /**
     * Returned by id(), so it identifies this exact operation text.
     */
    const val OPERATION_ID: String =
        "5c5a38c2f16381b03ea2ddaca17eeae780a3d9a7fa33e6525d59c4f1be8eb0c1"
    const val OPERATION_NAME: String = "currentSubscription"
  }

  override fun adapter(): Adapter<Data> = CurrentSubscriptionQuery_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * With no variables, every instance describes the same request, so equality depends on type
   * alone; hashCode uses the class hash to stay consistent with this.
   */
  override fun equals(other: Any?): Boolean = other is CurrentSubscriptionQuery

  override fun hashCode(): Int = CurrentSubscriptionQuery::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The root field is named "data" and typed as Query, and its selections come from __root,
   * matching the top level of the JSON response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    Query.type
  ).selections(CurrentSubscriptionQuerySelections.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This query has no variables.
  }

  /**
   * currentSubscription is nullable, so a response without a subscription parses to Data(null)
   * rather than failing.
   */
  data class Data(
    val currentSubscription: CurrentSubscription?
  ) : com.apollographql.apollo3.api.Query.Data 

  data class CurrentSubscription(
    val id: String,
    val status: Int,
    val paymentCardID: String,
    val createdAt: String?,
    val activeFrom: String?,
    val expiresAt: String?,
    val nextPaymentDate: String?,
    val product: Product,
    val features: Features,
    val paymentError: PaymentError?
  )

  data class Product(
    val id: String,
    val name: String,
    val tier: Int,
    val plan: Plan,
    val design: Design
  )

  /**
   * The class name shadows the Plan fragment type, which is why the field's type is written fully
   * qualified; Design below does the same.
   */
  data class Plan(
    val __typename: String,
    val plan: com.zalvetec.graphql.clientOrchestrator.fragment.Plan
  )

  data class Design(
    val __typename: String,
    val design: com.zalvetec.graphql.clientOrchestrator.fragment.Design
  )

  /**
   * Each feature is nullable on its own, so any mix of the four may be absent.
   */
  data class Features(
    val amex: Amex?,
    val fx: Fx?,
    val atm: Atm?,
    val insurance: Insurance?
  )

  /**
   * Amex, Fx and Atm have the same shape: each wraps one Limit fragment with its __typename.
   */
  data class Amex(
    val __typename: String,
    val limit: Limit
  )

  data class Fx(
    val __typename: String,
    val limit: Limit
  )

  data class Atm(
    val __typename: String,
    val limit: Limit
  )

  data class Insurance(
    val reference: String,
    val aboutLink: AboutLink,
    val ipidLink: IpidLink,
    val tocLink: TocLink
  )

  /**
   * AboutLink, IpidLink and TocLink each wrap an InsuranceLink fragment, and all three are
   * non-null whenever Insurance is present.
   */
  data class AboutLink(
    val __typename: String,
    val insuranceLink: InsuranceLink
  )

  data class IpidLink(
    val __typename: String,
    val insuranceLink: InsuranceLink
  )

  data class TocLink(
    val __typename: String,
    val insuranceLink: InsuranceLink
  )

  data class PaymentError(
    val code: String,
    val date: String,
    val value: Value?
  )

  /**
   * exponent is nullable while amount and currency are not, so any code that scales amount must
   * handle a missing exponent.
   */
  data class Value(
    val amount: Int,
    val currency: String,
    val exponent: Int?
  )
}
