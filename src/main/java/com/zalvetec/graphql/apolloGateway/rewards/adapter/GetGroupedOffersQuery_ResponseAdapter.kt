/*
 * Parses and writes the response of GetGroupedOffersQuery, one level at a time. Data holds an
 * optional customer, customer holds an optional list of grouped offers, and each grouped offer
 * carries text fields plus lists of group types and offers. A parent reaches each child adapter
 * through obj(), list() and nullable() wrappers, which add object, array and null handling.
 * GroupType and Offer read __typename, rewind, and hand the same JSON object to the fragment
 * adapters GroupTypeImpl_ResponseAdapter and OfferImpl_ResponseAdapter. This is why their parent
 * wraps them with obj(true), which buffers the object so rewind can work.
 */
package com.zalvetec.graphql.apolloGateway.rewards.adapter

import com.zalvetec.graphql.apolloGateway.rewards.GetGroupedOffersQuery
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

object GetGroupedOffersQuery_ResponseAdapter {
  object Data : Adapter<GetGroupedOffersQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetGroupedOffersQuery.Data {
      var _customer: GetGroupedOffersQuery.Customer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // customer is nullable here, so a JSON null gives Data(customer = null), and a missing
          // key also leaves it null.
          0 -> _customer = Customer.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetGroupedOffersQuery.Data(
        customer = _customer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetGroupedOffersQuery.Data
    ) {
      writer.name("customer")
      // This uses the same wrapper chain as fromJson, so JSON written here reads back into the
      // same shape.
      Customer.obj(false).nullable().toJson(writer, customScalarAdapters, value.customer)
    }

    val RESPONSE_NAMES: List<String> = listOf("customer")
  }

  object Customer : Adapter<GetGroupedOffersQuery.Customer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetGroupedOffersQuery.Customer {
      var _getGroupedOffers: List<GetGroupedOffersQuery.GetGroupedOffer>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Wrapper order matters. list().nullable() means the list itself may be null but its
          // entries may not. Compare groupType below, where nullable().list() means a non-null
          // list whose entries may each be null.
          0 -> _getGroupedOffers =
              GetGroupedOffer.obj(false).list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetGroupedOffersQuery.Customer(
        getGroupedOffers = _getGroupedOffers
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetGroupedOffersQuery.Customer
    ) {
      writer.name("getGroupedOffers")
      GetGroupedOffer.obj(false).list().nullable().toJson(writer, customScalarAdapters,
          value.getGroupedOffers)
    }

    val RESPONSE_NAMES: List<String> = listOf("getGroupedOffers")
  }

  object GetGroupedOffer : Adapter<GetGroupedOffersQuery.GetGroupedOffer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetGroupedOffersQuery.GetGroupedOffer {
      // Each field starts as null so that, after the loop, a required field that never appeared
      // can be detected by the !! checks.
      var _name: String? = null
      var _pageToken: String? = null
      var _groupNameTypeOffer: String? = null
      var _displayType: String? = null
      var _groupType: List<GetGroupedOffersQuery.GroupType?>? = null
      var _offers: List<GetGroupedOffersQuery.Offer?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // pageToken uses NullableStringAdapter, so a JSON null is accepted here, while name,
          // groupNameTypeOffer and displayType go through StringAdapter as non-null strings.
          1 -> _pageToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _groupNameTypeOffer = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _displayType = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each element so GroupType.fromJson can rewind it. The inner
          // nullable() lets single entries be null, so [{...}, null] yields a list of two whose
          // second item is null.
          4 -> _groupType = GroupType.obj(true).nullable().list().fromJson(reader,
              customScalarAdapters)
          5 -> _offers = Offer.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If any of name, groupNameTypeOffer, displayType, groupType or offers is absent, the !!
      // throws a NullPointerException. pageToken is the only field allowed to stay null.
      return GetGroupedOffersQuery.GetGroupedOffer(
        name = _name!!,
        pageToken = _pageToken,
        groupNameTypeOffer = _groupNameTypeOffer!!,
        displayType = _displayType!!,
        groupType = _groupType!!,
        offers = _offers!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetGroupedOffersQuery.GetGroupedOffer
    ) {
      // Keys are written in the same order as RESPONSE_NAMES.
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("pageToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pageToken)
      writer.name("groupNameTypeOffer")
      StringAdapter.toJson(writer, customScalarAdapters, value.groupNameTypeOffer)
      writer.name("displayType")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayType)
      writer.name("groupType")
      GroupType.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.groupType)
      writer.name("offers")
      Offer.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.offers)
    }

    /**
     * The position in this list is the index matched in fromJson, so "name" is 0 and "offers" is
     * 5. Reordering the list without changing the branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "pageToken",
      "groupNameTypeOffer",
      "displayType",
      "groupType",
      "offers"
    )
  }

  /**
   * Wraps a group type entry, keeping its __typename next to the fields parsed by the
   * GroupTypeImpl fragment adapter.
   */
  object GroupType : Adapter<GetGroupedOffersQuery.GroupType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetGroupedOffersQuery.GroupType {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The first pass collects only __typename.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      // The fragment adapter parses the object a second time from its start. Its result is stored
      // as groupType, next to the typename from the first pass.
      val groupType = GroupTypeImpl_ResponseAdapter.GroupType.fromJson(reader, customScalarAdapters)
      return GetGroupedOffersQuery.GroupType(
        __typename = __typename!!,
        groupType = groupType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetGroupedOffersQuery.GroupType
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes __typename first and then leaves the fragment's own fields to
      // GroupTypeImpl_ResponseAdapter, the reverse of the two-pass read.
      GroupTypeImpl_ResponseAdapter.GroupType.toJson(writer, customScalarAdapters, value.groupType)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Follows the same two-pass pattern as GroupType, but for each offer entry, using
   * OfferImpl_ResponseAdapter for the fragment fields.
   */
  object Offer : Adapter<GetGroupedOffersQuery.Offer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetGroupedOffersQuery.Offer {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      // This needs the buffered reader from obj(true) in GetGroupedOffer, because the offer object
      // is read again after rewind.
      val offer = OfferImpl_ResponseAdapter.Offer.fromJson(reader, customScalarAdapters)
      return GetGroupedOffersQuery.Offer(
        __typename = __typename!!,
        offer = offer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetGroupedOffersQuery.Offer
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes the offer's fields right after __typename, mirroring how
      // fromJson split the object.
      OfferImpl_ResponseAdapter.Offer.toJson(writer, customScalarAdapters, value.offer)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
