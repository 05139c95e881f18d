/*
 * Converts the JSON response of DeleteDirectCreditAutomaticPaymentConfigMutation to and from its
 * Kotlin model. Data reads the deleteDirectCreditAutomaticPaymentConfig object, which reads the
 * automaticPayment object. That object yields __typename and then rewinds so the fragment adapter
 * parses the same object again. The adapters are declared innermost first, but parsing starts at
 * Data and moves inward. Every field at every level is required: a missing key leaves a null
 * local, and the !! turns it into a NullPointerException.
 */
package com.zalvetec.graphql.apolloGateway.directCredit.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.zalvetec.graphql.apolloGateway.directCredit.DeleteDirectCreditAutomaticPaymentConfigMutation



public object DeleteDirectCreditAutomaticPaymentConfigMutation_ResponseAdapter {

  public object AutomaticPayment : Adapter<DeleteDirectCreditAutomaticPaymentConfigMutation.AutomaticPayment> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * selectName returning anything other than 0 ends the loop, so __typename keeps whatever was
     * read before that point.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteDirectCreditAutomaticPaymentConfigMutation.AutomaticPayment {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      // DeleteDirectCreditAutomaticPaymentConfig reads this object with obj(true), so it is
      // buffered and the rewind above can return to its first field.
      val automaticPayment = com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPaymentImpl_ResponseAdapter.AutomaticPayment.fromJson(reader, customScalarAdapters)

      // __typename!! throws a NullPointerException when the object had no __typename key.
      return DeleteDirectCreditAutomaticPaymentConfigMutation.AutomaticPayment(
        __typename = __typename!!,
        automaticPayment = automaticPayment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteDirectCreditAutomaticPaymentConfigMutation.AutomaticPayment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // toJson mirrors fromJson: it writes __typename first, then the fragment fields into the
      // same object with no wrapping name.
      com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPaymentImpl_ResponseAdapter.AutomaticPayment.toJson(writer, customScalarAdapters, value.automaticPayment)
    }
  }

  public object DeleteDirectCreditAutomaticPaymentConfig : Adapter<DeleteDirectCreditAutomaticPaymentConfigMutation.DeleteDirectCreditAutomaticPaymentConfig> {
    val RESPONSE_NAMES: List<String> = listOf("automaticPayment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteDirectCreditAutomaticPaymentConfigMutation.DeleteDirectCreditAutomaticPaymentConfig {
      var _automaticPayment: DeleteDirectCreditAutomaticPaymentConfigMutation.AutomaticPayment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) asks for a buffered object, and the rewind in AutomaticPayment.fromJson
          // depends on it. A plain obj() here would not request that buffering.
          0 -> _automaticPayment = AutomaticPayment.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If no automaticPayment key was read, the !! throws a NullPointerException instead of
      // building a config with a missing payment.
      return DeleteDirectCreditAutomaticPaymentConfigMutation.DeleteDirectCreditAutomaticPaymentConfig(
          automaticPayment = _automaticPayment!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteDirectCreditAutomaticPaymentConfigMutation.DeleteDirectCreditAutomaticPaymentConfig) {
      writer.name("automaticPayment")
      AutomaticPayment.obj(true).toJson(writer, customScalarAdapters, value.automaticPayment)
    }
  }

  public object Data : Adapter<DeleteDirectCreditAutomaticPaymentConfigMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("deleteDirectCreditAutomaticPaymentConfig")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteDirectCreditAutomaticPaymentConfigMutation.Data {
      var _deleteDirectCreditAutomaticPaymentConfig: DeleteDirectCreditAutomaticPaymentConfigMutation.DeleteDirectCreditAutomaticPaymentConfig? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable() wrapper here, so unlike directCredit in AutomaticPaymentQuery
          // this field cannot come back as null. A missing key fails at the !! below.
          0 -> _deleteDirectCreditAutomaticPaymentConfig = DeleteDirectCreditAutomaticPaymentConfig.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DeleteDirectCreditAutomaticPaymentConfigMutation.Data(
          deleteDirectCreditAutomaticPaymentConfig = _deleteDirectCreditAutomaticPaymentConfig!!
      )
    }

    /**
     * Only the field is written, and the caller opens and closes the enclosing JSON object, as in
     * the other toJson methods.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteDirectCreditAutomaticPaymentConfigMutation.Data) {
      writer.name("deleteDirectCreditAutomaticPaymentConfig")
      DeleteDirectCreditAutomaticPaymentConfig.obj().toJson(writer, customScalarAdapters, value.deleteDirectCreditAutomaticPaymentConfig)
    }
  }
}
