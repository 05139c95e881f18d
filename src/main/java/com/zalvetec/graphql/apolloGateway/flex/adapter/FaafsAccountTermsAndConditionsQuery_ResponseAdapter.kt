/*
 * Maps the JSON response of FaafsAccountTermsAndConditionsQuery to nested Kotlin objects and back,
 * following the path customer, credit, accounts, termsAndConditions. Each level reads its one key
 * with selectName and hands the value to the adapter of the next level. That value is wrapped in
 * nullable(), and for accounts and termsAndConditions also in list(). At the leaf,
 * TermsAndCondition reads __typename, rewinds, and lets
 * TermsAndConditionsDocumentsImpl_ResponseAdapter read the same object again. Only that leaf uses
 * obj(true), the buffered form that its rewind relies on, while the upper levels use plain obj().
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.flex.FaafsAccountTermsAndConditionsQuery
import com.zalvetec.graphql.apolloGateway.flex.fragment.TermsAndConditionsDocumentsImpl_ResponseAdapter

object FaafsAccountTermsAndConditionsQuery_ResponseAdapter {
  object Data : Adapter<FaafsAccountTermsAndConditionsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FaafsAccountTermsAndConditionsQuery.Data {
      // Stays null when the key is absent, and the Data constructor accepts that.
      var customer: FaafsAccountTermsAndConditionsQuery.Customer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a Kotlin null without calling Customer, and obj() is
          // unbuffered because Customer never rewinds.
          0 -> customer = Customer.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return FaafsAccountTermsAndConditionsQuery.Data(
        customer = customer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FaafsAccountTermsAndConditionsQuery.Data
    ) {
      writer.name("customer")
      // The key is written even when customer is null, so the output always carries "customer".
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }
  }

  object Customer : Adapter<FaafsAccountTermsAndConditionsQuery.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("credit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FaafsAccountTermsAndConditionsQuery.Customer {
      var credit: FaafsAccountTermsAndConditionsQuery.Credit? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> credit = Credit.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FaafsAccountTermsAndConditionsQuery.Customer(
        credit = credit
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FaafsAccountTermsAndConditionsQuery.Customer
    ) {
      writer.name("credit")
      Credit.obj().nullable().toJson(writer, customScalarAdapters, value.credit)
    }
  }

  object Credit : Adapter<FaafsAccountTermsAndConditionsQuery.Credit> {
    val RESPONSE_NAMES: List<String> = listOf("accounts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FaafsAccountTermsAndConditionsQuery.Credit {
      var accounts: List<FaafsAccountTermsAndConditionsQuery.Account>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null gives a null list, and each array element is read by Account, so
          // [{...},{...}] yields a two-element list.
          0 -> accounts = Account.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return FaafsAccountTermsAndConditionsQuery.Credit(
        accounts = accounts
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FaafsAccountTermsAndConditionsQuery.Credit
    ) {
      writer.name("accounts")
      Account.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.accounts)
    }
  }

  object Account : Adapter<FaafsAccountTermsAndConditionsQuery.Account> {
    val RESPONSE_NAMES: List<String> = listOf("termsAndConditions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FaafsAccountTermsAndConditionsQuery.Account {
      var termsAndConditions: List<FaafsAccountTermsAndConditionsQuery.TermsAndCondition>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each array element separately, and the rewind inside
          // TermsAndCondition depends on this buffering.
          0 -> termsAndConditions =
              TermsAndCondition.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return FaafsAccountTermsAndConditionsQuery.Account(
        termsAndConditions = termsAndConditions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FaafsAccountTermsAndConditionsQuery.Account
    ) {
      writer.name("termsAndConditions")
      TermsAndCondition.obj(true).list().nullable().toJson(writer,
          customScalarAdapters, value.termsAndConditions)
    }
  }

  object TermsAndCondition : Adapter<FaafsAccountTermsAndConditionsQuery.TermsAndCondition> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FaafsAccountTermsAndConditionsQuery.TermsAndCondition {
      var __typename: String? = null
      // The loop stops at the first selectName result other than 0, and __typename keeps the last
      // value read.
      do {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      } while (true)
      // Read the same object again for the fragment fields
      reader.rewind()

      // After the rewind, the fragment adapter starts again from the first field of this element,
      // so it sees the whole object, including __typename.
      val termsAndConditionsDocuments = TermsAndConditionsDocumentsImpl_ResponseAdapter.TermsAndConditionsDocuments.fromJson(reader, customScalarAdapters)
      // The __typename!! below throws NullPointerException if the element had no __typename, and
      // the exception propagates out through Account, Credit, Customer and Data.
      return FaafsAccountTermsAndConditionsQuery.TermsAndCondition(
        __typename = __typename!!,
        termsAndConditionsDocuments = termsAndConditionsDocuments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FaafsAccountTermsAndConditionsQuery.TermsAndCondition
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // This call has no preceding name, so its output goes into the same object as __typename.
      TermsAndConditionsDocumentsImpl_ResponseAdapter.TermsAndConditionsDocuments.toJson(writer, customScalarAdapters, value.termsAndConditionsDocuments)
    }
  }
}
