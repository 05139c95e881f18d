/*
 * Reads and writes the reissue mutation's response data, which holds a single nullable Boolean
 * under reissueCurveCardForSubscription.
 */
package com.zalvetec.graphql.apolloGateway.subscription.adapter

import com.zalvetec.graphql.apolloGateway.subscription.ReissueCurveCardForSubscriptionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ReissueCurveCardForSubscriptionMutation_ResponseAdapter {
  object Data : Adapter<ReissueCurveCardForSubscriptionMutation.Data> {
    /**
     * This is the only field read; a name matching it yields index 0 in fromJson.
     */
    val RESPONSE_NAMES = listOf("reissueCurveCardForSubscription")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReissueCurveCardForSubscriptionMutation.Data {
      var reissueCurveCardForSubscription: Boolean? = null
      while (true) {
        // Any result other than 0 ends the loop; a missing key leaves the Boolean null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> reissueCurveCardForSubscription = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // There is no !! here: a missing or null result is returned as a null field rather than as
      // an error.
      return ReissueCurveCardForSubscriptionMutation.Data(
        reissueCurveCardForSubscription = reissueCurveCardForSubscription
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReissueCurveCardForSubscriptionMutation.Data) {
      // A null value is written as an explicit JSON null under the same key.
      writer.name("reissueCurveCardForSubscription")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reissueCurveCardForSubscription)
    }
  }
}
