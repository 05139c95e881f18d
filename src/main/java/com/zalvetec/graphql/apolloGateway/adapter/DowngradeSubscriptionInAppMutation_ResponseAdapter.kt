/*
 * Parses the response to DowngradeSubscriptionInAppMutation and writes it back as JSON. Data reads
 * the required downgradeSubscription object through obj() and passes its fields to
 * DowngradeSubscription, which keeps its only field, createdDate, as an untyped value.
 */
package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.DowngradeSubscriptionInAppMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object DowngradeSubscriptionInAppMutation_ResponseAdapter {

   object Data : Adapter<DowngradeSubscriptionInAppMutation.Data> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DowngradeSubscriptionInAppMutation.Data {
         var _downgradeSubscription: DowngradeSubscriptionInAppMutation.DowngradeSubscription? = null
         // Any selectName result other than 0 ends the loop, and a repeated downgradeSubscription
         // field replaces the earlier value.
         loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               0 -> _downgradeSubscription = DowngradeSubscription.obj().fromJson(reader, customScalarAdapters)
               else -> break@loop
            }
         }
         // downgradeSubscription is required, so if the field never appears, !! throws
         // NullPointerException.
         return DowngradeSubscriptionInAppMutation.Data(
            downgradeSubscription = _downgradeSubscription!!
         )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DowngradeSubscriptionInAppMutation.Data) {
         writer.name("downgradeSubscription")
         DowngradeSubscription.obj().toJson(writer, customScalarAdapters, value.downgradeSubscription)
      }

      val RESPONSE_NAMES = listOf("downgradeSubscription")
   }


   object DowngradeSubscription : Adapter<DowngradeSubscriptionInAppMutation.DowngradeSubscription> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DowngradeSubscriptionInAppMutation.DowngradeSubscription {
         // createdDate has no concrete type here, so it is held as Any? and may stay null.
         var _createdDate: Any? = null
         loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               // NullableAnyAdapter accepts any JSON value, including null, objects and arrays, so
               // no date parsing happens here; a JSON string comes back as that string.
               0 -> _createdDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
               else -> break@loop
            }
         }
         // There is no !! here, so a missing createdDate leaves the property null instead of
         // failing.
         return DowngradeSubscriptionInAppMutation.DowngradeSubscription(
            createdDate = _createdDate
         )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DowngradeSubscriptionInAppMutation.DowngradeSubscription) {
         writer.name("createdDate")
         NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdDate)
      }

      val RESPONSE_NAMES = listOf("createdDate")
   }
}
