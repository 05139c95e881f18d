/*
 * Converts the JSON response of ReviewPlanByTransactionIdQuery into its nested Kotlin result
 * classes, and writes those classes back to JSON. Data is the root: it reads simulatePlan, whose
 * adapter passes work to the amount, transaction, instalment and customer adapters, and Customer
 * in turn reaches Account, TermsAndCondition, Product and RepaymentFundingSource. Each fromJson
 * loops on selectName against its own RESPONSE_NAMES list and keeps each field in a nullable local
 * until the object ends, then builds the result. Adapters whose types carry a fragment read
 * __typename, rewind the reader and pass the same object to a shared fragment adapter, so their
 * callers here wrap them with obj(true).
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.zalvetec.graphql.apolloGateway.flex.ReviewPlanByTransactionIdQuery
import com.zalvetec.graphql.apolloGateway.flex.fragment.RepaymentFundingSourceFieldsImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.fragment.CanonicalAmountImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.fragment.TransactionAmountImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.CreditProductAgreementType
import com.zalvetec.graphql.apolloGateway.type.adapter.CreditProductAgreementType_ResponseAdapter



/**
 * Holds one adapter object per selection type of the query. The only state the objects hold is
 * their constant RESPONSE_NAMES list, so a single instance serves every response.
 */
object ReviewPlanByTransactionIdQuery_ResponseAdapter {
    /**
     * Reads id, termsAndConditions and product from one account object, and only id is required.
     */
    object Account : Adapter<ReviewPlanByTransactionIdQuery.Account> {
        /**
         * Each name's position is the index that selectName returns, so the when branches depend
         * on this order. For example, "product" is index 2 and lands in _product, and reordering
         * the list without the branches would store fields in the wrong variables.
         */
        val RESPONSE_NAMES = listOf(*arrayOf("id", "termsAndConditions", "product"))

        /**
         * Keys absent from the JSON leave their locals null. For {"id":"a1","product":null}, the
         * result has id "a1", and both termsAndConditions and product are null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReviewPlanByTransactionIdQuery.Account {
            var _id: String? = null
            var _termsAndConditions: List<ReviewPlanByTransactionIdQuery.TermsAndCondition>? = null
            var _product: ReviewPlanByTransactionIdQuery.Product? = null
            // selectName skips names that are not in the list and returns -1 once the object ends,
            // which reaches the else branch and stops the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj() consumes the braces of each element, list() reads the array, and
                    // nullable() turns a JSON null into a null list. Elements are read without
                    // nullable(), so a null inside the array fails the parse.
                    1 -> _termsAndConditions = TermsAndCondition.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    2 -> _product = Product.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The !! throws when the response had no id key, so a missing required id fails the
            // whole parse instead of giving a partial Account.
            return ReviewPlanByTransactionIdQuery.Account(
                id = _id!!,
                termsAndConditions = _termsAndConditions,
                product = _product
            )
        }

        /**
         * Writes the keys in a fixed order, whatever order they were read in. The nullable()
         * wrappers write JSON null for a null list or product, so all three keys are written every
         * time.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReviewPlanByTransactionIdQuery.Account) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("termsAndConditions")
            TermsAndCondition.obj().list().nullable().toJson(writer, customScalarAdapters, value.termsAndConditions)
            writer.name("product")
            Product.obj().nullable().toJson(writer, customScalarAdapters, value.product)
        }
    }

    /**
     * Both fields are optional, so an empty object {} parses to a Customer with accounts and
     * repaymentFundingSource both null, and no exception is thrown.
     */
    object Customer : Adapter<ReviewPlanByTransactionIdQuery.Customer> {
        val RESPONSE_NAMES = listOf(*arrayOf("accounts", "repaymentFundingSource"))

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReviewPlanByTransactionIdQuery.Customer {
            var _accounts: List<ReviewPlanByTransactionIdQuery.Account>? = null
            var _repaymentFundingSource: ReviewPlanByTransactionIdQuery.RepaymentFundingSource? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _accounts = Account.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the whole repaymentFundingSource object, which is what
                    // lets RepaymentFundingSource.fromJson rewind to its start for the fragment
                    // pass.
                    1 -> _repaymentFundingSource = RepaymentFundingSource.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ReviewPlanByTransactionIdQuery.Customer(
                accounts = _accounts,
                repaymentFundingSource = _repaymentFundingSource
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReviewPlanByTransactionIdQuery.Customer) {
            writer.name("accounts")
            Account.obj().list().nullable().toJson(writer, customScalarAdapters, value.accounts)
            writer.name("repaymentFundingSource")
            RepaymentFundingSource.obj(true).nullable().toJson(writer, customScalarAdapters, value.repaymentFundingSource)
        }
    }

