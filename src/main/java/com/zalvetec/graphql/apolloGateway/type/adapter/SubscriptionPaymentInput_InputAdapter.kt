/*
 * Builds the JSON variables object for a SubscriptionPaymentInput. Six fields are optional and are
 * written only when their Optional is Present, while paymentSelectionAction is required and always
 * written. Keys come out in the order of the statements below, which is alphabetical. Reading this
 * type throws.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.SubscriptionPaymentInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object SubscriptionPaymentInput_InputAdapter : Adapter<SubscriptionPaymentInput> {
  /**
   * Input types are never read from responses, so this always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPaymentInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SubscriptionPaymentInput,
  ) {
    // Every optional field follows the same rule: Absent omits the key, Present(null) writes null,
    // and Present(x) writes x; for example cardTestMode = Present(null) gives "cardTestMode":
    // null.
    if (value.cardTestMode is Optional.Present) {
      writer.name("cardTestMode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.cardTestMode)
    }
    // designID uses the same nullable-string rule as cardTestMode.
    if (value.designID is Optional.Present) {
      writer.name("designID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.designID)
    }
    // paymentCardID is a nullable string and is written only when Present.
    if (value.paymentCardID is Optional.Present) {
      writer.name("paymentCardID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.paymentCardID)
    }
    // This is the only required field, written unconditionally between paymentCardID and planID
    // through PaymentSelectionAction_ResponseAdapter.
    writer.name("paymentSelectionAction")
    PaymentSelectionAction_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.paymentSelectionAction)

    // planID is a nullable string and is written only when Present.
    if (value.planID is Optional.Present) {
      writer.name("planID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.planID)
    }
    // productID is a nullable string and is written only when Present.
    if (value.productID is Optional.Present) {
      writer.name("productID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.productID)
    }
    // waiveCardFee is the only Boolean here; Present(false) still writes false rather than
    // dropping the key.
    if (value.waiveCardFee is Optional.Present) {
      writer.name("waiveCardFee")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.waiveCardFee)
    }
  }
}
