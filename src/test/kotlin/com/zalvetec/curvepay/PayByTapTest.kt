package com.zalvetec.curvepay

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.utils.BaseLottieAnimator
import com.britenix.curve.main.SignedInApp
import com.zalvetec.core.session.SessionPropertiesImpl
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.sharedpreferences.ApplicationPreferencesStorageImpl
import com.zalvetec.curve_pay_services.nfc.NfcProvider
import com.zalvetec.curvepay.data.listener.CurvePayPaymentServiceListener
import com.zalvetec.curvepay.data.listener.PaymentInterface
import com.zalvetec.curvepay.di.curve_pay_navigation_module
import com.zalvetec.curvepay.presentation.CurvePayActivity
import com.zalvetec.curvepay.presentation.CurvePayViewModel
import com.zalvetec.curvepay.presentation.PaymentHaptics
import com.zalvetec.curvepay.presentation.PaymentHapticsType
import com.zalvetec.data.repository.user.UserRepository
import com.zalvetec.domain.entity.account.GetAccountIDResponse
import com.zalvetec.domain.usecase.account.GetAccountID
import com.zalvetec.navigation.curve_pay.ContactlessPaymentState
import com.zalvetec.navigation.curve_pay.CurvePayActivityContract
import com.zalvetec.tracking.clients.curve_pay.be_events.CurvePayBETracker
import java.lang.reflect.Proxy
import java.util.Collections
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * While the phone is held to a terminal, the wallet SDK tells the app's payment listener
 * that it is ready to tap and then that the transaction completed; the manager opens the payment
 * screen in each state and records the tap and the successful payment for the account.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PayByTapTest {
    private val app = RuntimeEnvironment.getApplication()
    private val tracked = Collections.synchronizedList(mutableListOf<String>())

    @After
    fun tearDown() = stopKoin()

    private fun openedState(): ContactlessPaymentState? {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(CurvePayActivity::class.java.name, intent.component?.className)
        return CurvePayActivityContract.getOnNewIntentParams(intent)?.contactlessPaymentState
    }

    @Test
    fun readyToTapAndCompletionOpenThePaymentScreen() {
        val beTracker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CurvePayBETracker::class.java)) { _, method, _ ->
            tracked += method.name
            null
        } as CurvePayBETracker
        val accounts = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserRepository::class.java)) { _, _, _ ->
            GetAccountIDResponse.NoInternet
        } as UserRepository
        startKoin {
            modules(curve_pay_navigation_module, module {
                factory { GetAccountID(accounts) }
                factory { (paymentInterface: PaymentInterface) -> CurvePayPaymentServiceListener(paymentInterface) }
            })
        }
        val manager = phonePaymentsManager(app, ApplicationPreferences(ApplicationPreferencesStorageImpl(app, "test")), beTracker)
        val listener = manager.paymentListener as CurvePayPaymentServiceListener

        listener.onReadyToTap(null)
        assertEquals(ContactlessPaymentState.Started, openedState())

        listener.onTransactionStarted()
        listener.onTransactionCompleted(null)
        assertEquals(ContactlessPaymentState.Complete, openedState())
        assertEquals(ContactlessPaymentState.Complete, manager.contactlessPaymentSate)

        SignedInApp.awaitUntil { tracked.size >= 3 }
        assertEquals(
            setOf("trackNFCPaymentInitiated", "trackNFCTerminalTapped", "trackNFCPaymentSuccess"),
            tracked.toSet(),
        )
    }

    /** The listeners that the payment screen's animation reports its start and end to. */
    private fun LottieAnimationView.animatorListeners(): Set<*> {
        fun Any.field(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }.get(this)
        return field(LottieAnimationView::class.java, "lottieDrawable").field(LottieDrawable::class.java, "animator")
            .field(BaseLottieAnimator::class.java, "listeners") as Set<*>
    }

    @Test
    fun theSuccessShownAfterHoldNearReportsItsAnimationForItselfAlone() {
        val accounts = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserRepository::class.java)) { _, _, _ ->
            GetAccountIDResponse.NoInternet
        } as UserRepository
        val preferences = ApplicationPreferences(ApplicationPreferencesStorageImpl(app, "test"))
        val manager by lazy { phonePaymentsManager(app, preferences, unused()) }
        startKoin {
            modules(curve_pay_navigation_module, module {
                factory { GetAccountID(accounts) }
                factory { (paymentInterface: PaymentInterface) -> CurvePayPaymentServiceListener(paymentInterface) }
                factory<NfcProvider> { NfcProviderImpl(app) }
                factory<PaymentHaptics> { object : PaymentHaptics { override fun runEffect(type: PaymentHapticsType) = Unit } }
                viewModel { params ->
                    CurvePayViewModel(
                        params.getOrNull(), unused(), unused(), manager, unused(), unused(), NfcProviderImpl(app), unused(),
                        preferences, GetAccountID(accounts), unused(), unused(), unused(), SessionPropertiesImpl(),
                    )
                }
            })
        }
        val listener = manager.paymentListener as CurvePayPaymentServiceListener

        listener.onReadyToTap(null)
        val screen = Robolectric.buildActivity(CurvePayActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val animation = { screen.get().findViewById<LottieAnimationView>(R.id.paymentAnimation) }
        SignedInApp.awaitUntil { animation() != null }

        listener.onTransactionStarted()
        listener.onTransactionCompleted(null)
        screen.newIntent(shadowOf(app).nextStartedActivity)
        // Success shows no message; its animation reports to the success state's listener, not also to hold near's.
        SignedInApp.awaitUntil { screen.get().findViewById<View>(R.id.iconMessageText).visibility == View.INVISIBLE }
        assertEquals(View.INVISIBLE, screen.get().findViewById<View>(R.id.iconMessageText).visibility)
        assertEquals(1, animation().animatorListeners().size)
    }
}
