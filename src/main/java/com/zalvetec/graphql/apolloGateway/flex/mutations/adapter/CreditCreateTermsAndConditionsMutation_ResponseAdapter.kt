/*
 * Maps the JSON response of CreditCreateTermsAndConditionsMutation to its Kotlin model and back
 * across three levels. Data holds createTermsAndConditions, CreateTermsAndConditions holds an id
 * and a documents list, and Document holds an integer order and an htmlLink string. Each level
 * passes its nested value to the adapter below it, wrapped with obj() for objects and list() for
 * arrays, so the calls nest the way the JSON does. Every field is required: the readers collect
 * values in nullable locals, and the final !! throws if one is absent.
 */
package com.zalvetec.graphql.apolloGateway.flex.mutations.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.flex.mutations.CreditCreateTermsAndConditionsMutation

object CreditCreateTermsAndConditionsMutation_ResponseAdapter {
  object Data : Adapter<CreditCreateTermsAndConditionsMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("createTermsAndConditions")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreditCreateTermsAndConditionsMutation.Data,
    ) {
      writer.name("createTermsAndConditions")
      CreateTermsAndConditions.obj().toJson(writer, customScalarAdapters,
          value.createTermsAndConditions)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreditCreateTermsAndConditionsMutation.Data {
      var _createTermsAndConditions:
          CreditCreateTermsAndConditionsMutation.CreateTermsAndConditions? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nested object is read in full here, including its documents array, before the loop
          // looks for the next name.
          0 -> _createTermsAndConditions =
              CreateTermsAndConditions.obj().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return CreditCreateTermsAndConditionsMutation.Data(
        createTermsAndConditions = _createTermsAndConditions!!
      )
    }
  }

  object CreateTermsAndConditions : Adapter<CreditCreateTermsAndConditionsMutation.CreateTermsAndConditions> {
    /**
     * The when branches in fromJson match positions 0 and 1 of this list, so adding or reordering
     * names means updating those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "documents")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreditCreateTermsAndConditionsMutation.CreateTermsAndConditions,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("documents")
      // list() writes the value as a JSON array, and obj() writes each element of that array as
      // its own object.
      Document.obj().list().toJson(writer, customScalarAdapters, value.documents)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreditCreateTermsAndConditionsMutation.CreateTermsAndConditions {
      var _id: kotlin.String? = null
      var _documents: List<CreditCreateTermsAndConditionsMutation.Document>? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The whole array is read in this one step. An empty array gives an empty list, which
          // passes the !! check below, while a missing key does not.
          1 -> _documents = Document.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return CreditCreateTermsAndConditionsMutation.CreateTermsAndConditions(
        id = _id!!,
        documents = _documents!!
      )
    }
  }

  object Document : Adapter<CreditCreateTermsAndConditionsMutation.Document> {
    /**
     * As with the other adapters, the positions here, order at 0 and htmlLink at 1, must match the
     * when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("order", "htmlLink")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreditCreateTermsAndConditionsMutation.Document,
    ) {
      writer.name("order")
      IntAdapter.toJson(writer, customScalarAdapters, value.order)
      writer.name("htmlLink")
      StringAdapter.toJson(writer, customScalarAdapters, value.htmlLink)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreditCreateTermsAndConditionsMutation.Document {
      var _order: kotlin.Int? = null
      var _htmlLink: kotlin.String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Names can arrive in any order; for example, {"htmlLink":"x","order":2} still sets both
          // locals before the loop ends.
          0 -> _order = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _htmlLink = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The order value is passed through exactly as read; nothing in these adapters sorts the
      // documents by it.
      return CreditCreateTermsAndConditionsMutation.Document(
        order = _order!!,
        htmlLink = _htmlLink!!
      )
    }
  }
}
