/*
 * Converts the merchant controls query's JSON response to and from its model classes. Data reads
 * the required merchantControls array and passes each element to MerchantControl. MerchantControl
 * collects seven required fields, including a list of integer transaction categories, and builds
 * the model only when all seven are present. toJson mirrors this, writing the array and each
 * element's keys in the fixed RESPONSE_NAMES order.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.GetMerchantControlsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GetMerchantControlsQuery_ResponseAdapter {
	object Data : Adapter<GetMerchantControlsQuery.Data> {
		val RESPONSE_NAMES = listOf(
			"merchantControls"
		)

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMerchantControlsQuery.Data {
			var merchantControls: List<GetMerchantControlsQuery.MerchantControl>? = null
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					// There is no nullable() wrapper, so merchantControls has to be an array and
					// each element a non-null object.
					0 -> merchantControls = MerchantControl.obj(false).list().fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			return GetMerchantControlsQuery.Data(
				merchantControls = merchantControls!!
			)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMerchantControlsQuery.Data) {
			writer.name("merchantControls")
			MerchantControl.obj(false).list().toJson(writer, customScalarAdapters, value.merchantControls)
		}
	}

	object MerchantControl : Adapter<GetMerchantControlsQuery.MerchantControl> {
		/**
		 * Indices 0 to 6 match the when branches in fromJson one to one, so adding a field means
		 * adding a name, a local variable, a branch and a constructor argument together.
		 */
		val RESPONSE_NAMES = listOf(
			"id",
			"accountID",
			"createdAt",
			"updatedAt",
			"transactionCategories",
			"fundingSourceID",
			"enabled"
		)

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMerchantControlsQuery.MerchantControl {
			var id: String? = null
			var accountID: String? = null
			// createdAt and updatedAt are kept as the raw strings from the response, and no date
			// parsing happens here.
			var createdAt: String? = null
			var updatedAt: String? = null
			var transactionCategories: List<Int>? = null
			var fundingSourceID: String? = null
			var enabled: Boolean? = null
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
					1 -> accountID = StringAdapter.fromJson(reader, customScalarAdapters)
					2 -> createdAt = StringAdapter.fromJson(reader, customScalarAdapters)
					3 -> updatedAt = StringAdapter.fromJson(reader, customScalarAdapters)
					// Example: "transactionCategories":[5411,5812] becomes listOf(5411, 5812), and
					// [] becomes an empty list, which still passes the !! below because only a
					// missing key leaves the variable null.
					4 -> transactionCategories = IntAdapter.list().fromJson(reader, customScalarAdapters)
					5 -> fundingSourceID = StringAdapter.fromJson(reader, customScalarAdapters)
					6 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			// Every field is required, so one missing key in any element makes the !! throw and
			// fails the whole merchantControls list.
			return GetMerchantControlsQuery.MerchantControl(
				id = id!!,
				accountID = accountID!!,
				createdAt = createdAt!!,
				updatedAt = updatedAt!!,
				transactionCategories = transactionCategories!!,
				fundingSourceID = fundingSourceID!!,
				enabled = enabled!!
			)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMerchantControlsQuery.MerchantControl) {
			writer.name("id")
			StringAdapter.toJson(writer, customScalarAdapters, value.id)
			writer.name("accountID")
			StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
			writer.name("createdAt")
			StringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
			writer.name("updatedAt")
			StringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
			writer.name("transactionCategories")
			IntAdapter.list().toJson(writer, customScalarAdapters, value.transactionCategories)
			writer.name("fundingSourceID")
			StringAdapter.toJson(writer, customScalarAdapters, value.fundingSourceID)
			writer.name("enabled")
			BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
		}
	}
}
