/*
 * Converts a plan fragment between Apollo's streaming JSON and Kotlin data objects. The Plan
 * adapter reads nine fields by their index in RESPONSE_NAMES and hands the price, lockInPeriod and
 * trialPeriod objects to the nested Price, LockInPeriod and TrialPeriod adapters, each wrapped
 * with obj(true). Each nested adapter reads __typename, rewinds the reader to the start of the
 * same object and passes it to the Price or Period fragment adapter, so every nested object is
 * read twice. On output, each nested adapter writes __typename and the fragment's fields side by
 * side in one object, matching the flat shape it reads.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The nested objects Plan, Price, LockInPeriod and TrialPeriod share names with the model classes,
 * so those classes are referred to by fully qualified name throughout.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object PlanImpl_ResponseAdapter {

  object Plan : Adapter<com.zalvetec.graphql.clientOrchestrator.fragment.Plan> {
    /**
     * Builds a Plan from the fields of an object the caller has already opened, so the reader is
     * positioned just inside it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.fragment.Plan {
      // Every local starts as null so that a field missing from the response can be detected when
      // the Plan is built.
      var id: String? = null
      var name: String? = null
      var interval: String? = null
      var intervalCount: Int? = null
      var price: com.zalvetec.graphql.clientOrchestrator.fragment.Plan.Price? = null
      var trialPeriodDays: Int? = null
      var discountPercentage: Int? = null
      var lockInPeriod: com.zalvetec.graphql.clientOrchestrator.fragment.Plan.LockInPeriod? = null
      var trialPeriod: com.zalvetec.graphql.clientOrchestrator.fragment.Plan.TrialPeriod? = null

      // Each pass reads one field; the loop stops at the first index that is not 0 to 8. A field
      // that appears twice keeps its last value.
      while (true) {
        // selectName gives the position of the field name in RESPONSE_NAMES, so "intervalCount"
        // yields 3 and is read with IntAdapter.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> interval = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> intervalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) wraps the nested adapter with the object's begin and end and buffers the
          // object, which is what lets the Price adapter rewind it.
          4 -> price = Price.obj(true).fromJson(reader, customScalarAdapters)
          5 -> trialPeriodDays = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> discountPercentage = IntAdapter.fromJson(reader, customScalarAdapters)
          7 -> lockInPeriod = LockInPeriod.obj(true).fromJson(reader, customScalarAdapters)
          8 -> trialPeriod = TrialPeriod.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each !! throws a NullPointerException when its field was never read, so a response
      // without, say, trialPeriodDays fails here rather than producing a partial Plan.
      return com.zalvetec.graphql.clientOrchestrator.fragment.Plan(
        id = id!!,
        name = name!!,
        interval = interval!!,
        intervalCount = intervalCount!!,
        price = price!!,
        trialPeriodDays = trialPeriodDays!!,
        discountPercentage = discountPercentage!!,
        lockInPeriod = lockInPeriod!!,
        trialPeriod = trialPeriod!!
      )
    }

    /**
     * Writes only the fields, not the enclosing braces, so the caller must already have opened the
     * object; the field order matches RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.clientOrchestrator.fragment.Plan) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("interval")
      StringAdapter.toJson(writer, customScalarAdapters, value.interval)
      writer.name("intervalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.intervalCount)
      writer.name("price")
      // obj(true) opens and closes the nested price object around the Price adapter's output.
      Price.obj(true).toJson(writer, customScalarAdapters, value.price)
      writer.name("trialPeriodDays")
      IntAdapter.toJson(writer, customScalarAdapters, value.trialPeriodDays)
      writer.name("discountPercentage")
      IntAdapter.toJson(writer, customScalarAdapters, value.discountPercentage)
      writer.name("lockInPeriod")
      LockInPeriod.obj(true).toJson(writer, customScalarAdapters, value.lockInPeriod)
      writer.name("trialPeriod")
      TrialPeriod.obj(true).toJson(writer, customScalarAdapters, value.trialPeriod)
    }

    /**
     * The position of each name is the index matched in fromJson, so reordering this list without
     * changing the when branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "interval", "intervalCount",
        "price", "trialPeriodDays", "discountPercentage", "lockInPeriod", "trialPeriod")
  }

  /**
   * Reads the object that is stored under "price": the __typename key and the Price fragment's
   * fields, which sit at the same level.
   */
  object Price : Adapter<com.zalvetec.graphql.clientOrchestrator.fragment.Plan.Price> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.fragment.Plan.Price {
      var __typename: String? = null
      var price: com.zalvetec.graphql.clientOrchestrator.fragment.Price? = null

      // Only __typename is selected on this pass; the loop stops at the first index that is not 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read from the start of the same object again
      reader.rewind()
      // This second pass starts at the first key again, so the fragment adapter finds currency,
      // minorUnits and exponent wherever they sit relative to __typename.
      price = PriceImpl_ResponseAdapter.Price.fromJson(reader, customScalarAdapters)

      return com.zalvetec.graphql.clientOrchestrator.fragment.Plan.Price(
        __typename = __typename!!,
        price = price
      )
    }

    /**
     * Writes __typename and then the fragment's fields into the same object, producing the flat
     * shape that fromJson expects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.clientOrchestrator.fragment.Plan.Price) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PriceImpl_ResponseAdapter.Price.toJson(writer, customScalarAdapters, value.price)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Reads the lockInPeriod object like Price does, except that the fields after the rewind go to
   * the Period fragment adapter.
   */
  object LockInPeriod : Adapter<com.zalvetec.graphql.clientOrchestrator.fragment.Plan.LockInPeriod> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.fragment.Plan.LockInPeriod {
      var __typename: String? = null
      var period: com.zalvetec.graphql.clientOrchestrator.fragment.Period? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without the rewind, the Period adapter would begin after the point where the __typename
      // pass stopped and could miss the fields that come before it.
      reader.rewind()
      period = PeriodImpl_ResponseAdapter.Period.fromJson(reader, customScalarAdapters)

      return com.zalvetec.graphql.clientOrchestrator.fragment.Plan.LockInPeriod(
        __typename = __typename!!,
        period = period
      )
    }

    /**
     * The Period fields follow __typename in the same object, with no nested key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.clientOrchestrator.fragment.Plan.LockInPeriod) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PeriodImpl_ResponseAdapter.Period.toJson(writer, customScalarAdapters, value.period)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Has the same two-pass reading as LockInPeriod, applied to the trialPeriod object.
   */
  object TrialPeriod : Adapter<com.zalvetec.graphql.clientOrchestrator.fragment.Plan.TrialPeriod> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.fragment.Plan.TrialPeriod {
      var __typename: String? = null
      var period: com.zalvetec.graphql.clientOrchestrator.fragment.Period? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Goes back to the first key of the buffered object so that Period reads all of its fields.
      reader.rewind()
      period = PeriodImpl_ResponseAdapter.Period.fromJson(reader, customScalarAdapters)

      return com.zalvetec.graphql.clientOrchestrator.fragment.Plan.TrialPeriod(
        __typename = __typename!!,
        period = period
      )
    }

    /**
     * The output mirrors fromJson: __typename first, then the Period fields flattened into the
     * same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.clientOrchestrator.fragment.Plan.TrialPeriod) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PeriodImpl_ResponseAdapter.Period.toJson(writer, customScalarAdapters, value.period)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
