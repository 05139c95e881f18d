/*
 * Converts the repaid-loans query's JSON response into nested GetCreditFaafsRepaidLoansQuery
 * models and back. Reading starts at Data and descends through Customer, Credit and each Account
 * to an optional LoansConnection. LoansConnection reads __typename, rewinds, and passes the same
 * object to the shared LoansConnection fragment adapter. That step needs a buffered reader, which
 * Account supplies by wrapping it in obj(true). Each toJson writes the same field names in the
 * same nesting and leaves the braces to the obj() wrapper its caller applies.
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
import com.zalvetec.graphql.apolloGateway.flex.GetCreditFaafsRepaidLoansQuery
import com.zalvetec.graphql.apolloGateway.flex.fragment.LoansConnectionImpl_ResponseAdapter

public object GetCreditFaafsRepaidLoansQuery_ResponseAdapter {
  public object Account : Adapter<GetCreditFaafsRepaidLoansQuery.Account> {
    /**
     * selectName returns 0 for loansConnection, the only listed name, and any other result ends
     * the loop below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("loansConnection")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCreditFaafsRepaidLoansQuery.Account {
      var loansConnection: GetCreditFaafsRepaidLoansQuery.LoansConnection? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the connection object so LoansConnection.fromJson can rewind and
          // read it twice; nullable() turns a JSON null into a null loansConnection.
          0 -> loansConnection = LoansConnection.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // A missing loansConnection key also leaves the field null, since the variable starts as
      // null.
      return GetCreditFaafsRepaidLoansQuery.Account(
        loansConnection = loansConnection
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCreditFaafsRepaidLoansQuery.Account
    ) {
      writer.name("loansConnection")
      LoansConnection.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.loansConnection)
    }
  }

  public object Credit : Adapter<GetCreditFaafsRepaidLoansQuery.Credit> {
    public val RESPONSE_NAMES: List<String> = listOf("accounts")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCreditFaafsRepaidLoansQuery.Credit {
      var accounts: List<GetCreditFaafsRepaidLoansQuery.Account>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null accounts value is allowed, but each element of a non-null array is read as an
          // object without a null check.
          0 -> accounts = Account.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetCreditFaafsRepaidLoansQuery.Credit(
        accounts = accounts
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCreditFaafsRepaidLoansQuery.Credit
    ) {
      writer.name("accounts")
      Account.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.accounts)
    }
  }

  public object Customer : Adapter<GetCreditFaafsRepaidLoansQuery.Customer> {
    public val RESPONSE_NAMES: List<String> = listOf("credit")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCreditFaafsRepaidLoansQuery.Customer {
      var credit: GetCreditFaafsRepaidLoansQuery.Credit? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // credit stays null both when the key is missing and when its value is JSON null.
          0 -> credit = Credit.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return GetCreditFaafsRepaidLoansQuery.Customer(
        credit = credit
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCreditFaafsRepaidLoansQuery.Customer
    ) {
      writer.name("credit")
      Credit.obj().nullable().toJson(writer, customScalarAdapters,
          value.credit)
    }
  }

  public object Data : Adapter<GetCreditFaafsRepaidLoansQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("customer")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCreditFaafsRepaidLoansQuery.Data {
      var customer: GetCreditFaafsRepaidLoansQuery.Customer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For {"customer":{"credit":{"accounts":[{"loansConnection":null}]}}} this yields a
          // Customer whose Credit holds one Account with a null loansConnection.
          0 -> customer = Customer.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return GetCreditFaafsRepaidLoansQuery.Data(
        customer = customer
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCreditFaafsRepaidLoansQuery.Data
    ) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, customScalarAdapters,
          value.customer)
    }
  }

  public object LoansConnection : Adapter<GetCreditFaafsRepaidLoansQuery.LoansConnection> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCreditFaafsRepaidLoansQuery.LoansConnection {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The __typename read here comes before the rewind, so the fragment adapter sees the
          // whole object again from its start.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      // The fragment adapter reads its own fields from the rewound object, using the buffering
      // that Account's obj(true) provides.
      val fragment_loansConnection =
          LoansConnectionImpl_ResponseAdapter.LoansConnection.fromJson(reader, customScalarAdapters)

      // __typename!! throws when the object lacked __typename, even if the fragment fields were
      // read.
      return GetCreditFaafsRepaidLoansQuery.LoansConnection(
        __typename = __typename!!,
        loansConnection = fragment_loansConnection
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCreditFaafsRepaidLoansQuery.LoansConnection
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the same JSON object as __typename, giving the flat shape
      // that fromJson expects when it re-reads after rewinding.
      LoansConnectionImpl_ResponseAdapter.LoansConnection.toJson(writer, customScalarAdapters,
          value.loansConnection)
    }
  }
}
