package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.CreditGetIblCreditAccountIdQuery
import ra.Adapter
import ra.Adapters
import ra.CustomScalarAdapters
import va.JsonReader
import va.JsonWriter

object CreditGetIblCreditAccountIdQuery_ResponseAdapter {
  object Data : Adapter<CreditGetIblCreditAccountIdQuery.Data> {
    /**
     * Each name's index here is the branch number matched in fromJson, so the list order must stay
     * in step with the when.
     */
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreditGetIblCreditAccountIdQuery.Data {
      var customer: CreditGetIblCreditAccountIdQuery.Customer? = null
      // Reads until selectName gives anything other than 0; customer stays null if the key never
      // appears.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> customer = Adapters.nullable(Adapters.obj(Customer, false)).fromJson(reader,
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
      // The key is always written, with an explicit null when customer is null.
      writer.name("customer")
      Adapters.nullable(Adapters.obj(Customer, false)).toJson(writer, customScalarAdapters,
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
          // Credit is null both when the key is missing and when the value is null.
          0 -> credit = Adapters.nullable(Adapters.obj(Credit, false)).fromJson(reader,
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
      Adapters.nullable(Adapters.obj(Credit, false)).toJson(writer, customScalarAdapters,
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
          // The list itself may be null, but each element is read as a non-null Account.
          0 -> accounts = Adapters.nullable(Adapters.list(Adapters.obj(Account, false))).fromJson(reader, customScalarAdapters)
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
      Adapters.nullable(Adapters.list(Adapters.obj(Account, false))).toJson(writer, customScalarAdapters,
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
          0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id throws NullPointerException here rather than producing an Account without
      // one.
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
      // The id is non-null, so it is always written as a string, never as null.
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
