/*
 * Converts between JSON and LimitData, whose daily, monthly and yearly entries are each an
 * optional object. Each entry adapter reads __typename itself, rewinds the reader and lets the
 * Period adapter read its own fields from the same object. Both values therefore come from one
 * JSON object. The rewind relies on LimitData wrapping each entry with obj(true), which buffers
 * the object before the entry adapter sees it. On output, __typename and the period fields are
 * written side by side in one object rather than nested.
 */
package com.zalvetec.graphql.apolloGateway.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object LimitDataImpl_ResponseAdapter {
  /**
   * All three keys are optional; a key that is absent or null leaves the matching property null.
   */
  public object LimitData : Adapter<com.zalvetec.graphql.apolloGateway.fragment.LimitData> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "daily",
      "monthly",
      "yearly",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.fragment.LimitData {
      var daily_: com.zalvetec.graphql.apolloGateway.fragment.LimitData.Daily? = null
      var monthly_: com.zalvetec.graphql.apolloGateway.fragment.LimitData.Monthly? = null
      var yearly_: com.zalvetec.graphql.apolloGateway.fragment.LimitData.Yearly? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the entry so that Daily.fromJson can rewind, and nullable() turns a
          // JSON null into a null entry.
          0 -> daily_ = Daily.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> monthly_ = Monthly.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> yearly_ = Yearly.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zalvetec.graphql.apolloGateway.fragment.LimitData(
        daily = daily_,
        monthly = monthly_,
        yearly = yearly_
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.apolloGateway.fragment.LimitData,
    ) {
      writer.name("daily")
      // A null entry is written as JSON null rather than left out.
      Daily.obj(true).nullable().toJson(writer, customScalarAdapters, value.daily)
      writer.name("monthly")
      Monthly.obj(true).nullable().toJson(writer, customScalarAdapters, value.monthly)
      writer.name("yearly")
      Yearly.obj(true).nullable().toJson(writer, customScalarAdapters, value.yearly)
    }
  }

  /**
   * Only __typename is selected here; the period fields are left to the Period adapter after the
   * rewind.
   */
  public object Daily : Adapter<com.zalvetec.graphql.apolloGateway.fragment.LimitData.Daily> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.fragment.LimitData.Daily {
      // This stays null until the key is seen, and __typename!! below throws if the object has
      // none.
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The period fragment reads its fields from the start of the same object.
      reader.rewind()
      // The Period result is stored as it is; Daily adds only the type name around it.
      val period = PeriodImpl_ResponseAdapter.Period.fromJson(reader, customScalarAdapters)

      return com.zalvetec.graphql.apolloGateway.fragment.LimitData.Daily(
        __typename = __typename!!,
        period = period
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.apolloGateway.fragment.LimitData.Daily,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No writer.name comes before this call, so the period fields land in the same object as
      // __typename, mirroring how fromJson reads both from one object.
      PeriodImpl_ResponseAdapter.Period.toJson(writer, customScalarAdapters, value.period)
    }
  }

  /**
   * Same steps as Daily, applied to the monthly entry.
   */
  public object Monthly : Adapter<com.zalvetec.graphql.apolloGateway.fragment.LimitData.Monthly>
      {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.fragment.LimitData.Monthly {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind, Period would start after the keys the loop already consumed and would
      // miss its fields.
      reader.rewind()
      val period = PeriodImpl_ResponseAdapter.Period.fromJson(reader, customScalarAdapters)

      return com.zalvetec.graphql.apolloGateway.fragment.LimitData.Monthly(
        __typename = __typename!!,
        period = period
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.apolloGateway.fragment.LimitData.Monthly,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the period fields flat beside __typename, matching the rewind-based read.
      PeriodImpl_ResponseAdapter.Period.toJson(writer, customScalarAdapters, value.period)
    }
  }

  /**
   * The yearly entry is read and written in the same steps as Daily and Monthly.
   */
  public object Yearly : Adapter<com.zalvetec.graphql.apolloGateway.fragment.LimitData.Yearly> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.fragment.LimitData.Yearly {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds to the start of the object so that Period sees every key, including those passed
      // over while looking for __typename.
      reader.rewind()
      val period = PeriodImpl_ResponseAdapter.Period.fromJson(reader, customScalarAdapters)

      return com.zalvetec.graphql.apolloGateway.fragment.LimitData.Yearly(
        __typename = __typename!!,
        period = period
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.apolloGateway.fragment.LimitData.Yearly,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the period fields flat, as for the other two entries.
      PeriodImpl_ResponseAdapter.Period.toJson(writer, customScalarAdapters, value.period)
    }
  }
}
