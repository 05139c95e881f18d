package com.zalvetec.subscribe

import android.os.Looper
import backend.Backend
import com.zalvetec.domain.entity.common.DateTimeFormatter
import com.zalvetec.domain.entity.common.DateTimeParser
import com.zalvetec.navigation.subscription.manageplan.SubscribeActivityContract
import com.zalvetec.subscribe.di.subscribe_module
import com.zalvetec.subscribe.di.subscribe_navigation_module
import com.zalvetec.subscribe.ui.SubscribeActivity
import com.zalvetec.design.text.Callout
import com.zalvetec.common.ui.imageloader.ImageLoader
import com.zalvetec.tracking.clients.subscription.SubscriptionTracker
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 131: the subscribe screen, opened to manage the plan, shows the plan the gateway answers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ManageSubscriptionTest {

    @get:Rule
    val backend = Backend(planSeed())

    @After
    fun stop() = stopKoin()

    @Test
    fun managePlanShowsTheCurrentPlan() {
        val graphql = graphQLClient()
        val tracker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SubscriptionTracker::class.java)) { _, _, _ -> null } as SubscriptionTracker
        val images = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageLoader::class.java)) { _, _, _ -> null } as ImageLoader
        startKoin {
            modules(subscribe_module, subscribe_navigation_module, module {
                single { graphql }; single { DateTimeParser() }; single { DateTimeFormatter() }; single { tracker }; single { images }
            })
        }
        val app = RuntimeEnvironment.getApplication()
        val intent = SubscribeActivityContract.getIntent(app, SubscribeActivityContract.Params(SubscribeActivityContract.Action.ManageSubscription))

        val activity = Robolectric.buildActivity(SubscribeActivity::class.java, intent).setup().get()
        val title = awaitTitle { activity.findViewById<Callout>(R.id.manage_subscription_title) }

        assertEquals("Curve Black", title)
    }

    private fun awaitTitle(view: () -> Callout?): String {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val text = view()?.title?.text?.toString().orEmpty()
            if (text.isNotEmpty()) return text
            Thread.sleep(20)
        }
        return ""
    }
}
