/*
 * Reads and writes the Period fragment, whose two optional fields each hold a three-field amount
 * object. The Period adapter drives the work. For each of its names it wraps the Spending or Limit
 * adapter with obj(), which opens and closes the nested JSON object, and with nullable(), which
 * maps a JSON null to a null field. Spending and Limit then handle only the inner name/value
 * pairs. The two inner adapters are identical apart from the class they build.
 */
package com.zalvetec.graphql.apolloGateway.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PeriodImpl_ResponseAdapter {
  object Spending : Adapter<com.zalvetec.graphql.apolloGateway.fragment.Period.Spending> {
    /**
     * The position of each name picks a branch below: 0 is minorUnits, 1 is currency and 2 is
     * exponent. Reordering the list without changing the branches would put values into the wrong
     * fields.
     */
    val RESPONSE_NAMES = listOf("minorUnits", "currency", "exponent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.fragment.Period.Spending {
      var minorUnits_: Double? = null
      var currency_: String? = null
      var exponent_: Int? = null
      // Fields may arrive in any order. For {"exponent": 2, "minorUnits": 1250.0, "currency":
      // "EUR"}, selectName returns 2, 0 and 1, then a value outside 0 to 2 that ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> minorUnits_ =
              DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> currency_ =
              StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> exponent_ =
              IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing field leaves its variable null and the !! throws NullPointerException. All three
      // fields are therefore required, even though the parent field is nullable.
      return com.zalvetec.graphql.apolloGateway.fragment.Period.Spending(
        minorUnits = minorUnits_!!,
        currency = currency_!!,
        exponent = exponent_!!
      )
    }

    /**
     * Writes bare name/value pairs. The surrounding braces come from the obj() wrapper in the
     * Period adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.apolloGateway.fragment.Period.Spending) {
      writer.name("minorUnits")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.minorUnits)
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("exponent")
      IntAdapter.toJson(writer, customScalarAdapters, value.exponent)
    }
  }

  /**
   * Same steps as Spending. It differs only in building Period.Limit, so a change to one adapter
   * likely needs the same change in the other.
   */
  object Limit : Adapter<com.zalvetec.graphql.apolloGateway.fragment.Period.Limit> {
    val RESPONSE_NAMES = listOf("minorUnits", "currency", "exponent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.fragment.Period.Limit {
      var minorUnits_: Double? = null
      var currency_: String? = null
      var exponent_: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> minorUnits_ =
              DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> currency_ =
              StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> exponent_ =
              IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zalvetec.graphql.apolloGateway.fragment.Period.Limit(
        minorUnits = minorUnits_!!,
        currency = currency_!!,
        exponent = exponent_!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.apolloGateway.fragment.Period.Limit) {
      writer.name("minorUnits")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.minorUnits)
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("exponent")
      IntAdapter.toJson(writer, customScalarAdapters, value.exponent)
    }
  }

  object Period : Adapter<com.zalvetec.graphql.apolloGateway.fragment.Period> {
    val RESPONSE_NAMES = listOf("spending", "limit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.fragment.Period {
      var spending_: com.zalvetec.graphql.apolloGateway.fragment.Period.Spending? = null
      var limit_: com.zalvetec.graphql.apolloGateway.fragment.Period.Limit? = null
      // Unlike the inner adapters, this loop throws nothing when the spending or limit key is
      // missing: the field stays null, just as with an explicit JSON null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() consumes the nested braces around the three fields. nullable() skips the value
          // and returns null, without calling Spending, when the value is JSON null.
          0 -> spending_ =
              Spending.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> limit_ =
              Limit.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zalvetec.graphql.apolloGateway.fragment.Period(
        spending = spending_,
        limit = limit_
      )
    }

    /**
     * Both names are always written. A null field is emitted as JSON null rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.apolloGateway.fragment.Period) {
      writer.name("spending")
      Spending.obj().nullable().toJson(writer, customScalarAdapters, value.spending)
      writer.name("limit")
      Limit.obj().nullable().toJson(writer, customScalarAdapters, value.limit)
    }
  }
}
