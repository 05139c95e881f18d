/*
 * Defines an Apollo GraphQL query that fetches the charges on a customer's credit accounts for one
 * account ID. The Apollo runtime reads the ID, document and name from the query object and writes
 * its only variable through the variables adapter. It then parses the response through the
 * response adapter into the nested Data, Customer, Credit, Account, Charge and Amount classes.
 */
package com.zalvetec.graphql.apolloGateway.flex

import com.zalvetec.graphql.apolloGateway.flex.adapter.GetCreditFaafsChargesQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.adapter.GetCreditFaafsChargesQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.selections.GetCreditFaafsChargesQuerySelections
import com.zalvetec.graphql.apolloGateway.fragment.CanonicalAmount
import com.zalvetec.graphql.apolloGateway.type.CreditChargeStatus
import com.zalvetec.graphql.apolloGateway.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class GetCreditFaafsChargesQuery(
  val accountID: String,
) : com.apollographql.apollo3.api.Query<GetCreditFaafsChargesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      GetCreditFaafsChargesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = GetCreditFaafsChargesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    // The root selections describe the same field tree as the document text, so any change to the
    // query must be made in both.
    val selections = GetCreditFaafsChargesQuerySelections.__root
    return CompiledField.Builder(
      name = "data",
      type = Query.type
    ).selections(selections).build()
  }

  data class Data(
    val customer: Customer?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class Customer(
    val credit: Credit?,
  )

  data class Credit(
    val accounts: List<Account>?,
  )

  /**
   * Unlike its parents, charges is non-null, so a missing charges list fails parsing instead of
   * coming back as null.
   */
  data class Account(
    val charges: List<Charge>,
  )

  /**
   * createdAt and updatedAt are typed Any? because their scalar type has no mapped Kotlin class.
   */
  data class Charge(
    val id: String,
    val status: CreditChargeStatus?,
    val createdAt: Any?,
    val updatedAt: Any?,
    val amount: Amount?,
  )

  /**
   * canonicalAmount is non-null because the fragment is spread on this type without any condition.
   */
  data class Amount(
    val __typename: String,
    val canonicalAmount: CanonicalAmount,
  )

  companion object {
    const val OPERATION_ID: String =
        "4b00fa8b31764b1fdbf5a0ff53c08743fa6e191eb60d524bcde6d0331f1d8aac"

    /**
     * The product-type filter is fixed in this text, so callers can only change accountID. The
     * fragment definition is appended after the query.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetCreditFaafsCharges(\$accountID: String!) { customer(accountID: \$accountID) { credit { accounts(filter: { productTypes: [FAAFS,FAAFS_CREDIT_BIN] } ) { charges { id status createdAt updatedAt amount { __typename ...canonicalAmount } } } } } } " +
        " fragment canonicalAmount on CanonicalAmount { minorUnits exponent currency }"

    const val OPERATION_NAME: String = "GetCreditFaafsCharges"
  }
}
