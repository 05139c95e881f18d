/*
 * Reads and writes the ConfirmCDDSplashDismissMutation response, whose Data holds a single
 * nullable boolean. fromJson collects the field into a local variable until selectName stops
 * matching, then builds Data. toJson writes the same single field back.
 */
package com.zalvetec.graphql.apolloGateway.dueDiligence.adapter

import com.zalvetec.graphql.apolloGateway.dueDiligence.ConfirmCDDSplashDismissMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableBooleanAdapter

/**
 * @see com.zalvetec.graphql.apolloGateway.dueDiligence.ConfirmCDDSplashDismissMutation
 */
object ConfirmCDDSplashDismissMutation_ResponseAdapter {

  object Data : Adapter<ConfirmCDDSplashDismissMutation.Data> {

    val RESPONSE_NAMES: List<String> = listOf(
      "confirmCDDSplashDismiss",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmCDDSplashDismissMutation.Data {
      var _confirmCDDSplashDismiss: Boolean? = null
      while (true)  {
        // selectName gives the field's index in RESPONSE_NAMES, so 0 means
        // confirmCDDSplashDismiss. Any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // If the key never appears, or its value is JSON null, the local stays null and Data
          // gets null.
          0 -> _confirmCDDSplashDismiss = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ConfirmCDDSplashDismissMutation.Data(
        confirmCDDSplashDismiss = _confirmCDDSplashDismiss
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfirmCDDSplashDismissMutation.Data) {
      writer.name("confirmCDDSplashDismiss")
      // The nullable adapter writes JSON null when the value is null, so toJson always emits the
      // key.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.confirmCDDSplashDismiss)
    }
  }
}
