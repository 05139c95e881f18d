/*
 * Converts the JSON response of FrontedQuery into its data classes and back, with one nested
 * adapter object per level: Data, then Fronted, then the two allowance objects. Each fromJson
 * walks the current object's keys with selectName against its RESPONSE_NAMES list and keeps each
 * value in a local. It builds the result once no known key is left. Nested objects go through
 * obj(), so their braces are opened and closed, and through nullable(), so a JSON null becomes
 * Kotlin null. Each toJson writes the same names in a fixed order and leaves the enclosing braces
 * to its caller.
 */
package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.FrontedQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FrontedQuery_ResponseAdapter {
  // Data
  object Data : Adapter<FrontedQuery.Data> {
    /**
     * The reader must already be inside the data object, because this method never calls
     * beginObject itself; a missing or null fronted key leaves fronted null instead of failing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FrontedQuery.Data {
      var _fronted: FrontedQuery.Fronted? = null

      // Reads known fields until selectName reports none is left
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _fronted = Fronted.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FrontedQuery.Data(
        fronted = _fronted
      )
    }

    /**
     * Writes only the name and value pair, so the caller must already have opened the enclosing
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FrontedQuery.Data) {
      writer.name("fronted")
      Fronted.obj().nullable().toJson(writer, customScalarAdapters, value.fronted)
    }

    /**
     * The position of each name here is the index selectName returns, so the when branches depend
     * on this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("fronted")
  }

  // Fronted
  object Fronted : Adapter<FrontedQuery.Fronted> {
    /**
     * Fields may arrive in any order because each one is matched by name, and a repeated key
     * overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FrontedQuery.Fronted {
      var _transactionFee: String? = null
      var _isFrontedEnabled: Boolean? = null
      var _isUpgradeAvailable: Boolean? = null
      var _minimumUpgradeTier: Int? = null
      var _feeFreeAllowance: FrontedQuery.FeeFreeAllowance? = null
      var _currentAllowance: FrontedQuery.CurrentAllowance? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _transactionFee = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isFrontedEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isUpgradeAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _minimumUpgradeTier = IntAdapter.fromJson(reader, customScalarAdapters)
          // An explicit JSON null and an absent key both leave this allowance null.
          4 -> _feeFreeAllowance = FeeFreeAllowance.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _currentAllowance = CurrentAllowance.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The four scalar fields are required: if a key was absent its local is still null and !!
      // throws NullPointerException, while both allowances may stay null. For example, a body
      // holding only transactionFee and isFrontedEnabled fails at isUpgradeAvailable.
      return FrontedQuery.Fronted(
        transactionFee = _transactionFee!!,
        isFrontedEnabled = _isFrontedEnabled!!,
        isUpgradeAvailable = _isUpgradeAvailable!!,
        minimumUpgradeTier = _minimumUpgradeTier!!,
        feeFreeAllowance = _feeFreeAllowance,
        currentAllowance = _currentAllowance
      )
    }

    /**
     * The two allowances are written even when null, as explicit JSON nulls through nullable().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FrontedQuery.Fronted) {
      writer.name("transactionFee")
      StringAdapter.toJson(writer, customScalarAdapters, value.transactionFee)

      writer.name("isFrontedEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFrontedEnabled)

      writer.name("isUpgradeAvailable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isUpgradeAvailable)

      writer.name("minimumUpgradeTier")
      IntAdapter.toJson(writer, customScalarAdapters, value.minimumUpgradeTier)

      writer.name("feeFreeAllowance")
      FeeFreeAllowance.obj().nullable().toJson(writer, customScalarAdapters, value.feeFreeAllowance)

      writer.name("currentAllowance")
      CurrentAllowance.obj().nullable().toJson(writer, customScalarAdapters, value.currentAllowance)
    }

    /**
     * Indexes 0 to 5 map to the when branches in fromJson, so reordering this list without them
     * mixes up the fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("transactionFee", "isFrontedEnabled", "isUpgradeAvailable", "minimumUpgradeTier", "feeFreeAllowance", "currentAllowance")
  }

  // FeeFreeAllowance
  object FeeFreeAllowance : Adapter<FrontedQuery.FeeFreeAllowance> {
    /**
     * Trace: for {"minorUnits":250,"currency":"GBP","exponent":2}, selectName gives 0, 1 and 2,
     * then the else branch ends the loop, and the result is FeeFreeAllowance(250, "GBP", 2).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FrontedQuery.FeeFreeAllowance {
      var _minorUnits: Int? = null
      var _currency: String? = null
      var _exponent: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _minorUnits = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currency = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _exponent = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three keys are required, so a missing one throws here.
      return FrontedQuery.FeeFreeAllowance(
        minorUnits = _minorUnits!!,
        currency = _currency!!,
        exponent = _exponent!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FrontedQuery.FeeFreeAllowance) {
      writer.name("minorUnits")
      IntAdapter.toJson(writer, customScalarAdapters, value.minorUnits)

      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)

      writer.name("exponent")
      IntAdapter.toJson(writer, customScalarAdapters, value.exponent)
    }

    val RESPONSE_NAMES: List<String> = listOf("minorUnits", "currency", "exponent")
  }

  // CurrentAllowance
  object CurrentAllowance : Adapter<FrontedQuery.CurrentAllowance> {
    /**
     * This uses the same shape and rules as FeeFreeAllowance but builds the separate
     * CurrentAllowance type, so both must be changed together if the fields change.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FrontedQuery.CurrentAllowance {
      var _minorUnits: Int? = null
      var _currency: String? = null
      var _exponent: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _minorUnits = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currency = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _exponent = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FrontedQuery.CurrentAllowance(
        minorUnits = _minorUnits!!,
        currency = _currency!!,
        exponent = _exponent!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FrontedQuery.CurrentAllowance) {
      writer.name("minorUnits")
      IntAdapter.toJson(writer, customScalarAdapters, value.minorUnits)

      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)

      writer.name("exponent")
      IntAdapter.toJson(writer, customScalarAdapters, value.exponent)
    }

    /**
     * Indexes 0 to 2 must match the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("minorUnits", "currency", "exponent")
  }
}
