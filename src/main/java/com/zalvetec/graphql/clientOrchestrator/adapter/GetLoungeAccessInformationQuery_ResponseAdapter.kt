/*
 * Converts the lounge access query's JSON response to and from its Kotlin model classes, with one
 * adapter object per nested selection. Reading starts at Data, which passes the "user" and
 * "loungeAccessDetails" subtrees to User and LoungeAccessDetails. User in turn hands its profile
 * to SubscriptionProfile, and LoungeAccessDetails runs Step on each array element. Each fromJson
 * accepts keys in any order, holds them in local nullable variables, and builds the model only
 * after the object has no more listed keys. Each toJson writes the keys back in one fixed order,
 * and the adapters keep no mutable state.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.GetLoungeAccessInformationQuery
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

object GetLoungeAccessInformationQuery_ResponseAdapter {
	object Data : Adapter<GetLoungeAccessInformationQuery.Data> {
		/**
		 * The position of each name is the number the when branches in fromJson match on, so
		 * reordering or inserting a name must be mirrored there.
		 */
		val RESPONSE_NAMES = listOf(
			"user",
			"loungeAccessDetails"
		)

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLoungeAccessInformationQuery.Data {
			var user: GetLoungeAccessInformationQuery.User? = null
			var loungeAccessDetails: GetLoungeAccessInformationQuery.LoungeAccessDetails? = null
			// selectName returns the index of the next key found in RESPONSE_NAMES and any other
			// result ends the loop, so keys may arrive in any order and a repeated key overwrites
			// the earlier value.
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					// obj(false) opens and closes the nested JSON object around User.fromJson, and
					// nullable() turns a JSON null for user into null instead of failing.
					0 -> user = User.obj(false).nullable().fromJson(reader, customScalarAdapters)
					// There is no nullable() here, so loungeAccessDetails has to be an object,
					// never null.
					1 -> loungeAccessDetails = LoungeAccessDetails.obj(false).fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			return GetLoungeAccessInformationQuery.Data(
				user = user,
				loungeAccessDetails = loungeAccessDetails!!
			)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLoungeAccessInformationQuery.Data) {
			// Only names and values are written here; the enclosing braces come from the obj()
			// wrapper that invokes this adapter, as on the next line for User.
			writer.name("user")
			User.obj(false).nullable().toJson(writer, customScalarAdapters, value.user)
			writer.name("loungeAccessDetails")
			LoungeAccessDetails.obj(false).toJson(writer, customScalarAdapters, value.loungeAccessDetails)
		}
	}

	object User : Adapter<GetLoungeAccessInformationQuery.User> {
		val RESPONSE_NAMES = listOf(
			"subscriptionProfile"
		)

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLoungeAccessInformationQuery.User {
			var subscriptionProfile: GetLoungeAccessInformationQuery.SubscriptionProfile? = null
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					// A null or absent subscriptionProfile gives a User whose profile is null
					// rather than an error.
					0 -> subscriptionProfile = SubscriptionProfile.obj(false).nullable().fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			return GetLoungeAccessInformationQuery.User(
				subscriptionProfile = subscriptionProfile
			)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLoungeAccessInformationQuery.User) {
			writer.name("subscriptionProfile")
			SubscriptionProfile.obj(false).nullable().toJson(writer, customScalarAdapters, value.subscriptionProfile)
		}
	}

	object SubscriptionProfile : Adapter<GetLoungeAccessInformationQuery.SubscriptionProfile> {
		val RESPONSE_NAMES = listOf(
			"airportLoungeEnabled",
			"airportLoungeIsAvailable",
			"airportLoungeMinimumTier"
		)

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLoungeAccessInformationQuery.SubscriptionProfile {
			var airportLoungeEnabled: Boolean? = null
			var airportLoungeIsAvailable: Boolean? = null
			var airportLoungeMinimumTier: Int? = null
			// Example:
			// {"airportLoungeIsAvailable":true,"airportLoungeEnabled":false,"airportLoungeMinimumTier":2}
			// yields indices 1, 0 and 2, then ends the loop, giving enabled=false, available=true
			// and minimum tier 2.
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> airportLoungeEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
					1 -> airportLoungeIsAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
					2 -> airportLoungeMinimumTier = IntAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			// All three values are required, so a missing key makes the matching !! throw a
			// NullPointerException.
			return GetLoungeAccessInformationQuery.SubscriptionProfile(
				airportLoungeEnabled = airportLoungeEnabled!!,
				airportLoungeIsAvailable = airportLoungeIsAvailable!!,
				airportLoungeMinimumTier = airportLoungeMinimumTier!!
			)
		}

		/**
		 * Keys are written in the fixed RESPONSE_NAMES order, whatever order they were read in.
		 */
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLoungeAccessInformationQuery.SubscriptionProfile) {
			writer.name("airportLoungeEnabled")
			BooleanAdapter.toJson(writer, customScalarAdapters, value.airportLoungeEnabled)
			writer.name("airportLoungeIsAvailable")
			BooleanAdapter.toJson(writer, customScalarAdapters, value.airportLoungeIsAvailable)
			writer.name("airportLoungeMinimumTier")
			IntAdapter.toJson(writer, customScalarAdapters, value.airportLoungeMinimumTier)
		}
	}

	object LoungeAccessDetails : Adapter<GetLoungeAccessInformationQuery.LoungeAccessDetails> {
		val RESPONSE_NAMES = listOf(
			"description",
			"title",
			"steps"
		)

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLoungeAccessInformationQuery.LoungeAccessDetails {
			var description: String? = null
			var title: String? = null
			var steps: List<GetLoungeAccessInformationQuery.Step>? = null
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
					1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
					// list() reads a JSON array and runs Step's object adapter on each element, so
					// steps keeps the array order, and an empty array gives an empty list.
					2 -> steps = Step.obj(false).list().fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			return GetLoungeAccessInformationQuery.LoungeAccessDetails(
				description = description!!,
				title = title!!,
				steps = steps!!
			)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLoungeAccessInformationQuery.LoungeAccessDetails) {
			writer.name("description")
			StringAdapter.toJson(writer, customScalarAdapters, value.description)
			writer.name("title")
			StringAdapter.toJson(writer, customScalarAdapters, value.title)
			writer.name("steps")
			Step.obj(false).list().toJson(writer, customScalarAdapters, value.steps)
		}
	}

	object Step : Adapter<GetLoungeAccessInformationQuery.Step> {
		val RESPONSE_NAMES = listOf(
			"message",
			"title"
		)

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLoungeAccessInformationQuery.Step {
			var message: String? = null
			var title: String? = null
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
					1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			// Every step element needs both message and title, or reading the whole steps list
			// fails on that element.
			return GetLoungeAccessInformationQuery.Step(
				message = message!!,
				title = title!!
			)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLoungeAccessInformationQuery.Step) {
			writer.name("message")
			StringAdapter.toJson(writer, customScalarAdapters, value.message)
			writer.name("title")
			StringAdapter.toJson(writer, customScalarAdapters, value.title)
		}
	}
}
