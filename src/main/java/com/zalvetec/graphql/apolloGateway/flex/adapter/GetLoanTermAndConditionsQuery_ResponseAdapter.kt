/*
 * Converts the JSON response of GetLoanTermAndConditionsQuery to and from its Kotlin model, with
 * one adapter object per level of the nesting customer → credit → accounts → loans →
 * termsAndConditions. Each fromJson reads the field named in its RESPONSE_NAMES and passes the
 * nested value to the next adapter, wrapped in obj(), nullable() and list() as the shape needs.
 * Each toJson writes the same names in the same order. At the deepest level __typename is read,
 * the reader is rewound, and the shared TermsAndConditionsDocuments fragment adapter reads the
 * same object again.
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
import com.zalvetec.graphql.apolloGateway.flex.GetLoanTermAndConditionsQuery
import com.zalvetec.graphql.apolloGateway.flex.fragment.TermsAndConditionsDocumentsImpl_ResponseAdapter

object GetLoanTermAndConditionsQuery_ResponseAdapter {
  object Data : Adapter<GetLoanTermAndConditionsQuery.Data> {
    /**
     * A name's position in this list is the index selectName returns, so the 0 branch below
     * matches "customer". Adding a field means adding a name here and a matching branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLoanTermAndConditionsQuery.Data {
      var _customer: GetLoanTermAndConditionsQuery.Customer? = null
      // selectName gives the index of the next listed name and skips unknown ones, and any other
      // result ends the loop. A response without customer therefore leaves _customer null rather
      // than failing.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetLoanTermAndConditionsQuery.Data(
        customer = _customer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLoanTermAndConditionsQuery.Data) {
      // No braces are written here. The enclosing object is opened and closed by the caller, which
      // for the nested levels is the obj() wrapper seen in these calls.
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }
  }

  object Customer : Adapter<GetLoanTermAndConditionsQuery.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("credit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLoanTermAndConditionsQuery.Customer {
      var _credit: GetLoanTermAndConditionsQuery.Credit? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _credit = Credit.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetLoanTermAndConditionsQuery.Customer(
        credit = _credit
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLoanTermAndConditionsQuery.Customer) {
      writer.name("credit")
      Credit.obj().nullable().toJson(writer, customScalarAdapters, value.credit)
    }
  }

  object Credit : Adapter<GetLoanTermAndConditionsQuery.Credit> {
    val RESPONSE_NAMES: List<String> = listOf("accounts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLoanTermAndConditionsQuery.Credit {
      var _accounts: List<GetLoanTermAndConditionsQuery.Account?>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // accounts is a nullable list of nullable objects. For [null,{"loans":null}] this yields
          // a two-element list holding null and an Account with null loans, and a JSON null for
          // the whole field yields a null list.
          0 -> _accounts = com.zalvetec.graphql.apolloGateway.flex.adapter.GetLoanTermAndConditionsQuery_ResponseAdapter.Account.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetLoanTermAndConditionsQuery.Credit(
        accounts = _accounts
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLoanTermAndConditionsQuery.Credit) {
      writer.name("accounts")
      com.zalvetec.graphql.apolloGateway.flex.adapter.GetLoanTermAndConditionsQuery_ResponseAdapter.Account.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.accounts)
    }
  }

  object Account : Adapter<GetLoanTermAndConditionsQuery.Account> {
    val RESPONSE_NAMES: List<String> = listOf("loans")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLoanTermAndConditionsQuery.Account {
      var _loans: List<GetLoanTermAndConditionsQuery.Loan?>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _loans = Loan.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetLoanTermAndConditionsQuery.Account(
        loans = _loans
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLoanTermAndConditionsQuery.Account) {
      writer.name("loans")
      Loan.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.loans)
    }
  }

  object Loan : Adapter<GetLoanTermAndConditionsQuery.Loan> {
    val RESPONSE_NAMES: List<String> = listOf("termsAndConditions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLoanTermAndConditionsQuery.Loan {
      var _termsAndConditions: GetLoanTermAndConditionsQuery.TermsAndConditions? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the termsAndConditions object so that TermsAndConditions.fromJson
          // can rewind it and read it a second time.
          0 -> _termsAndConditions = TermsAndConditions.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetLoanTermAndConditionsQuery.Loan(
        termsAndConditions = _termsAndConditions
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLoanTermAndConditionsQuery.Loan) {
      writer.name("termsAndConditions")
      TermsAndConditions.obj(true).nullable().toJson(writer, customScalarAdapters, value.termsAndConditions)
    }
  }

  object TermsAndConditions : Adapter<GetLoanTermAndConditionsQuery.TermsAndConditions> {
    /**
     * Only __typename is read directly. The remaining fields of this object belong to the fragment
     * and are left for the fragment adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLoanTermAndConditionsQuery.TermsAndConditions {
      var ___typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the start of the same object
      reader.rewind()
      // The fragment adapter starts again from the first field and picks out its own fields, so
      // __typename and the document fields may appear in any order.
      val termsAndConditionsDocuments = TermsAndConditionsDocumentsImpl_ResponseAdapter.TermsAndConditionsDocuments.fromJson(reader, customScalarAdapters)
      // If the object lacks __typename, the !! below throws a NullPointerException instead of
      // producing a model.
      return GetLoanTermAndConditionsQuery.TermsAndConditions(
        __typename = ___typename!!,
        termsAndConditionsDocuments = termsAndConditionsDocuments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLoanTermAndConditionsQuery.TermsAndConditions) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same JSON object right after __typename, with
      // no nested name, matching how fromJson reads them from that one object.
      TermsAndConditionsDocumentsImpl_ResponseAdapter.TermsAndConditionsDocuments.toJson(writer, customScalarAdapters, value.termsAndConditionsDocuments)
    }
  }
}
