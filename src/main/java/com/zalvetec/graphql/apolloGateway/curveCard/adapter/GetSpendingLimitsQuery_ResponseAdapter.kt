/*
 * Converts the JSON response of the spending-limits query into GetSpendingLimitsQuery model
 * objects and back, using one nested adapter for each level of the response tree. Data reads the
 * root "getSpendingLimits" object and GetSpendingLimits reads the optional "spendLimits" list.
 * SpendLimit reads each entry's category, limit and spending, and Limit and Spending each read
 * "__typename" and then pass the same object to the MonetaryAmount fragment adapter. Each fromJson
 * collects fields until selectName stops returning a known index, then builds the model, where !!
 * turns a missing required field into a NullPointerException. Each toJson writes the same names in
 * the same order.
 */
package com.zalvetec.graphql.apolloGateway.curveCard.adapter

import com.zalvetec.graphql.apolloGateway.curveCard.GetSpendingLimitsQuery
import com.zalvetec.graphql.apolloGateway.fragment.MonetaryAmountImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.SpendingCategory
import com.zalvetec.graphql.apolloGateway.type.adapter.SpendingCategory_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


/**
 * The nested adapters call one another by name: Data uses GetSpendingLimits, which uses
 * SpendLimit, which uses Limit and Spending.
 */
internal object GetSpendingLimitsQuery_ResponseAdapter {
  object Data : Adapter<GetSpendingLimitsQuery.Data> {
    /**
     * selectName returns a position in this list, so the order here must match the branch numbers
     * in fromJson; here 0 means "getSpendingLimits".
     */
    val RESPONSE_NAMES: List<String> = listOf("getSpendingLimits")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSpendingLimitsQuery.Data {
      var _getSpendingLimits: GetSpendingLimitsQuery.GetSpendingLimits? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the adapter so that the enclosing JSON object is begun and ended around
          // the nested fromJson call.
          0 -> _getSpendingLimits = GetSpendingLimits.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // getSpendingLimits is non-null in the model, so a response without this field fails here
      // with a NullPointerException instead of producing partial data.
      return GetSpendingLimitsQuery.Data(
        getSpendingLimits = _getSpendingLimits!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSpendingLimitsQuery.Data,
    ) {
      // Inside an object the writer expects a name before each value, so the name is always
      // written first.
      writer.name("getSpendingLimits")
      GetSpendingLimits.obj().toJson(writer, customScalarAdapters, value.getSpendingLimits)
    }
  }

  object GetSpendingLimits : Adapter<GetSpendingLimitsQuery.GetSpendingLimits> {
    val RESPONSE_NAMES: List<String> = listOf("spendLimits")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSpendingLimitsQuery.GetSpendingLimits {
      // Stays null both when the field is absent and when it is JSON null.
      var _spendLimits: List<GetSpendingLimitsQuery.SpendLimit>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrappers apply from the outside in: nullable accepts JSON null, list reads the
          // array, and obj reads each element as an object through SpendLimit.
          0 -> _spendLimits = SpendLimit.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // There is no !! here, because a null spendLimits is a valid result and is passed through as
      // it is.
      return GetSpendingLimitsQuery.GetSpendingLimits(
        spendLimits = _spendLimits
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSpendingLimitsQuery.GetSpendingLimits,
    ) {
      writer.name("spendLimits")
      // Through nullable(), a null list is written as JSON null rather than being left out.
      SpendLimit.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.spendLimits)
    }
  }

  object SpendLimit : Adapter<GetSpendingLimitsQuery.SpendLimit> {
    /**
     * Index 0 is spendingCategory, 1 is limit and 2 is spending, matching the branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("spendingCategory", "limit", "spending")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSpendingLimitsQuery.SpendLimit {
      var _spendingCategory: SpendingCategory? = null
      var _limit: GetSpendingLimitsQuery.Limit? = null
      var _spending: GetSpendingLimitsQuery.Spending? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _spendingCategory = SpendingCategory_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object, which lets Limit and Spending rewind and read the
          // same object a second time.
          1 -> _limit = Limit.obj(true).fromJson(reader, customScalarAdapters)
          2 -> _spending = Spending.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // limit and spending are required, so either one missing throws here, while a missing
      // category stays null.
      return GetSpendingLimitsQuery.SpendLimit(
        spendingCategory = _spendingCategory,
        limit = _limit!!,
        spending = _spending!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSpendingLimitsQuery.SpendLimit,
    ) {
      writer.name("spendingCategory")
      SpendingCategory_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.spendingCategory)

      writer.name("limit")
      Limit.obj(true).toJson(writer, customScalarAdapters, value.limit)

      writer.name("spending")
      Spending.obj(true).toJson(writer, customScalarAdapters, value.spending)
    }
  }

  object Limit : Adapter<GetSpendingLimitsQuery.Limit> {
    /**
     * Only __typename is matched by name, so other keys are passed over on this first pass and
     * read later by the fragment adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSpendingLimitsQuery.Limit {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read from the start of the object again
      reader.rewind()
      // This reads the fragment fields from the same object. The rewind before it works only
      // because SpendLimit wrapped this adapter with obj(true).
      val _monetaryAmount = MonetaryAmountImpl_ResponseAdapter.MonetaryAmount.fromJson(reader,
          customScalarAdapters)

      // __typename is required, so an object without it throws here even when the fragment fields
      // were read.
      return GetSpendingLimitsQuery.Limit(
        __typename = __typename!!,
        monetaryAmount = _monetaryAmount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSpendingLimitsQuery.Limit,
    ) {
      // __typename is written first, and then the fragment adapter writes its fields into the same
      // object that the caller opened.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MonetaryAmountImpl_ResponseAdapter.MonetaryAmount.toJson(writer, customScalarAdapters,
          value.monetaryAmount)
    }
  }

  /**
   * Spending reads and writes exactly as Limit does, with the same two-pass read, but for the
   * spending field.
   */
  object Spending : Adapter<GetSpendingLimitsQuery.Spending> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSpendingLimitsQuery.Spending {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read from the start of the object again
      reader.rewind()
      // This second pass reads from the start of the object after the rewind, like the one in
      // Limit.
      val _monetaryAmount = MonetaryAmountImpl_ResponseAdapter.MonetaryAmount.fromJson(reader,
          customScalarAdapters)

      return GetSpendingLimitsQuery.Spending(
        __typename = __typename!!,
        monetaryAmount = _monetaryAmount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSpendingLimitsQuery.Spending,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MonetaryAmountImpl_ResponseAdapter.MonetaryAmount.toJson(writer, customScalarAdapters,
          value.monetaryAmount)
    }
  }
}
