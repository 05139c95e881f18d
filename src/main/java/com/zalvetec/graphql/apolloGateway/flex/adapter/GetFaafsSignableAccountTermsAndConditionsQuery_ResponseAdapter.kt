package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.GetFaafsSignableAccountTermsAndConditionsQuery
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

/**
 * Adapters that read and write the response of `GetFaafsSignableAccountTermsAndConditionsQuery`.
 */
object GetFaafsSignableAccountTermsAndConditionsQuery_ResponseAdapter {
  /**
   * Each adapter reads its child with the next object down: Data, Customer, Credit, Account,
   * TermsAndCondition, then Document. Renaming one breaks the chain.
   */
  public object Data : b_2<GetFaafsSignableAccountTermsAndConditionsQuery.Data> {
    /**
     * Each name's index must equal its branch number in fromJson. Reordering this list requires
     * renumbering the when branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: f_2, customScalarAdapters: y):
        GetFaafsSignableAccountTermsAndConditionsQuery.Data {
      var _customer: GetFaafsSignableAccountTermsAndConditionsQuery.Customer? = null

      // The loop stops at the first result other than 0. A field that never arrives leaves
      // _customer null. If the field repeats, the last value wins.
      loop@ while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _customer = d_2.b(d_2.d(Customer, false, 1, null)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetFaafsSignableAccountTermsAndConditionsQuery.Data(customer = _customer)
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: GetFaafsSignableAccountTermsAndConditionsQuery.Data,
    ) {
      writer.y0("customer")
      // The "customer" name is always written, even when value.customer is null.
      d_2.b(d_2.d(Customer, false, 1, null)).toJson(writer, customScalarAdapters, value.customer)
    }
  }

  public object Customer : b_2<GetFaafsSignableAccountTermsAndConditionsQuery.Customer> {
    public val RESPONSE_NAMES: List<String> = listOf("credit")

    override fun fromJson(reader: f_2, customScalarAdapters: y):
        GetFaafsSignableAccountTermsAndConditionsQuery.Customer {
      var _credit: GetFaafsSignableAccountTermsAndConditionsQuery.Credit? = null

      loop@ while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          // As in Data, credit stays null if absent.
          0 -> _credit = d_2.b(d_2.d(Credit, false, 1, null)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetFaafsSignableAccountTermsAndConditionsQuery.Customer(credit = _credit)
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: GetFaafsSignableAccountTermsAndConditionsQuery.Customer,
    ) {
      writer.y0("credit")
      d_2.b(d_2.d(Credit, false, 1, null)).toJson(writer, customScalarAdapters, value.credit)
    }
  }

  public object Credit : b_2<GetFaafsSignableAccountTermsAndConditionsQuery.Credit> {
    public val RESPONSE_NAMES: List<String> = listOf("accounts")

    override fun fromJson(reader: f_2, customScalarAdapters: y):
        GetFaafsSignableAccountTermsAndConditionsQuery.Credit {
      var _accounts: List<GetFaafsSignableAccountTermsAndConditionsQuery.Account>? = null

      loop@ while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          // accounts comes back as a list. It stays null if the field is absent.
          0 -> _accounts = d_2.b(d_2.a(d_2.d(Account, false, 1, null))).fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return GetFaafsSignableAccountTermsAndConditionsQuery.Credit(accounts = _accounts)
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: GetFaafsSignableAccountTermsAndConditionsQuery.Credit,
    ) {
      writer.y0("accounts")
      d_2.b(d_2.a(d_2.d(Account, false, 1, null))).toJson(writer, customScalarAdapters, value.accounts)
    }
  }

  public object Account : b_2<GetFaafsSignableAccountTermsAndConditionsQuery.Account> {
    /**
     * Index 0 maps to id and index 1 to termsAndConditions. Keep the order in step with the when
     * branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "termsAndConditions")

    override fun fromJson(reader: f_2, customScalarAdapters: y):
        GetFaafsSignableAccountTermsAndConditionsQuery.Account {
      var _id: String? = null
      var _termsAndConditions:
          List<GetFaafsSignableAccountTermsAndConditionsQuery.TermsAndCondition>? = null

      loop@ while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _id = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> _termsAndConditions = d_2.b(d_2.a(d_2.d(TermsAndCondition, false, 1, null))).fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // id is required, so `!!` throws NullPointerException if "id" never arrived.
      // termsAndConditions may stay null.
      return GetFaafsSignableAccountTermsAndConditionsQuery.Account(id = _id!!,
          termsAndConditions = _termsAndConditions)
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: GetFaafsSignableAccountTermsAndConditionsQuery.Account,
    ) {
      writer.y0("id")
      d_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.y0("termsAndConditions")
      d_2.b(d_2.a(d_2.d(TermsAndCondition, false, 1, null))).toJson(writer, customScalarAdapters,
          value.termsAndConditions)
    }
  }

  public object TermsAndCondition :
      b_2<GetFaafsSignableAccountTermsAndConditionsQuery.TermsAndCondition> {
    /**
     * Indexes 0, 1 and 2 map to id, documents and allowUserToAccept in this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "documents", "allowUserToAccept")

    override fun fromJson(reader: f_2, customScalarAdapters: y):
        GetFaafsSignableAccountTermsAndConditionsQuery.TermsAndCondition {
      var _id: String? = null
      var _documents: List<GetFaafsSignableAccountTermsAndConditionsQuery.Document>? = null
      var _allowUserToAccept: Boolean? = null

      loop@ while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _id = d_2.a.fromJson(reader, customScalarAdapters)
          // Unlike accounts and termsAndConditions, this list is not wrapped in d_2.b. The result
          // must be non-null below.
          1 -> _documents = d_2.a(d_2.d(Document, false, 1, null)).fromJson(reader, customScalarAdapters)
          2 -> _allowUserToAccept = d_2.l.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // id and documents must both have been read, or `!!` throws. allowUserToAccept may be null.
      return GetFaafsSignableAccountTermsAndConditionsQuery.TermsAndCondition(id = _id!!, documents
          = _documents!!, allowUserToAccept = _allowUserToAccept)
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: GetFaafsSignableAccountTermsAndConditionsQuery.TermsAndCondition,
    ) {
      writer.y0("id")
      d_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.y0("documents")
      d_2.a(d_2.d(Document, false, 1, null)).b(writer, customScalarAdapters, value.documents)
      writer.y0("allowUserToAccept")
      d_2.l.toJson(writer, customScalarAdapters, value.allowUserToAccept)
    }
  }

  public object Document : b_2<GetFaafsSignableAccountTermsAndConditionsQuery.Document> {
    public val RESPONSE_NAMES: List<String> = listOf("htmlLink", "order")

    override fun fromJson(reader: f_2, customScalarAdapters: y):
        GetFaafsSignableAccountTermsAndConditionsQuery.Document {
      var _htmlLink: String? = null
      var _order: Int? = null

      loop@ while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _htmlLink = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> _order = d_2.b.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A Document with no htmlLink or no order makes `!!` throw NullPointerException.
      return GetFaafsSignableAccountTermsAndConditionsQuery.Document(htmlLink = _htmlLink!!, order =
          _order!!)
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: GetFaafsSignableAccountTermsAndConditionsQuery.Document,
    ) {
      writer.y0("htmlLink")
      d_2.a.toJson(writer, customScalarAdapters, value.htmlLink)
      writer.y0("order")
      // Fields are written in the same order as RESPONSE_NAMES.
      d_2.b.toJson(writer, customScalarAdapters, value.order)
    }
  }
}
