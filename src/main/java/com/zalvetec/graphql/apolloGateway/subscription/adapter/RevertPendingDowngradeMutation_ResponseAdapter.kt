/*
 * Converts the revert-pending-downgrade mutation result between JSON and Kotlin at two levels:
 * Data, which must contain revertPendingDowngrade, and RevertPendingDowngrade, whose productID may
 * be null. Data.fromJson hands the nested object to RevertPendingDowngrade through obj(), which
 * handles its braces, and builds Data after its loop ends. toJson follows the same path in the
 * other direction.
 */
package com.zalvetec.graphql.apolloGateway.subscription.adapter

import com.zalvetec.graphql.apolloGateway.subscription.RevertPendingDowngradeMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object RevertPendingDowngradeMutation_ResponseAdapter {
  object RevertPendingDowngrade : Adapter<RevertPendingDowngradeMutation.RevertPendingDowngrade> {
    val RESPONSE_NAMES = listOf("productID")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RevertPendingDowngradeMutation.RevertPendingDowngrade {
      var productID: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Any index but 0 ends the loop; a missing or null productID stays null and is still a
          // valid result.
          0 -> productID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RevertPendingDowngradeMutation.RevertPendingDowngrade(
        productID = productID
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RevertPendingDowngradeMutation.RevertPendingDowngrade) {
      writer.name("productID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productID)
    }
  }

  object Data : Adapter<RevertPendingDowngradeMutation.Data> {
    val RESPONSE_NAMES = listOf("revertPendingDowngrade")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RevertPendingDowngradeMutation.Data {
      var revertPendingDowngrade: RevertPendingDowngradeMutation.RevertPendingDowngrade? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable() here, so a JSON null for this field is not read as null.
          0 -> revertPendingDowngrade = RevertPendingDowngrade.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the field never arrives, the variable stays null and the !! throws a
      // NullPointerException.
      return RevertPendingDowngradeMutation.Data(
        revertPendingDowngrade = revertPendingDowngrade!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RevertPendingDowngradeMutation.Data) {
      writer.name("revertPendingDowngrade")
      RevertPendingDowngrade.obj().toJson(writer, customScalarAdapters, value.revertPendingDowngrade)
    }
  }
}
