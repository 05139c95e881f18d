/*
 * Converts the GetCreditLoansQuery response between JSON and model classes, with one adapter
 * object per nesting level: customer, then credit, then a list of accounts, each holding a loans
 * connection and a list of loan applications. Each fromJson walks its object's keys and passes
 * nested values to the next level's adapter, wrapped by obj(), nullable() and list() to match the
 * schema's shape. The two leaf adapters read only __typename, then rewind and let fragment
 * adapters read the rest of the same object. toJson mirrors this, writing every field, nulls
 * included, in RESPONSE_NAMES order.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.GetCreditLoansQuery
import com.zalvetec.graphql.apolloGateway.flex.fragment.LoanApplicationImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.fragment.LoansConnectionImpl_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GetCreditLoansQuery_ResponseAdapter {
  object Data: Adapter<GetCreditLoansQuery.Data> {
    /**
     * selectName returns a matching key's index in this list, so the when branches below depend on
     * this order; reordering or inserting names means renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCreditLoansQuery.Data {
      var customer: GetCreditLoansQuery.Customer? = null

      // Fields are accepted in any order. selectName skips keys that are not in RESPONSE_NAMES and
      // yields -1 once the object has no more keys, which ends the loop. A field absent from the
      // JSON leaves its variable null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCreditLoansQuery.Data(
        customer = customer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCreditLoansQuery.Data) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }
  }

  object Customer: Adapter<GetCreditLoansQuery.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("credit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCreditLoansQuery.Customer {
      var credit: GetCreditLoansQuery.Credit? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> credit = Credit.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCreditLoansQuery.Customer(
        credit = credit
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCreditLoansQuery.Customer) {
      writer.name("credit")
      Credit.obj().nullable().toJson(writer, customScalarAdapters, value.credit)
    }
  }

  object Credit: Adapter<GetCreditLoansQuery.Credit> {
    val RESPONSE_NAMES: List<String> = listOf("accounts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCreditLoansQuery.Credit {
      var accounts: List<GetCreditLoansQuery.Account?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the list and each of its elements may be JSON null, so a response like [null,
          // {...}] yields a list whose first entry is null rather than failing.
          0 -> accounts = Account.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCreditLoansQuery.Credit(
        accounts = accounts
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCreditLoansQuery.Credit) {
      writer.name("accounts")
      Account.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.accounts)
    }
  }

  object Account: Adapter<GetCreditLoansQuery.Account> {
    val RESPONSE_NAMES: List<String> = listOf("loansConnection", "loanApplications")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCreditLoansQuery.Account {
      var loansConnection: GetCreditLoansQuery.LoansConnection? = null
      var loanApplications: List<GetCreditLoansQuery.LoanApplication?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole object before handing it on, which is what lets
          // LoansConnection.fromJson rewind and read the same fields a second time.
          0 -> loansConnection = LoansConnection.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> loanApplications = LoanApplication.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCreditLoansQuery.Account(
        loansConnection = loansConnection,
        loanApplications = loanApplications
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCreditLoansQuery.Account) {
      writer.name("loansConnection")
      LoansConnection.obj(true).nullable().toJson(writer, customScalarAdapters, value.loansConnection)
      writer.name("loanApplications")
      // The applications key is written even when the list is null, because the nullable wrapper
      // emits a JSON null rather than omitting the field.
      LoanApplication.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.loanApplications)
    }
  }

  object LoansConnection: Adapter<GetCreditLoansQuery.LoansConnection> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCreditLoansQuery.LoansConnection {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      val loansConnection = LoansConnectionImpl_ResponseAdapter.LoansConnection.fromJson(reader, customScalarAdapters)
      // __typename!! throws if the JSON object had no __typename key, so the response must include
      // it for this type.
      return GetCreditLoansQuery.LoansConnection(
        __typename = __typename!!,
        loansConnection = loansConnection
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCreditLoansQuery.LoansConnection) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before the fragment call: the fragment's fields go straight into the
      // same object after __typename, flattening the fragment into this level.
      LoansConnectionImpl_ResponseAdapter.LoansConnection.toJson(writer, customScalarAdapters, value.loansConnection)
    }
  }

  object LoanApplication: Adapter<GetCreditLoansQuery.LoanApplication> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCreditLoansQuery.LoanApplication {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // This is the same two-pass read as LoansConnection: the first pass takes only __typename,
      // then the fragment adapter parses all fields of the rewound object.
      val loanApplication = LoanApplicationImpl_ResponseAdapter.LoanApplication.fromJson(reader, customScalarAdapters)
      return GetCreditLoansQuery.LoanApplication(
        __typename = __typename!!,
        loanApplication = loanApplication
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCreditLoansQuery.LoanApplication) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LoanApplicationImpl_ResponseAdapter.LoanApplication.toJson(writer, customScalarAdapters, value.loanApplication)
    }
  }
}
