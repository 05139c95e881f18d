/*
 * Wraps an ApplicationPreferencesStorage as typed properties. Each getter reads one
 * ApplicationPreferencesKeys entry with a fixed default, and each setter writes straight back, so
 * this class caches nothing. A few members add rules on top: the write-once biometrics prompt
 * flag, the installation id created lazily, the JSON subscription check, and badge and time-gate
 * access keyed by enums instead of keys. Listeners registered here pass through to the storage,
 * and clearAll wipes every stored value, which also resets the derived values described below.
 */
package com.zalvetec.core.sharedpreferences

import android.content.Context
import kotlinx.coroutines.flow.Flow
import org.json.JSONException
import org.json.JSONObject
import java.util.UUID

class ApplicationPreferences(private val storage: ApplicationPreferencesStorage) {
  /**
   * Builds the default storage, named after this class's simple name, so every instance made from
   * a Context shares the same store.
   */
  constructor(context: Context): this(ApplicationPreferencesStorageImpl(context, ApplicationPreferences::class.java.simpleName))

  //region preferences
  var provider: String?
    get() = storage.getString(ApplicationPreferencesKeys.CARD_PROVIDER, null)
    set(value) = storage.setString(ApplicationPreferencesKeys.CARD_PROVIDER, value)

  var insightsDisplayCurrency: String?
    get() = storage.getString(ApplicationPreferencesKeys.INSIGHTS_DISPLAY_CURRENCY, null)
    set(value) = storage.setString(ApplicationPreferencesKeys.INSIGHTS_DISPLAY_CURRENCY, value)

  var biometric: Boolean
    get() = storage.getBoolean(ApplicationPreferencesKeys.BIOMETRIC, false)
    set(value) = storage.setBoolean(ApplicationPreferencesKeys.BIOMETRIC, value)

  /**
   * The getter is false whenever biometric is on, and otherwise true until a value is stored. The
   * setter writes only while the key is absent, so the first write wins: setting false and then
   * true leaves false, until clearAll removes the key.
   */
  var shouldAskForBiometrics: Boolean
    get() = !biometric && storage.getBoolean(ApplicationPreferencesKeys.SHOULD_ASK_FOR_BIOMETRICS, true)
    set(value) {
      if (!storage.containsKey(ApplicationPreferencesKeys.SHOULD_ASK_FOR_BIOMETRICS))
        storage.setBoolean(ApplicationPreferencesKeys.SHOULD_ASK_FOR_BIOMETRICS, value)
    }

  var promocode: String?
    get() = storage.getString(ApplicationPreferencesKeys.PROMOCODE, null)
    set(value) = storage.setString(ApplicationPreferencesKeys.PROMOCODE, value)

  /**
   * A value of -1 means nothing has been stored yet.
   */
  var retailsDuration: Int
    get() = storage.getInt(ApplicationPreferencesKeys.RETAILS_DURATION, -1)
    set(value) = storage.setInt(ApplicationPreferencesKeys.RETAILS_DURATION, value)

  var authMagicLinkEmail: String?
    get() = storage.getString(ApplicationPreferencesKeys.AUTH_MAGIC_LINK_EMAIL, null)
    set(value) = storage.setString(ApplicationPreferencesKeys.AUTH_MAGIC_LINK_EMAIL, value)

  var authMagicLinkMobile: String?
    get() = storage.getString(ApplicationPreferencesKeys.AUTH_MAGIC_LINK_MOBILE, null)
    set(value) = storage.setString(ApplicationPreferencesKeys.AUTH_MAGIC_LINK_MOBILE, value)

  /**
   * Both the default and a stored null come back as an empty string, so callers never see null.
   */
  var trackingDeviceId : String
    get() = storage.getString(ApplicationPreferencesKeys.TRACKING_DEVICE_ID, "") ?: ""
    set(value) = storage.setString(ApplicationPreferencesKeys.TRACKING_DEVICE_ID, value)

  /**
   * Indicates whether the user has seen the "Viewing your card details" education dialog.
   */
  var accountEducationTutorialSeen: Boolean
    get() = storage.getBoolean(ApplicationPreferencesKeys.VIEW_CARD_DETAILS_DIALOG_SEEN, false)
    set(value) = storage.setBoolean(ApplicationPreferencesKeys.VIEW_CARD_DETAILS_DIALOG_SEEN, value)

  var digitalCardId : String
    get() = storage.getString(ApplicationPreferencesKeys.CURVE_PAY_DIGITAL_CARD_ID, "") ?: ""
    set(value) = storage.setString(ApplicationPreferencesKeys.CURVE_PAY_DIGITAL_CARD_ID, value)

