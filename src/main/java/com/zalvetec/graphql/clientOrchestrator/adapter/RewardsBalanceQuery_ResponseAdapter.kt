/*
 * Converts the rewards balance query's JSON response into nested Kotlin values and back, through
 * Apollo's Adapter interface. Data is the entry point. Its fromJson reads the top-level keys and
 * hands each nested object to the adapter for that level: RewardsBalance leads to CashPoints, then
 * to PointsValue and CurrencyValue, and also to EMoney, while User leads to CurveCashProfile and
 * then Amount. Every adapter is a stateless object, and only the reader or writer passed down
 * moves forward as nested calls consume their part of the stream. Each toJson writes the same keys
 * in the same order as its RESPONSE_NAMES list.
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
import com.zalvetec.graphql.clientOrchestrator.RewardsBalanceQuery

/**
 * Groups one adapter per selection level, so references such as RewardsBalance or Amount inside
 * these bodies resolve to the sibling adapter objects here, not to the model classes of the same
 * name.
 */
object RewardsBalanceQuery_ResponseAdapter {

    /**
     * Reads and writes the two top-level fields; both are wrapped in nullable(), so a JSON null
     * for either key gives a null property instead of a failure.
     */
    object Data : Adapter<RewardsBalanceQuery.Data> {
        /**
         * The position of each name is the index selectName returns, and the when branches below
         * depend on it: "rewardsBalance" is 0 and "user" is 1, so reordering this list without the
         * branches would store a parsed value in the wrong variable.
         */
        val RESPONSE_NAMES: List<String> = listOf("rewardsBalance", "user")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardsBalanceQuery.Data {
            // Both locals start as null and stay null when their key never appears, which Data
            // accepts because both fields are nullable.
            var rewardsBalance: RewardsBalanceQuery.RewardsBalance? = null
            var user: RewardsBalanceQuery.User? = null

            // Keys may arrive in any order because selectName matches them by name; any result
            // other than the listed indexes ends the loop, and a repeated key simply overwrites
            // the earlier value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() handles the nested object's braces around the User or RewardsBalance
                    // adapter, and nullable() turns a JSON null into a Kotlin null without calling
                    // that adapter.
                    0 -> rewardsBalance = RewardsBalance.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> user = User.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return RewardsBalanceQuery.Data(
                rewardsBalance = rewardsBalance,
                user = user
            )
        }

        /**
         * Writes no braces of its own, only name/value pairs, so whoever calls it must already
         * have opened the enclosing object, as the obj() wrapper does for the nested adapters.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardsBalanceQuery.Data) {
            with(writer) {
                name("rewardsBalance")
                RewardsBalance.obj().nullable().toJson(writer, customScalarAdapters, value.rewardsBalance)
                name("user")
                User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
            }
        }
    }

    /**
     * Holds a single optional field, so an empty JSON object for the user still builds a User
     * whose curveCashProfile is null.
     */
    object User : Adapter<com.zalvetec.graphql.clientOrchestrator.RewardsBalanceQuery.User> {
        val RESPONSE_NAMES: List<String> = listOf("curveCashProfile")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.RewardsBalanceQuery.User {
            var curveCashProfile: RewardsBalanceQuery.CurveCashProfile? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Wrapped in nullable(), unlike the fields of CurveCashProfile itself, so only
                    // the profile as a whole may be absent.
                    0 -> curveCashProfile = CurveCashProfile.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.zalvetec.graphql.clientOrchestrator.RewardsBalanceQuery.User(
                curveCashProfile = curveCashProfile
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.clientOrchestrator.RewardsBalanceQuery.User) {
            with(writer) {
                name("curveCashProfile")
                CurveCashProfile.obj().nullable().toJson(writer, customScalarAdapters, value.curveCashProfile)
            }
        }
    }

    /**
     * Both fields are required: after the loop each is forced with !!, so a response that omits
     * either key throws NullPointerException instead of building a partial profile.
     */
    object CurveCashProfile : Adapter<com.zalvetec.graphql.clientOrchestrator.RewardsBalanceQuery.CurveCashProfile> {
        val RESPONSE_NAMES: List<String> = listOf("amount", "eMoneyEnabled")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.RewardsBalanceQuery.CurveCashProfile {
            var amount: RewardsBalanceQuery.Amount? = null
            var eMoneyEnabled: Boolean? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // No nullable() wrapper here, so the amount is read straight through the
                    // Amount adapter.
                    0 -> amount = Amount.obj().fromJson(reader, customScalarAdapters)
                    1 -> eMoneyEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The !! checks run only after the whole object has been consumed, so a missing key is
            // reported after the reader has moved past this object's closing brace.
            return com.zalvetec.graphql.clientOrchestrator.RewardsBalanceQuery.CurveCashProfile(
                amount = amount!!,
                eMoneyEnabled = eMoneyEnabled!!
            )
        }

