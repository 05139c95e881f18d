/*
 * Converts the JSON response of the signable terms query into nested Kotlin objects and back,
 * following the chain data, customer, credit, accounts, terms and conditions, documents. Each
 * nested adapter asks the reader which known name comes next and stores that value in a local; a
 * later duplicate key overwrites an earlier one. Once no known name remains, it builds the object,
 * and on writing it emits the fields in a fixed order. Parents reach children through obj(),
 * list() and nullable() wrappers, so each level's nullability is decided at the call site rather
 * than inside the child adapter. Fields read without nullable() are forced with !! and throw when
 * absent.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.GetFaafsSignableAccountTermsAndConditionsQuery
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

/**
 * Adapters that read and write the response of `GetFaafsSignableAccountTermsAndConditionsQuery`.
 */
object GetFaafsSignableAccountTermsAndConditionsQuery_ResponseAdapter {
  public object Data : Adapter<GetFaafsSignableAccountTermsAndConditionsQuery.Data> {
    /**
     * selectName returns an index into this list, so the when branches below depend on this order;
     * adding a field means appending a name here and adding a matching branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFaafsSignableAccountTermsAndConditionsQuery.Data {
      var _customer: GetFaafsSignableAccountTermsAndConditionsQuery.Customer? = null

      // Keys may arrive in any order; each known name sets its local, and any other result from
      // selectName ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent key and an explicit JSON null both give Data(customer = null).
          0 -> _customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetFaafsSignableAccountTermsAndConditionsQuery.Data(customer = _customer)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetFaafsSignableAccountTermsAndConditionsQuery.Data,
    ) {
      writer.name("customer")
      // The key is written even when customer is null, so the output always carries it.
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }
  }

  public object Customer : Adapter<GetFaafsSignableAccountTermsAndConditionsQuery.Customer> {
    public val RESPONSE_NAMES: List<String> = listOf("credit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFaafsSignableAccountTermsAndConditionsQuery.Customer {
      var _credit: GetFaafsSignableAccountTermsAndConditionsQuery.Credit? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // credit follows the same rule as customer: a missing key and a JSON null both end up as
          // null.
          0 -> _credit = Credit.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetFaafsSignableAccountTermsAndConditionsQuery.Customer(credit = _credit)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetFaafsSignableAccountTermsAndConditionsQuery.Customer,
    ) {
      writer.name("credit")
      Credit.obj().nullable().toJson(writer, customScalarAdapters, value.credit)
    }
  }

  public object Credit : Adapter<GetFaafsSignableAccountTermsAndConditionsQuery.Credit> {
    public val RESPONSE_NAMES: List<String> = listOf("accounts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFaafsSignableAccountTermsAndConditionsQuery.Credit {
      var _accounts: List<GetFaafsSignableAccountTermsAndConditionsQuery.Account>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list itself may be null, but each element goes through Account.obj() without
          // nullable(), so entries are read as non-null objects.
          0 -> _accounts = Account.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return GetFaafsSignableAccountTermsAndConditionsQuery.Credit(accounts = _accounts)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetFaafsSignableAccountTermsAndConditionsQuery.Credit,
    ) {
      writer.name("accounts")
      Account.obj().list().nullable().toJson(writer, customScalarAdapters, value.accounts)
    }
  }

  public object Account : Adapter<GetFaafsSignableAccountTermsAndConditionsQuery.Account> {
    /**
     * Example: for {"termsAndConditions": [], "id": "a1"} selectName yields 1 and then 0, which
     * fills both locals regardless of key order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "termsAndConditions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFaafsSignableAccountTermsAndConditionsQuery.Account {
      var _id: String? = null
      var _termsAndConditions:
          List<GetFaafsSignableAccountTermsAndConditionsQuery.TermsAndCondition>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _termsAndConditions = TermsAndCondition.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // id is required, so if the key never appeared, _id!! throws instead of building an Account;
      // termsAndConditions simply stays null when missing.
      return GetFaafsSignableAccountTermsAndConditionsQuery.Account(id = _id!!,
          termsAndConditions = _termsAndConditions)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetFaafsSignableAccountTermsAndConditionsQuery.Account,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("termsAndConditions")
      // A null termsAndConditions is written as JSON null rather than being left out.
      TermsAndCondition.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.termsAndConditions)
    }
  }

  public object TermsAndCondition :
      Adapter<GetFaafsSignableAccountTermsAndConditionsQuery.TermsAndCondition> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "documents", "allowUserToAccept")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFaafsSignableAccountTermsAndConditionsQuery.TermsAndCondition {
      var _id: String? = null
      var _documents: List<GetFaafsSignableAccountTermsAndConditionsQuery.Document>? = null
      var _allowUserToAccept: Boolean? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike accounts and termsAndConditions, this list is not wrapped in nullable(). The result
          // must be non-null below.
          1 -> _documents = Document.obj().list().fromJson(reader, customScalarAdapters)
          // A missing key and an explicit null both leave allowUserToAccept as null, which the
          // constructor accepts.
          2 -> _allowUserToAccept = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both id and documents must have been seen, so a response lacking either one fails here
      // rather than producing a partial object.
      return GetFaafsSignableAccountTermsAndConditionsQuery.TermsAndCondition(id = _id!!, documents
          = _documents!!, allowUserToAccept = _allowUserToAccept)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetFaafsSignableAccountTermsAndConditionsQuery.TermsAndCondition,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("documents")
      // This matches the read side: documents is written as a plain list with no null wrapper, in
      // line with its non-null property.
      Document.obj().list().toJson(writer, customScalarAdapters, value.documents)
      writer.name("allowUserToAccept")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.allowUserToAccept)
    }
  }

  public object Document : Adapter<GetFaafsSignableAccountTermsAndConditionsQuery.Document> {
    public val RESPONSE_NAMES: List<String> = listOf("htmlLink", "order")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFaafsSignableAccountTermsAndConditionsQuery.Document {
      var _htmlLink: String? = null
      var _order: Int? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _htmlLink = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _order = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both htmlLink and order are required; for example, {"htmlLink": "x"} alone reaches
      // _order!! with null and throws.
      return GetFaafsSignableAccountTermsAndConditionsQuery.Document(htmlLink = _htmlLink!!, order =
          _order!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetFaafsSignableAccountTermsAndConditionsQuery.Document,
    ) {
      writer.name("htmlLink")
      StringAdapter.toJson(writer, customScalarAdapters, value.htmlLink)
      writer.name("order")
      // Fields are written in RESPONSE_NAMES order, htmlLink then order, whatever order they were
      // read in.
      IntAdapter.toJson(writer, customScalarAdapters, value.order)
    }
  }
}
