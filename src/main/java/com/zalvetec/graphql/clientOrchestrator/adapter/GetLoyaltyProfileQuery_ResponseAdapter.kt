/*
 * Converts the loyalty profile query's JSON response to and from its model classes through a chain
 * of three adapters. Data reads an optional user object, User reads an optional loyaltyProfile
 * object, and LoyaltyProfile reads the single enabled flag. Reading accepts keys in any order and
 * ends each object once selectName reports no further listed key. Writing emits the same keys in a
 * fixed order.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.GetLoyaltyProfileQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GetLoyaltyProfileQuery_ResponseAdapter {
	object Data : Adapter<GetLoyaltyProfileQuery.Data> {
		val RESPONSE_NAMES = listOf(
			"user"
		)

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLoyaltyProfileQuery.Data {
			var user: GetLoyaltyProfileQuery.User? = null
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> user = User.obj(false).nullable().fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			// Data carries only user, so a response with no user key, or with user null, gives
			// Data(user = null) rather than an error.
			return GetLoyaltyProfileQuery.Data(
				user = user
			)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLoyaltyProfileQuery.Data) {
			writer.name("user")
			User.obj(false).nullable().toJson(writer, customScalarAdapters, value.user)
		}
	}

	object User : Adapter<GetLoyaltyProfileQuery.User> {
		val RESPONSE_NAMES = listOf(
			"loyaltyProfile"
		)

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLoyaltyProfileQuery.User {
			var loyaltyProfile: GetLoyaltyProfileQuery.LoyaltyProfile? = null
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					// Example: {"loyaltyProfile":null} gives User(loyaltyProfile = null), while
					// {"loyaltyProfile":{"enabled":true}} goes through LoyaltyProfile.fromJson and
					// yields enabled = true.
					0 -> loyaltyProfile = LoyaltyProfile.obj(false).nullable().fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			return GetLoyaltyProfileQuery.User(
				loyaltyProfile = loyaltyProfile
			)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLoyaltyProfileQuery.User) {
			writer.name("loyaltyProfile")
			LoyaltyProfile.obj(false).nullable().toJson(writer, customScalarAdapters, value.loyaltyProfile)
		}
	}

	object LoyaltyProfile : Adapter<GetLoyaltyProfileQuery.LoyaltyProfile> {
		val RESPONSE_NAMES = listOf(
			"enabled"
		)

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLoyaltyProfileQuery.LoyaltyProfile {
			var enabled: Boolean? = null
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			// enabled is the only required value in this chain, so its absence throws here even
			// though the enclosing user and loyaltyProfile may be null.
			return GetLoyaltyProfileQuery.LoyaltyProfile(
				enabled = enabled!!
			)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLoyaltyProfileQuery.LoyaltyProfile) {
			writer.name("enabled")
			BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
		}
	}
}
