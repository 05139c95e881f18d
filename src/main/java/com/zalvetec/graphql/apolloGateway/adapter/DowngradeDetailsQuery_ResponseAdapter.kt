/*
 * Converts the JSON response of DowngradeDetailsQuery into its nested Kotlin data classes and
 * back. Data reads the top-level customer, Customer reads downgradeableSubscriptions, and that
 * object holds one DowngradeDetails object and a list of Subscription objects. Each level hands
 * the next to its own adapter through obj(), so control goes down the tree one adapter per JSON
 * object. Each fromJson accepts fields in any order, keeps them in local variables and builds the
 * result only after its loop ends, while each toJson writes the fields in a fixed order.
 */
package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.DowngradeDetailsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object DowngradeDetailsQuery_ResponseAdapter {

   object Data : Adapter<DowngradeDetailsQuery.Data> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DowngradeDetailsQuery.Data {
         var _customer: DowngradeDetailsQuery.Customer? = null
         // selectName maps the next field name to its index in RESPONSE_NAMES, and any result
         // other than 0 ends the loop, so field order in the JSON does not matter; if customer
         // appears twice, the later value overwrites the earlier one.
         loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               // nullable() turns a JSON null into a null customer, and obj() handles the object's
               // braces, so Customer.fromJson only walks the field names.
               0 -> _customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
               else -> break@loop
            }
         }
         // customer stays null both when the field is absent and when it is JSON null, so callers
         // cannot tell these two cases apart.
         return DowngradeDetailsQuery.Data(
            customer = _customer
         )
      }

      /**
       * Writes a field name and value but no braces of its own, so the enclosing object must
       * already be open in the writer.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DowngradeDetailsQuery.Data) {
         writer.name("customer")
         Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
      }

      /**
       * The positions in this list are the case numbers in fromJson, so reordering it without
       * changing the when branches would put values into the wrong fields.
       */
      val RESPONSE_NAMES = listOf("customer")
   }


   object Customer : Adapter<DowngradeDetailsQuery.Customer> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DowngradeDetailsQuery.Customer {
         var _downgradeableSubscriptions: DowngradeDetailsQuery.DowngradeableSubscriptions? = null
         loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               // Unlike customer, this field is not wrapped in nullable(), so a JSON null here
               // does not become a null property.
               0 -> _downgradeableSubscriptions = DowngradeableSubscriptions.obj().fromJson(reader, customScalarAdapters)
               else -> break@loop
            }
         }
         // If downgradeableSubscriptions never appears, this !! throws NullPointerException
         // instead of building a partial Customer.
         return DowngradeDetailsQuery.Customer(
            downgradeableSubscriptions = _downgradeableSubscriptions!!
         )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DowngradeDetailsQuery.Customer) {
         writer.name("downgradeableSubscriptions")
         DowngradeableSubscriptions.obj().toJson(writer, customScalarAdapters, value.downgradeableSubscriptions)
      }

      val RESPONSE_NAMES = listOf("downgradeableSubscriptions")
   }


   object DowngradeableSubscriptions : Adapter<DowngradeDetailsQuery.DowngradeableSubscriptions> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DowngradeDetailsQuery.DowngradeableSubscriptions {
         var _downgradeDetails: DowngradeDetailsQuery.DowngradeDetails? = null
         var _subscriptions: List<DowngradeDetailsQuery.Subscription>? = null
         loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               0 -> _downgradeDetails = DowngradeDetails.obj().fromJson(reader, customScalarAdapters)
               // list() reads a JSON array and runs the Subscription object adapter on each
               // element, so an empty array gives an empty list rather than null.
               1 -> _subscriptions = Subscription.obj().list().fromJson(reader, customScalarAdapters)
               else -> break@loop
            }
         }
         // Both fields are required, so a response that lacks either one fails here with
         // NullPointerException.
         return DowngradeDetailsQuery.DowngradeableSubscriptions(
            downgradeDetails = _downgradeDetails!!,
            subscriptions = _subscriptions!!
         )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DowngradeDetailsQuery.DowngradeableSubscriptions) {
         writer.name("downgradeDetails")
         DowngradeDetails.obj().toJson(writer, customScalarAdapters, value.downgradeDetails)

         writer.name("subscriptions")
         Subscription.obj().list().toJson(writer, customScalarAdapters, value.subscriptions)
      }

      /**
       * For example, the object {"subscriptions": [...], "downgradeDetails": {...}} makes
       * selectName return 1 and then 0, and both branches still fill the right variables.
       */
      val RESPONSE_NAMES = listOf("downgradeDetails", "subscriptions")
   }


   object DowngradeDetails : Adapter<DowngradeDetailsQuery.DowngradeDetails> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DowngradeDetailsQuery.DowngradeDetails {
         var _canDowngradeInApp: Boolean? = null
         var _modalMessage: String? = null
         loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               0 -> _canDowngradeInApp = BooleanAdapter.fromJson(reader, customScalarAdapters)
               1 -> _modalMessage = StringAdapter.fromJson(reader, customScalarAdapters)
               else -> break@loop
            }
         }
         // canDowngradeInApp and modalMessage are both required, and a missing one throws at its
         // !!.
         return DowngradeDetailsQuery.DowngradeDetails(
            canDowngradeInApp = _canDowngradeInApp!!,
            modalMessage = _modalMessage!!
         )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DowngradeDetailsQuery.DowngradeDetails) {
         writer.name("canDowngradeInApp")
         BooleanAdapter.toJson(writer, customScalarAdapters, value.canDowngradeInApp)

         writer.name("modalMessage")
         StringAdapter.toJson(writer, customScalarAdapters, value.modalMessage)
      }

      val RESPONSE_NAMES = listOf("canDowngradeInApp", "modalMessage")
   }


   object Subscription : Adapter<DowngradeDetailsQuery.Subscription> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DowngradeDetailsQuery.Subscription {
         var _planID: String? = null
         var _productID: String? = null
         var _designID: String? = null
         // The when branch numbers 0, 1 and 2 match planID, productID and designID in
         // RESPONSE_NAMES.
         loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               0 -> _planID = StringAdapter.fromJson(reader, customScalarAdapters)
               1 -> _productID = StringAdapter.fromJson(reader, customScalarAdapters)
               2 -> _designID = StringAdapter.fromJson(reader, customScalarAdapters)
               else -> break@loop
            }
         }
         // If any of the three IDs is missing, its !! throws NullPointerException.
         return DowngradeDetailsQuery.Subscription(
            planID = _planID!!,
            productID = _productID!!,
            designID = _designID!!
         )
      }

      /**
       * Output order is always planID, productID, designID, whatever order the fields were read
       * in.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DowngradeDetailsQuery.Subscription) {
         writer.name("planID")
         StringAdapter.toJson(writer, customScalarAdapters, value.planID)

         writer.name("productID")
         StringAdapter.toJson(writer, customScalarAdapters, value.productID)

         writer.name("designID")
         StringAdapter.toJson(writer, customScalarAdapters, value.designID)
      }

      val RESPONSE_NAMES = listOf("planID", "productID", "designID")
   }
}
