/*
 * Converts the JSON response of the merchant search query into nested Kotlin values and back,
 * using one adapter for each level: Data holds an optional customer, Customer a cashback, Cashback
 * the available merchants, and AvailableMerchants a list of merchants plus an optional paging
 * token. Each fromJson loops over selectName and keeps the value for each expected key, stopping
 * at the first result that is not a known index. Required fields are then forced with !!, so a
 * missing one throws. Merchant reads only __typename itself, then rewinds so the shared fragment
 * adapter can read the rest of the same object. This relies on the buffered obj(true) wrapper its
 * caller uses. The toJson methods write keys in a fixed order but do not open an object
 * themselves; the obj wrappers around them do that.
 */
package com.zalvetec.graphql.apolloGateway.cashback.adapter

import com.zalvetec.graphql.apolloGateway.cashback.SearchCashbackMerchantsQuery
import com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackMerchantImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object SearchCashbackMerchantsQuery_ResponseAdapter {

  /**
   * Customer is the only nullable object on this path, so a null or absent customer key gives
   * Data(customer = null) rather than an error.
   */
  public object Data : Adapter<SearchCashbackMerchantsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCashbackMerchantsQuery.Data {
      var _customer: SearchCashbackMerchantsQuery.Customer? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() returns null for a JSON null without calling Customer, while obj(false)
          // opens and closes the object around Customer.fromJson without buffering it.
          0 -> _customer = Customer.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return SearchCashbackMerchantsQuery.Data(
        customer = _customer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchCashbackMerchantsQuery.Data
    ) {
      writer.name("customer")
      Customer.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.customer)
    }
  }

  public object Customer : Adapter<SearchCashbackMerchantsQuery.Customer> {
    public val RESPONSE_NAMES: List<String> = listOf("cashback")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCashbackMerchantsQuery.Customer {
      var _cashback: SearchCashbackMerchantsQuery.Cashback? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cashback = Cashback.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! throws a NullPointerException when the object had no cashback key, because the
      // field is non-null in Customer.
      return SearchCashbackMerchantsQuery.Customer(
        cashback = _cashback!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchCashbackMerchantsQuery.Customer
    ) {
      writer.name("cashback")
      Cashback.obj(false).toJson(writer, customScalarAdapters, value.cashback)
    }
  }

  public object Cashback : Adapter<SearchCashbackMerchantsQuery.Cashback> {
    public val RESPONSE_NAMES: List<String> = listOf("availableMerchants")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCashbackMerchantsQuery.Cashback {
      var _availableMerchants: SearchCashbackMerchantsQuery.AvailableMerchants? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _availableMerchants = AvailableMerchants.obj(false).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return SearchCashbackMerchantsQuery.Cashback(
        availableMerchants = _availableMerchants!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchCashbackMerchantsQuery.Cashback
    ) {
      writer.name("availableMerchants")
      AvailableMerchants.obj(false).toJson(writer, customScalarAdapters,
          value.availableMerchants)
    }
  }

  public object AvailableMerchants : Adapter<SearchCashbackMerchantsQuery.AvailableMerchants>
      {
    /**
     * Index 0 is merchants and index 1 is nextToken, matching the when branches below, so
     * reordering this list would assign values to the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("merchants", "nextToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCashbackMerchantsQuery.AvailableMerchants {
      var _merchants: List<SearchCashbackMerchantsQuery.Merchant>? = null
      var _nextToken: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each merchant object so that Merchant.fromJson can rewind over it,
          // and list() reads the JSON array of them; for example, [{...},{...}] gives a
          // two-element list.
          0 -> _merchants =
              Merchant.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> _nextToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The merchants key is required, so a missing key throws at !!, while an empty array gives
      // an empty list.
      return SearchCashbackMerchantsQuery.AvailableMerchants(
        merchants = _merchants!!,
        nextToken = _nextToken
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchCashbackMerchantsQuery.AvailableMerchants
    ) {
      writer.name("merchants")
      Merchant.obj(true).list().toJson(writer, customScalarAdapters,
          value.merchants)
      writer.name("nextToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nextToken)
    }
  }

  /**
   * Holds the __typename and the fields of the CashbackMerchant fragment, both read from the same
   * JSON object in two passes.
   */
  public object Merchant : Adapter<SearchCashbackMerchantsQuery.Merchant> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCashbackMerchantsQuery.Merchant {
      var _typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment reads its fields from the same object, so start over.
      reader.rewind()
      // This runs on the rewound reader, so the fragment sees its fields whether they come before
      // or after __typename in the JSON.
      val cashbackMerchant =
          CashbackMerchantImpl_ResponseAdapter.CashbackMerchant.fromJson(reader,
          customScalarAdapters)
      // The !! is forced only after the fragment has been read, so a missing __typename throws
      // after both passes.
      val __typename = _typename!!
      return SearchCashbackMerchantsQuery.Merchant(
        __typename = __typename,
        cashbackMerchant = cashbackMerchant
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchCashbackMerchantsQuery.Merchant
    ) {
      // __typename is written first, and then the fragment writes its own keys into the same
      // object, so the output is one flat object of the kind fromJson reads.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CashbackMerchantImpl_ResponseAdapter.CashbackMerchant.toJson(writer, customScalarAdapters,
          value.cashbackMerchant)
    }
  }
}
