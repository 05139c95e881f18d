/*
 * Converts between JSON and the query's result types, with one adapter object per nesting level:
 * Data holds Customer, which holds CurveCashProfile. Each fromJson loops on selectName against its
 * RESPONSE_NAMES list and stores the value at the matching index using the child adapter. It
 * builds its result once selectName returns an index outside the list. Each toJson writes the same
 * keys in list order, and the obj() wrapper around nested adapters handles each object's braces.
 */
package com.zalvetec.graphql.apolloGateway.curveCash.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.curveCash.CurveCashTierProfileQuery

object CurveCashTierProfileQuery_ResponseAdapter {
  object Data : Adapter<CurveCashTierProfileQuery.Data> {
    /**
     * selectName returns positions in this list, so the when branch 0 must stay aligned with where
     * "customer" sits.
     */
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurveCashTierProfileQuery.Data {
      var customer:
      CurveCashTierProfileQuery.Customer? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null customer; if the key never appears, customer
          // also stays null.
          0 -> customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)

          else ->           return CurveCashTierProfileQuery.Data(
            customer = customer
          )
}
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CurveCashTierProfileQuery.Data,
    ) {
      writer.name("customer")
      // A null customer is written as a JSON null through the nullable() wrapper.
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }
  }

  object Customer : Adapter<CurveCashTierProfileQuery.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("curveCashProfile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurveCashTierProfileQuery.Customer {
      var curveCashProfile: CurveCashTierProfileQuery.CurveCashProfile? = null
      // If curveCashProfile has not been read when the loop ends, the !! in the return throws
      // NullPointerException.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> curveCashProfile = CurveCashProfile.obj().fromJson(reader, customScalarAdapters)

          else ->           return CurveCashTierProfileQuery.Customer(
            curveCashProfile = curveCashProfile!!
          )
}
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CurveCashTierProfileQuery.Customer,
    ) {
      writer.name("curveCashProfile")
      CurveCashProfile.obj().toJson(writer, customScalarAdapters, value.curveCashProfile)
    }
  }

  object CurveCashProfile : Adapter<CurveCashTierProfileQuery.CurveCashProfile> {
    val RESPONSE_NAMES: List<String> = listOf("canEnroll", "minimumUpgradeTier")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurveCashTierProfileQuery.CurveCashProfile {
      var canEnroll: Boolean? = null
      var minimumUpgradeTier: Int? = null
      // Keys may arrive in any order because each is matched by index. For {"minimumUpgradeTier":
      // 2, "canEnroll": true}, index 1 then 0 are set, and the result is CurveCashProfile(true,
      // 2); a missing key makes its !! throw.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> canEnroll = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> minimumUpgradeTier = IntAdapter.fromJson(reader, customScalarAdapters)
          else ->           return CurveCashTierProfileQuery.CurveCashProfile(
            canEnroll = canEnroll!!,
            minimumUpgradeTier = minimumUpgradeTier!!
          )
}
      }
    }

    /**
     * Writes both fields without null handling, since the data class holds only non-null values.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CurveCashTierProfileQuery.CurveCashProfile,
    ) {
      // The order canEnroll then minimumUpgradeTier follows RESPONSE_NAMES.
      writer.name("canEnroll")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canEnroll)
      writer.name("minimumUpgradeTier")
      IntAdapter.toJson(writer, customScalarAdapters, value.minimumUpgradeTier)
    }
  }
}
