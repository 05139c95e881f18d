package com.zalvetec.trial_information

import android.os.Looper
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.navigation.subscription.product_selector.ProductSelectorRootActivityContract
import com.zalvetec.subscription.productSelector.root.ProductSelectorRootActivity
import com.zalvetec.trial_information.di.trail_information_module
import com.zalvetec.trial_information.di.trail_information_navigation_module
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 136: the paid-plan information screen offers the upgrade and opens the product selector for it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PayProPlanInformationTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun upgradeOpensTheProductSelector() {
        startKoin {
            modules(trail_information_module, trail_information_navigation_module, module {
                single<TrackCurveEventUseCase> { object : TrackCurveEventUseCase { override fun invoke(event: com.zalvetec.analytics.domain.events.CurveEvent) = Unit } }
                single(named(ProductSelectorRootActivityContract.ACTIVITY_NAME)) { ProductSelectorRootActivity::class.java.name }
            })
        }
        val activity = Robolectric.buildActivity(PayProPlanInformationActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<android.view.View>(R.id.cta_primary).performClick()
        var next: android.content.Intent? = null
        idleUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }

        assertEquals(ProductSelectorRootActivity::class.java.name, next?.component?.className)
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