  var eMoneyEnabled : Boolean
    get() = storage.getBoolean(ApplicationPreferencesKeys.E_MONEY_ENABLED, false)
    set(value) = storage.setBoolean(ApplicationPreferencesKeys.E_MONEY_ENABLED, value)

  /**
   * Unlike the other flags, this one defaults to true when nothing is stored.
   */
  var notification: Boolean
    get() = storage.getBoolean(ApplicationPreferencesKeys.NOTIFICATION, true)
    set(value) = storage.setBoolean(ApplicationPreferencesKeys.NOTIFICATION, value)

  var currentSubscription: String
    get() = storage.getString(ApplicationPreferencesKeys.CURRENT_SUBSCRIPTION, "") ?: ""
    set(value) = storage.setString(ApplicationPreferencesKeys.CURRENT_SUBSCRIPTION, value)

  var curvePayCardProvisioned: Boolean
    get() = storage.getBoolean(ApplicationPreferencesKeys.CURVE_PAY_CARD_PROVISIONED, false)
    set(value) = storage.setBoolean(ApplicationPreferencesKeys.CURVE_PAY_CARD_PROVISIONED, value)

  var carouselCountrySelection: String
    get() = storage.getString(ApplicationPreferencesKeys.CAROUSEL_COUNTRY_SELECTION, "") ?: ""
    set(value) = storage.setString(ApplicationPreferencesKeys.CAROUSEL_COUNTRY_SELECTION, value)

  var haveReportedInstallEvent: Boolean
    get() = storage.getBoolean(ApplicationPreferencesKeys.HAVE_REPORTED_INSTALL_EVENT, false)
    set(value) = storage.setBoolean(ApplicationPreferencesKeys.HAVE_REPORTED_INSTALL_EVENT, value)

  var userMarketType : String
    get() = storage.getString(ApplicationPreferencesKeys.USER_MARKET_TYPE, "") ?: ""
    set(value) = storage.setString(ApplicationPreferencesKeys.USER_MARKET_TYPE, value)

  var usGatewayCode: String?
    get() = storage.getString(ApplicationPreferencesKeys.US_GATEWAY_CODE, null)
    set(value) = storage.setString(ApplicationPreferencesKeys.US_GATEWAY_CODE, value)

  /**
   * Returns the timestamp value at which the user has last seen the front end due diligence requirement.
   */
  var customerDueDiligenceDocAndSelfieSeenTime: Long
    get() = storage.getLong(ApplicationPreferencesKeys.CUSTOMER_DUE_DILIGENCE_DOC_AND_SELFIE_SEEN_TIME, 0L)
    set(value) = storage.setLong(ApplicationPreferencesKeys.CUSTOMER_DUE_DILIGENCE_DOC_AND_SELFIE_SEEN_TIME, value)

  /**
   * Like the field above, 0L means no time has been recorded.
   */
  var customerDueDiligenceAddressSeenTime: Long
    get() = storage.getLong(ApplicationPreferencesKeys.CUSTOMER_DUE_DILIGENCE_ADDRESS_SEEN_TIME, 0L)
    set(value) = storage.setLong(ApplicationPreferencesKeys.CUSTOMER_DUE_DILIGENCE_ADDRESS_SEEN_TIME, value)

  var providedByHuawei: Boolean
    get() = storage.getBoolean(ApplicationPreferencesKeys.PROVIDED_BY_HUAWEI, false)
    set(value) = storage.setBoolean(ApplicationPreferencesKeys.PROVIDED_BY_HUAWEI, value)

  var hasCheckedForInstallReferrer: Boolean
    get() = storage.getBoolean(ApplicationPreferencesKeys.HAS_CHECKED_FOR_INSTALL_REFERRER, false)
    set(value) = storage.setBoolean(ApplicationPreferencesKeys.HAS_CHECKED_FOR_INSTALL_REFERRER, value)

  /**
   * After removal, swipeHintTimesSeen reads its default of 0 again.
   */
  fun clearSwipeHint() = storage.remove(ApplicationPreferencesKeys.SWIPE_HINT_TIMES_SEEN)

  var swipeHintTimesSeen: Int
    get() = storage.getInt(ApplicationPreferencesKeys.SWIPE_HINT_TIMES_SEEN, 0)
    set(value) = storage.setInt(ApplicationPreferencesKeys.SWIPE_HINT_TIMES_SEEN, value)

  var killerFxIntroSeen: Boolean
    get() = storage.getBoolean(ApplicationPreferencesKeys.KILLER_FX_INTRO_SEEN, false)
    set(value) = storage.setBoolean(ApplicationPreferencesKeys.KILLER_FX_INTRO_SEEN, value)

  var flexHomeWelcomeScreenSeen: Boolean
    get() = storage.getBoolean(ApplicationPreferencesKeys.FLEX_HOME_WELCOME_SCREEN_SEEN, false)
    set(value) = storage.setBoolean(ApplicationPreferencesKeys.FLEX_HOME_WELCOME_SCREEN_SEEN, value)

