/*
 * Converts the JSON response of the smart-rules listing query into ListSmartRulesV2Query objects
 * and back. Data reads the top-level array and hands each element to ListSmartRulesV2, which
 * passes its nested arrays on to AmountLimit, MerchantCategory and Merchant, so each adapter
 * handles one object level. Each fromJson collects fields into local nullable variables as keys
 * arrive in any order, then builds the object, forcing required fields with !!. Each toJson writes
 * the same keys back in the fixed order of its RESPONSE_NAMES list, and no state is kept between
 * calls.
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
import com.zalvetec.graphql.apolloGateway.smartRules.ListSmartRulesV2Query
import com.zalvetec.graphql.apolloGateway.type.AmountLimitFunction
import com.zalvetec.graphql.apolloGateway.type.SmartRuleType
import com.zalvetec.graphql.apolloGateway.type.adapter.AmountLimitFunction_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.adapter.SmartRuleType_ResponseAdapter

object ListSmartRulesV2Query_ResponseAdapter {
  object Data : Adapter<ListSmartRulesV2Query.Data> {
    /**
     * selectName returns a matched key's index in this list, so the when branches below depend on
     * its order; adding or reordering a name means renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("listSmartRulesV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListSmartRulesV2Query.Data {
      var _listSmartRulesV2: List<ListSmartRulesV2Query.ListSmartRulesV2>? = null

      // Loops until selectName gives a result other than 0, which the else branch treats as the
      // end of this object; a repeated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Neither obj() nor list() is wrapped in nullable(), so neither the array nor its
          // elements are typed as nullable.
          0 -> _listSmartRulesV2 = ListSmartRulesV2.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the response lacked listSmartRulesV2, the variable is still null and !! throws
      // NullPointerException instead of returning a partial Data.
      return ListSmartRulesV2Query.Data(
        listSmartRulesV2 = _listSmartRulesV2!!
      )
    }

    /**
     * Writes only a name and a value, with no object start or end, so the caller must already have
     * opened the enclosing JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListSmartRulesV2Query.Data) {
      writer.name("listSmartRulesV2")
      ListSmartRulesV2.obj().list().toJson(writer, customScalarAdapters, value.listSmartRulesV2)
    }
  }

  object ListSmartRulesV2 : Adapter<ListSmartRulesV2Query.ListSmartRulesV2> {
    /**
     * Branch numbers 0 to 7 below map to these keys by position; for example, 3 is id and 5 is
     * type.
     */
    val RESPONSE_NAMES: List<String> = listOf("amountLimits", "currency", "fundingSourceID", "id", "merchantCategories", "type", "description", "merchants")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListSmartRulesV2Query.ListSmartRulesV2 {
      var _amountLimits: List<ListSmartRulesV2Query.AmountLimit?>? = null
      var _currency: String? = null
      var _fundingSourceID: String? = null
      var _id: String? = null
      var _merchantCategories: List<ListSmartRulesV2Query.MerchantCategory?>? = null
      var _type: SmartRuleType? = null
      var _description: String? = null
      var _merchants: List<ListSmartRulesV2Query.Merchant?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The two nullable() layers mean different things: the outer one lets the whole array be
          // null and the inner one lets single entries be null, so [null, {...}] yields a
          // two-element list whose first item is null.
          0 -> _amountLimits = AmountLimit.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _fundingSourceID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // id and type (branch 5) are the only fields here read with non-null adapters, and they
          // are the only ones forced with !! below.
          3 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _merchantCategories = MerchantCategory.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          5 -> _type = SmartRuleType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          6 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _merchants = Merchant.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Keys missing from the JSON leave optional fields null, but a missing id or type makes !!
      // throw NullPointerException.
      return ListSmartRulesV2Query.ListSmartRulesV2(
        amountLimits = _amountLimits,
        currency = _currency,
        fundingSourceID = _fundingSourceID,
        id = _id!!,
        merchantCategories = _merchantCategories,
        type = _type!!,
        description = _description,
        merchants = _merchants
      )
    }

    /**
     * Every key is written even when its value is null, so a rule with no currency produces
     * "currency": null rather than dropping the key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListSmartRulesV2Query.ListSmartRulesV2) {
      writer.name("amountLimits")
      AmountLimit.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.amountLimits)
      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("fundingSourceID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fundingSourceID)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("merchantCategories")
      MerchantCategory.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.merchantCategories)
      writer.name("type")
      SmartRuleType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("merchants")
      Merchant.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.merchants)
    }
  }

  object AmountLimit : Adapter<ListSmartRulesV2Query.AmountLimit> {
    /**
     * amount is read with IntAdapter, so it must be an integer; both fields are required and
     * enforced by !! below.
     */
    val RESPONSE_NAMES: List<String> = listOf("amount", "function")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListSmartRulesV2Query.AmountLimit {
      var _amount: Int? = null
      var _function: AmountLimitFunction? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _function = AmountLimitFunction_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ListSmartRulesV2Query.AmountLimit(
        amount = _amount!!,
        function = _function!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListSmartRulesV2Query.AmountLimit) {
      writer.name("amount")
      IntAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("function")
      AmountLimitFunction_ResponseAdapter.toJson(writer, customScalarAdapters, value.function)
    }
  }

  object MerchantCategory : Adapter<ListSmartRulesV2Query.MerchantCategory> {
    /**
     * All three keys are required strings, unlike the optional fields of ListSmartRulesV2, so a
     * missing one fails the parse at !!.
     */
    val RESPONSE_NAMES: List<String> = listOf("description", "id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListSmartRulesV2Query.MerchantCategory {
      var _description: String? = null
      var _id: String? = null
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ListSmartRulesV2Query.MerchantCategory(
        description = _description!!,
        id = _id!!,
        name = _name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListSmartRulesV2Query.MerchantCategory) {
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object Merchant : Adapter<ListSmartRulesV2Query.Merchant> {
    /**
     * The key is logoUrl here but logoURL in SearchMerchantsQuery_ResponseAdapter, so each adapter
     * reads only its own spelling.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "logoUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListSmartRulesV2Query.Merchant {
      var _id: String? = null
      var _name: String? = null
      var _logoUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _logoUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ListSmartRulesV2Query.Merchant(
        id = _id!!,
        name = _name!!,
        logoUrl = _logoUrl!!
      )
    }

    /**
     * Output key order follows RESPONSE_NAMES, not the order the keys had in the parsed input.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListSmartRulesV2Query.Merchant) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("logoUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
    }
  }
}
