package com.zalvetec.subscription.productSelector

import android.os.Looper
import backend.Backend
import com.zalvetec.domain.entity.common.DateTimeFormatter
import com.zalvetec.domain.entity.common.DateTimeParser
import com.zalvetec.navigation.subscription.manageplan.SubscribeActivityContract
import com.zalvetec.navigation.subscription.product_selector.ProductSelectorRootActivityContract
import com.zalvetec.subscribe.di.subscribe_module
import com.zalvetec.subscribe.di.subscribe_navigation_module
import com.zalvetec.subscribe.graphQLClient
import com.zalvetec.subscribe.planSeed
import com.zalvetec.subscribe.ui.SubscribeActivity
import com.zalvetec.subscription.productSelector.root.ProductSelectorRootActivity
import com.zalvetec.subscription.productSelector.root.ProductSelectorRootViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 130: choosing a plan starts at the product selector root, which asks the gateway how the plan is billed
 * and opens the manual-billing plan selector for a manually billed customer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProductSelectorRootTest {

    @get:Rule
    val backend = Backend(planSeed(billingType = "MANUAL"))

    @After
    fun stop() = stopKoin()

    @Test
    fun manualBillingOpensTheSubscribeFlow() {
        val graphql = graphQLClient()
        startKoin {
            modules(subscribe_module, subscribe_navigation_module, module {
                single { graphql }; single { DateTimeParser() }; single { DateTimeFormatter() }
                viewModel { ProductSelectorRootViewModel(get()) }
                single(named(ProductSelectorRootActivityContract.ACTIVITY_NAME)) { ProductSelectorRootActivity::class.java.name }
            })
        }
        val app = RuntimeEnvironment.getApplication()
        val params = ProductSelectorRootActivityContract.Params(ProductSelectorRootActivityContract.Origin.Account)
        val intent = ProductSelectorRootActivityContract.getIntent(app, params)

        val activity = Robolectric.buildActivity(ProductSelectorRootActivity::class.java, intent).setup().get()
        val end = System.currentTimeMillis() + 20_000
        var next = shadowOf(activity).nextStartedActivity
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            next = shadowOf(activity).nextStartedActivity
        }

        assertEquals(SubscribeActivity::class.java.name, next?.component?.className)
        val sent = SubscribeActivityContract.getOnNewIntentParams(next!!)!!.action as SubscribeActivityContract.Action.UpgradeSubscription
        val origin = (sent.params as SubscribeActivityContract.SubscriptionParams.Default).origin
        assertEquals("account", origin.analytics)
    }
}
