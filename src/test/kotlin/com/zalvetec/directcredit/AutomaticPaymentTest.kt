package com.zalvetec.directcredit

import backend.Backend
import com.zalvetec.credit.creditGraphQl
import com.zalvetec.credit.noTracking
import com.zalvetec.directcredit.automaticpayment.model.AutomaticPaymentSuccess
import com.zalvetec.directcredit.automaticpayment.ui.paymentamount.PaymentAmountState
import com.zalvetec.directcredit.automaticpayment.ui.paymentamount.PaymentAmountViewModel
import com.zalvetec.directcredit.automaticpayment.ui.paymentoverview.PaymentOverviewEvent
import com.zalvetec.directcredit.automaticpayment.ui.paymentoverview.PaymentOverviewFragmentDirections
import com.zalvetec.directcredit.automaticpayment.ui.paymentoverview.PaymentOverviewViewModel
import com.zalvetec.directcredit.automaticpayment.usecase.AutomaticPaymentStateHolder
import com.zalvetec.directcredit.automaticpayment.usecase.AutomaticPaymentStateResult
import com.zalvetec.directcredit.automaticpayment.usecase.AutomaticPaymentStateValue
import io.uniflow.core.flow.data.UIEvent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.After
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.directcredit.automaticpayment.ui.AutomaticPaymentActivity
import com.zalvetec.directcredit.di.direct_credit_module
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * Job 100: with no automatic repayment yet, the overview goes straight to the set-up steps, starting with the
 * server's amount options; the amount, day and card picked are saved to the gateway, which turns it on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AutomaticPaymentTest {

    @get:Rule
    val backend = Backend(
        """{"customer":{"id":"acc-1"},"directCredit":{"automaticPayment":{"__typename":"AutomaticPayment",
          "successMessage":{"title":"All set","body":"We will take your repayments automatically"},
          "title":"Automatic payments","subtitle":null,"enabled":false,
          "paymentAmount":{"title":"Amount","subtitle":null,"paymentOptions":[
            {"id":"minimum","title":"Minimum","subtitle":null,"isSelected":false,"input":{"enabled":false,"initialValue":$USD_0}},
            {"id":"custom","title":"Other amount","subtitle":null,"isSelected":false,"input":{"enabled":true,"initialValue":$USD_0}}]},
          "paymentDate":{"title":"Day","subtitle":null,"dateOptions":[
            {"id":"due","title":"Due date","subtitle":null,"isSelected":false,"calendarSelectable":false,"selectedCalendarDay":1}]},
          "repaymentMethod":{"title":"Card","subtitle":null,"footer":{"__typename":"TextWithLinks","text":"Terms","links":[]},
            "paymentMethods":[{"fundingSourceID":"fs-1","name":"Bank card","imageURL":"","lastFour":"1234","isSelected":false,
              "expiry":{"year":2030,"month":1}}]}}}}"""
    )

    @Test
    fun setUpStartsOnTheAmountStepAndSavesThePicks() {
        val holder = AutomaticPaymentStateHolder(creditGraphQl())
        val overview = PaymentOverviewViewModel(holder, noTracking)
        val events = mutableListOf<UIEvent>()
        overview.defaultDataPublisher.events.observeForever { event -> event.take()?.let { events += it } }
        overview.onViewCreated()
        await { events.isNotEmpty() }
        assertEquals(PaymentOverviewEvent.Navigate(PaymentOverviewFragmentDirections.actionToPaymentSetup()), events.single())

        val amount = PaymentAmountViewModel(holder, noTracking)
        amount.onViewCreated()
        await { (amount.state as PaymentAmountState).amountState.options.isNotEmpty() }
        // With nothing picked on the server yet, the first option is offered as the pick.
        assertEquals(listOf(true, false), (amount.state as PaymentAmountState).amountState.options.map { it.selected })

        val loaded = (holder.state.value as AutomaticPaymentStateValue.Data).data
        holder.setSelectedPaymentAmount(loaded.paymentAmountState.options[0].copy(selected = true))
        holder.setSelectedPaymentDate(loaded.paymentDateState.options[0].copy(selected = true))
        holder.setSelectedPaymentMethod(loaded.paymentMethodState.methods[0].copy(selected = true))
        val result = runBlocking { holder.save() }

        assertEquals(AutomaticPaymentSuccess("All set", "We will take your repayments automatically"), (result as AutomaticPaymentStateResult.Success).data)
        val saved = (holder.state.value as AutomaticPaymentStateValue.Data).data
        assertEquals(true, saved.enabled)
        assertEquals("minimum", saved.paymentAmountState.options.single { it.selected }.id)
    }

    @After
    fun stop() = stopKoin()

    /** The screens' fragments find the view models declared in the activity's Koin scope. */
    @Test
    fun theActivityOpensOnTheAmountStep() {
        val graphql = creditGraphQl()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(direct_credit_module, module {
                single { graphql }
                single<TrackCurveEventUseCase> { noTracking }
            })
        }
        val activity = Robolectric.buildActivity(AutomaticPaymentActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.automatic_payment_nav_host) as NavHostFragment
        val end = System.currentTimeMillis() + 20_000
        while (host.navController.currentDestination?.id != R.id.paymentAmountFragment && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(R.id.paymentAmountFragment, host.navController.currentDestination?.id)
    }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    private companion object {
        const val USD_0 = """{"__typename":"Amount","minorUnits":0,"exponent":2,"currency":"USD"}"""
    }
}
