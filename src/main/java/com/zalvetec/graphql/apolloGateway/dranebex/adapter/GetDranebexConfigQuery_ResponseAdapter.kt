package com.zalvetec.graphql.apolloGateway.dranebex.adapter

import com.zalvetec.graphql.apolloGateway.dranebex.GetDranebexConfigQuery
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object GetDranebexConfigQuery_ResponseAdapter {

  /**
   * Each fromJson accepts fields in any order and keeps reading until the result falls outside
   * RESPONSE_NAMES.
   */
  object Customer : b_2<GetDranebexConfigQuery.Customer> {
    /**
     * Order matters, because each name's index picks a when branch in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("dranebexBrandID", "features",
          "subscriptionPlanDetails")

    override fun fromJson(reader: f_2, customScalarAdapters: y):
          GetDranebexConfigQuery.Customer {
      var dranebexBrandID: String? = null
      var features: GetDranebexConfigQuery.Features? = null
      var subscriptionPlanDetails: GetDranebexConfigQuery.SubscriptionPlanDetails? = null
      while (true) {
        // Each branch number is a position in RESPONSE_NAMES, so reordering that list without
        // renumbering these branches stores values in the wrong fields. Any other result ends the
        // loop.
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> dranebexBrandID =
            d_2.i.fromJson(reader, customScalarAdapters)
          1 -> features = d_2.d(Features).fromJson(reader, customScalarAdapters)
          2 -> subscriptionPlanDetails =
            d_2.d(SubscriptionPlanDetails).fromJson(reader, customScalarAdapters)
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
      writer: g_2,
     customScalarAdapters: y,
      value: GetDranebexConfigQuery.Customer
    ) {
      // Fields are written in RESPONSE_NAMES order, whatever order they were read in.
      writer.y0("dranebexBrandID")
      d_2.i.toJson(writer, customScalarAdapters, value.dranebexBrandID)
      writer.y0("features")
      d_2.d(Features).toJson(writer, customScalarAdapters, value.features)
      writer.y0("subscriptionPlanDetails")
      d_2.d(SubscriptionPlanDetails).toJson(writer, customScalarAdapters,
          value.subscriptionPlanDetails)
    }
  }

  object Data : b_2<GetDranebexConfigQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customer", "dranebexAssistants")

    override fun fromJson(reader: f_2, customScalarAdapters: y):
          GetDranebexConfigQuery.Data {
      var customer: GetDranebexConfigQuery.Customer? = null
      var dranebexAssistants: GetDranebexConfigQuery.DranebexAssistants? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> customer = d_2.b(d_2.d(Customer)).fromJson(reader, customScalarAdapters)
          1 -> dranebexAssistants = d_2.d(DranebexAssistants).fromJson(reader,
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
      writer: g_2,
     customScalarAdapters: y,
      value: GetDranebexConfigQuery.Data
    ) {
      writer.y0("customer")
      d_2.b(d_2.d(Customer)).toJson(writer, customScalarAdapters, value.customer)
      writer.y0("dranebexAssistants")
      d_2.d(DranebexAssistants).toJson(writer, customScalarAdapters,
          value.dranebexAssistants)
    }
  }

  object Features : b_2<GetDranebexConfigQuery.Features> {
    val RESPONSE_NAMES: List<String> = listOf("dranebex")

    override fun fromJson(reader: f_2, customScalarAdapters: y):
          GetDranebexConfigQuery.Features {
      var dranebex: GetDranebexConfigQuery.Dranebex? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> dranebex = d_2.d(Dranebex).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // dranebex has no default, so a response without it throws NullPointerException here.
      return GetDranebexConfigQuery.Features(
        dranebex = dranebex!!
      )
    }

    override fun toJson(
      writer: g_2,
     customScalarAdapters: y,
      value: GetDranebexConfigQuery.Features
    ) {
      writer.y0("dranebex")
      d_2.d(Dranebex).toJson(writer, customScalarAdapters, value.dranebex)
    }
  }

  object Dranebex : b_2<GetDranebexConfigQuery.Dranebex> {
    val RESPONSE_NAMES: List<String> = listOf("useConversationAssistants")

    override fun fromJson(reader: f_2, customScalarAdapters: y):
          GetDranebexConfigQuery.Dranebex {
      var useConversationAssistants: Boolean? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> useConversationAssistants =
            d_2.f.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing flag is not treated as false. It throws NullPointerException.
      return GetDranebexConfigQuery.Dranebex(
        useConversationAssistants = useConversationAssistants!!
      )
    }

    override fun toJson(
      writer: g_2,
     customScalarAdapters: y,
      value: GetDranebexConfigQuery.Dranebex
    ) {
      writer.y0("useConversationAssistants")
      d_2.f.toJson(writer, customScalarAdapters, value.useConversationAssistants)
    }
  }

  object DranebexAssistants : b_2<GetDranebexConfigQuery.DranebexAssistants> {
    val RESPONSE_NAMES: List<String> = listOf("free", "premium")

    override fun fromJson(reader: f_2, customScalarAdapters: y):
          GetDranebexConfigQuery.DranebexAssistants {
      var free: String? = null
      var premium: String? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> free = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> premium = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both free and premium are required, and either one missing throws NullPointerException.
      return GetDranebexConfigQuery.DranebexAssistants(
        free = free!!,
        premium = premium!!
      )
    }

    override fun toJson(
      writer: g_2,
     customScalarAdapters: y,
      value: GetDranebexConfigQuery.DranebexAssistants
    ) {
      writer.y0("free")
      d_2.a.toJson(writer, customScalarAdapters, value.free)
      writer.y0("premium")
      d_2.a.toJson(writer, customScalarAdapters, value.premium)
    }
  }

  object SubscriptionPlanDetails : b_2<GetDranebexConfigQuery.SubscriptionPlanDetails> {
    val RESPONSE_NAMES: List<String> = listOf("tier")

    override fun fromJson(reader: f_2, customScalarAdapters: y):
          GetDranebexConfigQuery.SubscriptionPlanDetails {
      var tier: String? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> tier = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing tier throws NullPointerException rather than yielding null.
      return GetDranebexConfigQuery.SubscriptionPlanDetails(
        tier = tier!!
      )
    }

    override fun toJson(
      writer: g_2,
     customScalarAdapters: y,
      value: GetDranebexConfigQuery.SubscriptionPlanDetails
    ) {
      writer.y0("tier")
      d_2.a.toJson(writer, customScalarAdapters, value.tier)
    }
  }
}
