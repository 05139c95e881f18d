package com.zalvetec.graphql.apolloGateway.flex.adapter

import collections.SingletonListFactory
import com.zalvetec.graphql.apolloGateway.flex.GetLoanTermAndConditionsQuery
import com.zalvetec.graphql.apolloGateway.flex.fragment.TermsAndConditionsDocumentsImpl_ResponseAdapter
import api.BuiltInAdapters
import api.ScalarAdapterRegistry
import api.JsonAdapter2
import json.JsonReader2
import json.JsonOutputWriter

/**
 * Each nested object maps one level of the response (Data → Customer → Credit → Account → Loan →
 * TermsAndConditions), and each level reads exactly one field name.
 */
object GetLoanTermAndConditionsQuery_ResponseAdapter {
  object Data : JsonAdapter2<GetLoanTermAndConditionsQuery.Data> {
    val RESPONSE_NAMES: List<String> = SingletonListFactory.of("customer")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ScalarAdapterRegistry): GetLoanTermAndConditionsQuery.Data {
      var _customer: GetLoanTermAndConditionsQuery.Customer? = null
      while(true) {
        // RESPONSE_NAMES has one entry, so index 0 is the only field that gets stored. Any other
        // result ends the loop, and the object is built from whatever was read.
        when(reader.nextFieldIndex(RESPONSE_NAMES)) {
          0 -> _customer = BuiltInAdapters.nullableAdapter(BuiltInAdapters.objectAdapter(Customer)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "customer" never appeared, customer stays null here instead of failing, because the
      // field is declared nullable.
      return GetLoanTermAndConditionsQuery.Data(
        customer = _customer
      )
    }

    /**
     * This method writes only the name and value. No object start or end is written here.
     */
    override fun toJson(writer: JsonOutputWriter, customScalarAdapters: ScalarAdapterRegistry, value: GetLoanTermAndConditionsQuery.Data) {
      writer.writeName("customer")
      BuiltInAdapters.nullableAdapter(BuiltInAdapters.objectAdapter(Customer)).toJson(writer, customScalarAdapters, value.customer)
    }
  }

  object Customer : JsonAdapter2<GetLoanTermAndConditionsQuery.Customer> {
    val RESPONSE_NAMES: List<String> = SingletonListFactory.of("credit")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ScalarAdapterRegistry): GetLoanTermAndConditionsQuery.Customer {
      var _credit: GetLoanTermAndConditionsQuery.Credit? = null
      while(true) {
        when(reader.nextFieldIndex(RESPONSE_NAMES)) {
          0 -> _credit = BuiltInAdapters.nullableAdapter(BuiltInAdapters.objectAdapter(Credit)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetLoanTermAndConditionsQuery.Customer(
        credit = _credit
      )
    }

    override fun toJson(writer: JsonOutputWriter, customScalarAdapters: ScalarAdapterRegistry, value: GetLoanTermAndConditionsQuery.Customer) {
      writer.writeName("credit")
      BuiltInAdapters.nullableAdapter(BuiltInAdapters.objectAdapter(Credit)).toJson(writer, customScalarAdapters, value.credit)
    }
  }

  object Credit : JsonAdapter2<GetLoanTermAndConditionsQuery.Credit> {
    val RESPONSE_NAMES: List<String> = SingletonListFactory.of("accounts")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ScalarAdapterRegistry): GetLoanTermAndConditionsQuery.Credit {
      var _accounts: List<GetLoanTermAndConditionsQuery.Account>? = null
      while(true) {
        when(reader.nextFieldIndex(RESPONSE_NAMES)) {
          // accounts is a nullable list of non-null objects. A null list is accepted, but the
          // element adapter itself has no nullable wrapper.
          0 -> _accounts = BuiltInAdapters.nullableAdapter(BuiltInAdapters.listAdapter(BuiltInAdapters.objectAdapter(com.zalvetec.graphql.apolloGateway.flex.adapter.GetLoanTermAndConditionsQuery_ResponseAdapter.Account))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetLoanTermAndConditionsQuery.Credit(
        accounts = _accounts
      )
    }

    override fun toJson(writer: JsonOutputWriter, customScalarAdapters: ScalarAdapterRegistry, value: GetLoanTermAndConditionsQuery.Credit) {
      writer.writeName("accounts")
      BuiltInAdapters.nullableAdapter(BuiltInAdapters.listAdapter(BuiltInAdapters.objectAdapter(com.zalvetec.graphql.apolloGateway.flex.adapter.GetLoanTermAndConditionsQuery_ResponseAdapter.Account))).toJson(writer, customScalarAdapters, value.accounts)
    }
  }

  object Account : JsonAdapter2<GetLoanTermAndConditionsQuery.Account> {
    val RESPONSE_NAMES: List<String> = SingletonListFactory.of("loans")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ScalarAdapterRegistry): GetLoanTermAndConditionsQuery.Account {
      var _loans: List<GetLoanTermAndConditionsQuery.Loan>? = null
      while(true) {
        when(reader.nextFieldIndex(RESPONSE_NAMES)) {
          0 -> _loans = BuiltInAdapters.nullableAdapter(BuiltInAdapters.listAdapter(BuiltInAdapters.objectAdapter(Loan))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetLoanTermAndConditionsQuery.Account(
        loans = _loans
      )
    }

    override fun toJson(writer: JsonOutputWriter, customScalarAdapters: ScalarAdapterRegistry, value: GetLoanTermAndConditionsQuery.Account) {
      writer.writeName("loans")
      BuiltInAdapters.nullableAdapter(BuiltInAdapters.listAdapter(BuiltInAdapters.objectAdapter(Loan))).toJson(writer, customScalarAdapters, value.loans)
    }
  }

  object Loan : JsonAdapter2<GetLoanTermAndConditionsQuery.Loan> {
    val RESPONSE_NAMES: List<String> = SingletonListFactory.of("termsAndConditions")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ScalarAdapterRegistry): GetLoanTermAndConditionsQuery.Loan {
      var _termsAndConditions: GetLoanTermAndConditionsQuery.TermsAndConditions? = null
      while(true) {
        when(reader.nextFieldIndex(RESPONSE_NAMES)) {
          // Unlike the parent levels, this objectAdapter call passes true. The field as a whole is
          // still wrapped as nullable.
          0 -> _termsAndConditions = BuiltInAdapters.nullableAdapter(BuiltInAdapters.objectAdapter(TermsAndConditions, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetLoanTermAndConditionsQuery.Loan(
        termsAndConditions = _termsAndConditions
      )
    }

    override fun toJson(writer: JsonOutputWriter, customScalarAdapters: ScalarAdapterRegistry, value: GetLoanTermAndConditionsQuery.Loan) {
      writer.writeName("termsAndConditions")
      BuiltInAdapters.nullableAdapter(BuiltInAdapters.objectAdapter(TermsAndConditions, true)).toJson(writer, customScalarAdapters, value.termsAndConditions)
    }
  }

  /**
   * __typename is read on a first pass. The fragment adapter then reads the same object again
   * after the rewind, so both views come from one JSON object.
   */
  object TermsAndConditions : JsonAdapter2<GetLoanTermAndConditionsQuery.TermsAndConditions> {
    val RESPONSE_NAMES: List<String> = SingletonListFactory.of("__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ScalarAdapterRegistry): GetLoanTermAndConditionsQuery.TermsAndConditions {
      var ___typename: String? = null
      while(true) {
        when(reader.nextFieldIndex(RESPONSE_NAMES)) {
          0 -> ___typename = BuiltInAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the start of the same object
      reader.rewind()
      // This must come after the rewind, because the first loop has already moved through the
      // object's fields.
      val termsAndConditionsDocuments = TermsAndConditionsDocumentsImpl_ResponseAdapter.TermsAndConditionsDocuments.fromJson(reader, customScalarAdapters)
      // A missing __typename makes the !! below throw, unlike the nullable fields at the levels
      // above.
      return GetLoanTermAndConditionsQuery.TermsAndConditions(
        __typename = ___typename!!,
        termsAndConditionsDocuments = termsAndConditionsDocuments
      )
    }

    override fun toJson(writer: JsonOutputWriter, customScalarAdapters: ScalarAdapterRegistry, value: GetLoanTermAndConditionsQuery.TermsAndConditions) {
      // __typename is written first. The fragment fields follow inside the same object, matching
      // the single object read in fromJson.
      writer.writeName("__typename")
      BuiltInAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TermsAndConditionsDocumentsImpl_ResponseAdapter.TermsAndConditionsDocuments.toJson(writer, customScalarAdapters, value.termsAndConditionsDocuments)
    }
  }
}
