package com.zalvetec.settings

import com.britenix.curve.main.SignedInApp
import android.hardware.biometrics.BiometricManager
import android.telephony.TelephonyManager
import androidx.appcompat.app.AppCompatDelegate
import backend.Backend
import com.zalvetec.credit.AppScreens
import com.zalvetec.credit.AppScreens.awaitText
import com.zalvetec.credit.AppScreens.awaitUntil
import com.zalvetec.credit.AppScreens.shown
import com.zalvetec.credit.AppScreens.tap
import com.zalvetec.navigation.user.SettingsActivityContract
import com.zalvetec.settings.databinding.FragmentSettingsMainBinding
import com.zalvetec.settings.databinding.FragmentSettingsPersonalDetailsBinding
import com.zalvetec.settings.ui.SettingsActivity
import com.zalvetec.settings.ui.main.SettingsMainFragment
import com.zalvetec.settings.ui.personaldetails.PersonalDetailsFragment
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.annotation.GraphicsMode

/**
 * Settings show the customer's name and keep the biometric sign-in, app notifications and theme chosen there;
 * personal details show the profile the gateway answers.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            """{"user":{"accountID":"acc-1","userID":7,"firstName":"Ann","lastName":"Lee","email":"ann@example.com",
            "emailVerified":true,"mobileNumber":{"__typename":"PhoneNumber","prefix":"+44","number":"7700900123","verified":true},
            "address":[{"__typename":"Address","kind":"HOME","houseNumber":"1","addressLine1":"High Street","addressLine2":"",
              "city":"Leeds","postcode":"LS1 1AA","countryCode":"GB","state":""}],
            "salesforceContactID":"sf","brazeID":"bz","kybStatus":"NOT_APPLICABLE","employmentStatus":[],
            "curveCard":{"__typename":"CurveCard","globalId":42,"design":"DESIGN_BLUE_BLUE","tier":"1","cardType":"VIRTUAL",
              "expiryDate":"12/29","status":1,"lastFourDigits":"1234","digitalCards":[],"billingAddress":{"__typename":"Address",
              "kind":"BILLING","houseNumber":"1","addressLine1":"High Street","addressLine2":"","city":"Leeds","postcode":"LS1 1AA",
              "countryCode":"GB","state":""}}},
            "userPreferences":{"preferences":{"booleanPreferences":[]}},"walletView":{"walletItemList":[]},
            "customer":{"id":"acc-1","market":"MARKET_UK","features":{"curveCard":{"viewAccountLimits":true,"viewPin":true,
              "curveFronted":false,"mastercard":{"benefits":false,"benefitsLink":""}},"openBanking":{"enabled":false},
              "settings":{"community":false},"fundingCard":{"displayCurrency":false},"discoverCurve":{"discoverCurveEnabled":false},
              "shareCurve":{"shareType":"SHARE_DISABLED"},"paymentMethods":[]}}}"""
        )

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @Before
    fun start() {
        // A theme switch recreates every activity AppCompat holds: here only this test's, not those that earlier tests
        // in the sandbox left alive (their application is gone).
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
            .get(null) as MutableCollection<*>).clear()
        AppScreens.signIn("acc-1")
        // A device with a strong biometric sensor enrolled.
        Shadow.extract<ShadowBiometricManager>(AppScreens.app.getSystemService(BiometricManager::class.java)).apply {
            setCanAuthenticate(true)
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }
        // A UK SIM (the mobile number is formatted for its country).
        shadowOf(AppScreens.app.getSystemService(TelephonyManager::class.java)).setSimCountryIso("gb")
    }

    @After
    fun stop() {
        SignedInApp.stop()
        // The theme chosen here is the process's default night mode: later tests start without it.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    private fun openSettings(): Pair<SettingsActivity, FragmentSettingsMainBinding> {
        val intent = SettingsActivityContract.getIntent(AppScreens.app, SettingsActivityContract.SettingsParams.None)
        val activity = AppScreens.open<SettingsActivity>(intent)
        val binding = FragmentSettingsMainBinding.bind(activity.shown<SettingsMainFragment>().requireView())
        // Shown with the customer's settings: their personal details row then opens the details.
        awaitUntil { binding.settingsLayout.visibility == android.view.View.VISIBLE && binding.personalDetails.hasOnClickListeners() }
        return activity to binding
    }

    @Test
    fun settingsKeepBiometricsNotificationsAndTheme() {
        val (activity, binding) = openSettings()
        assertEquals("Ann Lee", binding.personalDetails.title.text.toString())
        assertFalse(binding.signInWithBiometricsToggle.toggle.isChecked)
        val notifications = binding.appNotificationsToggle.toggle.isChecked

        binding.signInWithBiometrics.performClick()
        awaitUntil { binding.signInWithBiometricsToggle.toggle.isChecked }
        binding.appNotifications.performClick()
        awaitUntil { binding.appNotificationsToggle.toggle.isChecked != notifications }
        binding.theme.performClick()
        activity.tap(activity.getString(R.string.settings_theme_dark))
        activity.tap(activity.getString(R.string.settings_theme_dialog_restart_button))

        // Settings opened again show what was chosen.
        val (_, again) = openSettings()
        assertTrue(again.signInWithBiometricsToggle.toggle.isChecked)
        assertEquals(!notifications, again.appNotificationsToggle.toggle.isChecked)
        assertEquals(activity.getString(R.string.settings_theme_dark), again.themeLabel.title.text.toString())
    }

    /** Personal details opened from settings' row, shown with the profile. */
    private fun openPersonalDetails(): Pair<SettingsActivity, FragmentSettingsPersonalDetailsBinding> {
        val (activity, binding) = openSettings()
        binding.personalDetails.performClick()

        val details = FragmentSettingsPersonalDetailsBinding.bind(activity.shown<PersonalDetailsFragment>().requireView())
        activity.awaitText("ann@example.com")
        return activity to details
    }

    @Test
    fun personalDetailsShowTheProfile() {
        val (activity, details) = openPersonalDetails()
        assertEquals(activity.getString(R.string.personal_details_first_last_name, "Ann", "Lee"), details.name.title.text.toString())
        assertTrue(details.address.title.text.toString().startsWith("1 High Street"))
        assertTrue(details.mobileNumber.title.text.toString(), details.mobileNumber.title.text.filter { it.isDigit() }.endsWith("7700900123"))
    }

    @Test
    fun personalDetailsShowTheAddressOnSeparateLines() {
        val (_, details) = openPersonalDetails()
        // The street, then the city with the postcode (the blank second line left out).
        assertEquals("1 High Street\nLeeds LS1 1AA", details.address.title.text.toString())
    }
}
