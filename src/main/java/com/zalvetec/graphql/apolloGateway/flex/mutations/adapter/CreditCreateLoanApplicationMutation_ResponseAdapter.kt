/*
 * Maps the JSON response of CreditCreateLoanApplicationMutation to its Kotlin model and back. Data
 * reads or writes the createLoanApplication field and hands the nested object to
 * CreateLoanApplication through obj(), which opens and closes that object. CreateLoanApplication
 * handles only its id string. Both readers scan field names in a loop and keep the last value seen
 * for each field. They fail with NullPointerException when a required field never appears.
 */
package com.zalvetec.graphql.apolloGateway.flex.mutations.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.flex.mutations.CreditCreateLoanApplicationMutation

object CreditCreateLoanApplicationMutation_ResponseAdapter {
  object Data : Adapter<CreditCreateLoanApplicationMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("createLoanApplication")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreditCreateLoanApplicationMutation.Data,
    ) {
      writer.name("createLoanApplication")
      CreateLoanApplication.obj().toJson(writer, customScalarAdapters,
          value.createLoanApplication)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreditCreateLoanApplicationMutation.Data {
      var _createLoanApplication: CreditCreateLoanApplicationMutation.CreateLoanApplication? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() without buffering is enough here, because nothing at this level needs to
          // rewind.
          0 -> _createLoanApplication =
              CreateLoanApplication.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A response without createLoanApplication fails at this !! rather than producing a partial
      // Data.
      return CreditCreateLoanApplicationMutation.Data(
        createLoanApplication = _createLoanApplication!!
      )
    }
  }

  object CreateLoanApplication : Adapter<CreditCreateLoanApplicationMutation.CreateLoanApplication> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreditCreateLoanApplicationMutation.CreateLoanApplication,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreditCreateLoanApplicationMutation.CreateLoanApplication {
      var _id: kotlin.String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // For example, {"id":"a1"} yields CreateLoanApplication(id = "a1"), while {} throws at
      // _id!!.
      return CreditCreateLoanApplicationMutation.CreateLoanApplication(
        id = _id!!
      )
    }
  }
}
