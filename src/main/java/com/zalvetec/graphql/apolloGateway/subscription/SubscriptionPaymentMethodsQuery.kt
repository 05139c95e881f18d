package com.zalvetec.graphql.apolloGateway.subscription

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.subscription.adapter.SubscriptionPaymentMethodsQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.subscription.adapter.SubscriptionPaymentMethodsQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.subscription.selections.SubscriptionPaymentMethodsQuerySelections
import com.zalvetec.graphql.apolloGateway.type.Market
import com.zalvetec.graphql.apolloGateway.type.PaymentSelectionAction
import com.zalvetec.graphql.apolloGateway.type.Query

data class SubscriptionPaymentMethodsQuery(
  val accountID: String,
  val paymentSelectionAction: PaymentSelectionAction,
) : com.apollographql.apollo3.api.Query<SubscriptionPaymentMethodsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data", 
      type = Query.type
    )
    .selections(SubscriptionPaymentMethodsQuerySelections.__root)
    .build()
  }

  public override fun adapter(): Adapter<Data> = SubscriptionPaymentMethodsQuery_ResponseAdapter.Data.obj()

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SubscriptionPaymentMethodsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public data class Data(
    public val customer: Customer?,
  ) : com.apollographql.apollo3.api.Query.Data

  public data class Customer(
    public val paymentMethods: PaymentMethods,
    /**
     * The customer's market
     */
    public val market: Market,
  )

  public data class PaymentMethods(
    /**
     * Payment button title
     */
    public val buttonTitle: String,
    public val sections: List<Section>,
  )

  public data class PaymentState(
    /**
     * Payment failure reason
     */
    public val paymentFailureReason: String,
    /**
     * Payment failure summary
     */
    public val paymentFailureSummary: String,
  )

  /**
   * Available payment methods
   */
  public data class Section(
    /**
     * Section header text (or null when there is no header)
     */
    public val header: String?,
    public val cards: List<Card>,
    /**
     * Section footer text (or null when there is no section footer)
     */
    public val footer: String?,
  )

  public data class Card(
    /**
     * Flags the card as useable
     */
    public val canBeUsed: Boolean,
    /**
     * The expiration date of the card
     */
    public val expiryDate: String,
    /**
     * Card image
     */
    public val image: String,
    /**
     * Informs if the card is currently selected as the payment method
     */
    public val isSelected: Boolean,
    /**
     * The last four digits of the card
     */
    public val lastFour: String,
    /**
     * The ID of the card
     */
    public val paymentCardId: String,
    /**
     * Payment failure details of the card, if any
     */
    public val paymentState: PaymentState?,
    /**
     * The title of the card
     */
    public val title: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "7abffb11ff2bad3a0e23ea4f8d1dadab9adbcb470111079247a5a0203d1eb988"

    public const val OPERATION_NAME: String = "subscriptionPaymentMethods"

    public val OPERATION_DOCUMENT: String
      get() =
          "query subscriptionPaymentMethods(${'$'}accountID: String!, ${'$'}paymentSelectionAction: PaymentSelectionAction!) { customer(accountID: ${'$'}accountID) { paymentMethods(action: ${'$'}paymentSelectionAction) { buttonTitle sections { header cards { canBeUsed expiryDate image isSelected lastFour paymentCardId paymentState { paymentFailureReason paymentFailureSummary } title } footer } } market } }"
  }
}
