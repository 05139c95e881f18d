/*
 * Converts the JSON response of the create-merchant-smart-rule mutation into its Kotlin result
 * types and back. Data reads the single top-level field and hands the nested object to
 * CreateMerchantSmartRule, which hands each element of the amountLimits array to AmountLimit. Each
 * fromJson starts already inside its object, because callers wrap these adapters with obj(), which
 * opens and closes it; each toJson likewise writes only name/value pairs. The objects keep no
 * state between calls.
 */
package com.zalvetec.graphql.apolloGateway.smartRules.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.smartRules.CreateMerchantSmartRuleMutation
import com.zalvetec.graphql.apolloGateway.type.AmountLimitFunction
import com.zalvetec.graphql.apolloGateway.type.SmartRuleType
import com.zalvetec.graphql.apolloGateway.type.adapter.AmountLimitFunction_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.adapter.SmartRuleType_ResponseAdapter

/**
 * Reads and writes the response data of [CreateMerchantSmartRuleMutation].
 */
object CreateMerchantSmartRuleMutation_ResponseAdapter {
  /**
   * Decodes one entry of the amountLimits array; both of its fields are required.
   */
  object AmountLimit : Adapter<CreateMerchantSmartRuleMutation.AmountLimit> {
    /**
     * A name's position in this list is the index selectName returns, so the when branches below
     * must stay in the same order as these names.
     */
    val RESPONSE_NAMES: List<String> = listOf("amount", "function")

    /**
     * Values are collected into local nullable vars, so keys may arrive in any order, and a key
     * that appears twice keeps its last value. Any selectName result other than 0 or 1, such as
     * the end of the object's fields, ends the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMerchantSmartRuleMutation.AmountLimit {
      var amount: Int? = null
      var function: AmountLimitFunction? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> function = AmountLimitFunction_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A key that never appeared leaves its var null, and the !! then throws NullPointerException
      // instead of building a partial AmountLimit.
      return CreateMerchantSmartRuleMutation.AmountLimit(
        amount = amount!!,
        function = function!!
      )
    }

    /**
     * Writes the two fields in list order without braces; the obj() wrapper used by
     * CreateMerchantSmartRule supplies them for each element.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateMerchantSmartRuleMutation.AmountLimit) {
      writer.name("amount")
      IntAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("function")
      AmountLimitFunction_ResponseAdapter.toJson(writer, customScalarAdapters, value.function)
    }
  }

  /**
   * Decodes the rule object returned by the mutation; description, currency, amountLimits,
   * funding_source_id and transaction_categories may be null, and the other six fields are
   * required.
   */
  object CreateMerchantSmartRule : Adapter<CreateMerchantSmartRuleMutation.CreateMerchantSmartRule> {
    /**
     * Eleven names whose indices 0 to 10 match the when branches below; inserting a name anywhere
     * but the end shifts every later branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("description", "currency", "amountLimits", "createdAt", "funding_source_id", "isDeleted", "isEnabled", "smart_rule_id", "transaction_categories", "type", "updatedAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMerchantSmartRuleMutation.CreateMerchantSmartRule {
      var description: String? = null
      var currency: String? = null
      var amountLimits: List<CreateMerchantSmartRuleMutation.AmountLimit>? = null
      var createdAt: Any? = null
      var funding_source_id: String? = null
      var isDeleted: Boolean? = null
      var isEnabled: Boolean? = null
      var smart_rule_id: String? = null
      var transaction_categories: List<Int>? = null
      var type: SmartRuleType? = null
      var updatedAt: Any? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Three wrappers: nullable() turns JSON null into null, list() reads the array, and
          // obj() opens each element for AmountLimit. A two-element array gives a two-element
          // list.
          2 -> amountLimits = AmountLimit.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // createdAt and updatedAt are kept as whatever value AnyAdapter builds from the JSON; no
          // date parsing happens here.
          3 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> funding_source_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> isDeleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> isEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> smart_rule_id = StringAdapter.fromJson(reader, customScalarAdapters)
          // An empty array gives an empty list, while JSON null gives null.
          8 -> transaction_categories = IntAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          9 -> type = SmartRuleType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          10 -> updatedAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Only the six required fields are asserted with !!, so a payload without smart_rule_id
      // fails here even when every other field is present, while a missing optional field just
      // stays null.
      return CreateMerchantSmartRuleMutation.CreateMerchantSmartRule(
        description = description,
        currency = currency,
        amountLimits = amountLimits,
        createdAt = createdAt!!,
        funding_source_id = funding_source_id,
        isDeleted = isDeleted!!,
        isEnabled = isEnabled!!,
        smart_rule_id = smart_rule_id!!,
        transaction_categories = transaction_categories,
        type = type!!,
        updatedAt = updatedAt!!
      )
    }

    /**
     * Writes all eleven fields in RESPONSE_NAMES order, with JSON null for optional fields that
     * are null, so fromJson can read the output back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateMerchantSmartRuleMutation.CreateMerchantSmartRule) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("amountLimits")
      AmountLimit.obj().list().nullable().toJson(writer, customScalarAdapters, value.amountLimits)
      writer.name("createdAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("funding_source_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.funding_source_id)
      writer.name("isDeleted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleted)
      writer.name("isEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isEnabled)
      writer.name("smart_rule_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.smart_rule_id)
      writer.name("transaction_categories")
      IntAdapter.list().nullable().toJson(writer, customScalarAdapters, value.transaction_categories)
      writer.name("type")
      SmartRuleType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("updatedAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
    }
  }

  /**
   * Top-level adapter for the mutation's data object, whose only field is the created rule.
   */
  object Data : Adapter<CreateMerchantSmartRuleMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("createMerchantSmartRule")

    /**
     * obj() opens and closes the nested object around CreateMerchantSmartRule.fromJson; if the
     * field is absent, the !! below throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMerchantSmartRuleMutation.Data {
      var createMerchantSmartRule: CreateMerchantSmartRuleMutation.CreateMerchantSmartRule? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> createMerchantSmartRule = CreateMerchantSmartRule.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return CreateMerchantSmartRuleMutation.Data(
        createMerchantSmartRule = createMerchantSmartRule!!
      )
    }

    /**
     * obj() writes the braces that CreateMerchantSmartRule.toJson leaves out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateMerchantSmartRuleMutation.Data) {
      writer.name("createMerchantSmartRule")
      CreateMerchantSmartRule.obj().toJson(writer, customScalarAdapters, value.createMerchantSmartRule)
    }
  }
}
