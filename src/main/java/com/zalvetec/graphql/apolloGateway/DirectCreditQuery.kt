/*
 * Describes one GraphQL query that fetches direct credit details for a single account and gives
 * the Apollo runtime what it needs to run it. The runtime takes the fixed id, document text and
 * name from the companion constants, writes accountID as the only variable, and parses the reply
 * into the nested Data classes through the response adapter. Each nested class matches one
 * selection set in the document, and its fields follow the order of that selection.
 */
package com.zalvetec.graphql.apolloGateway

import com.zalvetec.graphql.apolloGateway.adapter.DirectCreditQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.adapter.DirectCreditQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.selections.DirectCreditQuerySelections
import com.zalvetec.graphql.apolloGateway.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * accountID is the only variable and fills the required $accountID argument of the document.
 */
data class DirectCreditQuery(
  val accountID: String,
) : com.apollographql.apollo3.api.Query<DirectCreditQuery.Data> {
  override fun id(): String = OPERATION_ID

  /**
   * The getter behind OPERATION_DOCUMENT writes ${'$'} so the dollar signs reach the text
   * literally instead of opening Kotlin string templates.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DirectCreditQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so the runtime can read the reply's data object into
   * the Data class.
   */
  override fun adapter(): Adapter<Data> = DirectCreditQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    // Roots the selection tree at the Query type under the "data" key, so the runtime can match
    // response fields to this operation's selections.
    return CompiledField.Builder("data", Query.type).selections(DirectCreditQuerySelections.__root).build()
  }

  data class Data(
    val directCredit: DirectCredit?,
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * Only automaticPayment is non-nullable here; the lists and selectedPaymentMethod may be null.
   */
  data class DirectCredit(
    val balances: List<Balance>?,
    val limits: List<Limit>?,
    val rates: List<Rate>?,
    val paymentMethods: List<PaymentMethod>?,
    val selectedPaymentMethod: SelectedPaymentMethod?,
    val statements: List<Statement>?,
    val automaticPayment: AutomaticPayment,
  )

  data class Balance(
    val type: String,
    val description: String,
    val amount: Amount,
  )

  data class Limit(
    val type: String,
    val description: String,
    val amount: Amount1,
  )

  data class Rate(
    val type: String,
    val description: String,
    val rate: Rate1,
  )

  data class PaymentMethod(
    val fundingSourceID: String,
    val name: String,
    val imageURL: String,
    val lastFour: String,
    val expiry: Expiry,
    val isSelected: Boolean,
  )

  data class SelectedPaymentMethod(
    val fundingSourceID: String,
    val name: String,
    val imageURL: String,
    val lastFour: String,
    val expiry: Expiry1,
  )

  data class Statement(
    val name: String,
    val validFrom: String,
    val validTo: String,
    val amount: Amount2,
    val url: String,
  )

  data class AutomaticPayment(
    val title: String,
    val subtitle: String?,
    val enabled: Boolean,
  )

  /**
   * Amount, Amount1 and Amount2 are separate types with the same fields because each comes from a
   * different selection; Amount2 lists its fields in the order that statements selects them.
   */
  data class Amount(
    val minorUnits: Int,
    val currency: String,
    val exponent: Int,
  )

  data class Amount1(
    val minorUnits: Int,
    val currency: String,
    val exponent: Int,
  )

  data class Rate1(
    val minorUnits: Int,
    val exponent: Int,
  )

  /**
   * Expiry belongs to paymentMethods and Expiry1 to selectedPaymentMethod, so values of one type
   * cannot be passed where the other is expected.
   */
  data class Expiry(
    val year: Int,
    val month: Int,
  )

  data class Expiry1(
    val year: Int,
    val month: Int,
  )

  data class Amount2(
    val exponent: Int,
    val minorUnits: Int,
    val currency: String,
  )

  companion object {
    // id() returns this constant unchanged.
    const val OPERATION_ID: String =
        "f617551efce7ea2ff509d285e4ecc5830b5f7db06378f8a63e28e474f073b64e"

    /**
     * Minified GraphQL document sent for this operation.
     */
    val OPERATION_DOCUMENT: String
      get() = "query directCredit(${'$'}accountID: String!) { directCredit(accountID: ${'$'}accountID) { balances { type description amount { minorUnits currency exponent } } limits { type description amount { minorUnits currency exponent } } rates { type description rate { minorUnits exponent } } paymentMethods { fundingSourceID name imageURL lastFour expiry { year month } isSelected } selectedPaymentMethod { fundingSourceID name imageURL lastFour expiry { year month } } statements { name validFrom validTo amount { exponent minorUnits currency } url } automaticPayment { title subtitle enabled } } }"

    // Matches the name after "query" in the document text.
    const val OPERATION_NAME: String = "directCredit"
  }
}
