/*
 * Converts the JSON body of the query's response into nested GetDranebexConfigQuery values and
 * back, with one adapter object per response type. Data is the root: its fromJson reads customer
 * and dranebexAssistants, Customer reads features and subscriptionPlanDetails, and Features reads
 * dranebex, with each nested object handed to its adapter through obj(). Every fromJson uses the
 * same loop, matching field names by their index in its RESPONSE_NAMES. Every toJson writes its
 * fields in that list's order.
 */
package com.zalvetec.graphql.apolloGateway.dranebex.adapter

import com.zalvetec.graphql.apolloGateway.dranebex.GetDranebexConfigQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object GetDranebexConfigQuery_ResponseAdapter {

  /**
   * Reads a customer object; dranebexBrandID is its only field read with a nullable adapter, so a
   * JSON null there is kept as null.
   */
  object Customer : Adapter<GetDranebexConfigQuery.Customer> {
    /**
     * Positions in this list are the indices the when branches below match on, so reordering it
     * without reordering the branches routes each value into the wrong variable.
     */
    val RESPONSE_NAMES: List<String> = listOf("dranebexBrandID", "features",
          "subscriptionPlanDetails")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          GetDranebexConfigQuery.Customer {
      var dranebexBrandID: String? = null
      var features: GetDranebexConfigQuery.Features? = null
      var subscriptionPlanDetails: GetDranebexConfigQuery.SubscriptionPlanDetails? = null
      while (true) {
        // selectName yields the index of the next field name within RESPONSE_NAMES, so "features"
        // gives 1; any other result ends the loop. Fields are therefore accepted in any order, and
        // a repeated name overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> dranebexBrandID =
            NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() wraps the Features adapter so the nested JSON object is entered before its
          // fields are read and left after them.
          1 -> features = Features.obj().fromJson(reader, customScalarAdapters)
          2 -> subscriptionPlanDetails =
            SubscriptionPlanDetails.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Fields never read stay null. The !! on features and subscriptionPlanDetails throws
      // NullPointerException if either was absent, while dranebexBrandID may stay null.
      return GetDranebexConfigQuery.Customer(
        dranebexBrandID = dranebexBrandID,
        features = features!!,
        subscriptionPlanDetails = subscriptionPlanDetails!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
     customScalarAdapters: CustomScalarAdapters,
      value: GetDranebexConfigQuery.Customer
    ) {
      // The object itself is not opened here; the caller opens it, as obj() does for nested
      // adapters, and this method only writes the three name/value pairs in a fixed order.
      writer.name("dranebexBrandID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.dranebexBrandID)
      writer.name("features")
      Features.obj().toJson(writer, customScalarAdapters, value.features)
      writer.name("subscriptionPlanDetails")
      SubscriptionPlanDetails.obj().toJson(writer, customScalarAdapters,
          value.subscriptionPlanDetails)
    }
  }

  /**
   * Root adapter for the response data, through which every other adapter here is reached.
   */
  object Data : Adapter<GetDranebexConfigQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customer", "dranebexAssistants")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          GetDranebexConfigQuery.Data {
      var customer: GetDranebexConfigQuery.Customer? = null
      var dranebexAssistants: GetDranebexConfigQuery.DranebexAssistants? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null customer decode to null instead of entering the object
          // adapter.
          0 -> customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> dranebexAssistants = DranebexAssistants.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // customer may stay null when absent, but a response without dranebexAssistants throws
      // NullPointerException here.
      return GetDranebexConfigQuery.Data(
        customer = customer,
        dranebexAssistants = dranebexAssistants!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
     customScalarAdapters: CustomScalarAdapters,
      value: GetDranebexConfigQuery.Data
    ) {
      writer.name("customer")
      // Writing mirrors reading: a null customer goes through nullable() and is emitted as a JSON
      // null under the name.
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
      writer.name("dranebexAssistants")
      DranebexAssistants.obj().toJson(writer, customScalarAdapters,
          value.dranebexAssistants)
    }
  }

  /**
   * Only wraps the nested Dranebex adapter and reads no scalar values itself.
   */
  object Features : Adapter<GetDranebexConfigQuery.Features> {
    val RESPONSE_NAMES: List<String> = listOf("dranebex")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          GetDranebexConfigQuery.Features {
      var dranebex: GetDranebexConfigQuery.Dranebex? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> dranebex = Dranebex.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // dranebex has no default, so a response without it throws NullPointerException here.
      return GetDranebexConfigQuery.Features(
        dranebex = dranebex!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
     customScalarAdapters: CustomScalarAdapters,
      value: GetDranebexConfigQuery.Features
    ) {
      writer.name("dranebex")
      Dranebex.obj().toJson(writer, customScalarAdapters, value.dranebex)
    }
  }

  object Dranebex : Adapter<GetDranebexConfigQuery.Dranebex> {
    val RESPONSE_NAMES: List<String> = listOf("useConversationAssistants")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          GetDranebexConfigQuery.Dranebex {
      var useConversationAssistants: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> useConversationAssistants =
            BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If useConversationAssistants never appeared, the !! throws NullPointerException; there is
      // no fallback to false.
      return GetDranebexConfigQuery.Dranebex(
        useConversationAssistants = useConversationAssistants!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
     customScalarAdapters: CustomScalarAdapters,
      value: GetDranebexConfigQuery.Dranebex
    ) {
      writer.name("useConversationAssistants")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.useConversationAssistants)
    }
  }

  object DranebexAssistants : Adapter<GetDranebexConfigQuery.DranebexAssistants> {
    /**
     * Index 0 is free and index 1 is premium, matching the branches below; both are read with the
     * non-nullable StringAdapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("free", "premium")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          GetDranebexConfigQuery.DranebexAssistants {
      var free: String? = null
      var premium: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> free = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> premium = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both strings are required, so a response missing either one throws NullPointerException
      // here rather than producing a value.
      return GetDranebexConfigQuery.DranebexAssistants(
        free = free!!,
        premium = premium!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
     customScalarAdapters: CustomScalarAdapters,
      value: GetDranebexConfigQuery.DranebexAssistants
    ) {
      // free is always written before premium, following the RESPONSE_NAMES order.
      writer.name("free")
      StringAdapter.toJson(writer, customScalarAdapters, value.free)
      writer.name("premium")
      StringAdapter.toJson(writer, customScalarAdapters, value.premium)
    }
  }

  object SubscriptionPlanDetails : Adapter<GetDranebexConfigQuery.SubscriptionPlanDetails> {
    val RESPONSE_NAMES: List<String> = listOf("tier")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          GetDranebexConfigQuery.SubscriptionPlanDetails {
      var tier: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tier = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A subscriptionPlanDetails object without tier throws NullPointerException at this !!.
      return GetDranebexConfigQuery.SubscriptionPlanDetails(
        tier = tier!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
     customScalarAdapters: CustomScalarAdapters,
      value: GetDranebexConfigQuery.SubscriptionPlanDetails
    ) {
      // tier is written as a plain string, the inverse of the StringAdapter read above.
      writer.name("tier")
      StringAdapter.toJson(writer, customScalarAdapters, value.tier)
    }
  }
}
