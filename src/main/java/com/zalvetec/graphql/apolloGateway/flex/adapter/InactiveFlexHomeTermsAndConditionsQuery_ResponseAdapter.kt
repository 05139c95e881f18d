package com.zalvetec.graphql.apolloGateway.flex.adapter

import collections.SingletonListFactory
import com.zalvetec.graphql.apolloGateway.flex.InactiveFlexHomeTermsAndConditionsQuery
import com.zalvetec.graphql.apolloGateway.flex.fragment.TermsAndConditionsDocumentsImpl_ResponseAdapter
import api.BuiltInAdapters
import api.ScalarAdapterRegistry
import api.JsonAdapter2
import json.JsonReader2
import json.JsonOutputWriter

/**
 * This has the same shape as the loan query, but the path is Data → Customer → InactiveFlexHome →
 * TermsAndConditions.
 */
object InactiveFlexHomeTermsAndConditionsQuery_ResponseAdapter {
  object Data : JsonAdapter2<InactiveFlexHomeTermsAndConditionsQuery.Data> {
    val RESPONSE_NAMES: List<String> = SingletonListFactory.of("customer")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ScalarAdapterRegistry): InactiveFlexHomeTermsAndConditionsQuery.Data {
      var _customer: InactiveFlexHomeTermsAndConditionsQuery.Customer? = null
      while(true) {
        when(reader.nextFieldIndex(RESPONSE_NAMES)) {
          0 -> _customer = BuiltInAdapters.nullableAdapter(BuiltInAdapters.objectAdapter(Customer)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InactiveFlexHomeTermsAndConditionsQuery.Data(
        customer = _customer
      )
    }

    override fun toJson(writer: JsonOutputWriter, customScalarAdapters: ScalarAdapterRegistry, value: InactiveFlexHomeTermsAndConditionsQuery.Data) {
      writer.writeName("customer")
      BuiltInAdapters.nullableAdapter(BuiltInAdapters.objectAdapter(Customer)).toJson(writer, customScalarAdapters, value.customer)
    }
  }

  object Customer : JsonAdapter2<InactiveFlexHomeTermsAndConditionsQuery.Customer> {
    val RESPONSE_NAMES: List<String> = SingletonListFactory.of("inactiveFlexHome")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ScalarAdapterRegistry): InactiveFlexHomeTermsAndConditionsQuery.Customer {
      var _inactiveFlexHome: InactiveFlexHomeTermsAndConditionsQuery.InactiveFlexHome? = null
      while(true) {
        when(reader.nextFieldIndex(RESPONSE_NAMES)) {
          0 -> _inactiveFlexHome = BuiltInAdapters.nullableAdapter(BuiltInAdapters.objectAdapter(InactiveFlexHome)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InactiveFlexHomeTermsAndConditionsQuery.Customer(
        inactiveFlexHome = _inactiveFlexHome
      )
    }

    override fun toJson(writer: JsonOutputWriter, customScalarAdapters: ScalarAdapterRegistry, value: InactiveFlexHomeTermsAndConditionsQuery.Customer) {
      writer.writeName("inactiveFlexHome")
      BuiltInAdapters.nullableAdapter(BuiltInAdapters.objectAdapter(InactiveFlexHome)).toJson(writer, customScalarAdapters, value.inactiveFlexHome)
    }
  }

  object InactiveFlexHome : JsonAdapter2<InactiveFlexHomeTermsAndConditionsQuery.InactiveFlexHome> {
    val RESPONSE_NAMES: List<String> = SingletonListFactory.of("termsAndConditions")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ScalarAdapterRegistry): InactiveFlexHomeTermsAndConditionsQuery.InactiveFlexHome {
      var _termsAndConditions: InactiveFlexHomeTermsAndConditionsQuery.TermsAndConditions? = null
      while(true) {
        when(reader.nextFieldIndex(RESPONSE_NAMES)) {
          // Unlike the loan query, termsAndConditions is not wrapped in nullableAdapter here, so
          // this level expects an object, not null.
          0 -> _termsAndConditions = BuiltInAdapters.objectAdapter(TermsAndConditions, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "termsAndConditions" never appears, the !! throws. This level has no null fallback.
      return InactiveFlexHomeTermsAndConditionsQuery.InactiveFlexHome(
        termsAndConditions = _termsAndConditions!!
      )
    }

    override fun toJson(writer: JsonOutputWriter, customScalarAdapters: ScalarAdapterRegistry, value: InactiveFlexHomeTermsAndConditionsQuery.InactiveFlexHome) {
      writer.writeName("termsAndConditions")
      // This is written without a nullable wrapper, because the value was required to be non-null
      // when it was read.
      BuiltInAdapters.objectAdapter(TermsAndConditions, true).toJson(writer, customScalarAdapters, value.termsAndConditions)
    }
  }

  object TermsAndConditions : JsonAdapter2<InactiveFlexHomeTermsAndConditionsQuery.TermsAndConditions> {
    val RESPONSE_NAMES: List<String> = SingletonListFactory.of("__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ScalarAdapterRegistry): InactiveFlexHomeTermsAndConditionsQuery.TermsAndConditions {
      var ___typename: String? = null
      while(true) {
        when(reader.nextFieldIndex(RESPONSE_NAMES)) {
          0 -> ___typename = BuiltInAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the start of the same object
      reader.rewind()
      // The fragment is read from the rewound start of the object, after __typename has already
      // been taken.
      val termsAndConditionsDocuments = TermsAndConditionsDocumentsImpl_ResponseAdapter.TermsAndConditionsDocuments.fromJson(reader, customScalarAdapters)
      // A missing __typename makes the !! below throw.
      return InactiveFlexHomeTermsAndConditionsQuery.TermsAndConditions(
        __typename = ___typename!!,
        termsAndConditionsDocuments = termsAndConditionsDocuments
      )
    }

    override fun toJson(writer: JsonOutputWriter, customScalarAdapters: ScalarAdapterRegistry, value: InactiveFlexHomeTermsAndConditionsQuery.TermsAndConditions) {
      writer.writeName("__typename")
      BuiltInAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields follow __typename inside the same object.
      TermsAndConditionsDocumentsImpl_ResponseAdapter.TermsAndConditionsDocuments.toJson(writer, customScalarAdapters, value.termsAndConditionsDocuments)
    }
  }
}
