/*
 * Converts the JSON of the available-terms query response into nested FlexAvailableTermsQuery
 * objects and writes them back out, with one adapter for each level. Data holds customer, Customer
 * holds credit, Credit holds a list of accounts, and each Account holds an id, a default term and
 * a list of terms. Each fromJson reads names from RESPONSE_NAMES in a loop, hands each value to
 * the adapter for the next level, and builds its object once the loop ends, so optional fields
 * that are missing stay null. DefaultTerm and Term read their object twice, first for __typename
 * and then through the shared Term fragment adapter, which is why Account reads them buffered.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.FlexAvailableTermsQuery
import com.zalvetec.graphql.apolloGateway.flex.fragment.TermImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FlexAvailableTermsQuery_ResponseAdapter {
  object Data : Adapter<FlexAvailableTermsQuery.Data> {
    /**
     * The position of each name in this list is the number selectName returns for it and the
     * number matched in the when below, so reordering the list means renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FlexAvailableTermsQuery.Data {
      var _customer: FlexAvailableTermsQuery.Customer? = null
      while(true) {
        // Any result other than a listed index ends the loop, and keys may arrive in any order; if
        // no customer key is seen, _customer stays null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around Customer's own reading, and
          // nullable() lets a JSON null through as a null customer instead of failing.
          0 -> _customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FlexAvailableTermsQuery.Data(
        customer = _customer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FlexAvailableTermsQuery.Data
    ) {
      // The customer key is always written, as a JSON null when value.customer is null, so an
      // absent key on input comes back out as an explicit null.
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }
  }

  object Customer : Adapter<FlexAvailableTermsQuery.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("credit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FlexAvailableTermsQuery.Customer {
      var _credit: FlexAvailableTermsQuery.Credit? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _credit = Credit.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FlexAvailableTermsQuery.Customer(
        credit = _credit
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FlexAvailableTermsQuery.Customer
    ) {
      writer.name("credit")
      Credit.obj().nullable().toJson(writer, customScalarAdapters, value.credit)
    }
  }

  object Credit : Adapter<FlexAvailableTermsQuery.Credit> {
    val RESPONSE_NAMES: List<String> = listOf("accounts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FlexAvailableTermsQuery.Credit {
      var _accounts: List<FlexAvailableTermsQuery.Account>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array element by element through Account, and nullable() sits
          // outside it, so the whole array may be null while each element of a non-null array is
          // read as an object.
          0 -> _accounts = Account.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FlexAvailableTermsQuery.Credit(
        accounts = _accounts
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FlexAvailableTermsQuery.Credit
    ) {
      writer.name("accounts")
      Account.obj().list().nullable().toJson(writer, customScalarAdapters, value.accounts)
    }
  }

  object Account : Adapter<FlexAvailableTermsQuery.Account> {
    /**
     * Example: for {"id":"a1","terms":[{...},{...}]} the loop matches 0 and then 2, which leaves
     * defaultTerm null and gives terms two entries.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "defaultTerm", "terms")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FlexAvailableTermsQuery.Account {
      var _id: String? = null
      var _defaultTerm: FlexAvailableTermsQuery.DefaultTerm? = null
      var _terms: List<FlexAvailableTermsQuery.Term>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object, and DefaultTerm.fromJson relies on that buffering
          // to rewind and read the same object a second time.
          1 -> _defaultTerm = DefaultTerm.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          2 -> _terms = Term.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is required: if the response lacked it, _id is still null here and !! throws a
      // NullPointerException, while defaultTerm and terms may stay null.
      return FlexAvailableTermsQuery.Account(
        id = _id!!,
        defaultTerm = _defaultTerm,
        terms = _terms
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FlexAvailableTermsQuery.Account
    ) {
      // Fields are always written in the order id, defaultTerm, terms, whatever order they were
      // read in.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("defaultTerm")
      DefaultTerm.obj(true).nullable().toJson(writer, customScalarAdapters, value.defaultTerm)
      writer.name("terms")
      Term.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.terms)
    }
  }

  object DefaultTerm : Adapter<FlexAvailableTermsQuery.DefaultTerm> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FlexAvailableTermsQuery.DefaultTerm {
      var _typename: String? = null
      while(true) {
        // Only __typename is matched in this pass, and the remaining keys are read by the fragment
        // adapter after the rewind.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The fragment adapter reads the same object again from its start, so the result carries
      // __typename from the first pass and the fragment data from the second.
      val _term_termImpl: com.zalvetec.graphql.apolloGateway.flex.fragment.Term =
          TermImpl_ResponseAdapter.Term.fromJson(reader, customScalarAdapters)
      return FlexAvailableTermsQuery.DefaultTerm(
        __typename = _typename!!,
        term = _term_termImpl,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FlexAvailableTermsQuery.DefaultTerm
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go straight into the current object after __typename, with no key or
      // object of their own, so the written JSON stays as flat as the JSON that was read.
      TermImpl_ResponseAdapter.Term.toJson(writer, customScalarAdapters, value.term)
    }
  }

  /**
   * Handles each entry of Account's terms list the same way DefaultTerm handles the default term,
   * with the same two-pass read and the same fragment adapter, but produces the separate Term
   * type.
   */
  object Term : Adapter<FlexAvailableTermsQuery.Term> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FlexAvailableTermsQuery.Term {
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      val _term_termImpl: com.zalvetec.graphql.apolloGateway.flex.fragment.Term =
          TermImpl_ResponseAdapter.Term.fromJson(reader, customScalarAdapters)
      return FlexAvailableTermsQuery.Term(
        __typename = _typename!!,
        term = _term_termImpl,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FlexAvailableTermsQuery.Term
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TermImpl_ResponseAdapter.Term.toJson(writer, customScalarAdapters, value.term)
    }
  }
}
