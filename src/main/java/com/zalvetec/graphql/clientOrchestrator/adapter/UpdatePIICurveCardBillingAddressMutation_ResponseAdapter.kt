package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.fragment.AddressDetailsImpl_ResponseAdapter
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "ObjectPropertyName")
/**
 * The response key is "updatePIIAddresses", which differs from the mutation name. RESPONSE_NAMES
 * and both toJson methods must keep that same string.
 */
object UpdatePIICurveCardBillingAddressMutation_ResponseAdapter {
    object Data : b_2<com.zalvetec.graphql.clientOrchestrator.UpdatePIICurveCardBillingAddressMutation.Data>
    {
        val RESPONSE_NAMES = ah0.o_2.e("updatePIIAddresses")
        /**
         * Throws NullPointerException if "updatePIIAddresses" was never matched.
         */
        override fun fromJson(reader: f_2, customScalarAdapters: y) : com.zalvetec.graphql.clientOrchestrator.UpdatePIICurveCardBillingAddressMutation.Data {
            var _updatePIIAddresses: com.zalvetec.graphql.clientOrchestrator.UpdatePIICurveCardBillingAddressMutation.UpdatePIIAddresses? = null

            while (true) {
                when (reader.C1(RESPONSE_NAMES)) {
                    0 -> _updatePIIAddresses =
                        d_2.c(UpdatePIIAddresses, true).fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            return com.zalvetec.graphql.clientOrchestrator.UpdatePIICurveCardBillingAddressMutation.Data(
                    updatePIIAddresses = _updatePIIAddresses!!
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: y, value: com.zalvetec.graphql.clientOrchestrator.UpdatePIICurveCardBillingAddressMutation.Data) {
            writer.y0("updatePIIAddresses")
            d_2.c(UpdatePIIAddresses, true).toJson(writer, customScalarAdapters, value.updatePIIAddresses)
        }
    }

    object UpdatePIIAddresses :
            b_2<com.zalvetec.graphql.clientOrchestrator.UpdatePIICurveCardBillingAddressMutation.UpdatePIIAddresses> {
        val RESPONSE_NAMES = ah0.o_2.e("__typename")
        override fun fromJson(reader: f_2, customScalarAdapters: y) : com.zalvetec.graphql.clientOrchestrator.UpdatePIICurveCardBillingAddressMutation.UpdatePIIAddresses {
            var __typename: kotlin.String? = null

            // Reads "__typename" and stops at the first result other than 0. A repeated match
            // keeps the last value.
            while (true) {
                when (reader.C1(RESPONSE_NAMES)) {
                    0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            // Runs after the loop and before the address fragment adapter reads from the same
            // reader. Keep this order.
            reader.s()
            val fragment =
                    AddressDetailsImpl_ResponseAdapter.AddressDetails.fromJson(reader, customScalarAdapters)

            // __typename is forced non-null, so a response without it throws NullPointerException.
            return com.zalvetec.graphql.clientOrchestrator.UpdatePIICurveCardBillingAddressMutation.UpdatePIIAddresses(
                    __typename = __typename!!,
                    addressDetails = fragment
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: y, value: com.zalvetec.graphql.clientOrchestrator.UpdatePIICurveCardBillingAddressMutation.UpdatePIIAddresses) {
            writer.y0("__typename")
            d_2.a.toJson(writer, customScalarAdapters, value.__typename)
            // The address fragment's fields follow "__typename" directly, with no key of their
            // own.
            AddressDetailsImpl_ResponseAdapter.AddressDetails.toJson(writer, customScalarAdapters, value.addressDetails)
        }
    }
}
