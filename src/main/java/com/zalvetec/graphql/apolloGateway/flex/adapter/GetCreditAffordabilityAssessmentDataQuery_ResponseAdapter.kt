/*
 * Turns the JSON response of the credit affordability assessment query into nested Kotlin objects
 * and writes them back, with one adapter per level: Data holds Customer, which holds
 * CreditProfile, which holds a list of Product, each with an AffordabilityAssessment that may hold
 * a NewCreditLimit. Each fromJson keeps a local variable per field and loops on reader.selectName
 * against its RESPONSE_NAMES, handing each matched index to the child adapter until no listed
 * index comes back. Each toJson writes its fields in a fixed order. NewCreditLimit reads its
 * object twice: once for __typename, then again after a rewind for the CanonicalAmount fragment,
 * which only works because its parent reads it through a buffered obj(true). Required fields are
 * forced with !!, so a missing one throws NullPointerException.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.GetCreditAffordabilityAssessmentDataQuery
import com.zalvetec.graphql.apolloGateway.fragment.CanonicalAmountImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.AffordabilityAssessmentOutcome
import com.zalvetec.graphql.apolloGateway.type.AffordabilityAssessmentStatus
import com.zalvetec.graphql.apolloGateway.type.CreditProductType
import com.zalvetec.graphql.apolloGateway.type.adapter.AffordabilityAssessmentOutcome_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.adapter.AffordabilityAssessmentStatus_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.adapter.CreditProductType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * @see [com.zalvetec.graphql.apolloGateway.flex.GetCreditAffordabilityAssessmentDataQuery]
 */
object GetCreditAffordabilityAssessmentDataQuery_ResponseAdapter {

    object Data : Adapter<GetCreditAffordabilityAssessmentDataQuery.Data> {
        /**
         * The position of each name here is the index that selectName returns and the when
         * branches match, so "customer" is 0.
         */
        val RESPONSE_NAMES = listOf("customer")

        /**
         * customer stays null when the key is absent or its value is JSON null, and Data accepts
         * that.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCreditAffordabilityAssessmentDataQuery.Data {
            var customer: GetCreditAffordabilityAssessmentDataQuery.Customer? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() makes Customer handle the surrounding braces of the nested object, and
                    // nullable() passes a JSON null through as null instead of parsing it.
                    0 -> customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GetCreditAffordabilityAssessmentDataQuery.Data(customer)
        }

        /**
         * Only the name and value are written here; the braces around this object come from the
         * obj() wrapper that calls it.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCreditAffordabilityAssessmentDataQuery.Data) {
            writer.name("customer")
            Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
        }
    }

    object Customer : Adapter<GetCreditAffordabilityAssessmentDataQuery.Customer> {
        val RESPONSE_NAMES = listOf("creditProfile")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCreditAffordabilityAssessmentDataQuery.Customer {
            var creditProfile: GetCreditAffordabilityAssessmentDataQuery.CreditProfile? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> creditProfile = CreditProfile.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GetCreditAffordabilityAssessmentDataQuery.Customer(creditProfile)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCreditAffordabilityAssessmentDataQuery.Customer) {
            writer.name("creditProfile")
            CreditProfile.obj().nullable().toJson(writer, customScalarAdapters, value.creditProfile)
        }
    }

    object CreditProfile : Adapter<GetCreditAffordabilityAssessmentDataQuery.CreditProfile> {
        val RESPONSE_NAMES = listOf("products")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCreditAffordabilityAssessmentDataQuery.CreditProfile {
            var products: List<GetCreditAffordabilityAssessmentDataQuery.Product>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The list itself may be null, but its elements go through obj() without
                    // nullable(), so each element has to be an object.
                    0 -> products = Product.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GetCreditAffordabilityAssessmentDataQuery.CreditProfile(products)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCreditAffordabilityAssessmentDataQuery.CreditProfile) {
            writer.name("products")
            Product.obj().list().nullable().toJson(writer, customScalarAdapters, value.products)
        }
    }

    object Product : Adapter<GetCreditAffordabilityAssessmentDataQuery.Product> {
        /**
         * "type" maps to branch 0 and "affordabilityAssessment" to branch 1.
         */
        val RESPONSE_NAMES = listOf("type", "affordabilityAssessment")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCreditAffordabilityAssessmentDataQuery.Product {
            var type: CreditProductType? = null
            var affordabilityAssessment: GetCreditAffordabilityAssessmentDataQuery.AffordabilityAssessment? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> type = CreditProductType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    1 -> affordabilityAssessment = AffordabilityAssessment.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both fields are required: if either key never appeared, the !! throws
            // NullPointerException instead of building a partial Product.
            return GetCreditAffordabilityAssessmentDataQuery.Product(type!!, affordabilityAssessment!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCreditAffordabilityAssessmentDataQuery.Product) {
            writer.name("type")
            CreditProductType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("affordabilityAssessment")
            AffordabilityAssessment.obj().toJson(writer, customScalarAdapters, value.affordabilityAssessment)
        }
    }

