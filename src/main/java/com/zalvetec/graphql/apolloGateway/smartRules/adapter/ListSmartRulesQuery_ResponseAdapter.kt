/*
 * Converts the JSON response of the smart-rules listing query into ListSmartRulesQuery models, and
 * back again. Data reads a required array whose elements go to ListSmartRule. ListSmartRule passes
 * its amountLimits elements to AmountLimit and its merchants elements to Merchant, and hands its
 * enum fields to AmountLimitFunction_ResponseAdapter and SmartRuleType_ResponseAdapter. Each
 * fromJson gathers fields into nullable locals in whatever order the keys arrive and builds its
 * model after the loop. Each toJson writes the keys in RESPONSE_NAMES order and emits no braces
 * itself.
 */
package com.zalvetec.graphql.apolloGateway.smartRules.adapter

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
import com.zalvetec.graphql.apolloGateway.smartRules.ListSmartRulesQuery
import com.zalvetec.graphql.apolloGateway.type.AmountLimitFunction
import com.zalvetec.graphql.apolloGateway.type.SmartRuleType
import com.zalvetec.graphql.apolloGateway.type.adapter.AmountLimitFunction_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.adapter.SmartRuleType_ResponseAdapter

public object ListSmartRulesQuery_ResponseAdapter {
  public object AmountLimit : Adapter<ListSmartRulesQuery.AmountLimit> {
    /**
     * Branch 0 reads amount and branch 1 reads function, so the when numbering follows this list.
     */
    public val RESPONSE_NAMES: List<String> = listOf("amount", "function")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): ListSmartRulesQuery.AmountLimit {
      var _amount: Int? = null
      var _function: AmountLimitFunction? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _function = AmountLimitFunction_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required, so an amount limit such as {"amount": 500} with no function
      // throws NullPointerException at the !! on function.
      return ListSmartRulesQuery.AmountLimit(
              amount = _amount!!,
              function = _function!!
          )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ListSmartRulesQuery.AmountLimit
    ) {
      writer.name("amount")
      IntAdapter.toJson(writer, customScalarAdapters, value.amount)

      writer.name("function")
      AmountLimitFunction_ResponseAdapter.toJson(writer, customScalarAdapters, value.function)
    }
  }

  public object Merchant : Adapter<ListSmartRulesQuery.Merchant> {
    /**
     * This key is logoUrl, while the merchant adapter of the merchant-category query uses logoURL.
     * Each key must match its own query's response exactly.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "logoUrl")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): ListSmartRulesQuery.Merchant {
      var _id: String? = null
      var _name: String? = null
      var _logoUrl: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _logoUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three merchant fields are required, and each throws at its !! when absent.
      return ListSmartRulesQuery.Merchant(
              id = _id!!,
              name = _name!!,
              logoUrl = _logoUrl!!
          )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ListSmartRulesQuery.Merchant
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("logoUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
    }
  }

  public object ListSmartRule : Adapter<ListSmartRulesQuery.ListSmartRule> {
    /**
     * These eight names map to branches 0 to 7 below. Only smart_rule_id and type are required,
     * and the others may be absent or null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("amountLimits", "currency", "funding_source_id",
        "smart_rule_id", "transaction_categories", "type", "description", "merchants")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): ListSmartRulesQuery.ListSmartRule {
      var _amountLimits: List<ListSmartRulesQuery.AmountLimit>? = null
      var _currency: String? = null
      var _funding_source_id: String? = null
      var _smart_rule_id: String? = null
      var _transaction_categories: List<Int>? = null
      var _type: SmartRuleType? = null
      var _description: String? = null
      var _merchants: List<ListSmartRulesQuery.Merchant>? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // A nullable list of non-null AmountLimit objects. "amountLimits": null gives null, but
          // a null element inside the array is not read as null.
          0 -> _amountLimits = AmountLimit.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // NullableStringAdapter maps JSON null to Kotlin null, unlike the StringAdapter used for
          // smart_rule_id.
          1 -> _currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _funding_source_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _smart_rule_id = StringAdapter.fromJson(reader, customScalarAdapters)
          // For example, [3, 7] becomes listOf(3, 7). Each element goes through the plain
          // IntAdapter, so each must be a number.
          4 -> _transaction_categories = IntAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // type has no nullable wrapper and is required later by !!.
          5 -> _type = SmartRuleType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          6 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 ->
              _merchants =
                  Merchant.obj().list().nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }

      // Only smart_rule_id and type use !!, so a rule object that lacks either one throws
      // NullPointerException. For an object holding only those two keys, the other six fields are
      // null.
      return ListSmartRulesQuery.ListSmartRule(
              amountLimits = _amountLimits,
              currency = _currency,
              funding_source_id = _funding_source_id,
              smart_rule_id = _smart_rule_id!!,
              transaction_categories = _transaction_categories,
              type = _type!!,
              description = _description,
              merchants = _merchants
          )
    }

    /**
     * Writes all eight keys every time, and nullable fields with no value are written as JSON null
     * rather than left out.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ListSmartRulesQuery.ListSmartRule
    ) {
      writer.name("amountLimits")
      AmountLimit.obj().list().nullable().toJson(writer, customScalarAdapters, value.amountLimits)

      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)

      writer.name("funding_source_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.funding_source_id)

      writer.name("smart_rule_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.smart_rule_id)

      writer.name("transaction_categories")
      IntAdapter.list().nullable().toJson(writer, customScalarAdapters, value.transaction_categories)

      writer.name("type")
      SmartRuleType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("merchants")
      Merchant.obj().list().nullable().toJson(writer, customScalarAdapters, value.merchants)
    }
  }

  public object Data : Adapter<ListSmartRulesQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("listSmartRules")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): ListSmartRulesQuery.Data {
      var _listSmartRules: List<ListSmartRulesQuery.ListSmartRule>? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // The array has no nullable wrapper, so JSON null is not read as a null list. An empty
          // array [] gives an empty list.
          0 -> _listSmartRules = ListSmartRule.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the listSmartRules key is missing, !! throws, so Data always carries a list, possibly
      // an empty one.
      return ListSmartRulesQuery.Data(
              listSmartRules = _listSmartRules!!
          )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ListSmartRulesQuery.Data
    ) {
      writer.name("listSmartRules")
      // Writes the rules as an array with each element framed by obj(), and leaves the outer
      // object to the caller.
      ListSmartRule.obj().list().toJson(writer,
          customScalarAdapters, value.listSmartRules)
    }
  }
}
