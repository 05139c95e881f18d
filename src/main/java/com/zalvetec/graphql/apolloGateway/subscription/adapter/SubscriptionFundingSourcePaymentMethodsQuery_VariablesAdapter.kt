/*
 * Writes the variables of SubscriptionFundingSourcePaymentMethodsQuery as two name/value pairs:
 * accountID as a string and paymentSelectionAction through its type adapter. Reading the variables
 * back is not supported.
 */
package com.zalvetec.graphql.apolloGateway.subscription.adapter

import com.zalvetec.graphql.apolloGateway.subscription.SubscriptionFundingSourcePaymentMethodsQuery
import com.zalvetec.graphql.apolloGateway.type.adapter.PaymentSelectionAction_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "RedundantVisibilityModifier", "PrivatePropertyName", "UNUSED_VARIABLE", "FunctionName", "ClassName")
object SubscriptionFundingSourcePaymentMethodsQuery_VariablesAdapter : Adapter<SubscriptionFundingSourcePaymentMethodsQuery> {
  /**
   * error() throws IllegalStateException on every call, so this adapter can only serialize.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionFundingSourcePaymentMethodsQuery {
    error("Input type used in output position")
  }

  /**
   * Opens no object itself; the two pairs go into whatever object the writer is positioned in,
   * accountID first.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionFundingSourcePaymentMethodsQuery) {
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)

    writer.name("paymentSelectionAction")
    PaymentSelectionAction_ResponseAdapter.toJson(writer, customScalarAdapters, value.paymentSelectionAction)
  }
}
