/*
 * Reads and writes the JSON response of CommercialCardsConsentQuery, with one Adapter object for
 * each level of the selection. Data reads customer, Customer reads businessCardOptions, and
 * BusinessCardOptions reads Plan (which holds FeeDetails), CurrentPlan (which holds FeeDetails1)
 * and TermsAndConditions (which holds Link). Nested adapters are always used through obj(), which
 * opens and closes the JSON object around the field loop, while list() and nullable() add array
 * and null handling. Every fromJson collects fields into nullable locals in whatever order they
 * arrive, then builds the model, forcing required fields with !!. Every toJson writes the keys
 * back in RESPONSE_NAMES order.
 */
package com.zalvetec.graphql.apolloGateway.commercialCard.adapter

import com.zalvetec.graphql.apolloGateway.commercialCard.CommercialCardsConsentQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


object CommercialCardsConsentQuery_ResponseAdapter {
    /**
     * Top level of the response. It reads only the fields of an object that the caller has already
     * opened.
     */
    object Data: Adapter<CommercialCardsConsentQuery.Data> {
        /**
         * A name's position in this list is the index that selectName returns, and each when
         * branch is keyed on that index. Reordering or inserting names without renumbering the
         * branches sends values into the wrong variables.
         */
        val RESPONSE_NAMES = listOf("customer")
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CommercialCardsConsentQuery.Data {
            // Starts as null, so a response with no customer key, or with "customer": null, gives
            // Data(customer = null).
            var _customer: CommercialCardsConsentQuery.Customer? = null
            // Fields can come in any order because each index assigns its own variable. The loop
            // ends on any result that is not a listed index.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CommercialCardsConsentQuery.Data(
                customer = _customer
            )
        }

        /**
         * Writes only the name/value pair and opens no object, so the writer must already be
         * inside the enclosing object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommercialCardsConsentQuery.Data) {
            writer.name("customer")
            Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
        }
    }

    /**
     * Reads the customer object. Its single field is optional, so an empty object gives
     * Customer(businessCardOptions = null).
     */
    object Customer: Adapter<CommercialCardsConsentQuery.Customer> {
        val RESPONSE_NAMES = listOf("businessCardOptions")
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CommercialCardsConsentQuery.Customer {
            var _businessCardOptions: CommercialCardsConsentQuery.BusinessCardOptions? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() accepts a JSON null here in place of the object that obj() would
                    // otherwise require.
                    0 -> _businessCardOptions = BusinessCardOptions.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CommercialCardsConsentQuery.Customer(
                businessCardOptions = _businessCardOptions
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommercialCardsConsentQuery.Customer) {
            writer.name("businessCardOptions")
            BusinessCardOptions.obj().nullable().toJson(writer, customScalarAdapters, value.businessCardOptions)
        }
    }

    /**
     * Holds the consent screen data. title, message and currentPlan are required; plans and
     * termsAndConditions may be null.
     */
    object BusinessCardOptions: Adapter<CommercialCardsConsentQuery.BusinessCardOptions> {
        val RESPONSE_NAMES = listOf("title", "message", "plans", "currentPlan", "termsAndConditions")
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CommercialCardsConsentQuery.BusinessCardOptions {
            // Every local starts as null, whether or not its field is required. Required fields
            // are checked only after the loop ends.
            var _title: String? = null
            var _message: String? = null
            var _plans: List<CommercialCardsConsentQuery.Plan>? = null
            var _currentPlan: CommercialCardsConsentQuery.CurrentPlan? = null
            var _termsAndConditions: CommercialCardsConsentQuery.TermsAndConditions? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Only the list itself may be null. Because the element adapter has no
                    // nullable(), a null element inside the array is rejected. An empty array []
                    // gives an empty list, not null.
                    2 -> _plans = Plan.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    // currentPlan has no nullable(). A JSON null fails inside obj(), and a missing
                    // key fails at the !! below.
                    3 -> _currentPlan = CurrentPlan.obj().fromJson(reader, customScalarAdapters)
                    4 -> _termsAndConditions = TermsAndConditions.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For example, a body with title and message but no currentPlan reads to the end and
            // then throws NullPointerException at currentPlan = _currentPlan!!.
            return CommercialCardsConsentQuery.BusinessCardOptions(
                title = _title!!,
                message = _message!!,
                plans = _plans,
                currentPlan = _currentPlan!!,
                termsAndConditions = _termsAndConditions
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommercialCardsConsentQuery.BusinessCardOptions) {
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
            writer.name("plans")
            // A null plans value is written as "plans": null, so the key is present either way.
            Plan.obj().list().nullable().toJson(writer, customScalarAdapters, value.plans)
            writer.name("currentPlan")
            CurrentPlan.obj().toJson(writer, customScalarAdapters, value.currentPlan)
            writer.name("termsAndConditions")
            TermsAndConditions.obj().nullable().toJson(writer, customScalarAdapters, value.termsAndConditions)
        }
    }

