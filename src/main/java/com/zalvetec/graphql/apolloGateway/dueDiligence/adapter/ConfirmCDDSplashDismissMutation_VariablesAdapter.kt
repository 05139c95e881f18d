/*
 * Writes the ConfirmCDDSplashDismissMutation variables into a JSON object: accountId as a string,
 * then alertType through the enum adapter. Reading variables back is not supported.
 */
package com.zalvetec.graphql.apolloGateway.dueDiligence.adapter

import com.zalvetec.graphql.apolloGateway.dueDiligence.ConfirmCDDSplashDismissMutation
import com.zalvetec.graphql.apolloGateway.type.adapter.AlertType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * @see com.zalvetec.graphql.apolloGateway.dueDiligence.ConfirmCDDSplashDismissMutation
 */
object ConfirmCDDSplashDismissMutation_VariablesAdapter : Adapter<ConfirmCDDSplashDismissMutation> {
  /**
   * Variables are only serialized, so this direction always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmCDDSplashDismissMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfirmCDDSplashDismissMutation) {
    // These keys must match the CompiledVariable names in the selections, which are "accountId"
    // and "alertType", not the "accountID" argument name.
    writer.name("accountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountId)

    writer.name("alertType")
    AlertType_ResponseAdapter.toJson(writer, customScalarAdapters, value.alertType)
  }
}
