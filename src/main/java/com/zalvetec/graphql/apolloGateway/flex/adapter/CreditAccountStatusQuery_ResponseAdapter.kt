/*
 * Converts the JSON response of CreditAccountStatusQuery to and from nested Kotlin classes, with
 * one adapter object per level of the selection. Data holds a Customer, Customer holds a Credit
 * and a CreditProfile, Credit holds a list of Account each with a Product, and CreditProfile holds
 * a list of Product1. Each fromJson walks the fields of one JSON object, passes each known field
 * to the adapter for its child type, and builds the class when no listed field is left. Each
 * toJson writes the same fields back in a fixed order. The adapters keep no mutable state, only
 * constant name lists.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.CreditAccountStatusQuery
import com.zalvetec.graphql.apolloGateway.type.CreditAccountStatus
import com.zalvetec.graphql.apolloGateway.type.CreditCustomerRequiredActions
import com.zalvetec.graphql.apolloGateway.type.CreditProductProfileState
import com.zalvetec.graphql.apolloGateway.type.CreditProductType
import com.zalvetec.graphql.apolloGateway.type.adapter.CreditAccountStatus_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.adapter.CreditCustomerRequiredActions_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.adapter.CreditProductProfileState_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.adapter.CreditProductType_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


/**
 * Reads and writes the response data of [CreditAccountStatusQuery], one adapter per selection set.
 */
