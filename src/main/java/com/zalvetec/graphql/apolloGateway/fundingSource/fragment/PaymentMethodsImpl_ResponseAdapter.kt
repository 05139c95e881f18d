/*
 * Converts the paymentMethods fragment between JSON and its Kotlin model classes, in both
 * directions. PaymentMethods reads the list field and passes each element to PaymentMethod.
 * PaymentMethod reads __typename first. For each concrete type that matches, it rewinds the
 * element so OnCardPaymentMethod or OnPaypalPaymentMethod can read it again. Those two adapters
 * take __typename themselves, rewind once more and pass the whole object to the
 * AvailableFundingSourceTypeStatus adapter. Writing follows the same nesting, and a type branch is
 * emitted only when its value is non-null.
 */
package com.zalvetec.graphql.apolloGateway.fundingSource.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveRedundantQualifierName", "UNCHECKED_CAST"
)
public object PaymentMethodsImpl_ResponseAdapter {
  public object PaymentMethods :
      Adapter<com.zalvetec.graphql.apolloGateway.fundingSource.fragment.PaymentMethods> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.fundingSource.fragment.PaymentMethods {
      // Stays null unless the paymentMethods key is selected; the non-null assertion at the return
      // then throws, so a response without this field cannot be read.
      var paymentMethods: List<com.zalvetec.graphql.apolloGateway.fundingSource.fragment.PaymentMethods.PaymentMethod>? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) reads each element through a buffered reader, which is what lets
          // PaymentMethod.fromJson call rewind on it; list() keeps array order, and an empty array
          // gives an empty list.
          0 -> paymentMethods = PaymentMethod.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return com.zalvetec.graphql.apolloGateway.fundingSource.fragment.PaymentMethods(
        paymentMethods = paymentMethods!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.apolloGateway.fundingSource.fragment.PaymentMethods,
    ) {
      writer.name("paymentMethods")
      // The same obj(true).list() adapter used for reading wraps each element in its own JSON
      // object and the whole value in an array.
      PaymentMethod.obj(true).list().toJson(writer, customScalarAdapters,
          value.paymentMethods)
    }

    /**
     * Index 0 here is the 0 branch of the when above; any other name ends the loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf("paymentMethods")
  }

  /**
   * Reads one list element. Because __typename equals a single string, at most one of the two
   * branch fields can end up non-null.
   */
  public object PaymentMethod :
      Adapter<com.zalvetec.graphql.apolloGateway.fundingSource.fragment.PaymentMethods.PaymentMethod> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.fundingSource.fragment.PaymentMethods.PaymentMethod {
      var __typename: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Reading stops at the first name not in RESPONSE_NAMES; if __typename was not reached by
      // then, check throws IllegalStateException with this message.
      check(__typename != null) {
        "__typename was not found"
      }

      // Each matching inline fragment re-reads the object from its start.
      var onCardPaymentMethod: com.zalvetec.graphql.apolloGateway.fundingSource.fragment.PaymentMethods.OnCardPaymentMethod? = null
      var onPaypalPaymentMethod: com.zalvetec.graphql.apolloGateway.fundingSource.fragment.PaymentMethods.OnPaypalPaymentMethod? = null
      // A match is decided from __typename: for example "CardPaymentMethod" fills
      // onCardPaymentMethod and leaves onPaypalPaymentMethod null, while a type named in neither
      // condition leaves both null and keeps only __typename.
      if (possibleTypes("CardPaymentMethod").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onCardPaymentMethod = OnCardPaymentMethod.fromJson(reader, customScalarAdapters)

      }

      // This is a separate if rather than an else, so each condition is evaluated on its own.
      if (possibleTypes("PaypalPaymentMethod").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onPaypalPaymentMethod = OnPaypalPaymentMethod.fromJson(reader, customScalarAdapters)

      }

      return com.zalvetec.graphql.apolloGateway.fundingSource.fragment.PaymentMethods.PaymentMethod(
        __typename = __typename,
        onCardPaymentMethod = onCardPaymentMethod,
        onPaypalPaymentMethod = onPaypalPaymentMethod
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.apolloGateway.fundingSource.fragment.PaymentMethods.PaymentMethod,
    ) {
      // No beginObject is issued here, so the branch adapters below write their fields into the
      // same JSON object as this __typename; a null branch adds nothing.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onCardPaymentMethod != null) {
        OnCardPaymentMethod.toJson(writer, customScalarAdapters, value.onCardPaymentMethod)
      }

      if (value.onPaypalPaymentMethod != null) {
        OnPaypalPaymentMethod.toJson(writer, customScalarAdapters, value.onPaypalPaymentMethod)
      }
    }

    /**
     * Only __typename is read before the type checks; the remaining keys are read by the branch
     * adapters after their rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  public object OnCardPaymentMethod :
      Adapter<com.zalvetec.graphql.apolloGateway.fundingSource.fragment.PaymentMethods.OnCardPaymentMethod> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.fundingSource.fragment.PaymentMethods.OnCardPaymentMethod {
      var __typename: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The loop may have stopped partway through the object, so the status adapter is given the
      // object again from its first field.
      reader.rewind()
      val availableFundingSourceTypeStatus =
          AvailableFundingSourceTypeStatusImpl_ResponseAdapter.AvailableFundingSourceTypeStatus.fromJson(
              reader, customScalarAdapters)

      // A missing __typename makes this assertion throw NullPointerException, without the
      // descriptive message PaymentMethod gives.
      return com.zalvetec.graphql.apolloGateway.fundingSource.fragment.PaymentMethods.OnCardPaymentMethod(
        __typename = __typename!!,
        availableFundingSourceTypeStatus = availableFundingSourceTypeStatus
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.apolloGateway.fundingSource.fragment.PaymentMethods.OnCardPaymentMethod,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The status fields are written with no wrapping name, directly after __typename in the
      // current object.
      AvailableFundingSourceTypeStatusImpl_ResponseAdapter.AvailableFundingSourceTypeStatus.toJson(writer,
          customScalarAdapters, value.availableFundingSourceTypeStatus)
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  public object OnPaypalPaymentMethod :
      Adapter<com.zalvetec.graphql.apolloGateway.fundingSource.fragment.PaymentMethods.OnPaypalPaymentMethod> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.fundingSource.fragment.PaymentMethods.OnPaypalPaymentMethod {
      var __typename: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same order as OnCardPaymentMethod: take __typename, rewind, then let the status adapter
      // read the whole object from its start.
      reader.rewind()
      val availableFundingSourceTypeStatus =
          AvailableFundingSourceTypeStatusImpl_ResponseAdapter.AvailableFundingSourceTypeStatus.fromJson(
              reader, customScalarAdapters)

      return com.zalvetec.graphql.apolloGateway.fundingSource.fragment.PaymentMethods.OnPaypalPaymentMethod(
        __typename = __typename!!,
        availableFundingSourceTypeStatus = availableFundingSourceTypeStatus
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.apolloGateway.fundingSource.fragment.PaymentMethods.OnPaypalPaymentMethod,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AvailableFundingSourceTypeStatusImpl_ResponseAdapter.AvailableFundingSourceTypeStatus.toJson(writer,
          customScalarAdapters, value.availableFundingSourceTypeStatus)
    }

    /**
     * Keys other than __typename end the loop here and are left to the status adapter after the
     * rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
