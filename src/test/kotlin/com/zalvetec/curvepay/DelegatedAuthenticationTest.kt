package com.zalvetec.curvepay

import com.britenix.curve.main.SignedInApp.awaitUntil
import com.welrotec.mfs.mwsdk.payment.VerificationMethod
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.sharedpreferences.ApplicationPreferencesStorageImpl
import com.zalvetec.curvepay.data.listener.CurvePayPaymentServiceListener
import com.zalvetec.curvepay.data.listener.PaymentInterface
import com.zalvetec.curvepay.di.curve_pay_navigation_module
import com.zalvetec.curvepay.data.util.DeviceAuthenticationType
import com.zalvetec.curvepay.presentation.CurvePayIntent
import com.zalvetec.curvepay.presentation.CurvePayViewEvent
import com.zalvetec.curvepay.presentation.CurvePayViewModel
import com.zalvetec.curvepay.presentation.CurvePayViewState
import com.zalvetec.data.repository.user.UserRepository
import com.zalvetec.domain.entity.account.GetAccountIDResponse
import com.zalvetec.domain.usecase.account.GetAccountID
import com.zalvetec.navigation.curve_pay.CurvePayActivityContract
import io.uniflow.core.flow.data.UIEvent
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * When the wallet SDK asks for the cardholder's device keyguard during a tap, the payment
 * screen opens on the delegated authentication step, which asks for the keyguard; a failed
 * keyguard check lets the user retry.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DelegatedAuthenticationTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun keyguardRequestOpensTheAuthenticationStepAndAFailureOffersARetry() {
        val accounts = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserRepository::class.java)) { _, _, _ ->
            GetAccountIDResponse.NoInternet
        } as UserRepository
        startKoin {
            modules(curve_pay_navigation_module, module {
                factory { GetAccountID(accounts) }
                factory { (paymentInterface: PaymentInterface) -> CurvePayPaymentServiceListener(paymentInterface) }
            })
        }
        val preferences = ApplicationPreferences(ApplicationPreferencesStorageImpl(app, "test"))
        val manager = phonePaymentsManager(app, preferences, unused())
        val listener = manager.paymentListener as CurvePayPaymentServiceListener

        listener.onAuthenticationRequired(null, VerificationMethod.DEVICE_KEYGUARD, 0)
        val params = CurvePayActivityContract.getOnNewIntentParams(shadowOf(app).nextStartedActivity)

        val viewModel = CurvePayViewModel(
            params, unused(), unused(), manager, unused(), unused(), NfcProviderImpl(app), unused(), preferences,
            GetAccountID(accounts), unused(), unused(), unused(), unused(),
        )
        val events = mutableListOf<UIEvent>()
        viewModel.defaultDataPublisher.events.observeForever { event -> event.take()?.let { events += it } }

        viewModel.onInit()
        awaitUntil { events.isNotEmpty() }
        assertEquals(CurvePayViewEvent.NavigateToDelegatedAuthentication, events.single())

        viewModel.onAction(CurvePayIntent.ConfigurePaymentAuthentication)
        awaitUntil { viewModel.state is CurvePayViewState.PaymentAuthentication }
        val authentication = viewModel.state as CurvePayViewState.PaymentAuthentication.DeviceKeyguardAuthentication
        assertEquals(DeviceAuthenticationType.DEVICE_KEYGUARD, authentication.method)

        viewModel.onAction(CurvePayIntent.PaymentAuthenticationFailed)
        awaitUntil { events.size > 1 }
        assertEquals(CurvePayViewEvent.EnableAuthenticationRetry(true), events.last())
    }
}
