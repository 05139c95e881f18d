/*
 * Converts the JSON response of FlexSettingsQuery into its model classes and back, with one
 * adapter object per selection set. Data is the entry point. It passes "customer" down through
 * Customer, Credit and Account to Product, TermsAndCondition, DefaultTerm and the MaxCredit
 * adapters, and it passes each "getAispConnectionsByAccount" element to its own adapter. Each
 * fromJson fills one local per field in a selectName loop keyed by its RESPONSE_NAMES index, then
 * builds the model. Adapters that also read a fragment call rewind, so their callers wrap them in
 * obj(true), which buffers the object; toJson writes fields in RESPONSE_NAMES order.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.variable
import com.zalvetec.graphql.apolloGateway.flex.FlexSettingsQuery
import com.zalvetec.graphql.apolloGateway.flex.fragment.FlexAispConnectionsByAccountImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.fragment.CanonicalAmountImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.CreditProductAgreementType
import com.zalvetec.graphql.apolloGateway.type.CreditProductSupportedFeatures
import com.zalvetec.graphql.apolloGateway.type.adapter.CreditProductAgreementType_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.adapter.CreditProductSupportedFeatures_ResponseAdapter

/**
 * None of the nested objects holds any state besides its constant RESPONSE_NAMES list, so one
 * instance of each serves every parse and every write.
 */
object FlexSettingsQuery_ResponseAdapter {

    /**
     * Reads an object that carries only __typename directly and takes the rest of its fields from
     * the CanonicalAmount fragment adapter.
     */
    object MaxCreditAvailable: Adapter<FlexSettingsQuery.MaxCreditAvailable> {

        /**
         * The index selectName returns is the position in this list, so 0 stands for __typename
         * and any other result ends the loop below.
         */
        val RESPONSE_NAMES = listOf("__typename")

        /**
         * Relies on Account wrapping this adapter in obj(true): the buffered object is what lets
         * the rewind below go back for the fragment pass.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlexSettingsQuery.MaxCreditAvailable {

            var __typename: String? = null

            // Runs until selectName returns an index with no branch in the when, which ends the
            // scan of this object's fields.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // The fragment adapter reads the same object again from its start
            reader.rewind()
            val canonicalAmount =
                CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader, customScalarAdapters)

            // __typename!! throws if the object had no __typename key, because the loop then
            // leaves the local null.
            return FlexSettingsQuery.MaxCreditAvailable(
                __typename = __typename!!,
                canonicalAmount = canonicalAmount
            )
        }

        /**
         * Writes __typename, then lets the fragment adapter add its fields to the same open
         * object, so the output is one flat object and not a nested one.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FlexSettingsQuery.MaxCreditAvailable
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No writer.name call comes before this line because the fragment adapter writes its
            // own field names.
            CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
        }
    }

    /**
     * Same shape as MaxCreditAvailable: __typename read here, the amount read by the
     * CanonicalAmount fragment adapter after a rewind, which again needs the obj(true) wrapping
     * done in Account.
     */
    object MaxCreditGranted: Adapter<FlexSettingsQuery.MaxCreditGranted> {

        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlexSettingsQuery.MaxCreditGranted {

            var __typename: String? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // The fragment adapter reads the same object again from its start
            reader.rewind()
            val canonicalAmount =
                CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader, customScalarAdapters)
            return FlexSettingsQuery.MaxCreditGranted(
                __typename = __typename!!,
                canonicalAmount = canonicalAmount
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FlexSettingsQuery.MaxCreditGranted
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // As in MaxCreditAvailable, the amount's fields are merged into this object rather
            // than nested under a name.
            CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
        }
    }

    /**
     * Reads one element of Credit.accounts; every field is optional, so a missing key or a JSON
     * null leaves that value null in the model.
     */
    object Account: Adapter<FlexSettingsQuery.Account> {

