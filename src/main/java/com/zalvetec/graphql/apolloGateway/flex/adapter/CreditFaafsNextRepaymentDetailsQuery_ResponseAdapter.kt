/*
 * Reads a GraphQL query response from JSON into nested Kotlin model objects and writes those
 * objects back to JSON. Each nested adapter handles one level of the tree: Data to Customer to
 * Credit, which holds the funding source and the accounts; accounts lead to repayment schedules,
 * then simulated repayments and their amounts and loan. Each fromJson matches keys against its
 * RESPONSE_NAMES with selectName and passes each matched value to a child adapter wrapped in obj,
 * list or nullable, then builds the model. Objects that carry a fragment read __typename, rewind,
 * and hand the same object to a fragment adapter; this works only because their parents wrap them
 * in obj(true). Each toJson writes its keys in the same order as RESPONSE_NAMES.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.zalvetec.graphql.apolloGateway.flex.CreditFaafsNextRepaymentDetailsQuery
import com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanTransactionBreakdownImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.fragment.RepaymentFundingSourceFieldsImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.fragment.CanonicalAmountImpl_ResponseAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter

/**
 * @see [CreditFaafsNextRepaymentDetailsQuery.Data]
 */
object CreditFaafsNextRepaymentDetailsQuery_ResponseAdapter {
    /**
     * @see [CreditFaafsNextRepaymentDetailsQuery.Data]
     */
    object Data : Adapter<CreditFaafsNextRepaymentDetailsQuery.Data> {
        /**
         * The position of each name is the index that selectName returns, so it must match the
         * branch numbers in fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("customer")

        /**
         * Starts with customer as null, so an object without a "customer" key still produces a
         * Data whose customer is null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreditFaafsNextRepaymentDetailsQuery.Data {
            var customer: CreditFaafsNextRepaymentDetailsQuery.Customer? = null
            while (true) {
                // The loop ends as soon as selectName returns an index that is not in the list.
                // That is the only way out.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The customer object is read through the Customer adapter. obj() handles the
                    // braces, and nullable() turns a JSON null into a Kotlin null.
                    0 -> customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return CreditFaafsNextRepaymentDetailsQuery.Data(
                    customer = customer
            )
        }

        /**
         * Writes only the key and its value. The surrounding braces come from whatever obj wrapper
         * the caller applies to this adapter.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreditFaafsNextRepaymentDetailsQuery.Data) {
            writer.name("customer")
            Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
        }
    }

    /**
     * @see [CreditFaafsNextRepaymentDetailsQuery.Customer]
     */
    object Customer : Adapter<CreditFaafsNextRepaymentDetailsQuery.Customer> {
        /**
         * There is a single response key, so selectName can only yield 0 for a match.
         */
        val RESPONSE_NAMES: List<String> = listOf("credit")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreditFaafsNextRepaymentDetailsQuery.Customer {
            var credit: CreditFaafsNextRepaymentDetailsQuery.Credit? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A JSON null or a missing key both leave credit as null in the resulting
                    // Customer.
                    0 -> credit = Credit.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return CreditFaafsNextRepaymentDetailsQuery.Customer(
                    credit = credit
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreditFaafsNextRepaymentDetailsQuery.Customer) {
            writer.name("credit")
            Credit.obj().nullable().toJson(writer, customScalarAdapters, value.credit)
        }
    }