        /**
         * Writes "amount" before "eMoneyEnabled", the same order as RESPONSE_NAMES, though
         * fromJson does not depend on that order when reading.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.clientOrchestrator.RewardsBalanceQuery.CurveCashProfile) {
            with(writer) {
                name("amount")
                Amount.obj().toJson(writer, customScalarAdapters, value.amount)
                name("eMoneyEnabled")
                BooleanAdapter.toJson(writer, customScalarAdapters, value.eMoneyEnabled)
            }
        }
    }

    /**
     * Reads three required scalars and copies them unchanged, doing no arithmetic between
     * minorUnits and exponent; for example, keys arriving as exponent 2, minorUnits 150 and
     * currency fill the same fields as in any other order.
     */
    object Amount : Adapter<com.zalvetec.graphql.clientOrchestrator.RewardsBalanceQuery.Amount> {
        /**
         * The same three names appear in EMoney, PointsValue and CurrencyValue, but each needs its
         * own adapter because each constructs a different RewardsBalanceQuery type.
         */
        val RESPONSE_NAMES: List<String> = listOf("minorUnits", "currency", "exponent")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.RewardsBalanceQuery.Amount {
            var minorUnits: Int? = null
            var currency: String? = null
            var exponent: Int? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // IntAdapter reads the value as a Kotlin Int.
                    0 -> minorUnits = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> exponent = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Forcing each value with !! means a response missing any one of the three keys fails
            // here, even when the other two were read.
            return com.zalvetec.graphql.clientOrchestrator.RewardsBalanceQuery.Amount(
                minorUnits = minorUnits!!,
                currency = currency!!,
                exponent = exponent!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.clientOrchestrator.RewardsBalanceQuery.Amount) {
            with(writer) {
                name("minorUnits")
                IntAdapter.toJson(writer, customScalarAdapters, value.minorUnits)
                name("currency")
                StringAdapter.toJson(writer, customScalarAdapters, value.currency)
                name("exponent")
                IntAdapter.toJson(writer, customScalarAdapters, value.exponent)
            }
        }
    }

    /**
     * Unlike the parent Data, which lets the whole balance be null, both children here are
     * required and are read through obj() without nullable().
     */
    object RewardsBalance : Adapter<com.zalvetec.graphql.clientOrchestrator.RewardsBalanceQuery.RewardsBalance> {
        val RESPONSE_NAMES: List<String> = listOf("cashPoints", "eMoney")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.RewardsBalanceQuery.RewardsBalance {
            var cashPoints: RewardsBalanceQuery.CashPoints? = null
            var eMoney: RewardsBalanceQuery.EMoney? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each child adapter consumes its whole nested object before selectName is
                    // called again, which keeps the reader positioned at the next key of this
                    // level.
                    0 -> cashPoints = CashPoints.obj().fromJson(reader, customScalarAdapters)
                    1 -> eMoney = EMoney.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing cashPoints or eMoney key throws NullPointerException at this point.
            return com.zalvetec.graphql.clientOrchestrator.RewardsBalanceQuery.RewardsBalance(
                cashPoints = cashPoints!!,
                eMoney = eMoney!!
            )
        }

        /**
         * Writes the keys in the order they were selected and delegates each nested object to its
         * own adapter, which opens and closes that object's braces through obj().
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.clientOrchestrator.RewardsBalanceQuery.RewardsBalance) {
            with(writer) {
                name("cashPoints")
                CashPoints.obj().toJson(writer, customScalarAdapters, value.cashPoints)
                name("eMoney")
                EMoney.obj().toJson(writer, customScalarAdapters, value.eMoney)
            }
        }
    }

    /**
     * Pairs two money-shaped values, pointsValue and currencyValue, each decoded by its own
     * three-field adapter.
     */
    object CashPoints : Adapter<com.zalvetec.graphql.clientOrchestrator.RewardsBalanceQuery.CashPoints> {
        val RESPONSE_NAMES: List<String> = listOf("pointsValue", "currencyValue")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.RewardsBalanceQuery.CashPoints {
            var pointsValue: RewardsBalanceQuery.PointsValue? = null
            var currencyValue: RewardsBalanceQuery.CurrencyValue? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> pointsValue = PointsValue.obj().fromJson(reader, customScalarAdapters)
                    1 -> currencyValue = CurrencyValue.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both parts are required, so a CashPoints is never built with only one of them.
            return com.zalvetec.graphql.clientOrchestrator.RewardsBalanceQuery.CashPoints(
                pointsValue = pointsValue!!,
                currencyValue = currencyValue!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.clientOrchestrator.RewardsBalanceQuery.CashPoints) {
            with(writer) {
                name("pointsValue")
                PointsValue.obj().toJson(writer, customScalarAdapters, value.pointsValue)
                name("currencyValue")
                CurrencyValue.obj().toJson(writer, customScalarAdapters, value.currencyValue)
            }
        }
    }