        /**
         * The order of this list fixes the indices in the when below, for example "product" is 1
         * and "maxCreditAvailable" is 4.
         */
        val RESPONSE_NAMES = listOf(
            "termsAndConditions",
            "product",
            "defaultTerm",
            "maxCreditGranted",
            "maxCreditAvailable"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlexSettingsQuery.Account {

            var termsAndConditions: List<FlexSettingsQuery.TermsAndCondition>? = null
            // Held as creditProduct locally but handed to the model as product.
            var creditProduct: FlexSettingsQuery.Product? = null
            var defaultTerm: FlexSettingsQuery.DefaultTerm? = null
            var maxCreditGranted: FlexSettingsQuery.MaxCreditGranted? = null
            var maxCreditAvailable: FlexSettingsQuery.MaxCreditAvailable? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Only the list as a whole may be null here; the elements go through obj()
                    // with no nullable() wrapper of their own.
                    0 -> termsAndConditions = TermsAndCondition.obj().list().nullable()
                        .fromJson(reader, customScalarAdapters)

                    1 -> creditProduct = Product.obj().nullable().fromJson(reader, customScalarAdapters)

                    2 -> defaultTerm =
                        DefaultTerm.obj().nullable().fromJson(reader, customScalarAdapters)

                    // obj(true) buffers the object so the rewind inside MaxCreditGranted.fromJson
                    // has something to go back to; plain obj() would not give it that.
                    3 -> maxCreditGranted =
                        MaxCreditGranted.obj(true).nullable().fromJson(
                            reader,
                            customScalarAdapters
                        )

                    // Buffered for the same reason as maxCreditGranted, since
                    // MaxCreditAvailable.fromJson also rewinds.
                    4 -> maxCreditAvailable =
                        MaxCreditAvailable.obj(true).nullable().fromJson(
                            reader,
                            customScalarAdapters
                        )
                    else -> break@loop
                }
            }

            // The model takes every field as read, null included; nothing here checks that a key
            // appeared at all.
            return FlexSettingsQuery.Account(
                termsAndConditions = termsAndConditions,
                product = creditProduct,
                defaultTerm = defaultTerm,
                maxCreditGranted = maxCreditGranted,
                maxCreditAvailable = maxCreditAvailable
            )
        }

        /**
         * Writes all five names even when a value is null, so the output carries explicit nulls
         * instead of leaving keys out.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FlexSettingsQuery.Account
        ) {
            writer.name("termsAndConditions")
            TermsAndCondition.obj().list().nullable().toJson(writer, customScalarAdapters, value.termsAndConditions)
            writer.name("product")
            Product.obj().nullable().toJson(writer, customScalarAdapters, value.product)
            writer.name("defaultTerm")
            DefaultTerm.obj().nullable().toJson(writer, customScalarAdapters, value.defaultTerm)
            writer.name("maxCreditGranted")
            MaxCreditGranted.obj(true).nullable().toJson(writer, customScalarAdapters, value.maxCreditGranted)
            writer.name("maxCreditAvailable")
            MaxCreditAvailable.obj(true).nullable().toJson(writer, customScalarAdapters, value.maxCreditAvailable)
        }

    }

    /**
     * Reads the credit product's two enum-typed fields, either of which may be null.
     */
    object Product: Adapter<FlexSettingsQuery.Product> {

        val RESPONSE_NAMES = listOf("agreementType", "supportedFeatures")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlexSettingsQuery.Product {

            var agreementType: CreditProductAgreementType? = null
            var supportedFeatures: List<CreditProductSupportedFeatures>? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Null handling comes from nullable(); turning the string into a
                    // CreditProductAgreementType is left to
                    // CreditProductAgreementType_ResponseAdapter.
                    0 -> agreementType =
                        CreditProductAgreementType_ResponseAdapter.nullable().fromJson(
                            reader,
                            customScalarAdapters
                        )

                    // A JSON null gives a null list; an array of two feature values gives a
                    // two-element list in array order.
                    1 -> supportedFeatures =
                        CreditProductSupportedFeatures_ResponseAdapter.list().nullable().fromJson(
                            reader,
                            customScalarAdapters
                        )

                    else -> break@loop
                }
            }

            return FlexSettingsQuery.Product(
                agreementType = agreementType,
                supportedFeatures = supportedFeatures
            )
        }

