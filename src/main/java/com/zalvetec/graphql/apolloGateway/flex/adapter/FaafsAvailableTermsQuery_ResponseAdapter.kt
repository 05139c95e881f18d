/*
 * Converts the JSON response of FaafsAvailableTermsQuery into its nested model and back, with one
 * adapter object for each response object. Reading starts at Data and descends through Customer,
 * Credit and Account, and each parent reaches its child through obj(), list() and nullable()
 * wrappers. Account passes defaultTerm and each element of terms to DefaultTerm or Term. Those two
 * read __typename, rewind the reader and hand the same object to TermImpl_ResponseAdapter.Term,
 * which is why Account wraps them with obj(true). Writing follows the same field order and the
 * same wrapper chains as reading.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.FaafsAvailableTermsQuery
import com.zalvetec.graphql.apolloGateway.flex.fragment.TermImpl_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


object FaafsAvailableTermsQuery_ResponseAdapter {

  /**
   * Reads one element of the accounts list by asking selectName for the next key from
   * RESPONSE_NAMES and storing the value by its index; any other result ends the loop. For
   * example, {"id":"a1","defaultTerm":null,"terms":[]} yields index 0, then 1 (nullable accepts
   * the null), then 2, giving id a1, no default term and an empty list.
   */
  object Account : Adapter<FaafsAvailableTermsQuery.Account> {
    /**
     * The position of each name is the index matched in the when below, so reordering this list
     * without renumbering the branches would store values in the wrong variables.
     */
    val RESPONSE_NAMES = listOf("id", "defaultTerm", "terms")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FaafsAvailableTermsQuery.Account {
      var id: String? = null
      var defaultTerm: FaafsAvailableTermsQuery.DefaultTerm? = null
      var terms: List<FaafsAvailableTermsQuery.Term>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the defaultTerm object so that DefaultTerm.fromJson can rewind and
          // read it a second time; without buffering that rewind has nothing to return to.
          1 -> defaultTerm = DefaultTerm.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // nullable wraps the whole list, so terms itself may be null, but the elements have no
          // nullable wrapper and each one goes through the buffered Term adapter.
          2 -> terms = Term.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id!! throws NullPointerException when the response has no id key, while the other two
      // fields simply stay null if absent.
      return FaafsAvailableTermsQuery.Account(
        id = id!!,
        defaultTerm = defaultTerm,
        terms = terms
      )
    }

    /**
     * Writes the fields in RESPONSE_NAMES order, using the same wrapper chains as fromJson so the
     * output has the shape fromJson expects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FaafsAvailableTermsQuery.Account) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("defaultTerm")
      DefaultTerm.obj(true).nullable().toJson(writer, customScalarAdapters, value.defaultTerm)

      writer.name("terms")
      Term.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.terms)
    }
  }

  object Credit : Adapter<FaafsAvailableTermsQuery.Credit> {
    val RESPONSE_NAMES = listOf("accounts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FaafsAvailableTermsQuery.Credit {
      var accounts: List<FaafsAvailableTermsQuery.Account>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Account is wrapped by obj() without buffering because its own fromJson never rewinds.
          0 -> accounts = Account.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FaafsAvailableTermsQuery.Credit(
        accounts = accounts
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FaafsAvailableTermsQuery.Credit) {
      writer.name("accounts")
      Account.obj().list().nullable().toJson(writer, customScalarAdapters, value.accounts)
    }
  }

  object Customer : Adapter<FaafsAvailableTermsQuery.Customer> {
    val RESPONSE_NAMES = listOf("credit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FaafsAvailableTermsQuery.Customer {
      var credit: FaafsAvailableTermsQuery.Credit? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> credit = Credit.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FaafsAvailableTermsQuery.Customer(
        credit = credit
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FaafsAvailableTermsQuery.Customer) {
      writer.name("credit")
      Credit.obj().nullable().toJson(writer, customScalarAdapters, value.credit)
    }
  }

  /**
   * Top of the tree: a null at any level stops the descent there, so {"customer":{"credit":null}}
   * yields a Customer whose credit is null and no accounts at all.
   */
  object Data : Adapter<FaafsAvailableTermsQuery.Data> {
    val RESPONSE_NAMES = listOf("customer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FaafsAvailableTermsQuery.Data {
      var customer: FaafsAvailableTermsQuery.Customer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FaafsAvailableTermsQuery.Data(
        customer = customer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FaafsAvailableTermsQuery.Data) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }
  }

  /**
   * The first pass reads only __typename and ends once selectName yields no further index. rewind
   * then returns to the start of the object that Account's obj(true) buffered, so the fragment
   * adapter sees every field again.
   */
  object DefaultTerm : Adapter<FaafsAvailableTermsQuery.DefaultTerm> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FaafsAvailableTermsQuery.DefaultTerm {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object to parse the fragment fields
      reader.rewind()
      // The fragment result is kept as a separate term property beside __typename, not merged into
      // it.
      val term = TermImpl_ResponseAdapter.Term.fromJson(reader, customScalarAdapters)
      return FaafsAvailableTermsQuery.DefaultTerm(
        __typename = __typename!!,
        term = term
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FaafsAvailableTermsQuery.DefaultTerm) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written before this call, so whatever the fragment adapter emits goes into the
      // object that already holds __typename.
      TermImpl_ResponseAdapter.Term.toJson(writer, customScalarAdapters, value.term)
    }
  }

  /**
   * Same two-pass reading as DefaultTerm, applied to each element of terms; it relies equally on
   * the obj(true) wrapper in Account.
   */
  object Term : Adapter<FaafsAvailableTermsQuery.Term> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FaafsAvailableTermsQuery.Term {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object to parse the fragment fields
      reader.rewind()
      val term = TermImpl_ResponseAdapter.Term.fromJson(reader, customScalarAdapters)
      return FaafsAvailableTermsQuery.Term(
        __typename = __typename!!,
        term = term
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FaafsAvailableTermsQuery.Term) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      TermImpl_ResponseAdapter.Term.toJson(writer, customScalarAdapters, value.term)
    }
  }
}
