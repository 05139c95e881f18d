/*
 * Converts the JSON response of CreditMyLoansAllQuery to its nested Kotlin classes and back,
 * following the path customer, credit, a list of accounts, then each account's loansConnection.
 * Each parent wraps its child in obj(), so a child's fromJson reads only the fields of an object
 * that is already open, and nullable() turns a JSON null into a Kotlin null. LoansConnection is
 * buffered by Account through obj(true). That buffering lets LoansConnection take __typename first
 * and then rewind, so that LoansConnectionImpl_ResponseAdapter can read the same object for the
 * fragment fields.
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

import com.zalvetec.graphql.apolloGateway.flex.CreditMyLoansAllQuery
import com.zalvetec.graphql.apolloGateway.flex.fragment.LoansConnectionImpl_ResponseAdapter


/**
 * In every nested adapter, the index a name has in RESPONSE_NAMES is the number its when branch
 * checks, so the two must be kept in step.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
  "RemoveRedundantQualifierName")
public object CreditMyLoansAllQuery_ResponseAdapter {
  public object Data : Adapter<CreditMyLoansAllQuery.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreditMyLoansAllQuery.Data {
      var customer: CreditMyLoansAllQuery.Customer? = null

      // The loop stops at the first name that does not map to index 0. A customer that never
      // appears stays null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> customer =
              Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CreditMyLoansAllQuery.Data(
        customer = customer
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreditMyLoansAllQuery.Data
    ) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, customScalarAdapters,
          value.customer)
      }

    public val RESPONSE_NAMES: List<String> = listOf("customer")
  }

  public object Customer : Adapter<CreditMyLoansAllQuery.Customer> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreditMyLoansAllQuery.Customer {
      var credit: CreditMyLoansAllQuery.Credit? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> credit =
              Credit.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CreditMyLoansAllQuery.Customer(
        credit = credit
      )
    }

    public override  fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreditMyLoansAllQuery.Customer
    ) {
      writer.name("credit")
      Credit.obj().nullable().toJson(writer, customScalarAdapters,
          value.credit)
      }

    public val RESPONSE_NAMES: List<String> = listOf("credit")
  }

  public object Credit : Adapter<CreditMyLoansAllQuery.Credit> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreditMyLoansAllQuery.Credit {
      var accounts: List<CreditMyLoansAllQuery.Account>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element of the accounts array is read by the obj() Account adapter. A JSON null
          // in place of the array gives null, and an empty array gives an empty list.
          0 -> accounts =
              Account.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CreditMyLoansAllQuery.Credit(
        accounts = accounts
      )
    }

    public override  fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreditMyLoansAllQuery.Credit
    ) {
      writer.name("accounts")
      Account.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.accounts)
      }

    public val RESPONSE_NAMES: List<String> = listOf("accounts")
  }

  public object Account : Adapter<CreditMyLoansAllQuery.Account> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreditMyLoansAllQuery.Account {
      var loansConnection: CreditMyLoansAllQuery.LoansConnection? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the loansConnection object in memory before LoansConnection.fromJson
          // runs; the rewind in that method depends on this.
          0 -> loansConnection =
              LoansConnection.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CreditMyLoansAllQuery.Account(
        loansConnection = loansConnection
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreditMyLoansAllQuery.Account
    ) {
      writer.name("loansConnection")
      // The write side uses the same obj(true) wrapping as the read side, and
      // LoansConnection.toJson emits __typename along with the fragment's fields.
      LoansConnection.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.loansConnection)
      }

    public val RESPONSE_NAMES: List<String> = listOf("loansConnection")
  }

  public object LoansConnection : Adapter<CreditMyLoansAllQuery.LoansConnection> {
    public override  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreditMyLoansAllQuery.LoansConnection {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is selected here, and the loop ends at the first other name. The
          // fragment's fields are read after the rewind.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The fragment is read again from the start of the same object.
      reader.rewind()

      // The fragment adapter starts again at the first field of the buffered object. Without the
      // rewind it would see only what the loop above had not consumed.
      val loansConnection_clientGatewayboolexp =
          LoansConnectionImpl_ResponseAdapter.LoansConnection.fromJson(reader, customScalarAdapters)


      // __typename!! throws NullPointerException when the object lacked __typename, so the
      // response must carry it.
      return CreditMyLoansAllQuery.LoansConnection(
          __typename = __typename!!,
          loansConnection = loansConnection_clientGatewayboolexp)
    }

    public override  fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreditMyLoansAllQuery.LoansConnection
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer,
          customScalarAdapters, value.__typename)

      // The fragment's fields follow __typename in the same object.
      LoansConnectionImpl_ResponseAdapter.LoansConnection.toJson(writer, customScalarAdapters, value.loansConnection)
      }

    /**
     * The fragment's fields are absent from this list because LoansConnectionImpl_ResponseAdapter
     * selects them itself.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
