/*
 * Converts the JSON response of the create-category smart rule mutation into typed
 * CreateCategorySmartRuleMutation values, and writes them back out. The flow matches the
 * amount-limit response adapter: Data passes its single field to CreateCategorySmartRule through
 * obj(), and that adapter passes each amountLimits element to AmountLimit. The name lists here are
 * in a different order from the amount-limit adapter's. Matching is by name, so the key order in
 * the incoming JSON does not matter, but the output follows these lists. Each fromJson builds its
 * result only after the object runs out of names.
 */
package com.zalvetec.graphql.apolloGateway.smartRules.adapter

import com.zalvetec.graphql.apolloGateway.smartRules.CreateCategorySmartRuleMutation
import com.zalvetec.graphql.apolloGateway.type.AmountLimitFunction
import com.zalvetec.graphql.apolloGateway.type.SmartRuleType
import com.zalvetec.graphql.apolloGateway.type.adapter.AmountLimitFunction_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.adapter.SmartRuleType_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


object CreateCategorySmartRuleMutation_ResponseAdapter {
  object AmountLimit : Adapter<CreateCategorySmartRuleMutation.AmountLimit> {
    /**
     * Here "amount" is index 0 and "function" is index 1, the reverse of the amount-limit adapter,
     * so the branch numbers below differ to match.
     */
    val RESPONSE_NAMES: List<String> = listOf("amount", "function")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCategorySmartRuleMutation.AmountLimit {
      var _amount: Int? = null
      var _function: AmountLimitFunction? = null
      // The loop ends when selectName returns an index with no branch. A repeated key overwrites
      // the earlier value.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _function = AmountLimitFunction_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both values are required, so a missing amount or function throws a NullPointerException
      // through !!.
      return CreateCategorySmartRuleMutation.AmountLimit(
        amount = _amount!!,
        function = _function!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateCategorySmartRuleMutation.AmountLimit
    ) {
      // Output order follows this code, "amount" first, not the order of the input.
      writer.name("amount")
      IntAdapter.toJson(writer, customScalarAdapters, value.amount)

      writer.name("function")
      AmountLimitFunction_ResponseAdapter.toJson(writer, customScalarAdapters, value.function)
    }
  }

  object CreateCategorySmartRule : Adapter<CreateCategorySmartRuleMutation.CreateCategorySmartRule>
      {
    /**
     * "currency" is index 0 and "type" is index 5, and every when branch below is numbered to this
     * order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "currency",
      "amountLimits",
      "funding_source_id",
      "smart_rule_id",
      "transaction_categories",
      "type"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCategorySmartRuleMutation.CreateCategorySmartRule {
      var _currency: String? = null
      var _amountLimits: List<CreateCategorySmartRuleMutation.AmountLimit>? = null
      var _funding_source_id: String? = null
      var _smart_rule_id: String? = null
      var _transaction_categories: List<Int>? = null
      var _type: SmartRuleType? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // currency uses the nullable adapter, so a JSON null and an absent key both leave it
          // null.
          0 -> _currency = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // obj() wraps each array element in its own object read. An empty array gives an empty
          // list, and a JSON null gives null.
          1 -> _amountLimits =
              AmountLimit.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> _funding_source_id =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // smart_rule_id uses the non-null StringAdapter, unlike funding_source_id and currency.
          3 -> _smart_rule_id = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _transaction_categories =
              IntAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          5 -> _type = SmartRuleType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only smart_rule_id and type go through !!. Every other field passes through as read, so it
      // may be null.
      return CreateCategorySmartRuleMutation.CreateCategorySmartRule(
        currency = _currency,
        amountLimits = _amountLimits,
        funding_source_id = _funding_source_id,
        smart_rule_id = _smart_rule_id!!,
        transaction_categories = _transaction_categories,
        type = _type!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateCategorySmartRuleMutation.CreateCategorySmartRule
    ) {
      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("amountLimits")
      // A null amountLimits is written as a JSON null, not left out.
      AmountLimit.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.amountLimits)
      writer.name("funding_source_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.funding_source_id)
      writer.name("smart_rule_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.smart_rule_id)
      writer.name("transaction_categories")
      // The categories list is written as an array of integers, or as a null when absent.
      IntAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.transaction_categories)
      writer.name("type")
      SmartRuleType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  object Data : Adapter<CreateCategorySmartRuleMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("createCategorySmartRule")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCategorySmartRuleMutation.Data {
      // This stays null until the createCategorySmartRule key is read.
      var _createCategorySmartRule: CreateCategorySmartRuleMutation.CreateCategorySmartRule? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Data.fromJson does not open an object itself, so the caller must already have opened
          // the top-level data object. obj() opens only the nested rule object.
          0 -> _createCategorySmartRule =
              CreateCategorySmartRule.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A response without createCategorySmartRule throws here rather than producing a Data with
      // no rule.
      return CreateCategorySmartRuleMutation.Data(
        createCategorySmartRule = _createCategorySmartRule!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateCategorySmartRuleMutation.Data
    ) {
      writer.name("createCategorySmartRule")
      // obj() supplies the braces around the nested rule, since CreateCategorySmartRule.toJson
      // writes only name and value pairs.
      CreateCategorySmartRule.obj().toJson(writer,
          customScalarAdapters, value.createCategorySmartRule)
    }
  }
}
