/*
 * Converts the JSON response of FlexAccountTermsAndConditionsQuery into its nested model and back,
 * with one adapter object for each response object. Reading descends from Data through Customer,
 * Credit and Account, and each parent delegates to its child through obj(), list() and nullable()
 * wrappers. Each element of termsAndConditions goes to TermsAndCondition, which reads __typename,
 * rewinds and hands the same object to TermsAndConditionsDocumentsImpl_ResponseAdapter, so Account
 * must buffer those elements with obj(true). Writing mirrors reading field by field.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.FlexAccountTermsAndConditionsQuery
import com.zalvetec.graphql.apolloGateway.flex.fragment.TermsAndConditionsDocumentsImpl_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


object FlexAccountTermsAndConditionsQuery_ResponseAdapter {

  /**
   * Has a single key, so the loop stores at most termsAndConditions and ends on any other
   * selectName result; an Account with no such key reads back with termsAndConditions null.
   */
  object Account : Adapter<FlexAccountTermsAndConditionsQuery.Account> {
    val RESPONSE_NAMES = listOf("termsAndConditions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlexAccountTermsAndConditionsQuery.Account {
      var termsAndConditions: List<FlexAccountTermsAndConditionsQuery.TermsAndCondition>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element so TermsAndCondition can rewind over it; nullable
          // covers the whole list, not its elements, so a null entry inside the array is not
          // accepted.
          0 -> termsAndConditions = TermsAndCondition.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FlexAccountTermsAndConditionsQuery.Account(
        termsAndConditions = termsAndConditions
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FlexAccountTermsAndConditionsQuery.Account) {
      writer.name("termsAndConditions")
      // Uses the same wrapper chain as fromJson so the written list has the buffered-object shape
      // that reading expects.
      TermsAndCondition.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.termsAndConditions)
    }
  }

  object Credit : Adapter<FlexAccountTermsAndConditionsQuery.Credit> {
    val RESPONSE_NAMES = listOf("accounts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlexAccountTermsAndConditionsQuery.Credit {
      var accounts: List<FlexAccountTermsAndConditionsQuery.Account>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // No buffering is needed here because Account.fromJson reads its object only once.
          0 -> accounts = Account.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FlexAccountTermsAndConditionsQuery.Credit(
        accounts = accounts
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FlexAccountTermsAndConditionsQuery.Credit) {
      writer.name("accounts")
      Account.obj().list().nullable().toJson(writer, customScalarAdapters, value.accounts)
    }
  }

  object Customer : Adapter<FlexAccountTermsAndConditionsQuery.Customer> {
    val RESPONSE_NAMES = listOf("credit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlexAccountTermsAndConditionsQuery.Customer {
      var credit: FlexAccountTermsAndConditionsQuery.Credit? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> credit = Credit.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FlexAccountTermsAndConditionsQuery.Customer(
        credit = credit
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FlexAccountTermsAndConditionsQuery.Customer) {
      writer.name("credit")
      Credit.obj().nullable().toJson(writer, customScalarAdapters, value.credit)
    }
  }

  /**
   * Top of the tree: {"customer":{"credit":{"accounts":null}}} yields a Customer and a Credit, but
   * no accounts, because each nullable wrapper stops the descent at a JSON null.
   */
  object Data : Adapter<FlexAccountTermsAndConditionsQuery.Data> {
    val RESPONSE_NAMES = listOf("customer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlexAccountTermsAndConditionsQuery.Data {
      var customer: FlexAccountTermsAndConditionsQuery.Customer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FlexAccountTermsAndConditionsQuery.Data(
        customer = customer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FlexAccountTermsAndConditionsQuery.Data) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }
  }

  /**
   * The first pass reads only __typename and ends once selectName gives no further index; rewind
   * then goes back to the start of the buffered element so the fragment adapter can read every
   * field again.
   */
  object TermsAndCondition : Adapter<FlexAccountTermsAndConditionsQuery.TermsAndCondition> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlexAccountTermsAndConditionsQuery.TermsAndCondition {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object to parse the fragment fields
      reader.rewind()
      // The parsed fragment is stored as its own termsAndConditionsDocuments property beside
      // __typename. __typename!! on the next line throws NullPointerException if that key was
      // missing from the element.
      val termsAndConditionsDocuments = TermsAndConditionsDocumentsImpl_ResponseAdapter.TermsAndConditionsDocuments.fromJson(reader, customScalarAdapters)
      return FlexAccountTermsAndConditionsQuery.TermsAndCondition(
        __typename = __typename!!,
        termsAndConditionsDocuments = termsAndConditionsDocuments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FlexAccountTermsAndConditionsQuery.TermsAndCondition) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name precedes this call, so the fragment adapter's output goes into the same object
      // that already holds __typename.
      TermsAndConditionsDocumentsImpl_ResponseAdapter.TermsAndConditionsDocuments.toJson(writer, customScalarAdapters, value.termsAndConditionsDocuments)
    }
  }
}
