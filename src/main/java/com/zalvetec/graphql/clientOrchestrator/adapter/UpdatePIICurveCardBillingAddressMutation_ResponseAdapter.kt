/*
 * Converts the response of the billing-address update mutation between JSON and Kotlin objects.
 * Its top-level response field is updatePIIAddresses. Data reads that field through a buffering
 * object adapter. UpdatePIIAddresses reads __typename, rewinds, and hands the same object to the
 * AddressDetails fragment adapter. Both the field and __typename are required, and writing puts
 * __typename and the fragment's fields into one object.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.fragment.AddressDetailsImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "ObjectPropertyName")
object UpdatePIICurveCardBillingAddressMutation_ResponseAdapter {
    object Data : Adapter<com.zalvetec.graphql.clientOrchestrator.UpdatePIICurveCardBillingAddressMutation.Data>
    {
        /**
         * The key read here differs from the mutation's class name. If the two no longer match,
         * the field goes unread and the !! in fromJson throws.
         */
        val RESPONSE_NAMES = listOf("updatePIIAddresses")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.zalvetec.graphql.clientOrchestrator.UpdatePIICurveCardBillingAddressMutation.Data {
            var _updatePIIAddresses: com.zalvetec.graphql.clientOrchestrator.UpdatePIICurveCardBillingAddressMutation.UpdatePIIAddresses? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _updatePIIAddresses =
                        UpdatePIIAddresses.obj(true).fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            return com.zalvetec.graphql.clientOrchestrator.UpdatePIICurveCardBillingAddressMutation.Data(
                    updatePIIAddresses = _updatePIIAddresses!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.clientOrchestrator.UpdatePIICurveCardBillingAddressMutation.Data) {
            writer.name("updatePIIAddresses")
            UpdatePIIAddresses.obj(true).toJson(writer, customScalarAdapters, value.updatePIIAddresses)
        }
    }

    object UpdatePIIAddresses :
            Adapter<com.zalvetec.graphql.clientOrchestrator.UpdatePIICurveCardBillingAddressMutation.UpdatePIIAddresses> {
        val RESPONSE_NAMES = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.zalvetec.graphql.clientOrchestrator.UpdatePIICurveCardBillingAddressMutation.UpdatePIIAddresses {
            var __typename: kotlin.String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            // Rewinding restarts at the first field of the buffered object, so AddressDetails
            // reads every field wherever __typename appeared. For example, a field listed before
            // __typename is still read.
            reader.rewind()
            val fragment =
                    AddressDetailsImpl_ResponseAdapter.AddressDetails.fromJson(reader, customScalarAdapters)

            return com.zalvetec.graphql.clientOrchestrator.UpdatePIICurveCardBillingAddressMutation.UpdatePIIAddresses(
                    __typename = __typename!!,
                    addressDetails = fragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.clientOrchestrator.UpdatePIICurveCardBillingAddressMutation.UpdatePIIAddresses) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Written straight after __typename with no nested name, so the fragment's fields
            // share the same object.
            AddressDetailsImpl_ResponseAdapter.AddressDetails.toJson(writer, customScalarAdapters, value.addressDetails)
        }
    }
}
