/*
 * Converts the JSON response of GetOffersQuery into its Kotlin classes and back, with one adapter
 * per nested object. Reading goes from Data to Customer to GetOffers, which reads a list of Offer
 * and a list of Category. Each Offer reads its __typename and then hands the same JSON object to
 * the Offer fragment adapter. Offers are wrapped with obj(true) so that they are buffered, which
 * the rewind in Offer.fromJson needs. Only customer and pageToken may be null; any other field
 * read as null or left missing makes fromJson throw at its !! check.
 */
package com.zalvetec.graphql.apolloGateway.rewards.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.rewards.GetOffersQuery
import com.zalvetec.graphql.apolloGateway.rewards.fragment.OfferImpl_ResponseAdapter

object GetOffersQuery_ResponseAdapter {
  object Data : Adapter<GetOffersQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "customer"
    )

    /**
     * Builds Data from the one field customer. Because the adapter is wrapped in nullable(),
     * {"customer": null} gives Data(customer = null), and a response with no customer field gives
     * the same result.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOffersQuery.Data {
      var _customer: GetOffersQuery.Customer? = null

      while (true) {
        // selectName gives the position of the next field within RESPONSE_NAMES, so fields may
        // arrive in any order; any other result falls to else and ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetOffersQuery.Data(customer = _customer)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetOffersQuery.Data) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }
  }

  object Customer : Adapter<GetOffersQuery.Customer> {
    val RESPONSE_NAMES: List<String> = listOf(
      "getOffers"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOffersQuery.Customer {
      var _getOffers: GetOffersQuery.GetOffers? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _getOffers = GetOffers.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // getOffers is required here: if the response lacks it, the !! throws a NullPointerException
      // instead of building a Customer.
      return GetOffersQuery.Customer(getOffers = _getOffers!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetOffersQuery.Customer) {
      writer.name("getOffers")
      GetOffers.obj().toJson(writer, customScalarAdapters, value.getOffers)
    }
  }

  object GetOffers : Adapter<GetOffersQuery.GetOffers> {
    val RESPONSE_NAMES: List<String> = listOf(
      "offers",
      "categories",
      "pageToken"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOffersQuery.GetOffers {
      var _offers: List<GetOffersQuery.Offer>? = null
      var _categories: List<GetOffersQuery.Category>? = null
      var _pageToken: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each offer object so that Offer.fromJson can rewind and read the
          // object a second time for the fragment. Category does no rewind, so it uses plain
          // obj().
          0 -> _offers = Offer.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> _categories = Category.obj().list().fromJson(reader, customScalarAdapters)
          // pageToken may be JSON null and stays a Kotlin null. By contrast, a missing offers or
          // categories field throws at the !! checks below, while an empty array gives an empty
          // list.
          2 -> _pageToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetOffersQuery.GetOffers(
        offers = _offers!!,
        categories = _categories!!,
        pageToken = _pageToken
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetOffersQuery.GetOffers) {
      // Mirrors fromJson, using the same field names with the same adapters, including the
      // buffered obj(true) for offers.
      writer.name("offers")
      Offer.obj(true).list().toJson(writer, customScalarAdapters, value.offers)
      writer.name("categories")
      Category.obj().list().toJson(writer, customScalarAdapters, value.categories)
      writer.name("pageToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pageToken)
    }
  }

  object Category : Adapter<GetOffersQuery.Category> {
    val RESPONSE_NAMES: List<String> = listOf(
      "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOffersQuery.Category {
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetOffersQuery.Category(name = _name!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetOffersQuery.Category) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object Offer : Adapter<GetOffersQuery.Offer> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Reads one offer object in two passes. The first pass picks out only __typename. rewind then
     * returns to the start of the object, so the fragment adapter can read its own fields from
     * that same object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOffersQuery.Offer {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Check for fragment 'Offer'.
      reader.rewind()
      val offer = OfferImpl_ResponseAdapter.Offer.fromJson(reader, customScalarAdapters)

      return GetOffersQuery.Offer(
        __typename = __typename!!,
        offer = offer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetOffersQuery.Offer) {
      // __typename goes first. The fragment adapter is then called with no field name written
      // before it, so its output belongs to the same object as __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      OfferImpl_ResponseAdapter.Offer.toJson(writer, customScalarAdapters, value.offer)
    }
  }
}