    /**
     * One entry of plans, in which all five fields are required. price is read as a string, not a
     * number, and productTier is read as an Int.
     */
    object Plan: Adapter<CommercialCardsConsentQuery.Plan> {
        val RESPONSE_NAMES = listOf("imageURL", "name", "price", "productTier", "feeDetails")
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CommercialCardsConsentQuery.Plan {
            var _imageURL: String? = null
            var _name: String? = null
            var _price: String? = null
            var _productTier: Int? = null
            var _feeDetails: CommercialCardsConsentQuery.FeeDetails? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _imageURL = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _price = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _productTier = IntAdapter.fromJson(reader, customScalarAdapters)
                    // Unlike CurrentPlan's fee details, this object may not be null.
                    4 -> _feeDetails = FeeDetails.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A plan that lacks any of the five keys throws NullPointerException here, and that
            // failure ends the parsing of the whole response.
            return CommercialCardsConsentQuery.Plan(
                imageURL = _imageURL!!,
                name = _name!!,
                price = _price!!,
                productTier = _productTier!!,
                feeDetails = _feeDetails!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommercialCardsConsentQuery.Plan) {
            writer.name("imageURL")
            StringAdapter.toJson(writer, customScalarAdapters, value.imageURL)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("price")
            StringAdapter.toJson(writer, customScalarAdapters, value.price)
            writer.name("productTier")
            IntAdapter.toJson(writer, customScalarAdapters, value.productTier)
            writer.name("feeDetails")
            FeeDetails.obj().toJson(writer, customScalarAdapters, value.feeDetails)
        }
    }

    /**
     * preferenceChangeRequired must be a non-null Boolean, while feeDetails may be null.
     */
    object CurrentPlan: Adapter<CommercialCardsConsentQuery.CurrentPlan> {
        val RESPONSE_NAMES = listOf("title", "feeDetails", "preferenceChangeRequired")
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CommercialCardsConsentQuery.CurrentPlan {
            var _title: String? = null
            var _feeDetails: CommercialCardsConsentQuery.FeeDetails1? = null
            var _preferenceChangeRequired: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Uses FeeDetails1 with nullable(), whereas Plan uses FeeDetails without it.
                    // The two keep their null rules apart.
                    1 -> _feeDetails = FeeDetails1.obj().nullable().fromJson(reader, customScalarAdapters)
                    2 -> _preferenceChangeRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CommercialCardsConsentQuery.CurrentPlan(
                title = _title!!,
                feeDetails = _feeDetails,
                preferenceChangeRequired = _preferenceChangeRequired!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommercialCardsConsentQuery.CurrentPlan) {
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("feeDetails")
            FeeDetails1.obj().nullable().toJson(writer, customScalarAdapters, value.feeDetails)
            writer.name("preferenceChangeRequired")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.preferenceChangeRequired)
        }
    }

    /**
     * subtitle is optional and title is required. The object appears only under Plan.feeDetails.
     */
    object FeeDetails: Adapter<CommercialCardsConsentQuery.FeeDetails> {
        val RESPONSE_NAMES = listOf("subtitle", "title")
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CommercialCardsConsentQuery.FeeDetails {
            var _subtitle: String? = null
            var _title: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // NullableStringAdapter turns both an absent key and a JSON null into subtitle
                    // = null.
                    0 -> _subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CommercialCardsConsentQuery.FeeDetails(
                subtitle = _subtitle,
                title = _title!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommercialCardsConsentQuery.FeeDetails) {
            writer.name("subtitle")
            // A null subtitle is written as "subtitle": null, not left out.
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
        }
    }

    /**
     * Same keys and null rules as FeeDetails, but it builds the separate FeeDetails1 type used by
     * CurrentPlan. A change to one of the two is not carried over to the other.
     */
    object FeeDetails1: Adapter<CommercialCardsConsentQuery.FeeDetails1> {
        val RESPONSE_NAMES = listOf("subtitle", "title")
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CommercialCardsConsentQuery.FeeDetails1 {
            var _subtitle: String? = null
            var _title: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CommercialCardsConsentQuery.FeeDetails1(
                subtitle = _subtitle,
                title = _title!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommercialCardsConsentQuery.FeeDetails1) {
            writer.name("subtitle")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
        }
    }

    /**
     * Both fields are required. An empty links array is allowed and gives an empty list.
     */
    object TermsAndConditions: Adapter<CommercialCardsConsentQuery.TermsAndConditions> {
        val RESPONSE_NAMES = listOf("links", "text")
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CommercialCardsConsentQuery.TermsAndConditions {
            var _links: List<CommercialCardsConsentQuery.Link>? = null
            var _text: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Neither the list nor its elements go through nullable(), so a null array or
                    // a null link fails.
                    0 -> _links = Link.obj().list().fromJson(reader, customScalarAdapters)
                    1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CommercialCardsConsentQuery.TermsAndConditions(
                links = _links!!,
                text = _text!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommercialCardsConsentQuery.TermsAndConditions) {
            writer.name("links")
            Link.obj().list().toJson(writer, customScalarAdapters, value.links)
            writer.name("text")
            StringAdapter.toJson(writer, customScalarAdapters, value.text)
        }
    }

    object Link: Adapter<CommercialCardsConsentQuery.Link> {
        /**
         * The JSON key text_value keeps its underscore and maps one to one onto the model's
         * text_value property.
         */
        val RESPONSE_NAMES = listOf("id", "text_value", "url")
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CommercialCardsConsentQuery.Link {
            var _id: String? = null
            var _text_value: String? = null
            var _url: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _text_value = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All three link fields are forced, so a link missing its url throws here.
            return CommercialCardsConsentQuery.Link(
                id = _id!!,
                text_value = _text_value!!,
                url = _url!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommercialCardsConsentQuery.Link) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("text_value")
            StringAdapter.toJson(writer, customScalarAdapters, value.text_value)
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }
}
