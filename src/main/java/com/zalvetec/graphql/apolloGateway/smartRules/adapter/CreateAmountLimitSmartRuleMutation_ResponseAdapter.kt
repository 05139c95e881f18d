/*
 * Converts the JSON response of the create-amount-limit smart rule mutation into typed
 * CreateAmountLimitSmartRuleMutation values, and writes them back out. Data reads the top-level
 * field and passes its object to CreateAmountLimitSmartRule through obj(). That adapter passes
 * each element of the amountLimits array to AmountLimit. Each fromJson gathers fields into local
 * nullable variables in whatever order the JSON supplies them, then builds the result once the
 * object runs out of names. Each toJson writes only names and values, so the braces of the object
 * come from obj() or the caller.
 */
package com.zalvetec.graphql.apolloGateway.smartRules.adapter

import com.zalvetec.graphql.apolloGateway.smartRules.CreateAmountLimitSmartRuleMutation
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


object CreateAmountLimitSmartRuleMutation_ResponseAdapter {
  object AmountLimit : Adapter<CreateAmountLimitSmartRuleMutation.AmountLimit> {
    /**
     * selectName returns the position of a name in this list, and that position must match the
     * branch numbers in fromJson: "function" gives 0 and "amount" gives 1. Reordering this list
     * without renumbering the branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("function", "amount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateAmountLimitSmartRuleMutation.AmountLimit {
      var _function: AmountLimitFunction? = null
      var _amount: Int? = null
      // The loop runs until selectName returns an index with no branch, which ends the object. A
      // key that appears twice is read twice, and the later value wins.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _function = AmountLimitFunction_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _amount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are non-null in the model, so !! turns a missing function or amount into a
      // NullPointerException instead of a half-built AmountLimit.
      return CreateAmountLimitSmartRuleMutation.AmountLimit(
        function = _function!!,
        amount = _amount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateAmountLimitSmartRuleMutation.AmountLimit
    ) {
      // Fields are written in this fixed order, whatever order they were read in.
      writer.name("function")
      AmountLimitFunction_ResponseAdapter.toJson(writer, customScalarAdapters, value.function)

      writer.name("amount")
      IntAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  object CreateAmountLimitSmartRule :
      Adapter<CreateAmountLimitSmartRuleMutation.CreateAmountLimitSmartRule> {
    /**
     * Six names, indexed 0 to 5 in the same order as the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "type",
      "transaction_categories",
      "smart_rule_id",
      "funding_source_id",
      "amountLimits",
      "currency"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateAmountLimitSmartRuleMutation.CreateAmountLimitSmartRule {
      var _type: SmartRuleType? = null
      var _transaction_categories: List<Int>? = null
      var _smart_rule_id: String? = null
      var _funding_source_id: String? = null
      var _amountLimits: List<CreateAmountLimitSmartRuleMutation.AmountLimit>? = null
      var _currency: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = SmartRuleType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array element by element. nullable() accepts a JSON null, which
          // leaves the field null just as an absent key does.
          1 -> _transaction_categories =
              IntAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> _smart_rule_id = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _funding_source_id =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each array element is an object, so obj() opens and closes it around
          // AmountLimit.fromJson. An empty array gives an empty list, while null gives null.
          4 -> _amountLimits =
              AmountLimit.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          5 -> _currency =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only type and smart_rule_id are forced non-null. A response that carries only those two
      // keys yields null categories, funding source, limits and currency.
      return CreateAmountLimitSmartRuleMutation.CreateAmountLimitSmartRule(
        type = _type!!,
        transaction_categories = _transaction_categories,
        smart_rule_id = _smart_rule_id!!,
        funding_source_id = _funding_source_id,
        amountLimits = _amountLimits,
        currency = _currency
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateAmountLimitSmartRuleMutation.CreateAmountLimitSmartRule
    ) {
      writer.name("type")
      SmartRuleType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("transaction_categories")
      // A null list is written as a JSON null, so the name is still present in the output.
      IntAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.transaction_categories)
      writer.name("smart_rule_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.smart_rule_id)
      writer.name("funding_source_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.funding_source_id)
      writer.name("amountLimits")
      AmountLimit.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.amountLimits)
      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }

  object Data : Adapter<CreateAmountLimitSmartRuleMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("createAmountLimitSmartRule")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateAmountLimitSmartRuleMutation.Data {
      // This stays null until the createAmountLimitSmartRule key is read.
      var _createAmountLimitSmartRule: CreateAmountLimitSmartRuleMutation.CreateAmountLimitSmartRule?
          = null
      while(true) {
        // Data.fromJson does not open an object itself, so the reader must already be inside the
        // top-level data object when this runs.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _createAmountLimitSmartRule =
              CreateAmountLimitSmartRule.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If the response lacks createAmountLimitSmartRule, !! throws instead of returning an empty
      // Data.
      return CreateAmountLimitSmartRuleMutation.Data(
        createAmountLimitSmartRule = _createAmountLimitSmartRule!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateAmountLimitSmartRuleMutation.Data
    ) {
      writer.name("createAmountLimitSmartRule")
      // obj() writes the braces around the nested rule, since CreateAmountLimitSmartRule.toJson
      // writes only its six name and value pairs.
      CreateAmountLimitSmartRule.obj().toJson(writer,
          customScalarAdapters, value.createAmountLimitSmartRule)
    }
  }
}