    /**
     * Root adapter for the response data. Its only field may be null, so "simulatePlan": null
     * yields a Data whose simulatePlan is null.
     */
    object Data : Adapter<ReviewPlanByTransactionIdQuery.Data> {
        /**
         * With a single name, selectName returns 0 for simulatePlan and -1 at the end of the
         * object, skipping any other key.
         */
        val RESPONSE_NAMES = listOf("simulatePlan")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReviewPlanByTransactionIdQuery.Data {
            var _simulatePlan: ReviewPlanByTransactionIdQuery.SimulatePlan? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _simulatePlan = SimulatePlan.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ReviewPlanByTransactionIdQuery.Data(
                simulatePlan = _simulatePlan
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReviewPlanByTransactionIdQuery.Data) {
            writer.name("simulatePlan")
            SimulatePlan.obj().nullable().toJson(writer, customScalarAdapters, value.simulatePlan)
        }
    }

    /**
     * This adapter decodes only __typename itself and leaves every amount field to
     * CanonicalAmountImpl_ResponseAdapter.
     */
    object InterestAmount : Adapter<ReviewPlanByTransactionIdQuery.InterestAmount> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReviewPlanByTransactionIdQuery.InterestAmount {
            var __typename: String? = null
            // The first pass runs to the end of the object and skips every key except __typename.
            // The fragment's fields are decoded only after the rewind below.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The fragment adapter reads the same object again from its start
            reader.rewind()
            // The fragment adapter decodes its own keys from the same object, and the result is
            // kept as canonicalAmount beside the typename.
            val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader, customScalarAdapters)
            // __typename is required, and if it is absent the !! throws after the fragment has
            // already been read.
            return ReviewPlanByTransactionIdQuery.InterestAmount(
                __typename = __typename!!,
                canonicalAmount = canonicalAmount
            )
        }

        /**
         * Writes __typename, then lets the fragment adapter add its fields into the same open
         * object without a key of its own. The output is therefore flat, not nested under
         * canonicalAmount.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReviewPlanByTransactionIdQuery.InterestAmount) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
        }
    }

    /**
     * Both fields are optional. agreementType goes through the CreditProductAgreementType adapter,
     * and nullable() maps a JSON null to null before that adapter is reached.
     */
    object Product : Adapter<ReviewPlanByTransactionIdQuery.Product> {
        val RESPONSE_NAMES = listOf(*arrayOf("agreementType", "countryCode"))

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReviewPlanByTransactionIdQuery.Product {
            var _agreementType: CreditProductAgreementType? = null
            var _countryCode: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Index 0 is agreementType and index 1 is countryCode, matching the order in
                    // RESPONSE_NAMES.
                    0 -> _agreementType = CreditProductAgreementType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _countryCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ReviewPlanByTransactionIdQuery.Product(
                agreementType = _agreementType,
                countryCode = _countryCode
            )
        }

        /**
         * Writes both keys every time, using JSON null for a missing agreementType or countryCode.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReviewPlanByTransactionIdQuery.Product) {
            writer.name("agreementType")
            CreditProductAgreementType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.agreementType)
            writer.name("countryCode")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
        }
    }

    /**
     * Uses the same two-pass read as InterestAmount, but hands the rewound object to
     * RepaymentFundingSourceFieldsImpl_ResponseAdapter.
     */
    object RepaymentFundingSource : Adapter<ReviewPlanByTransactionIdQuery.RepaymentFundingSource> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReviewPlanByTransactionIdQuery.RepaymentFundingSource {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The fragment adapter reads the same object again from its start
            reader.rewind()
            // The fragment result carries the funding source's actual fields. This adapter
            // contributes only the typename.
            val repaymentFundingSourceFields = RepaymentFundingSourceFieldsImpl_ResponseAdapter.RepaymentFundingSourceFields.fromJson(reader, customScalarAdapters)
            return ReviewPlanByTransactionIdQuery.RepaymentFundingSource(
                __typename = __typename!!,
                repaymentFundingSourceFields = repaymentFundingSourceFields
            )
        }

