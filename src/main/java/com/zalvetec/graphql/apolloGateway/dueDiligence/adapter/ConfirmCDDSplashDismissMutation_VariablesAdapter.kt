package com.zalvetec.graphql.apolloGateway.dueDiligence.adapter

import com.zalvetec.graphql.apolloGateway.dueDiligence.ConfirmCDDSplashDismissMutation
import com.zalvetec.graphql.apolloGateway.type.adapter.AlertType_ResponseAdapter
import api.Adapters
import api.CustomScalarAdapters
import api.JsonAdapter2
import json.JsonReader2
import json.JsonWriter

/**
 * @see com.zalvetec.graphql.apolloGateway.dueDiligence.ConfirmCDDSplashDismissMutation
 */
object ConfirmCDDSplashDismissMutation_VariablesAdapter : JsonAdapter2<ConfirmCDDSplashDismissMutation> {
  /**
   * Variables are only ever written, so reading them back always throws.
   */
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ConfirmCDDSplashDismissMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfirmCDDSplashDismissMutation) {
    // These names must equal the Variable names in the selections, accountId and alertType, not
    // the accountID argument name.
    writer.name("accountId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.accountId)

    writer.name("alertType")
    AlertType_ResponseAdapter.toJson(writer, customScalarAdapters, value.alertType)
  }
}
