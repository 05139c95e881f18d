/*
 * Converts the JSON response of WalletCardToSelectQuery to and from its Kotlin data classes, with
 * one Apollo Adapter object per nested type. Reading starts at Data and descends through
 * walletView, each walletItemList entry, its verification and optional details, and finally the
 * details' expiry, each level passing to the next through obj(), nullable() and list() wrappers.
 * Writing follows the same tree in a fixed field order. The objects keep no mutable state, and the
 * positions in each RESPONSE_NAMES list must line up with the indices in the matching when
 * branches.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.clientOrchestrator.WalletCardToSelectQuery

object WalletCardToSelectQuery_ResponseAdapter {

  /**
   * Reads the top level, where walletView is the only field and may be JSON null; it also stays
   * null when the key never appears, since nothing asserts it.
   */
  object Data : Adapter<WalletCardToSelectQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("walletView")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WalletCardToSelectQuery.Data {
      var _walletView: WalletCardToSelectQuery.WalletView? = null
      // selectName gives the position of the next key in RESPONSE_NAMES, and any result outside
      // the listed indices ends the loop, so keys can arrive in any order and a repeated key
      // overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _walletView = WalletView.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WalletCardToSelectQuery.Data(
        walletView = _walletView
      )
    }

    /**
     * Writes only the name/value pair, not the surrounding braces, so the object must be opened
     * and closed around this call.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WalletCardToSelectQuery.Data) {
      writer.name("walletView")
      // nullable() lets a null walletView be written as JSON null instead of an object.
      WalletView.obj().nullable().toJson(writer, customScalarAdapters, value.walletView)
    }
  }

  object WalletView : Adapter<WalletCardToSelectQuery.WalletView> {
    val RESPONSE_NAMES: List<String> = listOf("walletItemList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WalletCardToSelectQuery.WalletView {
      var _walletItemList: List<WalletCardToSelectQuery.WalletItemList>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and obj() reads each element, so an array of three items
          // yields a list of three WalletItemList values; there is no nullable() wrapper, so a
          // JSON null is not accepted here.
          0 -> _walletItemList = WalletItemList.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws NullPointerException when walletItemList never appeared, so a missing list
      // fails the whole parse rather than yielding an empty list.
      return WalletCardToSelectQuery.WalletView(
        walletItemList = _walletItemList!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WalletCardToSelectQuery.WalletView) {
      writer.name("walletItemList")
      WalletItemList.obj().list().toJson(writer, customScalarAdapters, value.walletItemList)
    }
  }

  object WalletItemList : Adapter<WalletCardToSelectQuery.WalletItemList> {
    /**
     * This order fixes the when indices below, with id at 0 and removed at 6; inserting or
     * reordering a name without renumbering the branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "nickname", "type", "imageURL", "verification", "details", "removed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WalletCardToSelectQuery.WalletItemList {
      var _id: String? = null
      var _nickname: String? = null
      var _type: String? = null
      var _imageURL: String? = null
      var _verification: WalletCardToSelectQuery.Verification? = null
      var _details: WalletCardToSelectQuery.Details? = null
      var _removed: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _nickname = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _imageURL = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _verification = Verification.obj().fromJson(reader, customScalarAdapters)
          // details is the only nullable field of an item, and every other field is asserted with
          // !! below, so omitting, say, removed makes the item and the whole parse fail.
          5 -> _details = Details.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _removed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, an item with all seven keys and "details": null builds with details = null,
      // while an item missing nickname throws here.
      return WalletCardToSelectQuery.WalletItemList(
        id = _id!!,
        nickname = _nickname!!,
        type = _type!!,
        imageURL = _imageURL!!,
        verification = _verification!!,
        details = _details,
        removed = _removed!!
      )
    }

    /**
     * The field order matches RESPONSE_NAMES, and because details goes through nullable(), an
     * explicit JSON null is written when value.details is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WalletCardToSelectQuery.WalletItemList) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("nickname")
      StringAdapter.toJson(writer, customScalarAdapters, value.nickname)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("imageURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageURL)
      writer.name("verification")
      Verification.obj().toJson(writer, customScalarAdapters, value.verification)
      writer.name("details")
      Details.obj().nullable().toJson(writer, customScalarAdapters, value.details)
      writer.name("removed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.removed)
    }
  }

  /**
   * Both fields are required: fromJson throws if status or method is absent, and toJson always
   * writes them as status then method.
   */
  object Verification : Adapter<WalletCardToSelectQuery.Verification> {
    val RESPONSE_NAMES: List<String> = listOf("status", "method")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WalletCardToSelectQuery.Verification {
      var _status: String? = null
      var _method: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _method = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WalletCardToSelectQuery.Verification(
        status = _status!!,
        method = _method!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WalletCardToSelectQuery.Verification) {
      writer.name("status")
      StringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("method")
      StringAdapter.toJson(writer, customScalarAdapters, value.method)
    }
  }

  /**
   * Parses the optional card block, but once the block is present every field is required, so a
   * details object without expiry throws at the !!.
   */
  object Details : Adapter<WalletCardToSelectQuery.Details> {
    val RESPONSE_NAMES: List<String> = listOf("fundingSourceID", "nameOnCard", "issuerName", "firstSix", "lastFour", "expiry")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WalletCardToSelectQuery.Details {
      var _fundingSourceID: String? = null
      var _nameOnCard: String? = null
      var _issuerName: String? = null
      var _firstSix: String? = null
      var _lastFour: String? = null
      var _expiry: WalletCardToSelectQuery.Expiry? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _fundingSourceID = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _nameOnCard = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _issuerName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _firstSix = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _lastFour = StringAdapter.fromJson(reader, customScalarAdapters)
          // Expiry.obj() reads a nested object with no nullable() wrapper, so expiry must be an
          // object and not null.
          5 -> _expiry = Expiry.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WalletCardToSelectQuery.Details(
        fundingSourceID = _fundingSourceID!!,
        nameOnCard = _nameOnCard!!,
        issuerName = _issuerName!!,
        firstSix = _firstSix!!,
        lastFour = _lastFour!!,
        expiry = _expiry!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WalletCardToSelectQuery.Details) {
      writer.name("fundingSourceID")
      StringAdapter.toJson(writer, customScalarAdapters, value.fundingSourceID)
      writer.name("nameOnCard")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameOnCard)
      writer.name("issuerName")
      StringAdapter.toJson(writer, customScalarAdapters, value.issuerName)
      writer.name("firstSix")
      StringAdapter.toJson(writer, customScalarAdapters, value.firstSix)
      writer.name("lastFour")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastFour)
      writer.name("expiry")
      Expiry.obj().toJson(writer, customScalarAdapters, value.expiry)
    }
  }

  /**
   * Reads the two Int fields through IntAdapter, using the same select loop as the other adapters.
   */
  object Expiry : Adapter<WalletCardToSelectQuery.Expiry> {
    val RESPONSE_NAMES: List<String> = listOf("year", "month")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WalletCardToSelectQuery.Expiry {
      var _year: Int? = null
      var _month: Int? = null
      while (true) {
        // Key order is free: for an object whose month (3) comes before year, selectName first
        // returns 1 and stores 3 in _month, then returns 0 for year.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _year = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _month = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If either Int is still null here, its key was missing and !! throws.
      return WalletCardToSelectQuery.Expiry(
        year = _year!!,
        month = _month!!
      )
    }

    /**
     * Always writes year then month, whatever order they were read in.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WalletCardToSelectQuery.Expiry) {
      writer.name("year")
      IntAdapter.toJson(writer, customScalarAdapters, value.year)
      writer.name("month")
      IntAdapter.toJson(writer, customScalarAdapters, value.month)
    }
  }
}
