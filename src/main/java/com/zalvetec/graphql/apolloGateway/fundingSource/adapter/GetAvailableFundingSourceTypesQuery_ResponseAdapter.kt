/*
 * Converts the JSON response of GetAvailableFundingSourceTypesQuery to and from its Kotlin model,
 * with one adapter object per nesting level. Data reads the customer object through Customer, and
 * Customer reads features through Features. Features reads __typename itself and then hands the
 * same buffered object to the PaymentMethods fragment adapter. Writing follows the same order,
 * with each adapter emitting its field names before delegating to the next one.
 */
package com.zalvetec.graphql.apolloGateway.fundingSource.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.fundingSource.GetAvailableFundingSourceTypesQuery
import com.zalvetec.graphql.apolloGateway.fundingSource.fragment.PaymentMethodsImpl_ResponseAdapter

public object GetAvailableFundingSourceTypesQuery_ResponseAdapter {

    public object Data : Adapter<GetAvailableFundingSourceTypesQuery.Data> {

        public val RESPONSE_NAMES: List<String> = listOf("customer")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAvailableFundingSourceTypesQuery.Data {
            var _customer: GetAvailableFundingSourceTypesQuery.Customer? = null

            loop@ while (true) {
                // Fields are read until selectName returns something other than 0. If the customer
                // key never appears, _customer stays null, which Data accepts.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return GetAvailableFundingSourceTypesQuery.Data(customer = _customer)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAvailableFundingSourceTypesQuery.Data) {
            writer.name("customer")
            // nullable() writes a null customer as JSON null instead of calling Customer.toJson
            // with it.
            Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
        }
    }

    public object Customer : Adapter<GetAvailableFundingSourceTypesQuery.Customer> {

        public val RESPONSE_NAMES: List<String> = listOf("features")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAvailableFundingSourceTypesQuery.Customer {
            var _features: GetAvailableFundingSourceTypesQuery.Features? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the features object so that Features.fromJson can rewind
                    // over it and read it a second time for the fragment.
                    0 -> _features = Features.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // features is required: if the key was absent, _features!! throws
            // NullPointerException.
            return GetAvailableFundingSourceTypesQuery.Customer(
              features = _features!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAvailableFundingSourceTypesQuery.Customer) {
            writer.name("features")
            Features.obj(true).toJson(writer, customScalarAdapters, value.features)
        }
    }

    public object Features : Adapter<GetAvailableFundingSourceTypesQuery.Features> {

        public val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAvailableFundingSourceTypesQuery.Features {
            var __typename: String? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The fragment fields are read again from the start of the buffered object
            reader.rewind()
            // PaymentMethods reads from the rewound start, so it sees __typename and every other
            // field of the features object, not just the fields the loop above left unread.
            val paymentMethods = PaymentMethodsImpl_ResponseAdapter.PaymentMethods.fromJson(reader, customScalarAdapters)
            // __typename!! throws NullPointerException if the response had no __typename.
            return GetAvailableFundingSourceTypesQuery.Features(
              __typename = __typename!!,
              paymentMethods = paymentMethods
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAvailableFundingSourceTypesQuery.Features) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields go into the same JSON object right after __typename, with no
            // key of their own, which mirrors how fromJson reads them back from the shared object.
            PaymentMethodsImpl_ResponseAdapter.PaymentMethods.toJson(writer, customScalarAdapters, value.paymentMethods)
        }
    }
}
