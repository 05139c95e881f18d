/*
 * Wraps one SharedPreferences store with typed getters and setters, plus named properties for
 * account, onboarding, card entry, rewards and subscription values. Each property maps to a key
 * constant in the companion object. Object-valued properties are kept as Gson JSON strings and
 * decoded again on every read. Writes go through edit().apply(), so the in-memory value changes at
 * once while the disk write happens later. The current subscription is also copied into CurveData
 * whenever it is written or read back.
 */
package com.britenix.curve.v2.properties

import android.content.SharedPreferences
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.setup.CurveData
import com.google.gson.Gson
import com.britenix.curve.v2.verifysub.models.Subscription
import java.util.Currency
import java.util.Locale

class AppProperties(
    private val sharedPreferences: SharedPreferences
) {
    /**
     * Removes one key. clear() calls it for each key, and the subscription setter calls it when
     * given null.
     */
    fun clear(key: String) = sharedPreferences.edit().remove(key).apply()

    // Removes every stored value except the "pass" entry
    fun clear() = sharedPreferences.all
        .filterKeys { key -> "pass" != key }
        .keys
        .iterator()
        .forEach { key -> clear(key) }

    fun contains(key: String) = sharedPreferences.contains(key)

    fun getInt(key: String, defaultValue: Int): Int {
        return sharedPreferences.getInt(key, defaultValue)
    }

    fun getLong(key: String, defaultValue: Long): Long {
        return sharedPreferences.getLong(key, defaultValue)
    }

    fun getString(key: String, defaultValue: String): String {
        // The platform getter can return null for a stored null, so the default is used in its
        // place to keep the result non-null.
        return sharedPreferences.getString(key, defaultValue) ?: defaultValue
    }

    /**
     * Returns the stored value so a caller can assign it and use it in one expression.
     */
    fun setLong(key: String, value: Long): Long {
        sharedPreferences.edit().putLong(key, value).apply()
        return value
    }

    fun setString(key: String, value: String): String {
        sharedPreferences.edit().putString(key, value).apply()
        return value
    }

    private fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return sharedPreferences.getBoolean(key, defaultValue)
    }

    private fun setBoolean(key: String, value: Boolean): Boolean {
        sharedPreferences.edit().putBoolean(key, value).apply()
        return value
    }

    private fun setInt(key: String, value: Int): Int {
        sharedPreferences.edit().putInt(key, value).apply()
        return value
    }

    /**
     * Preference keys. Only CARD_ID and COUNTRY are public, so other code can pass them to the
     * public getters. The rest are reached only through the properties below.
     */
    companion object {
        const val CARD_ID = "CARD_ID"
        const val COUNTRY = "COUNTRY"
        private const val ACTIVE_CARD_BOTTOM_SHEET = "ACTIVE_CARD_BOTTOM_SHEET"
        private const val CURRENT_SUBSCRIPTION = "CURRENT_SUBSCRIPTION"
        private const val ACCOUNT_ID = "ACCOUNT_ID"
        private const val DIGITAL_FIRST_ONBOARDING_STEP = "DIGITAL_FIRST_ONBOARDING_STEP"
        private const val KISS_ONBOARDING_STEP = "KISS_ONBOARDING_STEP"
        private const val CVV_TMP = "CVV_TMP"
        private const val EXPIRE_MONTH_TMP = "EXPIRE_MONTH_TMP"
        private const val EXPIRE_YEAR_TMP = "EXPIRE_YEAR_TMP"
        private const val CURVE_CASH_AMOUNT = "CURVE_CASH_AMOUNT"
        private const val BIOMETRIC_ACTIVITY = "BIOMETRIC_ACTIVITY"
        private const val REWARDS_CURRENCY = "REWARDS_CURRENCY"
    }

    var accountId: String
        get() = getString(ACCOUNT_ID, "")
        set(value) {
            setString(ACCOUNT_ID, value)
        }

    /**
     * Reads 0 when no step has been stored.
     */
    var onboardingStepInt: Int
        get() = getInt(DIGITAL_FIRST_ONBOARDING_STEP, 0)
        set(value) {
            setInt(DIGITAL_FIRST_ONBOARDING_STEP, value)
        }

    var kissOnboardingStepInt: Int
        get() = getInt(KISS_ONBOARDING_STEP, 0)
        set(value) {
            setInt(KISS_ONBOARDING_STEP, value)
        }

    var rewardsCurrency: String
        get() {
            // The UK locale's currency code is the default, used only when no rewards currency has
            // been saved.
            val currencyCode: String = Currency.getInstance(Locale.UK).currencyCode
            return this.getString(REWARDS_CURRENCY, currencyCode)
        }
        set(value) {
            this.setString(REWARDS_CURRENCY, value)
        }



    var currentSubscription: Subscription?
        get() {
            val subscription = getString(CURRENT_SUBSCRIPTION, "")
            // An empty string means no subscription, whether it was stored or is the default for a
            // missing key.
            return when (subscription) {
                "" -> null
                else -> {
                    // Reading also pushes the raw JSON into CurveData, so that copy is refreshed
                    // on every non-empty read.
                    CurveData.setCurrentSubscription(subscription)
                    Gson().fromJson(subscription, Subscription::class.java)
                }
            }
        }
        set(value) {
            when (value) {
                // Null removes the key instead of storing text, so the getter's empty default then
                // yields null.
                null -> clear(CURRENT_SUBSCRIPTION)
                else -> {
                    val json = Gson().toJson(value)
                    // The same JSON string goes to CurveData and to preferences, so both copies
                    // match.
                    CurveData.setCurrentSubscription(json)
                    setString(CURRENT_SUBSCRIPTION, json)
                }
            }
        }

    /**
     * Defaults to true, so the bottom sheet shows until something sets this to false.
     */
    var displayActiveCardBottomSheet: Boolean
        get() = getBoolean(ACTIVE_CARD_BOTTOM_SHEET, true)

        set(value) {
            setBoolean(ACTIVE_CARD_BOTTOM_SHEET, value)
        }

    var tmpCVV: String
        get() = getString(CVV_TMP, "")

        set(value) {
            setString(CVV_TMP, value)
        }

    /**
     * Returns -1 when no month has been stored; tmpExpireYear uses the same default.
     */
    var tmpExpireMonth: Int
        get() = getInt(EXPIRE_MONTH_TMP, -1)
        set(value) {
            setInt(EXPIRE_MONTH_TMP, value)
        }

    var tmpExpireYear: Int
        get() = getInt(EXPIRE_YEAR_TMP, -1)
        set(value) {
            setInt(EXPIRE_YEAR_TMP, value)
        }

    var curveCashAmountData: AmountData?
        get() {
            val amountData = getString(CURVE_CASH_AMOUNT, "")
            // A blank check covers both a missing key and a stored empty string.
            if (!amountData.isBlank()) {
                return Gson().fromJson(amountData, AmountData::class.java)
            }
            return null
        }
        set(value) {
            // Gson writes a null value as the text null. That text is not blank, and decoding it
            // on read gives null again.
            setString(CURVE_CASH_AMOUNT, Gson().toJson(value))
        }

    /**
     * Defaults to false when never set.
     */
    var displayPasscodeActivity: Boolean
        get() = getBoolean(BIOMETRIC_ACTIVITY, false)
        set(value) {
            setBoolean(BIOMETRIC_ACTIVITY, value)
        }
}