        /**
         * The fragment's fields are written into the same object right after __typename.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReviewPlanByTransactionIdQuery.RepaymentFundingSource) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            RepaymentFundingSourceFieldsImpl_ResponseAdapter.RepaymentFundingSourceFields.toJson(writer, customScalarAdapters, value.repaymentFundingSourceFields)
        }
    }

    /**
     * Every field of the plan is nullable, so a partial plan is built from whichever of the seven
     * keys are present.
     */
    object SimulatePlan : Adapter<ReviewPlanByTransactionIdQuery.SimulatePlan> {
        /**
         * The seven names map to when branches 0 to 6 in this order. For example, "transaction" is
         * index 4 and "customer" is index 6.
         */
        val RESPONSE_NAMES = listOf(*arrayOf("interestAmount", "totalAmount", "apr", "interestRate", "transaction", "simulatedInstalments", "customer"))

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReviewPlanByTransactionIdQuery.SimulatePlan {
            var _interestAmount: ReviewPlanByTransactionIdQuery.InterestAmount? = null
            var _totalAmount: ReviewPlanByTransactionIdQuery.TotalAmount? = null
            var _apr: Double? = null
            var _interestRate: Double? = null
            var _transaction: ReviewPlanByTransactionIdQuery.Transaction? = null
            var _simulatedInstalments: List<ReviewPlanByTransactionIdQuery.SimulatedInstalment>? = null
            var _customer: ReviewPlanByTransactionIdQuery.Customer? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The amount and transaction objects use obj(true) because their adapters
                    // rewind. simulatedInstalments and customer use plain obj() because those
                    // adapters do not rewind at their own level.
                    0 -> _interestAmount = InterestAmount.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    1 -> _totalAmount = TotalAmount.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // apr and interestRate are read as nullable Doubles, and a JSON null leaves
                    // them null.
                    2 -> _apr = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _interestRate = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _transaction = Transaction.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // Each instalment is parsed by SimulatedInstalment, which itself buffers its
                    // nested totalAmount for rewinding.
                    5 -> _simulatedInstalments = SimulatedInstalment.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    6 -> _customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // None of the seven values is checked for null, so an empty plan object {} still
            // returns a SimulatePlan with every field null.
            return ReviewPlanByTransactionIdQuery.SimulatePlan(
                interestAmount = _interestAmount,
                totalAmount = _totalAmount,
                apr = _apr,
                interestRate = _interestRate,
                transaction = _transaction,
                simulatedInstalments = _simulatedInstalments,
                customer = _customer
            )
        }

        /**
         * Writes all seven keys in RESPONSE_NAMES order, with null for any missing part, using the
         * same buffered wrappers as fromJson.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReviewPlanByTransactionIdQuery.SimulatePlan) {
            writer.name("interestAmount")
            InterestAmount.obj(true).nullable().toJson(writer, customScalarAdapters, value.interestAmount)
            writer.name("totalAmount")
            TotalAmount.obj(true).nullable().toJson(writer, customScalarAdapters, value.totalAmount)
            writer.name("apr")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.apr)
            writer.name("interestRate")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.interestRate)
            writer.name("transaction")
            Transaction.obj(true).nullable().toJson(writer, customScalarAdapters, value.transaction)
            writer.name("simulatedInstalments")
            SimulatedInstalment.obj().list().nullable().toJson(writer, customScalarAdapters, value.simulatedInstalments)
            writer.name("customer")
            Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
        }
    }

    /**
     * dueDate is read through NullableAnyAdapter, so it keeps whatever JSON value arrives (string,
     * number, map or list) without converting it to a date type.
     */
    object SimulatedInstalment : Adapter<ReviewPlanByTransactionIdQuery.SimulatedInstalment> {
        val RESPONSE_NAMES = listOf(*arrayOf("dueDate", "totalAmount"))

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReviewPlanByTransactionIdQuery.SimulatedInstalment {
            var _dueDate: Any? = null
            var _totalAmount: ReviewPlanByTransactionIdQuery.TotalAmount1? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _dueDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    // TotalAmount1 is a separate type from the plan's TotalAmount, although both
                    // hold a canonicalAmount, and the SimulatedInstalment constructor takes
                    // TotalAmount1.
                    1 -> _totalAmount = TotalAmount1.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ReviewPlanByTransactionIdQuery.SimulatedInstalment(
                dueDate = _dueDate,
                totalAmount = _totalAmount
            )
        }

