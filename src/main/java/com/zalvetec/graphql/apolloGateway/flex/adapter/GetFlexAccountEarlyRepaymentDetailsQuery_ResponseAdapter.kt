/*
 * Converts the early-repayment query's JSON response to Kotlin model objects and back, with one
 * adapter per level: Data, then Customer, then Credit, which holds a list of Account and a
 * RepaymentFundingSource; each Account holds an EarlyRepaymentAmount, which holds a TotalAmount.
 * Each fromJson matches its object's keys against its RESPONSE_NAMES with selectName, passes each
 * matched value to the child adapter, and builds the model once no listed keys remain. Each toJson
 * writes the same keys in a fixed order. Apart from the two __typename values, every field here is
 * nullable, so a missing key leaves null. TotalAmount and RepaymentFundingSource read __typename,
 * rewind, and let a fragment adapter read the same object again; this is why their parents wrap
 * them with obj(true).
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.GetFlexAccountEarlyRepaymentDetailsQuery
import com.zalvetec.graphql.apolloGateway.flex.fragment.RepaymentFundingSourceFieldsImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.fragment.CanonicalAmountImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * The nested adapters keep no state beyond their constant RESPONSE_NAMES lists, so the same
 * singleton can decode any number of responses.
 */
object GetFlexAccountEarlyRepaymentDetailsQuery_ResponseAdapter {
  object Data : Adapter<GetFlexAccountEarlyRepaymentDetailsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFlexAccountEarlyRepaymentDetailsQuery.Data {
      var _customer: GetFlexAccountEarlyRepaymentDetailsQuery.Customer? = null
      // selectName returns the index of the next key listed in RESPONSE_NAMES and -1 when none
      // remain; the reader skips keys that are not listed. With one name, a repeated "customer"
      // key overwrites the earlier value, and an absent key leaves customer null.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // Not buffered, because Customer never rewinds; nullable() turns a JSON null into a Kotlin
        // null.
        _customer = Customer.obj(false).nullable().fromJson(reader, customScalarAdapters)
      }
      return GetFlexAccountEarlyRepaymentDetailsQuery.Data(
        customer = _customer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetFlexAccountEarlyRepaymentDetailsQuery.Data
    ) {
      // The key is written even when customer is null, giving "customer": null rather than leaving
      // the key out.
      writer.name("customer")
      Customer.obj(false).nullable().toJson(writer, customScalarAdapters, value.customer)
    }