        /**
         * Writes both keys, with a null value written as an explicit JSON null.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FlexSettingsQuery.Product
        ) {
            writer.name("agreementType")
            CreditProductAgreementType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.agreementType)
            writer.name("supportedFeatures")
            CreditProductSupportedFeatures_ResponseAdapter.list().nullable().toJson(writer, customScalarAdapters, value.supportedFeatures)
        }
    }

    /**
     * Reads one terms-and-conditions entry, whose only field is a required id.
     */
    object TermsAndCondition: Adapter<FlexSettingsQuery.TermsAndCondition> {

        val RESPONSE_NAMES = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlexSettingsQuery.TermsAndCondition {

            var id: String? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // id!! throws when the entry had no id key, which fails the whole parse.
            return FlexSettingsQuery.TermsAndCondition(
                id = id!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FlexSettingsQuery.TermsAndCondition
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    /**
     * Reads the default term with the built-in Double and Int adapters, for example
     * {"interestRate": 0.5, "termLength": 12} gives DefaultTerm(0.5, 12).
     */
    object DefaultTerm: Adapter<FlexSettingsQuery.DefaultTerm> {

        val RESPONSE_NAMES = listOf("interestRate", "termLength")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlexSettingsQuery.DefaultTerm {

            var interestRate: Double? = null
            var termLength: Int? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> interestRate = DoubleAdapter.fromJson(reader, customScalarAdapters)

                    1 -> termLength = IntAdapter.fromJson(reader, customScalarAdapters)

                    else -> break@loop
                }
            }

            // If either key is missing its local stays null and the !! throws, so a partial term
            // fails the parse and never yields a half-filled model.
            return FlexSettingsQuery.DefaultTerm(
                interestRate = interestRate!!,
                termLength = termLength!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FlexSettingsQuery.DefaultTerm
        ) {
            writer.name("interestRate")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.interestRate)
            writer.name("termLength")
            IntAdapter.toJson(writer, customScalarAdapters, value.termLength)
        }
    }

    /**
     * Reads the customer's credit: an optional repayment funding source and an optional list of
     * accounts, each element handled by Account.
     */
    object Credit: Adapter<FlexSettingsQuery.Credit> {

        val RESPONSE_NAMES = listOf("repaymentFundingSource", "accounts")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlexSettingsQuery.Credit {

            var repaymentFundingSource: FlexSettingsQuery.RepaymentFundingSource? = null
            var accounts: List<FlexSettingsQuery.Account>? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> repaymentFundingSource =
                        RepaymentFundingSource.obj().nullable().fromJson(reader, customScalarAdapters)

                    // Account needs no buffering itself, so obj() is enough; the buffering its
                    // MaxCredit fields need is added inside Account.
                    1 -> accounts =
                        Account.obj().list().nullable().fromJson(reader, customScalarAdapters)

                    else -> break@loop
                }
            }

            return FlexSettingsQuery.Credit(
                repaymentFundingSource = repaymentFundingSource,
                accounts = accounts
            )
        }

        /**
         * Mirrors fromJson field for field, writing explicit nulls for absent values.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FlexSettingsQuery.Credit
        ) {
            writer.name("repaymentFundingSource")
            RepaymentFundingSource.obj().nullable().toJson(writer, customScalarAdapters, value.repaymentFundingSource)
            writer.name("accounts")
            Account.obj().list().nullable().toJson(writer, customScalarAdapters, value.accounts)
        }
    }

    /**
     * Reads the funding source, whose only field is a nickname that may be null.
     */
    object RepaymentFundingSource: Adapter<FlexSettingsQuery.RepaymentFundingSource> {

        val RESPONSE_NAMES = listOf("nickname")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlexSettingsQuery.RepaymentFundingSource {

            var nickname: String? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // NullableStringAdapter keeps a JSON null as null, so nickname is the one
                    // field here that has no !! check.
                    0 -> nickname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return FlexSettingsQuery.RepaymentFundingSource(
                nickname = nickname
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FlexSettingsQuery.RepaymentFundingSource
        ) {
            writer.name("nickname")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.nickname)
        }
    }

    /**
     * Reads the "customer" root field, which holds just the optional credit object.
     */
    object Customer: Adapter<FlexSettingsQuery.Customer> {

