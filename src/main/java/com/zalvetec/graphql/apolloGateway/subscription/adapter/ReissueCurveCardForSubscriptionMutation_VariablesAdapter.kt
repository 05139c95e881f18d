/*
 * Writes the reissue mutation's one required variable, a request object, into the caller's open
 * JSON object; reading it back throws IllegalStateException.
 */
package com.zalvetec.graphql.apolloGateway.subscription.adapter

import com.zalvetec.graphql.apolloGateway.subscription.ReissueCurveCardForSubscriptionMutation
import com.zalvetec.graphql.apolloGateway.type.adapter.CurveCardReissueForSubscriptionRequest_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ReissueCurveCardForSubscriptionMutation_VariablesAdapter : Adapter<ReissueCurveCardForSubscriptionMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReissueCurveCardForSubscriptionMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReissueCurveCardForSubscriptionMutation) {
    writer.name("reissueForSubscription")
    // obj() opens and closes the nested object around the fields
    // CurveCardReissueForSubscriptionRequest_InputAdapter writes; there is no Optional check, so
    // the key is always sent.
    CurveCardReissueForSubscriptionRequest_InputAdapter.obj().toJson(writer, customScalarAdapters, value.reissueForSubscription)
  }
}
