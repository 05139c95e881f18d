/*
 * Converts the grouped-offers query's JSON response into nested Kotlin objects and back, using one
 * adapter object per level: Data holds customer, Customer holds getGroupedOffersWithPagination,
 * and that holds the page fields plus lists of GroupType and Offer. Each fromJson reads names in a
 * loop, stores each matching value and builds the result once the loop ends. Each toJson writes
 * the same fields in a fixed order. GroupType and Offer read __typename first, then rewind the
 * reader so a fragment adapter can parse the same object again, which depends on their list
 * elements being read with obj(true).
 */
package com.zalvetec.graphql.apolloGateway.rewards.adapter

import com.zalvetec.graphql.apolloGateway.rewards.GetGroupedOffersWithPaginationQuery
import com.zalvetec.graphql.apolloGateway.rewards.fragment.GroupTypeImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.rewards.fragment.OfferImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GetGroupedOffersWithPaginationQuery_ResponseAdapter {

  object Data : Adapter<GetGroupedOffersWithPaginationQuery.Data> {
    /**
     * The position of each name in this list is the index selectName returns and that the when
     * below matches on.
     */
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGroupedOffersWithPaginationQuery.Data {
      var customer: GetGroupedOffersWithPaginationQuery.Customer? = null

      // Reads one field per pass, so fields may arrive in any order; any selectName result other
      // than a listed index ends the loop, and an absent customer stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetGroupedOffersWithPaginationQuery.Data(
        customer = customer
        )
    }

    /**
     * Writes the name and value only; the surrounding braces come from the caller, such as the
     * obj() wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetGroupedOffersWithPaginationQuery.Data) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }
  }

  object Customer : Adapter<GetGroupedOffersWithPaginationQuery.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("getGroupedOffersWithPagination")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGroupedOffersWithPaginationQuery.Customer {
      var getGroupedOffersWithPagination: GetGroupedOffersWithPaginationQuery.GetGroupedOffersWithPagination? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> getGroupedOffersWithPagination = GetGroupedOffersWithPagination.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetGroupedOffersWithPaginationQuery.Customer(
        getGroupedOffersWithPagination = getGroupedOffersWithPagination
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetGroupedOffersWithPaginationQuery.Customer) {
      writer.name("getGroupedOffersWithPagination")
      GetGroupedOffersWithPagination.obj().nullable().toJson(writer, customScalarAdapters, value.getGroupedOffersWithPagination)
    }
  }

  object GetGroupedOffersWithPagination : Adapter<GetGroupedOffersWithPaginationQuery.GetGroupedOffersWithPagination> {
    val RESPONSE_NAMES: List<String> = listOf("pageToken", "displayType", "name", "groupType", "offers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGroupedOffersWithPaginationQuery.GetGroupedOffersWithPagination {
      // All start as null so that a field missing from the JSON can still be told apart when the
      // result is built.
      var pageToken: String? = null
      var displayType: String? = null
      var name: String? = null
      var groupType: List<GetGroupedOffersWithPaginationQuery.GroupType>? = null
      var offers: List<GetGroupedOffersWithPaginationQuery.Offer>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pageToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayType = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each list element so the element adapter can rewind it and read it
          // twice.
          3 -> groupType = GroupType.obj(true).list().fromJson(reader, customScalarAdapters)
          4 -> offers = Offer.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // pageToken may stay null, but the !! on the other four throws a NullPointerException if the
      // response left any of them out; for example, an object without offers fails here.
      return GetGroupedOffersWithPaginationQuery.GetGroupedOffersWithPagination(
        pageToken = pageToken,
        displayType = displayType!!,
        name = name!!,
        groupType = groupType!!,
        offers = offers!!
        )
    }

    /**
     * Writes the five fields in RESPONSE_NAMES order; a null pageToken is written as JSON null
     * rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetGroupedOffersWithPaginationQuery.GetGroupedOffersWithPagination) {
      writer.name("pageToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pageToken)
      writer.name("displayType")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayType)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("groupType")
      GroupType.obj(true).list().toJson(writer, customScalarAdapters, value.groupType)
      writer.name("offers")
      Offer.obj(true).list().toJson(writer, customScalarAdapters, value.offers)
    }
  }

  object GroupType : Adapter<GetGroupedOffersWithPaginationQuery.GroupType> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGroupedOffersWithPaginationQuery.GroupType {
      var __typename: String? = null

      // Scans only for __typename; the other fields are picked up by the fragment adapter after
      // the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns the reader to the start of the buffered object so GroupTypeImpl_ResponseAdapter
      // sees every field; this relies on the buffering from obj(true) in
      // GetGroupedOffersWithPagination.
      reader.rewind()
      val groupType = GroupTypeImpl_ResponseAdapter.GroupType.fromJson(reader, customScalarAdapters)

      // The fragment result is stored beside __typename, and the !! on __typename throws if the
      // object had none.
      return GetGroupedOffersWithPaginationQuery.GroupType(
        __typename = __typename!!,
        groupType = groupType
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetGroupedOffersWithPaginationQuery.GroupType) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No field name is written first, so the fragment adapter's output goes straight into the
      // same object as __typename.
      GroupTypeImpl_ResponseAdapter.GroupType.toJson(writer, customScalarAdapters, value.groupType)
    }
  }

  object Offer : Adapter<GetGroupedOffersWithPaginationQuery.Offer> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGroupedOffersWithPaginationQuery.Offer {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This is the same rewind as in GroupType: OfferImpl_ResponseAdapter reads the whole Offer
      // object again.
      reader.rewind()
      val offer = OfferImpl_ResponseAdapter.Offer.fromJson(reader, customScalarAdapters)

      return GetGroupedOffersWithPaginationQuery.Offer(
        __typename = __typename!!,
        offer = offer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetGroupedOffersWithPaginationQuery.Offer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // As in GroupType, the fragment's fields follow __typename in the same object.
      OfferImpl_ResponseAdapter.Offer.toJson(writer, customScalarAdapters, value.offer)
    }
  }
}
