/*
 * Converts the Features fragment between JSON and Kotlin objects. The Features adapter reads the
 * four optional keys amex, atm, fx and insurance, and hands each one to a nested adapter wrapped
 * with obj(true).nullable(). Each nested adapter first picks out __typename, then rewinds the
 * buffered object and passes all of it to a separate fragment adapter. Three of them use
 * SubscriptionLimitImpl_ResponseAdapter and Insurance uses InsuranceImpl_ResponseAdapter. Writing
 * follows the same order: __typename goes out first, then the fragment adapter adds its own fields
 * to the same JSON object.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FeaturesImpl_ResponseAdapter {
  /**
   * Amex, Atm and Fx have the same shape: a required __typename plus the SubscriptionLimit
   * fragment's fields, all read from one JSON object.
   */
  object Amex : Adapter<com.zalvetec.graphql.clientOrchestrator.fragment.Features.Amex> {
    /**
     * Only __typename is looked up here; any other key of the object is left for the fragment
     * adapter to read after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.fragment.Features.Amex {
      var __typename: String? = null
      // The loop ends once selectName yields no index in RESPONSE_NAMES. A repeated __typename key
      // overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields.
      reader.rewind()
      // Because of the rewind, this call sees the whole object from its first key instead of
      // starting where the __typename loop stopped. This needs a reader that can rewind, which the
      // obj(true) wrapper in Features supplies.
      val subscriptionLimit = SubscriptionLimitImpl_ResponseAdapter.SubscriptionLimit.fromJson(reader, customScalarAdapters)
      // __typename!! throws a NullPointerException when the object had no __typename key, so that
      // key is required.
      return com.zalvetec.graphql.clientOrchestrator.fragment.Features.Amex(
      __typename = __typename!!,
      subscriptionLimit = subscriptionLimit
      )
    }

    /**
     * No braces are written here, because the obj(true) wrapper used by Features opens and closes
     * the JSON object around these fields.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.clientOrchestrator.fragment.Features.Amex,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields into the same object that holds __typename, which
      // gives the one flat object that fromJson expects to read back.
      SubscriptionLimitImpl_ResponseAdapter.SubscriptionLimit.toJson(writer, customScalarAdapters, value.subscriptionLimit)
    }
  }

  /**
   * Same steps as Amex, applied to the value under the atm key.
   */
  object Atm : Adapter<com.zalvetec.graphql.clientOrchestrator.fragment.Features.Atm> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.fragment.Features.Atm {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields.
      reader.rewind()
      val subscriptionLimit = SubscriptionLimitImpl_ResponseAdapter.SubscriptionLimit.fromJson(reader, customScalarAdapters)
      return com.zalvetec.graphql.clientOrchestrator.fragment.Features.Atm(
      __typename = __typename!!,
      subscriptionLimit = subscriptionLimit
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.clientOrchestrator.fragment.Features.Atm,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SubscriptionLimitImpl_ResponseAdapter.SubscriptionLimit.toJson(writer, customScalarAdapters, value.subscriptionLimit)
    }
  }

  object Features : Adapter<com.zalvetec.graphql.clientOrchestrator.fragment.Features> {
    /**
     * A name's index in this list is its case number in fromJson, so 0 is amex and 3 is insurance.
     * Reordering the list means reordering the cases.
     */
    val RESPONSE_NAMES: List<String> = listOf("amex", "atm", "fx", "insurance")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.fragment.Features {
      var amex: com.zalvetec.graphql.clientOrchestrator.fragment.Features.Amex? = null
      var atm: com.zalvetec.graphql.clientOrchestrator.fragment.Features.Atm? = null
      var fx: com.zalvetec.graphql.clientOrchestrator.fragment.Features.Fx? = null
      var insurance: com.zalvetec.graphql.clientOrchestrator.fragment.Features.Insurance? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) reads the JSON object in buffered form, which the nested adapter's rewind()
          // needs. nullable() turns a JSON null into a null property without calling the nested
          // adapter.
          0 -> amex = Amex.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> atm = Atm.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> fx = Fx.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> insurance = Insurance.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> {
            // Reached once selectName yields no index in the list. Keys that never appeared stay
            // null, so an empty object gives a Features with all four properties null.
            return com.zalvetec.graphql.clientOrchestrator.fragment.Features(
              amex = amex,
              atm = atm,
              fx = fx,
              insurance = insurance
            )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.clientOrchestrator.fragment.Features,
    ) {
      // All four keys are always written in this order, and a null property is written as a JSON
      // null.
      writer.name("amex")
      Amex.obj(true).nullable().toJson(writer, customScalarAdapters, value.amex)
      writer.name("atm")
      Atm.obj(true).nullable().toJson(writer, customScalarAdapters, value.atm)
      writer.name("fx")
      Fx.obj(true).nullable().toJson(writer, customScalarAdapters, value.fx)
      writer.name("insurance")
      Insurance.obj(true).nullable().toJson(writer, customScalarAdapters, value.insurance)
    }
  }

  /**
   * Same steps as Amex, applied to the value under the fx key.
   */
  object Fx : Adapter<com.zalvetec.graphql.clientOrchestrator.fragment.Features.Fx> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.fragment.Features.Fx {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields.
      reader.rewind()
      val subscriptionLimit = SubscriptionLimitImpl_ResponseAdapter.SubscriptionLimit.fromJson(reader, customScalarAdapters)
      return com.zalvetec.graphql.clientOrchestrator.fragment.Features.Fx(
      __typename = __typename!!,
      subscriptionLimit = subscriptionLimit
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.clientOrchestrator.fragment.Features.Fx,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SubscriptionLimitImpl_ResponseAdapter.SubscriptionLimit.toJson(writer, customScalarAdapters, value.subscriptionLimit)
    }
  }

  /**
   * Like Amex, but the rest of the object goes through the Insurance fragment adapter and is
   * stored as the insurance property.
   */
  object Insurance : Adapter<com.zalvetec.graphql.clientOrchestrator.fragment.Features.Insurance> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.fragment.Features.Insurance {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields.
      reader.rewind()
      // __typename is still required here; its !! throws if the key was absent.
      val insurance2 = InsuranceImpl_ResponseAdapter.Insurance.fromJson(reader, customScalarAdapters)
      return com.zalvetec.graphql.clientOrchestrator.fragment.Features.Insurance(
      __typename = __typename!!,
      insurance = insurance2
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.clientOrchestrator.fragment.Features.Insurance,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The Insurance fragment's fields follow __typename inside the same object.
      InsuranceImpl_ResponseAdapter.Insurance.toJson(writer, customScalarAdapters, value.insurance)
    }
  }
}
