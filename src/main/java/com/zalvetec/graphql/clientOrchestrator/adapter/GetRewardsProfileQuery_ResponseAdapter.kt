/*
 * Converts the JSON of a rewards-profile query response to and from the GetRewardsProfileQuery
 * model classes. Data reads "user" through User, and User reads "rewardsProfile" through
 * RewardsProfile. Each toJson writes the same names in the same nested order. Each fromJson keeps
 * taking fields by their selectName index until a name outside its RESPONSE_NAMES list ends the
 * loop, then builds the model. Nested objects go through obj(false).nullable(), so a JSON null
 * becomes a null field.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.GetRewardsProfileQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GetRewardsProfileQuery_ResponseAdapter {

    object Data : Adapter<GetRewardsProfileQuery.Data> {
        /**
         * selectName returns a position in this list, so the order of names must match the indexes
         * that fromJson checks.
         */
        val RESPONSE_NAMES = listOf("user")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRewardsProfileQuery.Data {
            var user: GetRewardsProfileQuery.User? = null
            // Loops only while selectName returns index 0. Any other result ends reading, since "user" is
            // the only name. A repeated "user" keeps the last value, and an absent one leaves user
            // null.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                user = User.obj(false).nullable().fromJson(reader, customScalarAdapters)
            }
            return GetRewardsProfileQuery.Data(
            user = user
            )
        }

        /**
         * This writes only names and values and never calls beginObject or endObject, so the
         * writer must already be inside a JSON object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRewardsProfileQuery.Data) {
            writer.name("user")
            User.obj(false).nullable().toJson(writer, customScalarAdapters, value.user)
        }
    }

    object User : Adapter<GetRewardsProfileQuery.User> {
        /**
         * Index 0 maps to accountID and index 1 to rewardsProfile in the when branches below.
         */
        val RESPONSE_NAMES = listOf("accountID", "rewardsProfile")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRewardsProfileQuery.User {
            var accountID: String? = null
            var rewardsProfile: GetRewardsProfileQuery.RewardsProfile? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // StringAdapter is not wrapped in nullable, so accountID must be a JSON string
                    // and not null.
                    0 -> accountID = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> rewardsProfile = RewardsProfile.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If the response has no accountID, accountID!! throws a NullPointerException, while a
            // missing rewardsProfile just stays null. A repeated name keeps the last value read.
            return GetRewardsProfileQuery.User(
            accountID = accountID!!,
            rewardsProfile = rewardsProfile
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRewardsProfileQuery.User) {
            writer.name("accountID")
            StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
            writer.name("rewardsProfile")
            RewardsProfile.obj(false).nullable().toJson(writer, customScalarAdapters, value.rewardsProfile)
        }
    }

    object RewardsProfile : Adapter<GetRewardsProfileQuery.RewardsProfile> {
        val RESPONSE_NAMES = listOf("enabled", "showActiveTab")

        /**
         * Both booleans are required. For example, {"enabled":true} with no showActiveTab reads
         * enabled, then fails at showActiveTab!!.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRewardsProfileQuery.RewardsProfile {
            var enabled: Boolean? = null
            var showActiveTab: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> showActiveTab = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetRewardsProfileQuery.RewardsProfile(
            enabled = enabled!!,
            showActiveTab = showActiveTab!!
            )
        }

        /**
         * Fields are written in the same order as RESPONSE_NAMES, so fromJson can read this
         * adapter's output back.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRewardsProfileQuery.RewardsProfile) {
            writer.name("enabled")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
            writer.name("showActiveTab")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.showActiveTab)
        }
    }
}
