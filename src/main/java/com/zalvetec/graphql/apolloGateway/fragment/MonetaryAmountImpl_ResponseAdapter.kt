/*
 * Reads and writes the MonetaryAmount fragment through Apollo's Adapter interface. The outer
 * adapter scans the object once for __typename, then, for each concrete type the name matches,
 * rewinds the reader and passes the same object to that variant's adapter. The variant adapter
 * reads its three fields. Writing goes the other way: __typename comes first, then the fields of
 * each non-null variant go into the same flat object. The reader must support rewind, since one
 * JSON object is read more than once.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")

package com.zalvetec.graphql.apolloGateway.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes


internal object MonetaryAmountImpl_ResponseAdapter {
  object MonetaryAmount : Adapter<com.zalvetec.graphql.apolloGateway.fragment.MonetaryAmount> {
    /**
     * Only __typename is listed, so selectName returns 0 just for that name, and any other result
     * ends the first pass.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.zalvetec.graphql.apolloGateway.fragment.MonetaryAmount {
      // All four start null, and a variant stays null unless its type check below passes.
      var __typename: String? = null
      var onCryptoMonetaryAmount: com.zalvetec.graphql.apolloGateway.fragment.MonetaryAmount.OnCryptoMonetaryAmount? = null
      var onFiatMonetaryAmount: com.zalvetec.graphql.apolloGateway.fragment.MonetaryAmount.OnFiatMonetaryAmount? = null
      var onPointAmount: com.zalvetec.graphql.apolloGateway.fragment.MonetaryAmount.OnPointAmount? = null
      
      // This pass stops at the first result other than 0, so variant fields are left for the later
      // passes after rewind.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      
      // check throws IllegalStateException with this message when no __typename was read, before
      // any variant is decoded.
      check(__typename != null) {
        "__typename was not found"
      }
      
      // Each matching inline fragment re-reads the same object from the start
      if (possibleTypes("CryptoMonetaryAmount").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The first pass has already moved past fields. Without rewinding, the variant adapter
        // would start partway through the object and miss fields it needs.
        reader.rewind()
        onCryptoMonetaryAmount = OnCryptoMonetaryAmount.fromJson(reader, customScalarAdapters)
      }
      
      if (possibleTypes("FiatMonetaryAmount").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onFiatMonetaryAmount = OnFiatMonetaryAmount.fromJson(reader, customScalarAdapters)
      }
      
      // Each check tests one type name. For example, with __typename "PointAmount" only this test
      // passes, so onPointAmount is set and the other two stay null.
      if (possibleTypes("PointAmount").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onPointAmount = OnPointAmount.fromJson(reader, customScalarAdapters)
      }
      
      // The type name is kept as read, whether or not any variant matched.
      return com.zalvetec.graphql.apolloGateway.fragment.MonetaryAmount(
        __typename = __typename,
        onCryptoMonetaryAmount = onCryptoMonetaryAmount,
        onFiatMonetaryAmount = onFiatMonetaryAmount,
        onPointAmount = onPointAmount
      )
    }

    /**
     * Only name/value pairs are written here, with no beginObject or endObject, so the caller must
     * already have opened the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.apolloGateway.fragment.MonetaryAmount) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      
      // A null variant writes nothing. Its fields are written beside __typename rather than
      // nested, which is the flat shape fromJson reads back.
      if (value.onCryptoMonetaryAmount != null) {
        OnCryptoMonetaryAmount.toJson(writer, customScalarAdapters, value.onCryptoMonetaryAmount)
      }
      
      if (value.onFiatMonetaryAmount != null) {
        OnFiatMonetaryAmount.toJson(writer, customScalarAdapters, value.onFiatMonetaryAmount)
      }
      
      if (value.onPointAmount != null) {
        OnPointAmount.toJson(writer, customScalarAdapters, value.onPointAmount)
      }
      
    }
  }

  object OnCryptoMonetaryAmount : Adapter<com.zalvetec.graphql.apolloGateway.fragment.MonetaryAmount.OnCryptoMonetaryAmount> {
    /**
     * The list position of each name is the index that selectName returns, so the when branches 0,
     * 1 and 2 must stay in this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("minorUnits", "exponent", "currency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.zalvetec.graphql.apolloGateway.fragment.MonetaryAmount.OnCryptoMonetaryAmount {
      var minorUnits: Int? = null
      var exponent: Int? = null
      var currency: String? = null
      
      // Fields may arrive in any order. If a listed name appears twice, the later value overwrites
      // the earlier one.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> minorUnits = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> exponent = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      
      // Each !! throws NullPointerException if that field never appeared, so all three fields are
      // required.
      return com.zalvetec.graphql.apolloGateway.fragment.MonetaryAmount.OnCryptoMonetaryAmount(
        minorUnits = minorUnits!!,
        exponent = exponent!!,
        currency = currency!!
      )
    }

    /**
     * Fields are written in list order, inside an object the caller opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.apolloGateway.fragment.MonetaryAmount.OnCryptoMonetaryAmount) {
      writer.name("minorUnits")
      IntAdapter.toJson(writer, customScalarAdapters, value.minorUnits)
      writer.name("exponent")
      IntAdapter.toJson(writer, customScalarAdapters, value.exponent)
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }

  /**
   * Same field names and rules as the crypto adapter, but it builds the separate fiat result type.
   */
  object OnFiatMonetaryAmount : Adapter<com.zalvetec.graphql.apolloGateway.fragment.MonetaryAmount.OnFiatMonetaryAmount> {
    val RESPONSE_NAMES: List<String> = listOf("minorUnits", "exponent", "currency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.zalvetec.graphql.apolloGateway.fragment.MonetaryAmount.OnFiatMonetaryAmount {
      var minorUnits: Int? = null
      var exponent: Int? = null
      var currency: String? = null
      
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> minorUnits = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> exponent = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      
      // A missing minorUnits, exponent or currency fails here with NullPointerException.
      return com.zalvetec.graphql.apolloGateway.fragment.MonetaryAmount.OnFiatMonetaryAmount(
        minorUnits = minorUnits!!,
        exponent = exponent!!,
        currency = currency!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.apolloGateway.fragment.MonetaryAmount.OnFiatMonetaryAmount) {
      writer.name("minorUnits")
      IntAdapter.toJson(writer, customScalarAdapters, value.minorUnits)
      writer.name("exponent")
      IntAdapter.toJson(writer, customScalarAdapters, value.exponent)
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }

  object OnPointAmount : Adapter<com.zalvetec.graphql.apolloGateway.fragment.MonetaryAmount.OnPointAmount> {
    /**
     * Index 2 is identifier here instead of currency, so branch 2 below fills identifier.
     */
    val RESPONSE_NAMES: List<String> = listOf("minorUnits", "exponent", "identifier")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.zalvetec.graphql.apolloGateway.fragment.MonetaryAmount.OnPointAmount {
      var minorUnits: Int? = null
      var exponent: Int? = null
      var identifier: String? = null
      
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> minorUnits = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> exponent = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> identifier = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      
      // As in the other variants, every field is required and a missing one throws at its !!.
      return com.zalvetec.graphql.apolloGateway.fragment.MonetaryAmount.OnPointAmount(
        minorUnits = minorUnits!!,
        exponent = exponent!!,
        identifier = identifier!!
      )
    }

    /**
     * Writes the three fields in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.apolloGateway.fragment.MonetaryAmount.OnPointAmount) {
      writer.name("minorUnits")
      IntAdapter.toJson(writer, customScalarAdapters, value.minorUnits)
      writer.name("exponent")
      IntAdapter.toJson(writer, customScalarAdapters, value.exponent)
      writer.name("identifier")
      StringAdapter.toJson(writer, customScalarAdapters, value.identifier)
    }
  }
}