  /**
   * Private, so it is read only through getInstallationInstanceId.
   */
  private var curveInstallationInstanceId: String?
    get() = storage.getString(ApplicationPreferencesKeys.CURVE_INSTALLATION_INSTANCE_ID, null)
    set(value) = storage.setString(ApplicationPreferencesKeys.CURVE_INSTALLATION_INSTANCE_ID, value)
  //endregion

  var curveRewardsCurrency: String?
    get() = storage.getString(ApplicationPreferencesKeys.REWARDS_CARD_CURRENCY, null)
    set(value) = storage.setString(ApplicationPreferencesKeys.REWARDS_CARD_CURRENCY, value)

  /**
   * Each access builds a new Flow from the storage for the same key that curveRewardsCurrency
   * writes.
   */
  val curveRewardsCurrencyFlow: Flow<String?>
    get() = storage.observeString(ApplicationPreferencesKeys.REWARDS_CARD_CURRENCY, null)

  /**
   * Parses currentSubscription and tests product.id for the suffix, ignoring case. For example,
   * {"product":{"id":"plus_CREDIT"}} gives true. The empty default, or JSON with no product or id,
   * throws JSONException.
   */
  @Throws(JSONException::class)
  fun isCreditSubscription(): Boolean =
    JSONObject(currentSubscription).getJSONObject("product").getString("id").endsWith(CREDIT_PRODUCT_SUFFIX, true)

  /**
   * True only when promocode matches KISS_PROMOCODE, ignoring case; a null promocode gives false.
   */
  @Synchronized
  fun isSamsungPromoCode() = promocode?.equals(KISS_PROMOCODE, true) == true

  /**
   * 0L is returned for a feature that has never been recorded.
   */
  fun getLastUsedInstance(featureKey: TimeGatedFeature): Long = storage.getTimeGate(featureKey, 0L)

  fun setLastUsedInstance(featureKey: TimeGatedFeature, time: Long) = storage.setTimeGate(featureKey, time)

  fun registerCallback(callback: OnPreferencesChangedListener) = storage.registerCallback(callback)

  fun unregisterCallback(callback: OnPreferencesChangedListener) = storage.unregisterCallback(callback)

  fun clearAll() = storage.clearAll()

  /**
   * Compares the stored provider with PROVIDER_SAMSUNG, ignoring case; a null provider gives
   * false.
   */
  fun userWasProvidedBySamsung() = PROVIDER_SAMSUNG.equals(provider, true)

  /**
   * Evaluated once, when the instance is constructed, so later promocode writes do not change it
   * on this instance.
   */
  val referrerOrigin: String = if (promocode?.equals(KISS_PROMOCODE, true) == true) {
    ORIGIN_SAMSUNG
  } else {
    ORIGIN_CURVE
  }

  fun featureBadgeEnabled(newFeature: FeatureBadge, defaultValue: Boolean = false): Boolean =
    storage.getBadge(newFeature, defaultValue)

  fun disableFeatureBadge(newFeature: FeatureBadge) =
    storage.setBadge(newFeature, false)

  /**
   * Sets every FeatureBadge value to true, and featureBadgesExist then reports true.
   */
  fun activateAllFeatureBadges() {
    FeatureBadge.values().forEach { storage.setBadge(it, true) }
  }

  /**
   * True if any badge has a stored entry, whatever its value, so a badge already disabled still
   * counts.
   */
  fun featureBadgesExist(): Boolean = FeatureBadge.values().any { storage.hasBadge(it) }

  /**
   * Returns the stored id, or creates a random UUID, saves it and returns it. Later calls get the
   * same id until clearAll removes it, after which a new one is made.
   */
  fun getInstallationInstanceId(): String {
    return when(val id = curveInstallationInstanceId) {
      null -> UUID.randomUUID().toString().also { curveInstallationInstanceId = it }
      else -> id
    }
  }

  var onboardingCountryIso2Code: String
    get() = storage.getString(ApplicationPreferencesKeys.ONBOARDING_COUNTRY_ISO_2_CODE, "") ?: ""
    set(value) = storage.setString(ApplicationPreferencesKeys.ONBOARDING_COUNTRY_ISO_2_CODE, value)

  companion object {
    private const val PROVIDER_SAMSUNG = "SAMSUNG"
    private const val KISS_PROMOCODE = "KISS"
    private const val ORIGIN_SAMSUNG = "samsung"
    private const val ORIGIN_CURVE = "curve"
    private const val CREDIT_PRODUCT_SUFFIX = "_credit"
    private const val ID = "id"
    private const val PRODUCT = "product"
  }
}
