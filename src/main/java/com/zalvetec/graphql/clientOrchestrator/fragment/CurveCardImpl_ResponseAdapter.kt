/*
 * Converts the card fragment between its JSON response and the data classes, in both directions.
 * The outer adapter reads and writes the flat card fields itself. It passes each digital card and
 * the billing address to the nested adapters below. Those adapters read __typename and then give
 * the same JSON object to the separate fragment adapters. Reading depends on rewinding each nested
 * object, so those objects are wrapped with obj(true). Writing emits fields in the fixed order of
 * the name lists, with no object start or end, into an object the caller opens.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Holds one adapter per generated type: the card and its two nested wrapper types.
 */
object CurveCardImpl_ResponseAdapter {
    object CurveCard : Adapter<com.zalvetec.graphql.clientOrchestrator.fragment.CurveCard> {
        /**
         * Positions matter: selectName returns an index into this list, and the when branches in
         * fromJson are keyed by those indexes, so any reordering must be matched there.
         */
        val RESPONSE_NAMES = listOf(
            "globalId",
            "cardColor",
            "design",
            "tier",
            "cardType",
            "expiryDate",
            "firstSixDigits",
            "lastFourDigits",
            "status",
            "digitalCards",
            "billingAddress",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.fragment.CurveCard {
            // Each field starts as null, so a key missing from the response leaves its property
            // null.
            var _globalId: Int? = null
            var _cardColor: String? = null
            var _design: String? = null
            var _tier: String? = null
            var _cardType: String? = null
            var _expiryDate: String? = null
            var _firstSixDigits: String? = null
            var _lastFourDigits: String? = null
            var _status: Int? = null
            var _digitalCards: List<com.zalvetec.graphql.clientOrchestrator.fragment.CurveCard.DigitalCard>? = null
            var _billingAddress: com.zalvetec.graphql.clientOrchestrator.fragment.CurveCard.BillingAddress? = null
            // Keys are handled in whatever order the response gives them. For example,
            // {"status":2,"digitalCards":[]} selects 8 and then 9, and then the loop breaks. The
            // result is status 2, an empty list and every other field null.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _globalId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _cardColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _design = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _tier = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _cardType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _expiryDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _firstSixDigits = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> _lastFourDigits = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> _status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // Each element goes through the nested DigitalCard adapter wrapped with
                    // obj(true), which its rewind needs. The list is not wrapped with nullable(),
                    // unlike billingAddress below.
                    9 -> _digitalCards = DigitalCard.obj(true).list().fromJson(reader, customScalarAdapters)
                    // The nullable() wrapper lets a JSON null become a null billingAddress.
                    10 -> _billingAddress = BillingAddress.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only digitalCards is required: if no digitalCards key was read, the _digitalCards!!
            // argument throws NullPointerException here.
            return com.zalvetec.graphql.clientOrchestrator.fragment.CurveCard(
                globalId = _globalId,
                cardColor = _cardColor,
                design = _design,
                tier = _tier,
                cardType = _cardType,
                expiryDate = _expiryDate,
                firstSixDigits = _firstSixDigits,
                lastFourDigits = _lastFourDigits,
                status = _status,
                digitalCards = _digitalCards!!,
                billingAddress = _billingAddress
            )
        }

        /**
         * Writes every property, including null ones, in the same order as RESPONSE_NAMES.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.clientOrchestrator.fragment.CurveCard) {
            writer.name("globalId")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.globalId)
            writer.name("cardColor")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.cardColor)
            writer.name("design")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.design)
            writer.name("tier")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.tier)
            writer.name("cardType")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.cardType)
            writer.name("expiryDate")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.expiryDate)
            writer.name("firstSixDigits")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstSixDigits)
            writer.name("lastFourDigits")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastFourDigits)
            writer.name("status")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.name("digitalCards")
            // Uses the same wrapped adapter as reading, so each card becomes one object holding
            // __typename plus the fragment's fields.
            DigitalCard.obj(true).list().toJson(writer, customScalarAdapters, value.digitalCards)
            writer.name("billingAddress")
            BillingAddress.obj(true).nullable().toJson(writer, customScalarAdapters, value.billingAddress)
        }
    }

    /**
     * Reads a digital card as its __typename plus the fields of the DigitalCard fragment, both
     * taken from one JSON object.
     */
    object DigitalCard : Adapter<com.zalvetec.graphql.clientOrchestrator.fragment.CurveCard.DigitalCard> {
        val RESPONSE_NAMES = listOf(
            "__typename",
        )

        /**
         * Makes two passes over the same object. The loop picks out only __typename, and then the
         * fragment adapter reads the object again.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.fragment.CurveCard.DigitalCard {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment's own fields are read again from the start of the same object.
            val _digitalCard = reader.rewind().let {
                DigitalCardImpl_ResponseAdapter.DigitalCard.fromJson(reader, customScalarAdapters)
            }
            // __typename is required: if none was read, _typename!! throws NullPointerException
            // before the object is built.
            return com.zalvetec.graphql.clientOrchestrator.fragment.CurveCard.DigitalCard(
                __typename = _typename!!,
                digitalCard = _digitalCard
            )
        }

        /**
         * Writes a flat object: __typename and the fragment's fields share one object, matching
         * the single object that fromJson reads twice.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.clientOrchestrator.fragment.CurveCard.DigitalCard) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            DigitalCardImpl_ResponseAdapter.DigitalCard.toJson(writer, customScalarAdapters, value.digitalCard)
        }
    }

    /**
     * Has the same two-pass shape as DigitalCard, with AddressDetails as the fragment read after
     * the rewind.
     */
    object BillingAddress : Adapter<com.zalvetec.graphql.clientOrchestrator.fragment.CurveCard.BillingAddress> {
        val RESPONSE_NAMES = listOf(
            "__typename",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.fragment.CurveCard.BillingAddress {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment's own fields are read again from the start of the same object.
            val _addressDetails = reader.rewind().let {
                AddressDetailsImpl_ResponseAdapter.AddressDetails.fromJson(reader, customScalarAdapters)
            }
            // As with DigitalCard, a missing __typename makes the !! throw.
            return com.zalvetec.graphql.clientOrchestrator.fragment.CurveCard.BillingAddress(
                __typename = _typename!!,
                addressDetails = _addressDetails
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.clientOrchestrator.fragment.CurveCard.BillingAddress) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Writes the address fields into the same object, right after __typename.
            AddressDetailsImpl_ResponseAdapter.AddressDetails.toJson(writer, customScalarAdapters, value.addressDetails)
        }
    }
}