    /**
     * Has the same structure as Amount: three required scalars read in any order and written back
     * in the order minorUnits, currency, exponent.
     */
    object EMoney : Adapter<com.zalvetec.graphql.clientOrchestrator.RewardsBalanceQuery.EMoney> {
        val RESPONSE_NAMES: List<String> = listOf("minorUnits", "currency", "exponent")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.RewardsBalanceQuery.EMoney {
            var minorUnits: Int? = null
            var currency: String? = null
            var exponent: Int? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> minorUnits = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> exponent = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Any key missing from the JSON object makes the matching !! throw, so EMoney is never
            // built with default values.
            return com.zalvetec.graphql.clientOrchestrator.RewardsBalanceQuery.EMoney(
                minorUnits = minorUnits!!,
                currency = currency!!,
                exponent = exponent!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.clientOrchestrator.RewardsBalanceQuery.EMoney) {
            with(writer) {
                name("minorUnits")
                IntAdapter.toJson(writer, customScalarAdapters, value.minorUnits)
                name("currency")
                StringAdapter.toJson(writer, customScalarAdapters, value.currency)
                name("exponent")
                IntAdapter.toJson(writer, customScalarAdapters, value.exponent)
            }
        }
    }

    /**
     * Has the same structure as Amount and EMoney; it is kept separate only because it returns
     * RewardsBalanceQuery.PointsValue.
     */
    object PointsValue : Adapter<com.zalvetec.graphql.clientOrchestrator.RewardsBalanceQuery.PointsValue> {
        val RESPONSE_NAMES: List<String> = listOf("minorUnits", "currency", "exponent")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.RewardsBalanceQuery.PointsValue {
            var minorUnits: Int? = null
            var currency: String? = null
            var exponent: Int? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> minorUnits = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> exponent = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The !! checks mirror those in the other money adapters, so each of the three keys
            // must be present in the response.
            return com.zalvetec.graphql.clientOrchestrator.RewardsBalanceQuery.PointsValue(
                minorUnits = minorUnits!!,
                currency = currency!!,
                exponent = exponent!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.clientOrchestrator.RewardsBalanceQuery.PointsValue) {
            with(writer) {
                name("minorUnits")
                IntAdapter.toJson(writer, customScalarAdapters, value.minorUnits)
                name("currency")
                StringAdapter.toJson(writer, customScalarAdapters, value.currency)
                name("exponent")
                IntAdapter.toJson(writer, customScalarAdapters, value.exponent)
            }
        }
    }

    /**
     * Has the same structure as PointsValue and is used for the second field of CashPoints.
     */
    object CurrencyValue : Adapter<com.zalvetec.graphql.clientOrchestrator.RewardsBalanceQuery.CurrencyValue> {
        val RESPONSE_NAMES: List<String> = listOf("minorUnits", "currency", "exponent")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.RewardsBalanceQuery.CurrencyValue {
            var minorUnits: Int? = null
            var currency: String? = null
            var exponent: Int? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> minorUnits = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> exponent = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Builds the value only when all three keys were seen; repeated keys keep the last
            // value read.
            return com.zalvetec.graphql.clientOrchestrator.RewardsBalanceQuery.CurrencyValue(
                minorUnits = minorUnits!!,
                currency = currency!!,
                exponent = exponent!!
            )
        }

        /**
         * Emits the three pairs with no surrounding braces, relying on CashPoints.toJson calling
         * it through the obj() wrapper.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.clientOrchestrator.RewardsBalanceQuery.CurrencyValue) {
            with(writer) {
                name("minorUnits")
                IntAdapter.toJson(writer, customScalarAdapters, value.minorUnits)
                name("currency")
                StringAdapter.toJson(writer, customScalarAdapters, value.currency)
                name("exponent")
                IntAdapter.toJson(writer, customScalarAdapters, value.exponent)
            }
        }
    }
}
