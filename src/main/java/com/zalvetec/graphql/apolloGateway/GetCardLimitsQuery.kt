/*
 * Describes the GetCardLimits GraphQL query for one account and how its reply is read. The
 * constructor's accountID is written into the request by serializeVariables, and document()
 * supplies the query text. adapter() parses the JSON reply into the nested classes below, which
 * follow the query's selection tree: customer, home address country, POS and ATM card limits, and
 * KYC status. Nearly every level is nullable, so a caller reading a POS limit must null-check
 * customer, curveLimit, curveCardLimits and pos in turn.
 */
package com.zalvetec.graphql.apolloGateway

import com.zalvetec.graphql.apolloGateway.adapter.GetCardLimitsQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.adapter.GetCardLimitsQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.fragment.LimitData
import com.zalvetec.graphql.apolloGateway.selections.GetCardLimitsQuerySelections
import com.zalvetec.graphql.apolloGateway.type.DocAndSelfieStatus
import com.zalvetec.graphql.apolloGateway.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class GetCardLimitsQuery(val accountID: String) : com.apollographql.apollo3.api.Query<GetCardLimitsQuery.Data> {

  companion object {
    const val OPERATION_ID: String = "2a198b39d8a3663a8b200a794c976809510a40b531667d09e4261904813e5698"

    const val OPERATION_NAME: String = "GetCardLimits"

    /**
     * The \$ escapes keep \$accountID as literal GraphQL variable syntax instead of a Kotlin
     * string template. The alias kycStatus renames KYCStatus in the reply, which is why the
     * property is kycStatus.
     */
    val OPERATION_DOCUMENT: String = "query GetCardLimits(\$accountID: String!) { customer(accountID: \$accountID) { homeAddress { country } curveLimit { curveCardLimits { pos { __typename ...LimitData } atm { __typename ...LimitData } } } kycStatus: KYCStatus { docAndSelfie docAndSelfieStatusDescriptionCopy } } }  fragment Period on PeriodLimit { spending { minorUnits currency exponent } limit { minorUnits currency exponent } }  fragment LimitData on CurveCardLimit { daily { __typename ...Period } monthly { __typename ...Period } yearly { __typename ...Period } }"
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> = GetCardLimitsQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a root field named data, of type Query, that carries the selections object for this
   * query.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = Query.type).selections(selections = GetCardLimitsQuerySelections.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = GetCardLimitsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  data class Data(val customer: Customer?) : com.apollographql.apollo3.api.Query.Data

  data class Customer(
    val homeAddress: HomeAddress?,
    val curveLimit: CurveLimit?,
    val kycStatus: KycStatus?,
  )

  data class HomeAddress(val country: String?)

  data class CurveLimit(val curveCardLimits: CurveCardLimits?)

  data class CurveCardLimits(
    val pos: Pos?,
    val atm: Atm?,
  )

  /**
   * Pos and Atm hold __typename because the document requests it beside the LimitData fragment
   * spread. The fragment's fields sit in one limitData value rather than being copied onto each
   * class.
   */
  data class Pos(
    val __typename: String,
    val limitData: LimitData,
  )

  data class Atm(
    val __typename: String,
    val limitData: LimitData,
  )

  /**
   * Both properties are non-nullable, so a KycStatus cannot be built without them, but the
   * KycStatus itself may be null on Customer.
   */
  data class KycStatus(
    val docAndSelfie: DocAndSelfieStatus,
    val docAndSelfieStatusDescriptionCopy: String,
  )
}
