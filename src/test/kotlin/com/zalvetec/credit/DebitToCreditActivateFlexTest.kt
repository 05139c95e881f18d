package com.zalvetec.credit

import android.os.Looper
import com.zalvetec.credit.debittocredit.activateflex.di.debit_to_credit_activate_flex_module
import com.zalvetec.credit.debittocredit.ui.DebitToCreditActivateFlexActivity
import com.zalvetec.credit.faafs.di.faafs_navigation_module
import com.zalvetec.credit.faafs.setuprepayments.FaafsSetupRepaymentsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 179: after the switch to credit, turning credit on goes to setting up the credit repayments. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DebitToCreditActivateFlexTest {

    @After
    fun tearDown() { stopKoin() }

    @Test
    fun turningCreditOnOpensTheRepaymentSetUp() {
        startKoin { modules(debit_to_credit_activate_flex_module, faafs_navigation_module, module { single { noTracking } }) }
        val activity = Robolectric.buildActivity(DebitToCreditActivateFlexActivity::class.java).setup().get()

        activity.findViewById<android.view.View>(R.id.d2c_activate_flex_btn).performClick()
        var next: android.content.Intent? = null
        idleUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }

        assertEquals(FaafsSetupRepaymentsActivity::class.java.name, next?.component?.className)
    }

    /** The screen's actions run on the IO dispatcher; their states and events are posted to the main thread. */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
