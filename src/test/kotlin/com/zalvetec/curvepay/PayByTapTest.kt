package com.zalvetec.curvepay

import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.sharedpreferences.ApplicationPreferencesStorageImpl
import com.zalvetec.curvepay.data.CurvePayManager
import com.zalvetec.curvepay.data.listener.CurvePayPaymentServiceListener
import com.zalvetec.curvepay.data.listener.PaymentInterface
import com.zalvetec.curvepay.service.CurveHCEService
import com.zalvetec.data.repository.user.UserRepository
import com.zalvetec.domain.entity.account.GetAccountIDResponse
import com.zalvetec.domain.usecase.account.GetAccountID
import com.zalvetec.tracking.clients.curve_pay.be_events.CurvePayBETracker
import java.lang.reflect.Proxy
import java.util.Collections
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import storage.SecureStorage

/**
 * Job 105: a payment terminal's SELECT reaches the host card emulation service, which hands it to
 * the wallet SDK; the SDK tells the app's payment listener that a transaction started, and the
 * manager records the terminal tap for the account.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PayByTapTest {
    private val app = RuntimeEnvironment.getApplication()
    private val tracked = Collections.synchronizedList(mutableListOf<String>())

    @After
    fun tearDown() {
        stopKoin()
        SecureStorage.wipeAll(app)
    }

    @Test
    fun aTerminalSelectStartsATransactionThroughTheApp() {
        val beTracker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CurvePayBETracker::class.java)) { _, method, args ->
            tracked += "${method.name}(${args?.last()})"
            null
        } as CurvePayBETracker
        val accounts = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserRepository::class.java)) { _, _, _ ->
            GetAccountIDResponse.NoInternet
        } as UserRepository
        val manager = phonePaymentsManager(app, ApplicationPreferences(ApplicationPreferencesStorageImpl(app, "test")), beTracker)
        startKoin {
            modules(module {
                single<CurvePayManager> { manager }
                factory { GetAccountID(accounts) }
                factory { (paymentInterface: PaymentInterface) -> CurvePayPaymentServiceListener(paymentInterface) }
            })
        }
        val service = Robolectric.buildService(CurveHCEService::class.java).create().get()

        val selectPpse = byteArrayOf(0x00, 0xA4.toByte(), 0x04, 0x00, 0x0E) + "2PAY.SYS.DDF01".toByteArray() + byteArrayOf(0x00)
        service.processCommandApdu(selectPpse, null)

        val deadline = System.currentTimeMillis() + 10_000
        while (tracked.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertEquals(listOf("trackNFCTerminalTapped()"), tracked)
        assertTrue(manager.contactlessPaymentSate == null)
    }
}
