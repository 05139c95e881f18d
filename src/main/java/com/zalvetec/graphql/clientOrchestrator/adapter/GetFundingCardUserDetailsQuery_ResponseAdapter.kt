/*
 * Converts the JSON response of GetFundingCardUserDetailsQuery to and from Kotlin objects along
 * the chain Data, then an optional User, then an optional list of Address. Reading enters at
 * Data.fromJson, which passes each nested object to its child adapter through obj() and the
 * address array through list(). Writing walks the same chain through toJson. Nearly every field is
 * optional: only an address's kind is enforced with !!, so a response carrying a user with no
 * names and no addresses still decodes. In each adapter, the positions in RESPONSE_NAMES are the
 * indices its when branches switch on.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.clientOrchestrator.GetFundingCardUserDetailsQuery
import com.zalvetec.graphql.clientOrchestrator.type.AddressKind
import com.zalvetec.graphql.clientOrchestrator.type.adapter.AddressKind_ResponseAdapter

object GetFundingCardUserDetailsQuery_ResponseAdapter {
    object Address : Adapter<GetFundingCardUserDetailsQuery.Address> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFundingCardUserDetailsQuery.Address {
            var _kind: AddressKind? = null
            var _houseNumber: String? = null
            var _addressLine1: String? = null
            var _addressLine2: String? = null
            var _postcode: String? = null
            var _city: String? = null
            var _countryCode: String? = null
            var _state: String? = null
            while (true) {
                // Dispatching by key position lets the eight keys arrive in any order. A key that
                // never appears leaves its variable null, which is accepted for every field except
                // kind.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // kind is decoded by AddressKind_ResponseAdapter into the AddressKind type
                    // rather than kept as a plain string.
                    0 -> _kind = AddressKind_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _houseNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _addressLine1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _addressLine2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _postcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _countryCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only kind is forced with !!, so an address object without it throws here. An address
            // that holds only kind produces an Address whose seven other fields are all null.
            return GetFundingCardUserDetailsQuery.Address(
                kind = _kind!!,
                houseNumber = _houseNumber,
                addressLine1 = _addressLine1,
                addressLine2 = _addressLine2,
                postcode = _postcode,
                city = _city,
                countryCode = _countryCode,
                state = _state
            )
        }

        /**
         * Emits every field in RESPONSE_NAMES order. NullableStringAdapter writes an explicit JSON
         * null for an empty optional field instead of omitting the key.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFundingCardUserDetailsQuery.Address) {
            writer.name("kind")
            AddressKind_ResponseAdapter.toJson(writer, customScalarAdapters, value.kind)
            writer.name("houseNumber")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.houseNumber)
            writer.name("addressLine1")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.addressLine1)
            writer.name("addressLine2")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.addressLine2)
            writer.name("postcode")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.postcode)
            writer.name("city")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
            writer.name("countryCode")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
            writer.name("state")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
        }

        /**
         * Position 0 must stay kind to match the branch that uses AddressKind_ResponseAdapter. The
         * string fields map to positions 1 to 7 in this order.
         */
        val RESPONSE_NAMES: List<String> = listOf("kind", "houseNumber", "addressLine1", "addressLine2", "postcode", "city", "countryCode", "state")
    }

    object User : Adapter<GetFundingCardUserDetailsQuery.User> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFundingCardUserDetailsQuery.User {
            var _firstName: String? = null
            var _lastName: String? = null
            var _address: List<GetFundingCardUserDetailsQuery.Address>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // The wrappers apply from the inside out: obj() reads one address object,
                    // list() repeats that over the JSON array, and nullable() accepts a null
                    // array. The elements are not wrapped in nullable(), so each element must be
                    // an object. An array of two address objects gives a two-element list in the
                    // same order.
                    2 -> _address = Address.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetFundingCardUserDetailsQuery.User(
                firstName = _firstName,
                lastName = _lastName,
                address = _address
            )
        }

        /**
         * Mirrors fromJson: the address list is written as an array, or as null, through the same
         * obj().list().nullable() chain.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFundingCardUserDetailsQuery.User) {
            writer.name("firstName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
            writer.name("lastName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
            writer.name("address")
            Address.obj().list().nullable().toJson(writer, customScalarAdapters, value.address)
        }

        val RESPONSE_NAMES: List<String> = listOf("firstName", "lastName", "address")
    }

    object Data : Adapter<GetFundingCardUserDetailsQuery.Data> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFundingCardUserDetailsQuery.Data {
            var _user: GetFundingCardUserDetailsQuery.User? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // user may be JSON null or absent, and either case gives Data with user =
                    // null.
                    0 -> _user = User.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetFundingCardUserDetailsQuery.Data(
                user = _user
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFundingCardUserDetailsQuery.Data) {
            writer.name("user")
            User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
        }

        val RESPONSE_NAMES: List<String> = listOf("user")
    }
}
