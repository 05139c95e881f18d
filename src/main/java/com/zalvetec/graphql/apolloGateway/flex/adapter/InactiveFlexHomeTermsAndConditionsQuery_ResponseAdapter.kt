/*
 * Converts the JSON response of InactiveFlexHomeTermsAndConditionsQuery to and from its model,
 * following customer → inactiveFlexHome → termsAndConditions with one adapter object per level.
 * Each fromJson loops over selectName for its single field and passes the nested object to the
 * next adapter. Each toJson writes the matching name and value in the same order. The innermost
 * level reads __typename, rewinds the buffered object, and lets the shared
 * TermsAndConditionsDocuments fragment adapter read the rest.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.flex.InactiveFlexHomeTermsAndConditionsQuery
import com.zalvetec.graphql.apolloGateway.flex.fragment.TermsAndConditionsDocumentsImpl_ResponseAdapter

object InactiveFlexHomeTermsAndConditionsQuery_ResponseAdapter {
  object Data : Adapter<InactiveFlexHomeTermsAndConditionsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InactiveFlexHomeTermsAndConditionsQuery.Data {
      var _customer: InactiveFlexHomeTermsAndConditionsQuery.Customer? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // A JSON null and an absent customer field both leave customer null in Data.
          0 -> _customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InactiveFlexHomeTermsAndConditionsQuery.Data(
        customer = _customer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InactiveFlexHomeTermsAndConditionsQuery.Data) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }
  }

  object Customer : Adapter<InactiveFlexHomeTermsAndConditionsQuery.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("inactiveFlexHome")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InactiveFlexHomeTermsAndConditionsQuery.Customer {
      var _inactiveFlexHome: InactiveFlexHomeTermsAndConditionsQuery.InactiveFlexHome? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _inactiveFlexHome = InactiveFlexHome.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InactiveFlexHomeTermsAndConditionsQuery.Customer(
        inactiveFlexHome = _inactiveFlexHome
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InactiveFlexHomeTermsAndConditionsQuery.Customer) {
      writer.name("inactiveFlexHome")
      InactiveFlexHome.obj().nullable().toJson(writer, customScalarAdapters, value.inactiveFlexHome)
    }
  }

  object InactiveFlexHome : Adapter<InactiveFlexHomeTermsAndConditionsQuery.InactiveFlexHome> {
    val RESPONSE_NAMES: List<String> = listOf("termsAndConditions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InactiveFlexHomeTermsAndConditionsQuery.InactiveFlexHome {
      var _termsAndConditions: InactiveFlexHomeTermsAndConditionsQuery.TermsAndConditions? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Unlike customer and inactiveFlexHome, termsAndConditions has no nullable() wrapper, so
          // it is read as an object, not as a nullable value. obj(true) buffers that object for
          // the rewind inside TermsAndConditions.fromJson.
          0 -> _termsAndConditions = TermsAndConditions.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InactiveFlexHomeTermsAndConditionsQuery.InactiveFlexHome(
        termsAndConditions = _termsAndConditions!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InactiveFlexHomeTermsAndConditionsQuery.InactiveFlexHome) {
      writer.name("termsAndConditions")
      // This writes through obj(true) without nullable(), matching the non-null model field.
      TermsAndConditions.obj(true).toJson(writer, customScalarAdapters, value.termsAndConditions)
    }
  }

  object TermsAndConditions : Adapter<InactiveFlexHomeTermsAndConditionsQuery.TermsAndConditions> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InactiveFlexHomeTermsAndConditionsQuery.TermsAndConditions {
      var ___typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the start of the same object
      reader.rewind()
      // After the rewind, the fragment adapter reads from the first field again, so it sees every
      // field whether or not __typename came first.
      val termsAndConditionsDocuments = TermsAndConditionsDocumentsImpl_ResponseAdapter.TermsAndConditionsDocuments.fromJson(reader, customScalarAdapters)
      // A missing __typename makes the !! below throw a NullPointerException.
      return InactiveFlexHomeTermsAndConditionsQuery.TermsAndConditions(
        __typename = ___typename!!,
        termsAndConditionsDocuments = termsAndConditionsDocuments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InactiveFlexHomeTermsAndConditionsQuery.TermsAndConditions) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields go into the same JSON object right after __typename, flattened as fromJson
      // expects.
      TermsAndConditionsDocumentsImpl_ResponseAdapter.TermsAndConditionsDocuments.toJson(writer, customScalarAdapters, value.termsAndConditionsDocuments)
    }
  }
}
