/*
 * Describes a GraphQL query for the inactive Flex Home screen of the customer given by accountID.
 * It fetches a balance, its title, a state description and optional title, subtitle and image
 * content. The Apollo runtime sends document(), writes accountID through serializeVariables, and
 * reads the reply through adapter() into Data, Customer, InactiveFlexHome, CurrentBalance and
 * StateContent. rootField() gives the matching selection tree.
 */
package com.zalvetec.graphql.apolloGateway.flex

import com.zalvetec.graphql.apolloGateway.flex.adapter.GetInactiveFlexHomeDataQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.adapter.GetInactiveFlexHomeDataQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.selections.GetInactiveFlexHomeDataQuerySelections
import com.zalvetec.graphql.apolloGateway.fragment.CanonicalAmount
import com.zalvetec.graphql.apolloGateway.type.Query

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj


/**
* The inactive product state Flex Home screen details.
*/
data class GetInactiveFlexHomeDataQuery(
  val accountID: String,
) : com.apollographql.apollo3.api.Query<GetInactiveFlexHomeDataQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    GetInactiveFlexHomeDataQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      GetInactiveFlexHomeDataQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query.type
  )
    .selections(GetInactiveFlexHomeDataQuerySelections.__root)
    .build()

  data class Data(
    val customer: Customer?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class Customer(
    val inactiveFlexHome: InactiveFlexHome?,
  )

  /**
   * currentBalance and currentBalanceTitle are non-null, while productStateDescription and
   * stateContent may be null. Once inactiveFlexHome is present, only the last two need null
   * checks.
   */
  data class InactiveFlexHome(
    val currentBalance: CurrentBalance,
    val currentBalanceTitle: String,
    val productStateDescription: String?,
    val stateContent: StateContent?,
  )

  /**
   * __typename is kept because the query asks for it next to the canonicalAmount spread. The
   * minorUnits, exponent and currency fields arrive inside the CanonicalAmount fragment class, not
   * as fields here.
   */
  data class CurrentBalance(
    val __typename: String,
    val canonicalAmount: CanonicalAmount,
  )

  data class StateContent(
    val title: String,
    val subtitle: String,
    val imageURL: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "48349f63b8e67150db8d1e29b0030f8cdb74d4bb14720b9d67d5c10c995d6b9c"

    const val OPERATION_NAME: String = "GetInactiveFlexHomeData"

    /**
     * The fragment definition is appended after the operation's closing brace, so the
     * "...canonicalAmount" spread inside currentBalance resolves within the same document. Under
     * GraphQL validation rules, dropping either the spread or the definition makes the document
     * invalid.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetInactiveFlexHomeData($"+
          "accountID: String!) { "+
          "customer(accountID: \$accountID) { "+
          "inactiveFlexHome { "+
          "currentBalance { "+
          "__typename "+
          "...canonicalAmount "+
          "} "+
          "currentBalanceTitle "+
          "productStateDescription "+
          "stateContent { "+
          "title "+
          "subtitle "+
          "imageURL "+
          "} "+
          "} "+
          "} "+
          "} "+
          " fragment canonicalAmount on CanonicalAmount { "+
          "minorUnits "+
          "exponent "+
          "currency "+
          "}"
  }
}