object CreditAccountStatusQuery_ResponseAdapter {
  object Data : Adapter<CreditAccountStatusQuery.Data> {
    /**
     * The position of a name in this list is the number matched by the when branches in fromJson,
     * so reordering or inserting names without renumbering the branches sends values to the wrong
     * property.
     */
    val RESPONSE_NAMES: List<String> = listOf("customer")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreditAccountStatusQuery.Data {
      var _customer: CreditAccountStatusQuery.Customer? = null
      // selectName gives the index in RESPONSE_NAMES of the next field, and any other result,
      // including the end of the object, takes the else branch and returns. If the customer field
      // is absent, _customer stays null. If it repeats, the last value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the braces of the nested object around Customer.fromJson, and nullable()
          // turns a JSON null into a Kotlin null before obj() is reached.
          0 -> _customer = CreditAccountStatusQuery_ResponseAdapter.Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          else ->  return CreditAccountStatusQuery.Data(
            _customer
          )
        }
      }
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreditAccountStatusQuery.Data) {
      // Names are spelled as in RESPONSE_NAMES so that fromJson can read back what toJson writes.
      // A null customer is written as an explicit JSON null, not omitted.
      writer.name("customer")
      CreditAccountStatusQuery_ResponseAdapter.Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }
  }

  object Customer : Adapter<CreditAccountStatusQuery.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("credit", "creditProfile")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreditAccountStatusQuery.Customer {
      var _credit: CreditAccountStatusQuery.Credit? = null
      var _creditProfile: CreditAccountStatusQuery.CreditProfile? = null
      // Both children are optional: a field that is absent or null leaves that property null, and
      // Customer is still built.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _credit = CreditAccountStatusQuery_ResponseAdapter.Credit.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _creditProfile = CreditAccountStatusQuery_ResponseAdapter.CreditProfile.obj().nullable().fromJson(reader, customScalarAdapters)
          else ->  return CreditAccountStatusQuery.Customer(
            credit = _credit,
            creditProfile = _creditProfile
          )
        }
      }
    }
    /**
     * Writes credit before creditProfile, whatever order fromJson met them in.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreditAccountStatusQuery.Customer) {
      writer.name("credit")
      CreditAccountStatusQuery_ResponseAdapter.Credit.obj().nullable().toJson(writer, customScalarAdapters, value.credit)

      writer.name("creditProfile")
      CreditAccountStatusQuery_ResponseAdapter.CreditProfile.obj().nullable().toJson(writer, customScalarAdapters, value.creditProfile)
    }
  }

  object Credit : Adapter<CreditAccountStatusQuery.Credit> {
    val RESPONSE_NAMES: List<String> = listOf("requiredActions", "accounts")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreditAccountStatusQuery.Credit {
      // The enum adapter is wrapped in nullable(), then list(), then nullable() again, giving a
      // nullable list of nullable values. For example, null gives null, and an array holding a
      // null and one enum value gives a two-element list whose first entry is null.
      var _requiredActions: List<CreditCustomerRequiredActions?>? = null
      var _accounts: List<CreditAccountStatusQuery.Account?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _requiredActions = CreditCustomerRequiredActions_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Uses the same wrapping as requiredActions around Account.obj(), so each array element
          // is either null or a whole object read by Account.fromJson.
          1 -> _accounts = CreditAccountStatusQuery_ResponseAdapter.Account.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else ->  return CreditAccountStatusQuery.Credit(
            requiredActions = _requiredActions,
            accounts = _accounts
          )
        }
      }
    }
    /**
     * These adapter chains must match those in fromJson so that the written JSON has the shape
     * fromJson expects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreditAccountStatusQuery.Credit) {
      writer.name("requiredActions")
      CreditCustomerRequiredActions_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.requiredActions)
      writer.name("accounts")
      CreditAccountStatusQuery_ResponseAdapter.Account.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.accounts)
    }
  }

  object CreditProfile : Adapter<CreditAccountStatusQuery.CreditProfile> {
    val RESPONSE_NAMES: List<String> = listOf("products")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreditAccountStatusQuery.CreditProfile {
      var _products: List<CreditAccountStatusQuery.Product1?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An empty array gives an empty list, while a null products field gives null.
          0 -> _products = CreditAccountStatusQuery_ResponseAdapter.Product1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else ->  return CreditAccountStatusQuery.CreditProfile(
            products = _products
          )
        }
      }
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreditAccountStatusQuery.CreditProfile) {
      writer.name("products")
      CreditAccountStatusQuery_ResponseAdapter.Product1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.products)
    }
  }

  /**
   * Unlike Product, every field here is required. None of the adapters is wrapped in nullable(),
   * and the constructor receives each value through !!.
   */
  object Product1 : Adapter<CreditAccountStatusQuery.Product1> {
    val RESPONSE_NAMES: List<String> = listOf("type", "name", "productState")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreditAccountStatusQuery.Product1 {
      var _type: CreditProductType? = null
      var _name: String? = null
      var _productState: CreditProductProfileState? = null
      // A field missing from the object leaves its variable null. The !! in the else branch then
      // throws a NullPointerException, which passes up through CreditProfile, Customer and Data.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = CreditProductType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _productState = CreditProductProfileState_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else ->  return CreditAccountStatusQuery.Product1(
            type = _type!!,
            name = _name!!,
            productState = _productState!!
          )
        }
      }
    }
    /**
     * The fields of value are non-null here, so they are written without nullable() wrappers.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreditAccountStatusQuery.Product1) {
      writer.name("type")
      CreditProductType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("productState")
      CreditProductProfileState_ResponseAdapter.toJson(writer, customScalarAdapters, value.productState)
    }
  }

  object Account : Adapter<CreditAccountStatusQuery.Account> {
    val RESPONSE_NAMES: List<String> = listOf("status", "product")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreditAccountStatusQuery.Account {
      var _status: CreditAccountStatus? = null
      var _product: CreditAccountStatusQuery.Product? = null
      while (true) {
        // status and product may each be absent or null. Either case gives a null property, not an
        // error.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() makes a JSON null status come back as null instead of being handed to the
          // enum adapter.
          0 -> _status = CreditAccountStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _product = CreditAccountStatusQuery_ResponseAdapter.Product.obj().nullable().fromJson(reader, customScalarAdapters)
          else ->  return CreditAccountStatusQuery.Account(
            status = _status,
            product = _product
          )
        }
      }
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreditAccountStatusQuery.Account) {
      writer.name("status")
      CreditAccountStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)

      writer.name("product")
      CreditAccountStatusQuery_ResponseAdapter.Product.obj().nullable().toJson(writer, customScalarAdapters, value.product)
    }
  }

  object Product : Adapter<CreditAccountStatusQuery.Product> {
    val RESPONSE_NAMES: List<String> = listOf("type", "name")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreditAccountStatusQuery.Product {
      var _type: CreditProductType? = null
      var _name: String? = null
      // Reads the same type and name fields as Product1, but both are optional. type goes through
      // a nullable() enum adapter and name through NullableStringAdapter, so a missing or null
      // value gives null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = CreditProductType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else ->  return CreditAccountStatusQuery.Product(
            type = _type,
            name = _name
          )
        }
      }
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreditAccountStatusQuery.Product) {
      writer.name("type")
      CreditProductType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)

      writer.name("name")
      // NullableStringAdapter writes a null name as JSON null.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
