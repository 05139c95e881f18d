package com.zalvetec.curvepay

import android.app.Application
import android.content.pm.PackageManager
import android.os.Looper
import com.britenix.curve.main.SignedInApp.awaitUntil
import com.zalvetec.core.flags.FeatureFlag
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.sharedpreferences.ApplicationPreferencesStorageImpl
import com.zalvetec.core.utils.MobileServicesUtil
import com.zalvetec.curve_pay_services.usecase.GetCurvePayTokenUseCase
import com.zalvetec.curve_pay_services.usecase.GetUserGlobalCardIdUseCase
import com.zalvetec.curvepay.data.CurvePayManagerImpl
import com.zalvetec.curvepay.data.ThalesWrapperImpl
import com.zalvetec.curvepay.data.mapper.WalletSecureEnrollmentMapper
import com.zalvetec.curvepay.data.usecase.CardEnrollmentUseCase
import com.zalvetec.curvepay.data.usecase.ConfigurationUseCase
import com.zalvetec.curvepay.data.usecase.DeleteCardUseCase
import com.zalvetec.curvepay.data.usecase.DeviceEnrollmentUseCase
import com.zalvetec.curvepay.data.usecase.DigitiseCardUseCase
import com.zalvetec.curvepay.data.usecase.InitialisationUseCase
import com.zalvetec.curvepay.data.usecase.PushProvisioningUseCase
import com.zalvetec.curvepay.data.usecase.ReplenishCardUseCase
import com.zalvetec.curvepay.data.usecase.WalletEnrollmentUseCase
import com.zalvetec.curvepay.data.util.CurvePayConfigImpl
import com.zalvetec.curvepay.data.util.ServicesWrapper
import com.zalvetec.curvepay.model.BackgroundReprovisioningStatus
import com.zalvetec.curvepay.model.CurvePayState
import com.zalvetec.curvepay.usecase.GetCurvePayEligibilityUseCaseImpl
import com.zalvetec.curvepay.usecase.SelectedFundingSourceDetailsUseCaseImpl
import com.zalvetec.tracking.clients.curve_pay.be_events.CurvePayBETracker
import com.zalvetec.wallet.api.usecase.GetWalletFundingSourcesUseCase
import cvm.DeviceCVMManager
import gateway.SecureConfig
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sdkcontrol.AuthState
import storage.SecureStorage

/**
 * Turning on phone payments. The manager starts the wallet SDK and configures its gateway,
 * enrols the wallet, checks the card's eligibility (terms), digitises the card once the terms are
 * accepted, and then reports the card as provisioned.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TurnOnPhonePaymentsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = ApplicationPreferences(ApplicationPreferencesStorageImpl(app, "test"))
    private val scope = CoroutineScope(Dispatchers.Main)
    private val states = mutableListOf<CurvePayState>()

    private val manager by lazy { phonePaymentsManager(app, preferences, unused()) }

    private fun awaitState(predicate: (CurvePayState) -> Boolean): CurvePayState {
        awaitUntil { states.any(predicate) }
        return states.firstOrNull(predicate) ?: throw AssertionError("no such state in $states")
    }

    @After
    fun tearDown() {
        scope.cancel()
        SecureStorage.wipeAll(app)
    }

    @Test
    fun enrolsDigitisesAndReportsTheCardProvisioned() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, true)
        scope.launch { manager.curvePayState.collect { states += it } }
        shadowOf(Looper.getMainLooper()).idle()

        manager.getCurrentStatus()
        awaitState { it == CurvePayState.NotInitialised }

        manager.init()
        awaitState { it is CurvePayState.InitialisationComplete }
        assertTrue(manager.isInitialised())

        manager.checkEnrollmentStatus("card-payload", "jwt")
        awaitState { it is CurvePayState.TermsAndConditions }

        manager.digitiseCard(true)
        awaitState { it is CurvePayState.Event && it.description.contains("Digitisation Complete") }

        states.clear()
        manager.getCurrentStatus()
        assertEquals(CurvePayState.ProvisioningState.Provisioned, awaitState { it is CurvePayState.ProvisioningState })
    }

    // Background reprovisioning starts by deleting the phone's card token through the SDK.
    @Test
    fun backgroundReprovisioningDeletesThePhonesCardToken() {
        enrolsDigitisesAndReportsTheCardProvisioned()

        manager.startBackgroundReprovisioning()

        val deadline = System.currentTimeMillis() + 10_000
        while (card.TokenizedCardProvider.getAllCards(null).waitToComplete().result!!.isNotEmpty() &&
            System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertTrue(card.TokenizedCardProvider.getAllCards(null).waitToComplete().result!!.isEmpty())
        assertEquals(BackgroundReprovisioningStatus.Started, manager.backgroundReprovisioningStatus)
    }

    @Test
    fun emptyPayloadOrTokenFailsWithoutEnrolling() {
        scope.launch { manager.curvePayState.collect { states += it } }
        shadowOf(Looper.getMainLooper()).idle()

        manager.checkEnrollmentStatus("", "jwt")

        assertTrue(awaitState { it is CurvePayState.Error } is CurvePayState.Error.GenericFailure)
    }
}

/** A test double that is never called on the path under test (or whose answers are ignored). */
internal inline fun <reified T> unused(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

/** The app's phone-payment manager wired as the curve_pay_module wires it, over the wallet SDK. */
internal fun phonePaymentsManager(app: Application, preferences: ApplicationPreferences, beTracker: CurvePayBETracker): CurvePayManagerImpl {
    val nfc = NfcProviderImpl(app)
    val eligibility = GetCurvePayEligibilityUseCaseImpl(nfc, object : IsFeatureFlagEnabledUseCase {
        override fun invoke(flag: FeatureFlag<Boolean>) = true
    })
    val wrapper = ThalesWrapperImpl(
        app, WalletSecureEnrollmentMapper(), AuthState, SecureStorage, SecureConfig, DeviceCVMManager,
        ServicesWrapper(app), unused<MobileServicesUtil>(),
    )
    return CurvePayManagerImpl(
        app, ReplenishCardUseCase(), SelectedFundingSourceDetailsUseCaseImpl(unused<GetWalletFundingSourcesUseCase>()),
        beTracker, CurvePayConfigImpl(preferences, app), wrapper,
        InitialisationUseCase(wrapper, eligibility, preferences), WalletEnrollmentUseCase(wrapper),
        CardEnrollmentUseCase(wrapper), DeviceEnrollmentUseCase(wrapper), DigitiseCardUseCase(wrapper, preferences),
        PushProvisioningUseCase(wrapper), ConfigurationUseCase(wrapper), DeleteCardUseCase(wrapper), preferences,
        unused<GetUserGlobalCardIdUseCase>(), unused<GetCurvePayTokenUseCase>(),
    )
}
