package com.zalvetec.curvepay

import android.content.ComponentName
import android.content.pm.PackageManager
import android.nfc.cardemulation.CardEmulation
import android.nfc.cardemulation.HostApduService
import com.zalvetec.core.flags.FeatureFlag
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.sharedpreferences.ApplicationPreferencesStorageImpl
import com.zalvetec.curvepay.usecase.GetCurvePayEligibilityUseCaseImpl
import com.zalvetec.curvepay.usecase.GetIsPaymentsDefaultUseCaseImpl
import com.zalvetec.curvepay.usecase.ShouldShowCurvePayCTAUseCaseImpl
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCardEmulation

// Job 108: whether to ask the user to make the app the default tap-to-pay app.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShouldShowCurvePayCTAUseCaseTest {
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = ApplicationPreferences(ApplicationPreferencesStorageImpl(app, "test"))
    private var flagOn = true
    private val nfcProvider = NfcProviderImpl(app)
    private val shouldShow = ShouldShowCurvePayCTAUseCaseImpl(
        preferences,
        GetIsPaymentsDefaultUseCaseImpl(nfcProvider),
        GetCurvePayEligibilityUseCaseImpl(nfcProvider, object : IsFeatureFlagEnabledUseCase {
            override fun invoke(flag: FeatureFlag<Boolean>) = flagOn
        })
    )
    private val service = HostApduService::class.java

    @Test
    fun asksUntilTheAppIsTheDefaultPaymentServiceWithACardProvisioned() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, true)
        preferences.curvePayCardProvisioned = true
        assertTrue(shouldShow(service))

        ShadowCardEmulation.setDefaultServiceForCategory(ComponentName(app, service), CardEmulation.CATEGORY_PAYMENT)
        assertFalse(shouldShow(service))

        preferences.curvePayCardProvisioned = false
        assertTrue(shouldShow(service))
    }

    @Test
    fun neverAsksWithoutCardEmulationOrWithTheFlagOff() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, false)
        assertFalse(shouldShow(service))
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, true)
        flagOn = false
        assertFalse(shouldShow(service))
    }
}
