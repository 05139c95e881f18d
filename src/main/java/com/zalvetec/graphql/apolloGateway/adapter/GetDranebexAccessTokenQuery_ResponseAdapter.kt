/*
 * Chains four adapters so that Data reads customer, Customer reads features, and Features reads
 * dranebex. Each nested level is entered through obj, which opens and closes that JSON object
 * around the inner adapter. The required-field rules differ by level. customer and the two
 * Customer strings may be null. features, dranebex and useConversationAssistants must be present,
 * or the `!!` aborts the whole parse. toJson walks the same chain downward and writes every field
 * in list order.
 */
package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.GetDranebexAccessTokenQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Response adapters for GetDranebexAccessTokenQuery, with one object per nested selection. Each
 * fromJson reads the fields of one JSON object into its type.
 */
object GetDranebexAccessTokenQuery_ResponseAdapter {
  object Data : Adapter<GetDranebexAccessTokenQuery.Data> {
    /**
     * selectName returns a name's position in this list, so the when branch numbers must match
     * this order. A new field needs both an appended name and a branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDranebexAccessTokenQuery.Data {
      var customer: GetDranebexAccessTokenQuery.Customer? = null

      // Keys are matched by name, so JSON key order does not matter. Any result that is not a
      // listed index falls into else and ends the loop, leaving unseen fields null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() passes a JSON null through as null without calling Customer. obj(false)
          // wraps Customer.fromJson in the enter and leave of the nested object.
          0 -> customer = Customer.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // customer is not forced with `!!`, so an absent or null customer yields Data(customer =
      // null) rather than an exception.
      return GetDranebexAccessTokenQuery.Data(
        customer = customer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDranebexAccessTokenQuery.Data) {
      // Only the name and value are written, so the enclosing object must already be open. A null
      // customer is written as JSON null.
      writer.name("customer")
      Customer.obj(false).nullable().toJson(writer, customScalarAdapters, value.customer)
    }
  }

  object Customer : Adapter<GetDranebexAccessTokenQuery.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("dranebexAccessToken", "dranebexBrandID", "features")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDranebexAccessTokenQuery.Customer {
      var dranebexAccessToken: String? = null
      var dranebexBrandID: String? = null
      var features: GetDranebexAccessTokenQuery.Features? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The token and brand ID are optional: a JSON null or a missing key leaves each null,
          // and the Customer is still built.
          0 -> dranebexAccessToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> dranebexBrandID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // features has no nullable() wrapper, so unlike customer it is parsed only as an object.
          2 -> features = Features.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For {"dranebexAccessToken":"t"} with no features key, features stays null, and the `!!`
      // throws NullPointerException, failing the Data parse above it.
      return GetDranebexAccessTokenQuery.Customer(
        dranebexAccessToken = dranebexAccessToken,
        dranebexBrandID = dranebexBrandID,
        features = features!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDranebexAccessTokenQuery.Customer) {
      writer.name("dranebexAccessToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.dranebexAccessToken)

      writer.name("dranebexBrandID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.dranebexBrandID)

      writer.name("features")
      Features.obj(false).toJson(writer, customScalarAdapters, value.features)
    }
  }

  object Features : Adapter<GetDranebexAccessTokenQuery.Features> {
    val RESPONSE_NAMES: List<String> = listOf("dranebex")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDranebexAccessTokenQuery.Features {
      var dranebex: GetDranebexAccessTokenQuery.Dranebex? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> dranebex = Dranebex.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // dranebex is required: if the key never appears, the `!!` throws and no Features is built.
      return GetDranebexAccessTokenQuery.Features(
        dranebex = dranebex!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDranebexAccessTokenQuery.Features) {
      writer.name("dranebex")
      Dranebex.obj(false).toJson(writer, customScalarAdapters, value.dranebex)
    }
  }

  object Dranebex : Adapter<GetDranebexAccessTokenQuery.Dranebex> {
    val RESPONSE_NAMES: List<String> = listOf("useConversationAssistants")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDranebexAccessTokenQuery.Dranebex {
      // The local is Boolean? only to detect a missing key. The built Dranebex holds a non-null
      // Boolean.
      var useConversationAssistants: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> useConversationAssistants = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If useConversationAssistants is absent, the `!!` throws NullPointerException.
      return GetDranebexAccessTokenQuery.Dranebex(
        useConversationAssistants = useConversationAssistants!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDranebexAccessTokenQuery.Dranebex) {
      writer.name("useConversationAssistants")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.useConversationAssistants)
    }
  }
}