    /**
     * @see [CreditFaafsNextRepaymentDetailsQuery.Credit]
     */
    object Credit : Adapter<CreditFaafsNextRepaymentDetailsQuery.Credit> {
        /**
         * The keys can come in either order. For {"accounts": [...], "repaymentFundingSource":
         * {...}}, selectName yields 1 and then 0, and both fields are still filled.
         */
        val RESPONSE_NAMES: List<String> = listOf(
                "repaymentFundingSource",
                "accounts"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreditFaafsNextRepaymentDetailsQuery.Credit {
            var repaymentFundingSource: CreditFaafsNextRepaymentDetailsQuery.RepaymentFundingSource? = null
            var accounts: List<CreditFaafsNextRepaymentDetailsQuery.Account>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The funding source is wrapped in obj(true) because its fromJson calls
                    // rewind, which needs the object held in a buffer rather than streamed.
                    0 -> repaymentFundingSource = RepaymentFundingSource.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // Reads a JSON array of account objects. A null array gives a null list, but
                    // the list adapter is not wrapped in nullable, so a null entry inside the
                    // array does not pass.
                    1 -> accounts = Account.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return CreditFaafsNextRepaymentDetailsQuery.Credit(
                    repaymentFundingSource = repaymentFundingSource,
                    accounts = accounts
            )
        }

        /**
         * The order in which keys are written follows RESPONSE_NAMES. The funding source uses the
         * same obj(true) wrapping as in fromJson.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreditFaafsNextRepaymentDetailsQuery.Credit) {
            writer.name("repaymentFundingSource")
            RepaymentFundingSource.obj(true).nullable().toJson(writer, customScalarAdapters, value.repaymentFundingSource)
            writer.name("accounts")
            Account.obj().list().nullable().toJson(writer, customScalarAdapters, value.accounts)
        }
    }

    /**
     * @see [CreditFaafsNextRepaymentDetailsQuery.RepaymentFundingSource]
     */
    object RepaymentFundingSource : Adapter<CreditFaafsNextRepaymentDetailsQuery.RepaymentFundingSource> {
        /**
         * Only __typename is listed here. Every other field of this object is left to the fragment
         * adapter after the rewind.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        /**
         * Reads the object in two passes: first the __typename key, then the whole object again
         * through the fragment adapter.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreditFaafsNextRepaymentDetailsQuery.RepaymentFundingSource {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The fragment reads the same object again from its start
            reader.rewind()
            // The fragment result is stored as a separate property next to __typename, not merged
            // into it.
            val repaymentFundingSourceFields = RepaymentFundingSourceFieldsImpl_ResponseAdapter.RepaymentFundingSourceFields.fromJson(reader, customScalarAdapters)

            // This bare expression throws if the object had no __typename. It also narrows the
            // variable to a non-null String for the constructor below.
            __typename!!

            return CreditFaafsNextRepaymentDetailsQuery.RepaymentFundingSource(
                    __typename = __typename,
                    repaymentFundingSourceFields = repaymentFundingSourceFields
            )
        }

        /**
         * __typename and the fragment's fields are written into the same JSON object, with
         * __typename first.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreditFaafsNextRepaymentDetailsQuery.RepaymentFundingSource) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No key name is written before this call, so the fragment's fields become siblings of
            // __typename rather than a nested object.
            RepaymentFundingSourceFieldsImpl_ResponseAdapter.RepaymentFundingSourceFields.toJson(writer, customScalarAdapters, value.repaymentFundingSourceFields)
        }
    }

    /**
     * @see [CreditFaafsNextRepaymentDetailsQuery.Account]
     */
    object Account : Adapter<CreditFaafsNextRepaymentDetailsQuery.Account> {
        /**
         * An account carries only its schedules. Unlike most fields in this file, that key is
         * required.
         */
        val RESPONSE_NAMES: List<String> = listOf("repaymentSchedules")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreditFaafsNextRepaymentDetailsQuery.Account {
            var repaymentSchedules: List<CreditFaafsNextRepaymentDetailsQuery.RepaymentSchedule>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The list is read without nullable(), so a JSON null for repaymentSchedules
                    // does not produce a null list.
                    0 -> repaymentSchedules = RepaymentSchedule.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Throws NullPointerException if the account object had no "repaymentSchedules" key.
            return CreditFaafsNextRepaymentDetailsQuery.Account(
                    repaymentSchedules = repaymentSchedules!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreditFaafsNextRepaymentDetailsQuery.Account) {
            writer.name("repaymentSchedules")
            // Written without nullable(), matching how the field is read.
            RepaymentSchedule.obj().list().toJson(writer, customScalarAdapters, value.repaymentSchedules)
        }
    }

    /**
     * @see [CreditFaafsNextRepaymentDetailsQuery.RepaymentSchedule]
     */
    object RepaymentSchedule : Adapter<CreditFaafsNextRepaymentDetailsQuery.RepaymentSchedule> {
        /**
         * Three optional fields. None is asserted with !! when the RepaymentSchedule is built, so
         * any of them may be missing.
         */
        val RESPONSE_NAMES: List<String> = listOf(
                "dueDate",
                "totalAmount",
                "simulatedRepayments"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreditFaafsNextRepaymentDetailsQuery.RepaymentSchedule {
            var dueDate: Any? = null
            var totalAmount: CreditFaafsNextRepaymentDetailsQuery.TotalAmount? = null
            var simulatedRepayments: List<CreditFaafsNextRepaymentDetailsQuery.SimulatedRepayment>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // dueDate goes through NullableAnyAdapter rather than a typed adapter, so it
                    // keeps the raw decoded JSON value, and null is allowed.
                    0 -> dueDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the amount object so that TotalAmount.fromJson can rewind
                    // it for its fragment.
                    1 -> totalAmount = TotalAmount.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // Each element goes through SimulatedRepayment, whose own fields are mostly
                    // required. One incomplete element makes the whole schedule fail to parse.
                    2 -> simulatedRepayments = SimulatedRepayment.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return CreditFaafsNextRepaymentDetailsQuery.RepaymentSchedule(
                    dueDate = dueDate,
                    totalAmount = totalAmount,
                    simulatedRepayments = simulatedRepayments
            )
        }

        /**
         * Writes the three keys in list order. dueDate is written through the same
         * NullableAnyAdapter it was read with.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreditFaafsNextRepaymentDetailsQuery.RepaymentSchedule) {
            writer.name("dueDate")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.dueDate)
            writer.name("totalAmount")
            TotalAmount.obj(true).nullable().toJson(writer, customScalarAdapters, value.totalAmount)
            writer.name("simulatedRepayments")
            SimulatedRepayment.obj().list().nullable().toJson(writer, customScalarAdapters, value.simulatedRepayments)
        }
    }

    /**
     * @see [CreditFaafsNextRepaymentDetailsQuery.TotalAmount]
     */
    object TotalAmount : Adapter<CreditFaafsNextRepaymentDetailsQuery.TotalAmount> {
        /**
         * Only __typename is selected. The amount values themselves are read by the
         * CanonicalAmount fragment adapter.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreditFaafsNextRepaymentDetailsQuery.TotalAmount {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Returns the reader to the start of the buffered object. Without this, the fragment
            // adapter would see only the keys after __typename.
            reader.rewind()
            // The fragment adapter reads the object again and picks out its own fields. This works
            // only because the parent reads TotalAmount through obj(true).
            val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader, customScalarAdapters)

            __typename!!

            return CreditFaafsNextRepaymentDetailsQuery.TotalAmount(
                    __typename = __typename,
                    canonicalAmount = canonicalAmount
            )
        }

        /**
         * The __typename key is written first, and the fragment adds its fields inline into the
         * same object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreditFaafsNextRepaymentDetailsQuery.TotalAmount) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
        }
    }

    /**
     * @see [CreditFaafsNextRepaymentDetailsQuery.SimulatedRepayment]
     */
    object SimulatedRepayment : Adapter<CreditFaafsNextRepaymentDetailsQuery.SimulatedRepayment> {
        /**
         * Of these four keys, only totalAmount may be missing. The other three are asserted
         * non-null when the object is built.
         */
        val RESPONSE_NAMES: List<String> = listOf(
                "totalAmount",
                "interestAmount",
                "principalAmount",
                "loan"
        )

        /**
         * Every nested amount and the loan are read through obj(true), because each of their
         * adapters rewinds to read a fragment.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreditFaafsNextRepaymentDetailsQuery.SimulatedRepayment {
            var totalAmount: CreditFaafsNextRepaymentDetailsQuery.TotalAmount1? = null
            var interestAmount: CreditFaafsNextRepaymentDetailsQuery.InterestAmount? = null
            var principalAmount: CreditFaafsNextRepaymentDetailsQuery.PrincipalAmount? = null
            var loan: CreditFaafsNextRepaymentDetailsQuery.Loan? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> totalAmount = TotalAmount1.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // interestAmount has no nullable() wrapper, so a JSON null here does not
                    // produce a null.
                    1 -> interestAmount = InterestAmount.obj(true).fromJson(reader, customScalarAdapters)
                    2 -> principalAmount = PrincipalAmount.obj(true).fromJson(reader, customScalarAdapters)
                    3 -> loan = Loan.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Throws NullPointerException if interestAmount, principalAmount or loan never
            // appeared in the JSON object. A missing totalAmount is fine.
            return CreditFaafsNextRepaymentDetailsQuery.SimulatedRepayment(
                    totalAmount = totalAmount,
                    interestAmount = interestAmount!!,
                    principalAmount = principalAmount!!,
                    loan = loan!!
            )
        }

        /**
         * Mirrors fromJson: the same obj(true) wrappers are used, and only totalAmount is written
         * through nullable().
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreditFaafsNextRepaymentDetailsQuery.SimulatedRepayment) {
            writer.name("totalAmount")
            TotalAmount1.obj(true).nullable().toJson(writer, customScalarAdapters, value.totalAmount)
            writer.name("interestAmount")
            InterestAmount.obj(true).toJson(writer, customScalarAdapters, value.interestAmount)
            writer.name("principalAmount")
            PrincipalAmount.obj(true).toJson(writer, customScalarAdapters, value.principalAmount)
            writer.name("loan")
            Loan.obj(true).toJson(writer, customScalarAdapters, value.loan)
        }
    }

    /**
     * @see [CreditFaafsNextRepaymentDetailsQuery.TotalAmount1]
     */
    object TotalAmount1 : Adapter<CreditFaafsNextRepaymentDetailsQuery.TotalAmount1> {
        /**
         * TotalAmount1 is shaped the same way as TotalAmount: __typename plus a CanonicalAmount
         * fragment. It maps to its own model type for simulated repayments.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreditFaafsNextRepaymentDetailsQuery.TotalAmount1 {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Needs the buffered reader that SimulatedRepayment provides through
            // TotalAmount1.obj(true).
            reader.rewind()
            val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader, customScalarAdapters)

            __typename!!

            return CreditFaafsNextRepaymentDetailsQuery.TotalAmount1(
                    __typename = __typename,
                    canonicalAmount = canonicalAmount
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreditFaafsNextRepaymentDetailsQuery.TotalAmount1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
        }
    }

    /**
     * @see [CreditFaafsNextRepaymentDetailsQuery.InterestAmount]
     */
    object InterestAmount : Adapter<CreditFaafsNextRepaymentDetailsQuery.InterestAmount> {
        /**
         * Same two-pass pattern as the other amounts: __typename, then a rewind, then the
         * CanonicalAmount fragment.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreditFaafsNextRepaymentDetailsQuery.InterestAmount {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinding depends on SimulatedRepayment reading this object through
            // InterestAmount.obj(true).
            reader.rewind()
            val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader, customScalarAdapters)

            __typename!!

            return CreditFaafsNextRepaymentDetailsQuery.InterestAmount(
                    __typename = __typename,
                    canonicalAmount = canonicalAmount
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreditFaafsNextRepaymentDetailsQuery.InterestAmount) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
        }
    }

    /**
     * @see [CreditFaafsNextRepaymentDetailsQuery.PrincipalAmount]
     */
    object PrincipalAmount : Adapter<CreditFaafsNextRepaymentDetailsQuery.PrincipalAmount> {
        /**
         * Follows the same __typename-then-fragment layout as InterestAmount, with its own model
         * type.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreditFaafsNextRepaymentDetailsQuery.PrincipalAmount {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinding depends on the PrincipalAmount.obj(true) wrapping in SimulatedRepayment.
            reader.rewind()
            val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader, customScalarAdapters)

            __typename!!

            return CreditFaafsNextRepaymentDetailsQuery.PrincipalAmount(
                    __typename = __typename,
                    canonicalAmount = canonicalAmount
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreditFaafsNextRepaymentDetailsQuery.PrincipalAmount) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
        }
    }

    /**
     * @see [CreditFaafsNextRepaymentDetailsQuery.Loan]
     */
    object Loan : Adapter<CreditFaafsNextRepaymentDetailsQuery.Loan> {
        /**
         * Only __typename is read in the first pass. The loan's details come from the
         * FlexLoanTransactionBreakdown fragment.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreditFaafsNextRepaymentDetailsQuery.Loan {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinding is only possible because SimulatedRepayment reads the loan through
            // Loan.obj(true).
            reader.rewind()
            // The fragment adapter reads the whole loan object again from its first key.
            val flexLoanTransactionBreakdown = FlexLoanTransactionBreakdownImpl_ResponseAdapter.FlexLoanTransactionBreakdown.fromJson(reader, customScalarAdapters)

            __typename!!

            return CreditFaafsNextRepaymentDetailsQuery.Loan(
                    __typename = __typename,
                    flexLoanTransactionBreakdown = flexLoanTransactionBreakdown
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreditFaafsNextRepaymentDetailsQuery.Loan) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields are written straight after __typename inside the loan object.
            // No extra key or nesting is added.
            FlexLoanTransactionBreakdownImpl_ResponseAdapter.FlexLoanTransactionBreakdown.toJson(writer, customScalarAdapters, value.flexLoanTransactionBreakdown)
        }
    }
}
