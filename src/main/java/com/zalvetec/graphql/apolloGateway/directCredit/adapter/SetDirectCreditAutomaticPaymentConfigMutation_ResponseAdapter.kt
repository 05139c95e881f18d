/*
 * Converts the JSON response of the SetDirectCreditAutomaticPaymentConfig mutation into its Kotlin
 * data classes and back again. Data reads the single top-level field and passes it to
 * SetDirectCreditAutomaticPaymentConfig, which reads successMessage through SuccessMessage and
 * automaticPayment through AutomaticPayment. Each nested adapter is wrapped by obj(), so it works
 * inside its own JSON object. AutomaticPayment reads __typename, then rewinds the same object so
 * the fragment adapter can parse the rest, which is why it is called through obj(true). Every
 * field is required, so a missing key makes fromJson fail on !!.
 */
package com.zalvetec.graphql.apolloGateway.directCredit.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.directCredit.SetDirectCreditAutomaticPaymentConfigMutation
import com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPaymentImpl_ResponseAdapter

public object SetDirectCreditAutomaticPaymentConfigMutation_ResponseAdapter {
  public object Data : Adapter<SetDirectCreditAutomaticPaymentConfigMutation.Data> {
    /**
     * selectName returns positions in this list, so the when branches below depend on the order of
     * these names.
     */
    public val RESPONSE_NAMES: List<String> = listOf("setDirectCreditAutomaticPaymentConfig")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetDirectCreditAutomaticPaymentConfigMutation.Data {
      var _setDirectCreditAutomaticPaymentConfig: SetDirectCreditAutomaticPaymentConfigMutation.SetDirectCreditAutomaticPaymentConfig? = null
      // selectName returns the index of the next listed key and skips keys that are not listed;
      // once the object runs out of keys it returns a value outside the list, and the else branch
      // ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the nested adapter open and close the JSON object around this field's
          // value.
          0 -> _setDirectCreditAutomaticPaymentConfig = SetDirectCreditAutomaticPaymentConfig.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key never appeared, the variable is still null and !! throws a
      // NullPointerException, so a response without this field cannot be parsed.
      return SetDirectCreditAutomaticPaymentConfigMutation.Data(
        setDirectCreditAutomaticPaymentConfig = _setDirectCreditAutomaticPaymentConfig!!
      )
    }

    /**
     * Writes a name and then its value, so the writer must already be inside an open object;
     * wrapping in obj() does that for nested levels.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetDirectCreditAutomaticPaymentConfigMutation.Data
    ) {
      writer.name("setDirectCreditAutomaticPaymentConfig")
      SetDirectCreditAutomaticPaymentConfig.obj().toJson(writer, customScalarAdapters, value.setDirectCreditAutomaticPaymentConfig)
    }
  }

  public object SetDirectCreditAutomaticPaymentConfig :
      Adapter<SetDirectCreditAutomaticPaymentConfigMutation.SetDirectCreditAutomaticPaymentConfig> {
    /**
     * Same index contract as above: 0 means successMessage and 1 means automaticPayment.
     */
    public val RESPONSE_NAMES: List<String> = listOf("successMessage", "automaticPayment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetDirectCreditAutomaticPaymentConfigMutation.SetDirectCreditAutomaticPaymentConfig {
      var _successMessage: SetDirectCreditAutomaticPaymentConfigMutation.SuccessMessage? = null
      var _automaticPayment: SetDirectCreditAutomaticPaymentConfigMutation.AutomaticPayment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _successMessage = SuccessMessage.obj().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole automaticPayment object, and AutomaticPayment.fromJson
          // relies on that buffer when it calls rewind to read the object a second time.
          1 -> _automaticPayment = AutomaticPayment.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required; the mutation payload cannot be built if either key was missing
      // from the response.
      return SetDirectCreditAutomaticPaymentConfigMutation.SetDirectCreditAutomaticPaymentConfig(
        successMessage = _successMessage!!,
        automaticPayment = _automaticPayment!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetDirectCreditAutomaticPaymentConfigMutation.SetDirectCreditAutomaticPaymentConfig
    ) {
      writer.name("successMessage")
      SuccessMessage.obj().toJson(writer, customScalarAdapters, value.successMessage)
      writer.name("automaticPayment")
      // This is wrapped the same way as on the read path, so __typename and the fragment fields
      // are written into one object.
      AutomaticPayment.obj(true).toJson(writer, customScalarAdapters, value.automaticPayment)
    }
  }

  public object SuccessMessage :
      Adapter<SetDirectCreditAutomaticPaymentConfigMutation.SuccessMessage> {
    /**
     * Both title and body are plain required strings; if either is missing, the !! below fails.
     */
    public val RESPONSE_NAMES: List<String> = listOf("title", "body")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetDirectCreditAutomaticPaymentConfigMutation.SuccessMessage {
      var _title: String? = null
      var _body: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _body = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SetDirectCreditAutomaticPaymentConfigMutation.SuccessMessage(
        title = _title!!,
        body = _body!!
      )
    }

    /**
     * The write order matches RESPONSE_NAMES, although fromJson accepts the keys in any order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetDirectCreditAutomaticPaymentConfigMutation.SuccessMessage
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("body")
      StringAdapter.toJson(writer, customScalarAdapters, value.body)
    }
  }

  /**
   * Combines __typename with the fields of the automatic-payment fragment, which are kept as a
   * separate value in the automaticPayment property.
   */
  public object AutomaticPayment : Adapter<SetDirectCreditAutomaticPaymentConfigMutation.AutomaticPayment> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Makes two passes over one object. The loop keeps only __typename and skips every other key.
     * The rewind then returns to the start of the object so the fragment adapter can read its own
     * keys, such as title and paymentAmount, which the first pass skipped.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetDirectCreditAutomaticPaymentConfigMutation.AutomaticPayment {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // No obj() is used here because the reader is already positioned inside the rewound object.
      val automaticPayment = AutomaticPaymentImpl_ResponseAdapter.AutomaticPayment.fromJson(reader,
          customScalarAdapters)
      return SetDirectCreditAutomaticPaymentConfigMutation.AutomaticPayment(
          __typename = __typename!!,
          automaticPayment = automaticPayment
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetDirectCreditAutomaticPaymentConfigMutation.AutomaticPayment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call: the fragment adapter writes its own fields into the
      // same object right after __typename, flattening the two values back into one JSON object.
      AutomaticPaymentImpl_ResponseAdapter.AutomaticPayment.toJson(writer, customScalarAdapters, value.automaticPayment)
    }
  }
}
