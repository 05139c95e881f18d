package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.GetRewardsProfileQuery
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

object GetRewardsProfileQuery_ResponseAdapter {

    object Data : b_2<GetRewardsProfileQuery.Data> {
        val RESPONSE_NAMES = listOf("user")

        override fun fromJson(reader: f_2, customScalarAdapters: y): GetRewardsProfileQuery.Data {
            var user: GetRewardsProfileQuery.User? = null
            // Loops only while C1 returns index 0. Any other result ends reading, since "user" is
            // the only name. A repeated "user" keeps the last value, and an absent one leaves user
            // null.
            while (reader.C1(RESPONSE_NAMES) == 0) {
                user = d_2.b(d_2.d(User, false)).fromJson(reader, customScalarAdapters)
            }
            return GetRewardsProfileQuery.Data(
            user = user
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: y, value: GetRewardsProfileQuery.Data) {
            writer.y0("user")
            d_2.b(d_2.d(User, false)).toJson(writer, customScalarAdapters, value.user)
        }
    }

    object User : b_2<GetRewardsProfileQuery.User> {
        /**
         * Positions in this list are the indices matched in fromJson (0 is accountID, 1 is
         * rewardsProfile), so reordering it silently swaps fields.
         */
        val RESPONSE_NAMES = listOf("accountID", "rewardsProfile")

        override fun fromJson(reader: f_2, customScalarAdapters: y): GetRewardsProfileQuery.User {
            var accountID: String? = null
            var rewardsProfile: GetRewardsProfileQuery.RewardsProfile? = null
            while (true) {
                when (reader.C1(RESPONSE_NAMES)) {
                    0 -> accountID = d_2.a.fromJson(reader, customScalarAdapters)
                    1 -> rewardsProfile = d_2.b(d_2.d(RewardsProfile, false)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // accountID is required: if it never matched, !! throws NullPointerException.
            // rewardsProfile may stay null.
            return GetRewardsProfileQuery.User(
            accountID = accountID!!,
            rewardsProfile = rewardsProfile
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: y, value: GetRewardsProfileQuery.User) {
            writer.y0("accountID")
            d_2.a.toJson(writer, customScalarAdapters, value.accountID)
            writer.y0("rewardsProfile")
            d_2.b(d_2.d(RewardsProfile, false)).toJson(writer, customScalarAdapters, value.rewardsProfile)
        }
    }

    object RewardsProfile : b_2<GetRewardsProfileQuery.RewardsProfile> {
        val RESPONSE_NAMES = listOf("enabled", "showActiveTab")

        override fun fromJson(reader: f_2, customScalarAdapters: y): GetRewardsProfileQuery.RewardsProfile {
            var enabled: Boolean? = null
            var showActiveTab: Boolean? = null
            while (true) {
                when (reader.C1(RESPONSE_NAMES)) {
                    0 -> enabled = d_2.f.fromJson(reader, customScalarAdapters)
                    1 -> showActiveTab = d_2.f.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both flags are required: a missing "enabled" or "showActiveTab" makes !! throw
            // NullPointerException.
            return GetRewardsProfileQuery.RewardsProfile(
            enabled = enabled!!,
            showActiveTab = showActiveTab!!
            )
        }

        /**
         * Field names are written in the same order as RESPONSE_NAMES.
         */
        override fun toJson(writer: g_2, customScalarAdapters: y, value: GetRewardsProfileQuery.RewardsProfile) {
            writer.y0("enabled")
            d_2.f.toJson(writer, customScalarAdapters, value.enabled)
            writer.y0("showActiveTab")
            d_2.f.toJson(writer, customScalarAdapters, value.showActiveTab)
        }
    }
}
