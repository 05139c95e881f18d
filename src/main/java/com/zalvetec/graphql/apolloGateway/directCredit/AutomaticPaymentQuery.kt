package com.zalvetec.graphql.apolloGateway.directCredit

import com.zalvetec.graphql.apolloGateway.directCredit.adapter.AutomaticPaymentQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.directCredit.adapter.AutomaticPaymentQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.directCredit.selections.AutomaticPaymentQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query

data class AutomaticPaymentQuery(
  val accountID: String
) : Query<AutomaticPaymentQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      AutomaticPaymentQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = AutomaticPaymentQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root from AutomaticPaymentQuerySelections.__root, so those selections should list
   * the same fields as OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.zalvetec.graphql.apolloGateway.type.Query.type
  ).selections(AutomaticPaymentQuerySelections.__root).build()

  /**
   * directCredit is nullable, so a response can carry no payment data even though automaticPayment
   * is non-null inside it.
   */
  data class Data(
    val directCredit: DirectCredit?
  ) : Query.Data

  data class DirectCredit(
    val automaticPayment: AutomaticPayment
  )

  /**
   * __typename is read with the fragment fields so the fragment data is taken from this same
   * object.
   */
  data class AutomaticPayment(
    val __typename: String,
    val automaticPayment: com.zalvetec.graphql.apolloGateway.directCredit
        .fragment.AutomaticPayment
  )

  companion object {
    const val OPERATION_ID: String =
        "b64ded71020b73882e067816879efffd4300c700955ec51a9c9f03de4e97e719"

    /**
     * The automaticPayment fragment spreads ...amount and ...termsLink, so all three fragment
     * definitions must stay in this document together. Removing one leaves a spread with no
     * definition and an invalid GraphQL document.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query automaticPayment(${'$'}accountID: String!) { directCredit(accountID: ${'$'}accountID) { automaticPayment { __typename ...automaticPayment } } }  fragment amount on Amount { minorUnits exponent currency }  fragment termsLink on TextWithLinks { text links { id url text_value } }  fragment automaticPayment on AutomaticPayment { title subtitle enabled paymentAmount { title subtitle paymentOptions { id title subtitle isSelected input { enabled initialValue { __typename ...amount } } } } paymentDate { title subtitle dateOptions { id title subtitle isSelected calendarSelectable selectedCalendarDay } } repaymentMethod { title subtitle footer { __typename ...termsLink } paymentMethods { fundingSourceID name imageURL lastFour isSelected expiry { year month } } } }"

    const val OPERATION_NAME: String = "automaticPayment"
  }
}