        val RESPONSE_NAMES = listOf("credit")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlexSettingsQuery.Customer {

            var credit: FlexSettingsQuery.Credit? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A JSON null credit gives a null here; otherwise Credit builds the nested
                    // object.
                    0 -> credit = Credit.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return FlexSettingsQuery.Customer(
                credit = credit
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FlexSettingsQuery.Customer
        ) {
            writer.name("credit")
            Credit.obj().nullable().toJson(writer, customScalarAdapters, value.credit)
        }
    }

    /**
     * Reads one element of the getAispConnectionsByAccount list: __typename in every case, plus
     * the FlexAispConnectionsByAccount fragment only under the condition evaluated below.
     */
    object GetAispConnectionsByAccount: Adapter<FlexSettingsQuery.GetAispConnectionsByAccount> {

        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlexSettingsQuery.GetAispConnectionsByAccount {

            var __typename: String? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // The fragment is only read when the "aispEnabled" variable is set
            val flexAispConnectionsByAccount =
                if (variable("aispEnabled").evaluate(
                        customScalarAdapters.adapterContext.variables(),
                        null,
                        customScalarAdapters.adapterContext,
                        null
                    )
                ) {
                    // Goes back to the start of this element so the fragment adapter can read its
                    // fields; Data's obj(true) wrapping is what makes the rewind possible.
                    reader.rewind()
                    FlexAispConnectionsByAccountImpl_ResponseAdapter.FlexAispConnectionsByAccount.fromJson(
                        reader,
                        customScalarAdapters
                    )
                } else {
                    // With aispEnabled false, evaluate returns false and the model gets a null
                    // fragment even if the response held its fields, because they are never read.
                    null
                }

            // __typename!! requires the __typename key whatever the variable's value.
            return FlexSettingsQuery.GetAispConnectionsByAccount(
                __typename = __typename!!,
                flexAispConnectionsByAccount = flexAispConnectionsByAccount
            )
        }

        /**
         * __typename is written in every case; the fragment's fields are written only when the
         * model holds one.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FlexSettingsQuery.GetAispConnectionsByAccount
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // A null fragment adds nothing, so an element read with aispEnabled false is written
            // back as just {"__typename": ...}.
            if (value.flexAispConnectionsByAccount != null) {
                FlexAispConnectionsByAccountImpl_ResponseAdapter.FlexAispConnectionsByAccount.toJson(
                    writer,
                    customScalarAdapters,
                    value.flexAispConnectionsByAccount
                )
            }
        }
    }

    /**
     * Root adapter for the query's data object, where parsing of the whole response starts.
     */
    object Data: Adapter<com.zalvetec.graphql.apolloGateway.flex.FlexSettingsQuery.Data> {

        /**
         * Index 0 is "customer" and index 1 is "getAispConnectionsByAccount" in the when below.
         */
        val RESPONSE_NAMES = listOf("customer", "getAispConnectionsByAccount")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.flex.FlexSettingsQuery.Data {

            var customer: com.zalvetec.graphql.apolloGateway.flex.FlexSettingsQuery.Customer? = null
            var getAispConnectionsByAccount: List<com.zalvetec.graphql.apolloGateway.flex.FlexSettingsQuery.GetAispConnectionsByAccount>? =
                null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)

                    // Unlike customer, this list has no nullable() wrapper, and obj(true) buffers
                    // each element so GetAispConnectionsByAccount.fromJson can rewind it.
                    1 -> getAispConnectionsByAccount =
                        GetAispConnectionsByAccount.obj(true).list().fromJson(
                            reader,
                            customScalarAdapters
                        )

                    else -> break@loop
                }
            }

            // getAispConnectionsByAccount!! throws when the key is absent, so the parse fails
            // without this field even though customer may be missing.
            return com.zalvetec.graphql.apolloGateway.flex.FlexSettingsQuery.Data(
                customer = customer,
                getAispConnectionsByAccount = getAispConnectionsByAccount!!
            )
        }

        /**
         * Writes both root fields in RESPONSE_NAMES order.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.zalvetec.graphql.apolloGateway.flex.FlexSettingsQuery.Data
        ) {
            writer.name("customer")
            Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
            writer.name("getAispConnectionsByAccount")
            // Each element goes through the same obj(true) wrapping as in fromJson.
            GetAispConnectionsByAccount.obj(true).list().toJson(writer, customScalarAdapters, value.getAispConnectionsByAccount)
        }
    }
}