        /**
         * dueDate is written back through the same adapter, so the value that was read is written
         * back without conversion.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReviewPlanByTransactionIdQuery.SimulatedInstalment) {
            writer.name("dueDate")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.dueDate)
            writer.name("totalAmount")
            TotalAmount1.obj(true).nullable().toJson(writer, customScalarAdapters, value.totalAmount)
        }
    }

    /**
     * id is required and accepted is an optional Boolean. For {"id":"t1"}, accepted comes out
     * null, and an object without id throws at the !!.
     */
    object TermsAndCondition : Adapter<ReviewPlanByTransactionIdQuery.TermsAndCondition> {
        val RESPONSE_NAMES = listOf(*arrayOf("id", "accepted"))

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReviewPlanByTransactionIdQuery.TermsAndCondition {
            var _id: String? = null
            var _accepted: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _accepted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ReviewPlanByTransactionIdQuery.TermsAndCondition(
                id = _id!!,
                accepted = _accepted
            )
        }

        /**
         * Both keys are written every time, with accepted as JSON null when it is unknown.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReviewPlanByTransactionIdQuery.TermsAndCondition) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("accepted")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.accepted)
        }
    }

    /**
     * The plan-level total uses the same two-pass read as InterestAmount: typename first, then the
     * canonical amount fragment after the rewind.
     */
    object TotalAmount : Adapter<ReviewPlanByTransactionIdQuery.TotalAmount> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReviewPlanByTransactionIdQuery.TotalAmount {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The fragment adapter reads the same object again from its start
            reader.rewind()
            // The fragment adapter reads the rewound object and ignores the __typename key that
            // was consumed in the first pass.
            val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader, customScalarAdapters)
            return ReviewPlanByTransactionIdQuery.TotalAmount(
                __typename = __typename!!,
                canonicalAmount = canonicalAmount
            )
        }

        /**
         * Writes __typename, then the fragment's fields, flat in the same object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReviewPlanByTransactionIdQuery.TotalAmount) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
        }
    }

    /**
     * The instalment-level total is parsed exactly like TotalAmount but produces the TotalAmount1
     * type that SimulatedInstalment expects.
     */
    object TotalAmount1 : Adapter<ReviewPlanByTransactionIdQuery.TotalAmount1> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReviewPlanByTransactionIdQuery.TotalAmount1 {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The fragment adapter reads the same object again from its start
            reader.rewind()
            val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader, customScalarAdapters)
            return ReviewPlanByTransactionIdQuery.TotalAmount1(
                __typename = __typename!!,
                canonicalAmount = canonicalAmount
            )
        }

        /**
         * Writes __typename and then the fragment's fields into the same object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReviewPlanByTransactionIdQuery.TotalAmount1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
        }
    }

    /**
     * Reads __typename, title and category directly, then rewinds so the TransactionAmount
     * fragment can read its own keys from the same object.
     */
    object Transaction : Adapter<ReviewPlanByTransactionIdQuery.Transaction> {
        val RESPONSE_NAMES = listOf(*arrayOf("__typename", "title", "category"))

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReviewPlanByTransactionIdQuery.Transaction {
            var __typename: String? = null
            var _title: String? = null
            var _category: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                    // category is a nullable Int, so a JSON null or a missing key both leave it
                    // null.
                    2 -> _category = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The fragment adapter reads the same object again from its start
            reader.rewind()
            // After the rewind, the fragment adapter sees title and category again and decodes
            // only the keys it selects.
            val transactionAmount = TransactionAmountImpl_ResponseAdapter.TransactionAmount.fromJson(reader, customScalarAdapters)
            // Both __typename and title are required, so if either is missing the !! throws and
            // the whole transaction fails to parse.
            return ReviewPlanByTransactionIdQuery.Transaction(
                __typename = __typename!!,
                title = _title!!,
                category = _category,
                transactionAmount = transactionAmount
            )
        }

        /**
         * title is written as a non-null string and category may be written as null. The fragment
         * then appends its fields after category in the same object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReviewPlanByTransactionIdQuery.Transaction) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("category")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.category)
            TransactionAmountImpl_ResponseAdapter.TransactionAmount.toJson(writer, customScalarAdapters, value.transactionAmount)
        }
    }
}