    object AffordabilityAssessment : Adapter<GetCreditAffordabilityAssessmentDataQuery.AffordabilityAssessment> {
        /**
         * There are six names for branches 0 to 5, so "outcome" arrives as index 4 and
         * "newCreditLimit" as 5.
         */
        val RESPONSE_NAMES = listOf("status", "title", "subtitle", "cta", "outcome", "newCreditLimit")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCreditAffordabilityAssessmentDataQuery.AffordabilityAssessment {
            var status: AffordabilityAssessmentStatus? = null
            var title: String? = null
            var subtitle: String? = null
            var cta: String? = null
            var outcome: AffordabilityAssessmentOutcome? = null
            var newCreditLimit: GetCreditAffordabilityAssessmentDataQuery.NewCreditLimit? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> status = AffordabilityAssessmentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    // title, subtitle and cta are all optional strings, so an absent key and an
                    // explicit null both end as null.
                    1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> cta = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> outcome = AffordabilityAssessmentOutcome_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // obj(true) asks for a buffered object read, which NewCreditLimit.fromJson
                    // depends on when it rewinds the reader to read the fragment.
                    5 -> newCreditLimit = NewCreditLimit.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Only status is forced non-null; the other five fields may be null in the result.
            return GetCreditAffordabilityAssessmentDataQuery.AffordabilityAssessment(status!!, title, subtitle, cta, outcome, newCreditLimit)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCreditAffordabilityAssessmentDataQuery.AffordabilityAssessment) {
            writer.name("status")
            AffordabilityAssessmentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("subtitle")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
            writer.name("cta")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.cta)
            writer.name("outcome")
            AffordabilityAssessmentOutcome_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.outcome)
            writer.name("newCreditLimit")
            // The write side uses the same obj(true) as the read side so the typename and the
            // fragment fields land in one object.
            NewCreditLimit.obj(true).nullable().toJson(writer, customScalarAdapters, value.newCreditLimit)
        }
    }

    object NewCreditLimit : Adapter<GetCreditAffordabilityAssessmentDataQuery.NewCreditLimit> {
        /**
         * Only __typename is picked here; all the amount fields are left for the fragment adapter
         * to read after the rewind.
         */
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCreditAffordabilityAssessmentDataQuery.NewCreditLimit {
            var __typename: String? = null

            // A flag ends the loop instead of break, and it stops at the first result outside
            // RESPONSE_NAMES, which may leave the reader partway through the object.
            var condition = true
            while (condition) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> condition = false
                }
            }

            // Go back to the start of the object so the fragment adapter can read it again
            reader.rewind()
            // After the rewind, the fragment adapter reads the same object from its start and
            // picks out its own fields.
            val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader, customScalarAdapters)
            return GetCreditAffordabilityAssessmentDataQuery.NewCreditLimit(
                    __typename = __typename!!,
                    canonicalAmount = canonicalAmount
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCreditAffordabilityAssessmentDataQuery.NewCreditLimit) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // No name is written before this call: the fragment adapter adds its fields into the
            // same object, right after __typename.
            CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
        }
    }
}
