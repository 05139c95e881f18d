/*
 * Converts the JSON response of CreditIblMaxCreditGrantedQuery to its nested Kotlin classes and
 * back, with one adapter object for each level of the tree. Data holds customer, Customer holds
 * credit, Credit holds a list of accounts, and each Account holds maxCreditGranted. Each parent
 * wraps its child in obj(), so a child's fromJson reads only the fields inside an object that is
 * already open. The nullable() wrappers pass a JSON null through as a Kotlin null without calling
 * the child. MaxCreditGranted is buffered by its parent, so it can read __typename and then rewind
 * to let the CanonicalAmount fragment adapter read the same object again.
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

import com.zalvetec.graphql.apolloGateway.flex.CreditIblMaxCreditGrantedQuery
import com.zalvetec.graphql.apolloGateway.fragment.CanonicalAmountImpl_ResponseAdapter


/**
 * RESPONSE_NAMES in each nested adapter is the list handed to selectName, so a field's position in
 * that list must match the number of its when branch.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
  "RemoveRedundantQualifierName")
public object CreditIblMaxCreditGrantedQuery_ResponseAdapter {
  public object Data : Adapter<CreditIblMaxCreditGrantedQuery.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreditIblMaxCreditGrantedQuery.Data {
      var customer: CreditIblMaxCreditGrantedQuery.Customer? = null

      // With a one-entry RESPONSE_NAMES only index 0 means customer, and any other result ends the
      // loop; if customer never appears, it stays null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the customer object around Customer.fromJson, and nullable()
          // returns null for a JSON null without calling Customer.
          0 -> customer =
              Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CreditIblMaxCreditGrantedQuery.Data(
        customer = customer
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreditIblMaxCreditGrantedQuery.Data
    ) {
      // Only the name/value pair is written: the braces of the enclosing object come from the
      // caller, and nullable() writes a null customer as JSON null.
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, customScalarAdapters,
          value.customer)
      }

    public val RESPONSE_NAMES: List<String> = listOf("customer")
  }

  public object Customer : Adapter<CreditIblMaxCreditGrantedQuery.Customer> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreditIblMaxCreditGrantedQuery.Customer {
      var credit: CreditIblMaxCreditGrantedQuery.Credit? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> credit =
              Credit.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CreditIblMaxCreditGrantedQuery.Customer(
        credit = credit
      )
    }

    public override  fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreditIblMaxCreditGrantedQuery.Customer
    ) {
      writer.name("credit")
      Credit.obj().nullable().toJson(writer, customScalarAdapters,
          value.credit)
      }

    public val RESPONSE_NAMES: List<String> = listOf("credit")
  }

  public object Credit : Adapter<CreditIblMaxCreditGrantedQuery.Credit> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreditIblMaxCreditGrantedQuery.Credit {
      var accounts: List<CreditIblMaxCreditGrantedQuery.Account>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the obj() Account adapter to each element, so
          // [{...},{...}] gives a two-element list. The array as a whole may be null, but its
          // elements may not.
          0 -> accounts =
              Account.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CreditIblMaxCreditGrantedQuery.Credit(
        accounts = accounts
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreditIblMaxCreditGrantedQuery.Credit
    ) {
      writer.name("accounts")
      Account.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.accounts)
      }

    public val RESPONSE_NAMES: List<String> = listOf("accounts")
  }

  public object Account : Adapter<CreditIblMaxCreditGrantedQuery.Account> {
    public override  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreditIblMaxCreditGrantedQuery.Account {
      var maxCreditGranted: CreditIblMaxCreditGrantedQuery.MaxCreditGranted? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole maxCreditGranted object before MaxCreditGranted.fromJson
          // runs, which is what lets that method rewind and read the object a second time.
          0 -> maxCreditGranted =
              MaxCreditGranted.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CreditIblMaxCreditGrantedQuery.Account(
        maxCreditGranted = maxCreditGranted
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreditIblMaxCreditGrantedQuery.Account
    ) {
      writer.name("maxCreditGranted")
      // MaxCreditGranted.toJson emits both __typename and the fragment's fields, so this one call
      // writes the complete object.
      MaxCreditGranted.obj(true).nullable().toJson(writer, customScalarAdapters, value.maxCreditGranted)
    }

    public val RESPONSE_NAMES: List<String> = listOf("maxCreditGranted")
  }

  public object MaxCreditGranted : Adapter<CreditIblMaxCreditGrantedQuery.MaxCreditGranted> {
    public override  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreditIblMaxCreditGrantedQuery.MaxCreditGranted {
      var __typename: String? = null

      // Only __typename is picked out here, and the loop stops at the first other name. The
      // remaining fields are left for the fragment adapter to read after the rewind.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The fragment is read again from the start of the same object.
      reader.rewind()

      // The fragment adapter reads the object from its start. Without the rewind it would begin
      // after the fields this loop has already consumed.
      val canonicalAmount_CanonicalAmount =
          CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader, customScalarAdapters)


      // __typename!! throws NullPointerException when the object had no __typename, so the field
      // is required even though the loop above might not have met it.
      return CreditIblMaxCreditGrantedQuery.MaxCreditGranted(
          __typename = __typename!!,
          canonicalAmount = canonicalAmount_CanonicalAmount)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreditIblMaxCreditGrantedQuery.MaxCreditGranted
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer,
          customScalarAdapters, value.__typename)

      // The fragment's fields follow __typename in the same object.
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
      }

    /**
     * Only __typename is listed because the CanonicalAmount fields are selected by
     * CanonicalAmountImpl_ResponseAdapter when it reads the object.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
