/*
 * Converts the JSON response of GetCurveCashProfileQuery to and from its nested Kotlin classes,
 * with one adapter object per level: Data holds an optional User, which holds an optional
 * CurveCashProfile, which holds a required Amount. Reading starts at Data.fromJson and descends
 * through each child's obj() wrapper, which reads the braces around the field-by-field calls in
 * the child's fromJson. Writing follows the same path through toJson. Each adapter keeps its keys
 * in RESPONSE_NAMES, and the positions in that list are the indices its when branches match on.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.clientOrchestrator.GetCurveCashProfileQuery

object GetCurveCashProfileQuery_ResponseAdapter {
    /**
     * All three Amount fields are required, so none of them passes through a nullable() wrapper.
     */
    object Amount : Adapter<GetCurveCashProfileQuery.Amount> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurveCashProfileQuery.Amount {
            var _minorUnits: Int? = null
            var _currency: String? = null
            var _exponent: Int? = null
            while (true) {
                // selectName returns the position in RESPONSE_NAMES of the next recognised key, so
                // keys may arrive in any order. For example,
                // {"exponent":2,"minorUnits":1050,"currency":"GBP"} yields 2, 0 and 1. The loop
                // ends on the first result outside 0..2.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _minorUnits = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _currency = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _exponent = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Each !! throws if its key never appeared, so an Amount with a missing field is
            // rejected rather than built with a default.
            return GetCurveCashProfileQuery.Amount(
                minorUnits = _minorUnits!!,
                currency = _currency!!,
                exponent = _exponent!!
            )
        }

        /**
         * Writes only the names and values in RESPONSE_NAMES order; callers such as
         * CurveCashProfile.toJson add the enclosing braces through obj().
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurveCashProfileQuery.Amount) {
            writer.name("minorUnits")
            IntAdapter.toJson(writer, customScalarAdapters, value.minorUnits)
            writer.name("currency")
            StringAdapter.toJson(writer, customScalarAdapters, value.currency)
            writer.name("exponent")
            IntAdapter.toJson(writer, customScalarAdapters, value.exponent)
        }

        /**
         * Each index here must match its when branch in fromJson, so inserting or reordering a
         * name silently remaps fields.
         */
        val RESPONSE_NAMES: List<String> = listOf("minorUnits", "currency", "exponent")
    }

    object CurveCashProfile : Adapter<GetCurveCashProfileQuery.CurveCashProfile> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurveCashProfileQuery.CurveCashProfile {
            var _amount: GetCurveCashProfileQuery.Amount? = null
            var _eMoneyEnabled: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Amount has no nullable() wrapper, so a JSON null at this key fails while it
                    // is being read instead of leaving _amount null.
                    0 -> _amount = Amount.obj().fromJson(reader, customScalarAdapters)
                    1 -> _eMoneyEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetCurveCashProfileQuery.CurveCashProfile(
                amount = _amount!!,
                eMoneyEnabled = _eMoneyEnabled!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurveCashProfileQuery.CurveCashProfile) {
            writer.name("amount")
            Amount.obj().toJson(writer, customScalarAdapters, value.amount)
            writer.name("eMoneyEnabled")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.eMoneyEnabled)
        }

        val RESPONSE_NAMES: List<String> = listOf("amount", "eMoneyEnabled")
    }

    object User : Adapter<GetCurveCashProfileQuery.User> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurveCashProfileQuery.User {
            var _curveCashProfile: GetCurveCashProfileQuery.CurveCashProfile? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() accepts a JSON null here, and there is no !! below. A null or
                    // absent profile therefore yields a User with curveCashProfile = null instead
                    // of failing.
                    0 -> _curveCashProfile = CurveCashProfile.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetCurveCashProfileQuery.User(
                curveCashProfile = _curveCashProfile
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurveCashProfileQuery.User) {
            writer.name("curveCashProfile")
            CurveCashProfile.obj().nullable().toJson(writer, customScalarAdapters, value.curveCashProfile)
        }

        val RESPONSE_NAMES: List<String> = listOf("curveCashProfile")
    }

    /**
     * Root adapter for the whole query result. user, like curveCashProfile, may be null or absent
     * without causing an error.
     */
    object Data : Adapter<GetCurveCashProfileQuery.Data> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurveCashProfileQuery.Data {
            var _user: GetCurveCashProfileQuery.User? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _user = User.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetCurveCashProfileQuery.Data(
                user = _user
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurveCashProfileQuery.Data) {
            writer.name("user")
            User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
        }

        val RESPONSE_NAMES: List<String> = listOf("user")
    }
}
