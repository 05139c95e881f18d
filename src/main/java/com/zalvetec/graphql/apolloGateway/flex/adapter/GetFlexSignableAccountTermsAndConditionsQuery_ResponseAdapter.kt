/*
 * Reads and writes the JSON response of the signable-account terms query as nested Kotlin objects,
 * with one adapter object per level: Data holds customer, Customer holds credit, Credit holds a
 * list of Account, each Account holds a list of TermsAndCondition, and each of those holds a list
 * of Document. Each fromJson starts with every field null and fills a field whenever selectName
 * matches a name from its RESPONSE_NAMES. Nested values go to the next adapter through obj(),
 * which opens and closes the JSON object around that call. Required fields are checked with !!
 * only after the loop, so the order of fields in the input does not matter.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.zalvetec.graphql.apolloGateway.flex.GetFlexSignableAccountTermsAndConditionsQuery

internal object GetFlexSignableAccountTermsAndConditionsQuery_ResponseAdapter {
  object Data : Adapter<GetFlexSignableAccountTermsAndConditionsQuery.Data> {
    /**
     * The position of each name in this list is the number matched in the when below, so
     * reordering the list without renumbering the branches would store values in the wrong field.
     */
    val RESPONSE_NAMES: List<String> = listOf("customer")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFlexSignableAccountTermsAndConditionsQuery.Data {
      // Stays null when "customer" is absent or JSON null, and Data accepts that.
      var customer: GetFlexSignableAccountTermsAndConditionsQuery.Customer? = null

      // Loops until selectName returns something other than an index into RESPONSE_NAMES. If a
      // name repeats, the last value read wins, because each match reassigns the variable.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null Customer before Customer.fromJson would be
          // asked to read an object.
          0 -> customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetFlexSignableAccountTermsAndConditionsQuery.Data(
        customer = customer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetFlexSignableAccountTermsAndConditionsQuery.Data
    ) {
      writer.name("customer")
      // value.customer may be null, and the nullable wrapper writes a JSON null for it.
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }
  }

  object Customer : Adapter<GetFlexSignableAccountTermsAndConditionsQuery.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("credit")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFlexSignableAccountTermsAndConditionsQuery.Customer {
      // Same pattern one level down: an absent or null "credit" leaves this null.
      var credit: GetFlexSignableAccountTermsAndConditionsQuery.Credit? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> credit = Credit.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetFlexSignableAccountTermsAndConditionsQuery.Customer(
        credit = credit
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetFlexSignableAccountTermsAndConditionsQuery.Customer
    ) {
      writer.name("credit")
      Credit.obj().nullable().toJson(writer, customScalarAdapters, value.credit)
    }
  }

  object Credit : Adapter<GetFlexSignableAccountTermsAndConditionsQuery.Credit> {
    val RESPONSE_NAMES: List<String> = listOf("accounts")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFlexSignableAccountTermsAndConditionsQuery.Credit {
      // Both the list and each entry may be null. For example, [{"id":"a"}, null] gives a list of
      // two, the first an Account with id "a" and null termsAndConditions, the second null.
      var accounts: List<GetFlexSignableAccountTermsAndConditionsQuery.Account?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and runs the nullable Account adapter once per element, in
          // array order.
          0 -> accounts = Account.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetFlexSignableAccountTermsAndConditionsQuery.Credit(
        accounts = accounts
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetFlexSignableAccountTermsAndConditionsQuery.Credit
    ) {
      writer.name("accounts")
      // Writes the same nullable list shape that fromJson reads, so null entries inside the list
      // survive a round trip.
      Account.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.accounts)
    }
  }

  object Account : Adapter<GetFlexSignableAccountTermsAndConditionsQuery.Account> {
    val RESPONSE_NAMES: List<String> = listOf("id", "termsAndConditions")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFlexSignableAccountTermsAndConditionsQuery.Account {
      // Required in the result, and stays null until the name "id" is matched.
      var id: String? = null
      var termsAndConditions:
          List<GetFlexSignableAccountTermsAndConditionsQuery.TermsAndCondition?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // A null "termsAndConditions" list gives null, and so does a null element inside it.
          1 -> termsAndConditions = TermsAndCondition.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id!! throws NullPointerException when "id" never appeared, as in {"termsAndConditions":
      // []}. A missing termsAndConditions, by contrast, just stays null.
      return GetFlexSignableAccountTermsAndConditionsQuery.Account(
        id = id!!,
        termsAndConditions = termsAndConditions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetFlexSignableAccountTermsAndConditionsQuery.Account
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      // Fields are written in RESPONSE_NAMES order, id first.
      writer.name("termsAndConditions")
      TermsAndCondition.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.termsAndConditions)
    }
  }

  object TermsAndCondition : Adapter<GetFlexSignableAccountTermsAndConditionsQuery.TermsAndCondition> {
    val RESPONSE_NAMES: List<String> = listOf("id", "documents", "allowUserToAccept")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFlexSignableAccountTermsAndConditionsQuery.TermsAndCondition {
      var id: String? = null
      // Unlike Account.termsAndConditions, this list itself is required, though its elements may
      // still be null.
      var documents: List<GetFlexSignableAccountTermsAndConditionsQuery.Document?>? = null
      var allowUserToAccept: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // There is no outer nullable() here, so the array must be present; its null elements
          // become null entries.
          1 -> documents = Document.obj().nullable().list().fromJson(reader, customScalarAdapters)
          // NullableBooleanAdapter turns a JSON null into a null Boolean, which keeps
          // allowUserToAccept optional in the result.
          2 -> allowUserToAccept = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id and documents are checked here. {"id":"t","documents":[]} passes with an empty list and
      // a null allowUserToAccept, while omitting "documents" throws NullPointerException.
      return GetFlexSignableAccountTermsAndConditionsQuery.TermsAndCondition(
        id = id!!,
        documents = documents!!,
        allowUserToAccept = allowUserToAccept
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetFlexSignableAccountTermsAndConditionsQuery.TermsAndCondition
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("documents")
      // Writes the list without an outer null check, matching the non-null type of
      // value.documents.
      Document.obj().nullable().list().toJson(writer, customScalarAdapters, value.documents)
      writer.name("allowUserToAccept")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.allowUserToAccept)
    }
  }

  object Document : Adapter<GetFlexSignableAccountTermsAndConditionsQuery.Document> {
    val RESPONSE_NAMES: List<String> = listOf("htmlLink", "order")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFlexSignableAccountTermsAndConditionsQuery.Document {
      // Both fields are required, and each stays null until its name is matched.
      var htmlLink: String? = null
      var order: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> htmlLink = StringAdapter.fromJson(reader, customScalarAdapters)
          // IntAdapter reads the JSON number as an Int.
          1 -> order = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields use !!, so {"htmlLink":"x"} without "order" throws NullPointerException rather
      // than defaulting order to zero.
      return GetFlexSignableAccountTermsAndConditionsQuery.Document(
        htmlLink = htmlLink!!,
        order = order!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetFlexSignableAccountTermsAndConditionsQuery.Document
    ) {
      writer.name("htmlLink")
      StringAdapter.toJson(writer, customScalarAdapters, value.htmlLink)
      writer.name("order")
      IntAdapter.toJson(writer, customScalarAdapters, value.order)
    }
  }
}