    val RESPONSE_NAMES: List<String> = listOf("customer")
  }

  object Customer : Adapter<GetFlexAccountEarlyRepaymentDetailsQuery.Customer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFlexAccountEarlyRepaymentDetailsQuery.Customer {
      var _credit: GetFlexAccountEarlyRepaymentDetailsQuery.Credit? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        _credit = Credit.obj(false).nullable().fromJson(reader, customScalarAdapters)
      }
      return GetFlexAccountEarlyRepaymentDetailsQuery.Customer(
        credit = _credit
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetFlexAccountEarlyRepaymentDetailsQuery.Customer
    ) {
      writer.name("credit")
      Credit.obj(false).nullable().toJson(writer, customScalarAdapters, value.credit)
    }

    val RESPONSE_NAMES: List<String> = listOf("credit")
  }

  object Credit : Adapter<GetFlexAccountEarlyRepaymentDetailsQuery.Credit> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFlexAccountEarlyRepaymentDetailsQuery.Credit {
      var _accounts: List<GetFlexAccountEarlyRepaymentDetailsQuery.Account?>? = null
      var _repaymentFundingSource: GetFlexAccountEarlyRepaymentDetailsQuery.RepaymentFundingSource? = null
      // This loop dispatches on the index rather than testing for 0, so keys may come in any
      // order. For {"repaymentFundingSource":{...},"accounts":null}, selectName yields 1, then 0,
      // then -1, and only the -1 reaches break.
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Both the list and its items may be null: [null, {"earlyRepaymentAmount":null}] decodes
          // to a two-item list whose first item is null.
          0 -> _accounts = Account.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Buffered with obj(true) because RepaymentFundingSource.fromJson rewinds to re-read
          // this same object.
          1 -> _repaymentFundingSource = RepaymentFundingSource.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetFlexAccountEarlyRepaymentDetailsQuery.Credit(
        accounts = _accounts,
        repaymentFundingSource = _repaymentFundingSource
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetFlexAccountEarlyRepaymentDetailsQuery.Credit
    ) {
      // Keys are written in RESPONSE_NAMES order whatever order they arrived in.
      writer.name("accounts")
      Account.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.accounts)
      writer.name("repaymentFundingSource")
      RepaymentFundingSource.obj(true).nullable().toJson(writer, customScalarAdapters, value.repaymentFundingSource)
    }

    /**
     * Positions matter: index 0 feeds accounts and index 1 feeds repaymentFundingSource in the
     * when above, so reordering this list would swap the fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("accounts", "repaymentFundingSource")
  }

  object Account : Adapter<GetFlexAccountEarlyRepaymentDetailsQuery.Account> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFlexAccountEarlyRepaymentDetailsQuery.Account {
      var _earlyRepaymentAmount: GetFlexAccountEarlyRepaymentDetailsQuery.EarlyRepaymentAmount? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        _earlyRepaymentAmount = EarlyRepaymentAmount.obj(false).nullable().fromJson(reader, customScalarAdapters)
      }
      return GetFlexAccountEarlyRepaymentDetailsQuery.Account(
        earlyRepaymentAmount = _earlyRepaymentAmount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetFlexAccountEarlyRepaymentDetailsQuery.Account
    ) {
      writer.name("earlyRepaymentAmount")
      EarlyRepaymentAmount.obj(false).nullable().toJson(writer, customScalarAdapters, value.earlyRepaymentAmount)
    }

    val RESPONSE_NAMES: List<String> = listOf("earlyRepaymentAmount")
  }

  object EarlyRepaymentAmount : Adapter<GetFlexAccountEarlyRepaymentDetailsQuery.EarlyRepaymentAmount> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFlexAccountEarlyRepaymentDetailsQuery.EarlyRepaymentAmount {
      var _totalAmount: GetFlexAccountEarlyRepaymentDetailsQuery.TotalAmount? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // Buffered for the same reason as repaymentFundingSource: TotalAmount.fromJson rewinds.
        _totalAmount = TotalAmount.obj(true).nullable().fromJson(reader, customScalarAdapters)
      }
      return GetFlexAccountEarlyRepaymentDetailsQuery.EarlyRepaymentAmount(
        totalAmount = _totalAmount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetFlexAccountEarlyRepaymentDetailsQuery.EarlyRepaymentAmount
    ) {
      writer.name("totalAmount")
      TotalAmount.obj(true).nullable().toJson(writer, customScalarAdapters, value.totalAmount)
    }

    val RESPONSE_NAMES: List<String> = listOf("totalAmount")
  }

  object TotalAmount : Adapter<GetFlexAccountEarlyRepaymentDetailsQuery.TotalAmount> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFlexAccountEarlyRepaymentDetailsQuery.TotalAmount {
      var __typename: String? = null
      // This first pass picks out only __typename and skips every other key, leaving those keys
      // for the fragment adapter.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Go back so the fragment adapter reads the same object again
      reader.rewind()
      val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader, customScalarAdapters)

      // __typename!! throws NullPointerException if the object had no __typename key, so such a
      // response fails here instead of producing a TotalAmount.
      return GetFlexAccountEarlyRepaymentDetailsQuery.TotalAmount(__typename!!, canonicalAmount)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetFlexAccountEarlyRepaymentDetailsQuery.TotalAmount
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its own keys after __typename into the same object rather than
      // nesting them, so the output is one flat object.
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Uses the same two-pass read as TotalAmount, but the fields after the rewind come from the
   * repayment-funding-source fragment adapter.
   */
  object RepaymentFundingSource : Adapter<GetFlexAccountEarlyRepaymentDetailsQuery.RepaymentFundingSource> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFlexAccountEarlyRepaymentDetailsQuery.RepaymentFundingSource {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Go back so the fragment adapter reads the same object again
      reader.rewind()
      val repaymentFundingSourceFields = RepaymentFundingSourceFieldsImpl_ResponseAdapter.RepaymentFundingSourceFields.fromJson(reader, customScalarAdapters)

      // Fails with NullPointerException when __typename was absent, as in TotalAmount.
      return GetFlexAccountEarlyRepaymentDetailsQuery.RepaymentFundingSource(__typename!!, repaymentFundingSourceFields)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetFlexAccountEarlyRepaymentDetailsQuery.RepaymentFundingSource
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      RepaymentFundingSourceFieldsImpl_ResponseAdapter.RepaymentFundingSourceFields.toJson(writer, customScalarAdapters, value.repaymentFundingSourceFields)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
