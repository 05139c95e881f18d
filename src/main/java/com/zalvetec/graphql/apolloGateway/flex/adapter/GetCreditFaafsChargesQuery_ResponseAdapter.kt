/*
 * Converts the JSON response of the credit charges query into nested GetCreditFaafsChargesQuery
 * models and writes those models back to JSON. Data is the entry point. It reads customer and
 * hands off to Customer, then Credit, then each Account, then each Charge and its Amount. Every
 * nested adapter is wrapped with obj(), which reads or writes the object braces around it. Amount
 * is the exception to plain field reading: it reads __typename, rewinds, and passes the same JSON
 * object to the shared CanonicalAmount fragment adapter, so Charge wraps it with obj(true) to give
 * it a buffered reader. Writing mirrors reading field by field in the same nesting.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.flex.GetCreditFaafsChargesQuery
import com.zalvetec.graphql.apolloGateway.fragment.CanonicalAmountImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.CreditChargeStatus
import com.zalvetec.graphql.apolloGateway.type.adapter.CreditChargeStatus_ResponseAdapter

public object GetCreditFaafsChargesQuery_ResponseAdapter {
  public object Account : Adapter<GetCreditFaafsChargesQuery.Account> {
    /**
     * The index that selectName returns picks the when branch, so the order of this list must
     * match the branch numbers in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("charges")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCreditFaafsChargesQuery.Account {
      var charges: List<GetCreditFaafsChargesQuery.Charge>? = null

      // Reads fields until selectName returns something other than 0, which ends the loop for this
      // object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list adapter reads a JSON array and applies Charge, wrapped in obj(), to each
          // element; no nullable() wrapper is applied, so a null array is not accepted here.
          0 -> charges = Charge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // charges!! throws when the key never appeared, because Account declares charges as
      // non-null.
      return GetCreditFaafsChargesQuery.Account(
        charges = charges!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCreditFaafsChargesQuery.Account
    ) {
      // Only the field name and value are written here; the enclosing braces come from the obj()
      // wrapper the parent applies, as Credit does around Account.
      writer.name("charges")
      Charge.obj().list().toJson(writer, customScalarAdapters,
          value.charges)
    }
  }

  public object Amount : Adapter<GetCreditFaafsChargesQuery.Amount> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCreditFaafsChargesQuery.Amount {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      // Rewind only works because Charge reads Amount through obj(true), which buffers the object.
      val fragment_canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(
          reader, customScalarAdapters)

      // __typename!! fails when the amount object carried no __typename, even if the fragment
      // fields were read.
      return GetCreditFaafsChargesQuery.Amount(
        __typename = __typename!!,
        canonicalAmount = fragment_canonicalAmount
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCreditFaafsChargesQuery.Amount
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields into the same JSON object right after __typename, so the
      // output is one flat object, the shape fromJson re-reads after rewinding.
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters,
          value.canonicalAmount)
    }
  }

  public object Charge : Adapter<GetCreditFaafsChargesQuery.Charge> {
    /**
     * Positions 0 to 4 match the when branches below; reordering this list without renumbering
     * them would store values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "status", "createdAt", "updatedAt",
        "amount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCreditFaafsChargesQuery.Charge {
      var id: String? = null
      var status: CreditChargeStatus? = null
      // createdAt and updatedAt stay untyped: NullableAnyAdapter takes whatever JSON value
      // arrives, including null.
      var createdAt: Any? = null
      var updatedAt: Any? = null
      var amount: GetCreditFaafsChargesQuery.Amount? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> status = CreditChargeStatus_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          2 -> createdAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> updatedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the amount object so Amount.fromJson can rewind it; nullable() turns
          // a JSON null into a null amount.
          4 -> amount = Amount.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Only id is required, and a charge without it fails at id!!, while a missing status, date
      // or amount stays null.
      return GetCreditFaafsChargesQuery.Charge(
        id = id!!,
        status = status,
        createdAt = createdAt,
        updatedAt = updatedAt,
        amount = amount
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCreditFaafsChargesQuery.Charge
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("status")
      CreditChargeStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.status)

      writer.name("createdAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)

      writer.name("updatedAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.updatedAt)

      writer.name("amount")
      Amount.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.amount)
    }
  }

  public object Credit : Adapter<GetCreditFaafsChargesQuery.Credit> {
    public val RESPONSE_NAMES: List<String> = listOf("accounts")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCreditFaafsChargesQuery.Credit {
      var accounts: List<GetCreditFaafsChargesQuery.Account>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // accounts may be null as a whole, but each element of a non-null array is read as an
          // object with no null check.
          0 -> accounts = Account.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetCreditFaafsChargesQuery.Credit(
        accounts = accounts
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCreditFaafsChargesQuery.Credit
    ) {
      writer.name("accounts")
      Account.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.accounts)
    }
  }

  public object Customer : Adapter<GetCreditFaafsChargesQuery.Customer> {
    public val RESPONSE_NAMES: List<String> = listOf("credit")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCreditFaafsChargesQuery.Customer {
      var credit: GetCreditFaafsChargesQuery.Credit? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // credit stays null both when the key is missing and when its value is JSON null.
          0 -> credit = Credit.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return GetCreditFaafsChargesQuery.Customer(
        credit = credit
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCreditFaafsChargesQuery.Customer
    ) {
      writer.name("credit")
      Credit.obj().nullable().toJson(writer, customScalarAdapters,
          value.credit)
    }
  }

  public object Data : Adapter<GetCreditFaafsChargesQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("customer")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCreditFaafsChargesQuery.Data {
      var customer: GetCreditFaafsChargesQuery.Customer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For {"customer":{"credit":{"accounts":[{"charges":[]}]}}} this yields a Customer whose
          // Credit holds one Account with an empty charges list; "customer": null gives customer =
          // null.
          0 -> customer = Customer.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return GetCreditFaafsChargesQuery.Data(
        customer = customer
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCreditFaafsChargesQuery.Data
    ) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, customScalarAdapters,
          value.customer)
    }
  }
}
