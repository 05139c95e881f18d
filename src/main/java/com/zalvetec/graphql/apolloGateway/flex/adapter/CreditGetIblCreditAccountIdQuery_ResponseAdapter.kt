/*
 * Turns a response shaped customer → credit → accounts → id into nested
 * CreditGetIblCreditAccountIdQuery objects and writes them back in the same shape. Data, Customer
 * and Credit each pass their one field to the next adapter down. Each call is wrapped by
 * obj(false), which opens and closes the JSON object around the inner call, and by nullable(),
 * which turns a JSON null into a Kotlin null. Credit adds list() to read the accounts array, and
 * Account reads the id string at the bottom. For example,
 * {"customer":{"credit":{"accounts":[{"id":"a1"}]}}} decodes to
 * Data(Customer(Credit([Account("a1")]))).
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.CreditGetIblCreditAccountIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CreditGetIblCreditAccountIdQuery_ResponseAdapter {
  object Data : Adapter<CreditGetIblCreditAccountIdQuery.Data> {
    /**
     * selectName returns a name's index in this list, so "customer" is 0 and matches the when
     * branch; adding a name means adding a branch with its index.
     */
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreditGetIblCreditAccountIdQuery.Data {
      var customer: CreditGetIblCreditAccountIdQuery.Customer? = null
      while(true) {
        // Any result other than 0 ends the loop. A field that is never seen stays null, so a
        // missing "customer" key gives Data(customer = null) rather than an error.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> customer = Customer.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CreditGetIblCreditAccountIdQuery.Data(
        customer = customer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreditGetIblCreditAccountIdQuery.Data,
    ) {
      // The key is always written, with a null value when customer is null.
      writer.name("customer")
      Customer.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.customer)
    }
  }

  object Customer : Adapter<CreditGetIblCreditAccountIdQuery.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("credit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreditGetIblCreditAccountIdQuery.Customer {
      var credit: CreditGetIblCreditAccountIdQuery.Credit? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> credit = Credit.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CreditGetIblCreditAccountIdQuery.Customer(
        credit = credit
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreditGetIblCreditAccountIdQuery.Customer,
    ) {
      writer.name("credit")
      Credit.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.credit)
    }
  }

  object Credit : Adapter<CreditGetIblCreditAccountIdQuery.Credit> {
    val RESPONSE_NAMES: List<String> = listOf("accounts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreditGetIblCreditAccountIdQuery.Credit {
      var accounts: List<CreditGetIblCreditAccountIdQuery.Account>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // list() reads the JSON array element by element through Account. Because nullable()
          // wraps the list, the whole array may be null, but each element must be an object.
          0 -> accounts = Account.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreditGetIblCreditAccountIdQuery.Credit(
        accounts = accounts
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreditGetIblCreditAccountIdQuery.Credit,
    ) {
      writer.name("accounts")
      Account.obj(false).list().nullable().toJson(writer, customScalarAdapters,
          value.accounts)
    }
  }

  object Account : Adapter<CreditGetIblCreditAccountIdQuery.Account> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreditGetIblCreditAccountIdQuery.Account {
      var id: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws NullPointerException when an account object has no "id" key. Unlike the
      // outer levels, an Account cannot be built without its id.
      return CreditGetIblCreditAccountIdQuery.Account(
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreditGetIblCreditAccountIdQuery.Account,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
