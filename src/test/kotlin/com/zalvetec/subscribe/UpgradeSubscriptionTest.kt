package com.zalvetec.subscribe

import android.os.Looper
import backend.Backend
import com.google.gson.JsonParser
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.common.ui.imageloader.ImageLoader
import com.zalvetec.design.text.Callout
import com.zalvetec.domain.entity.common.DateTimeFormatter
import com.zalvetec.domain.entity.common.DateTimeParser
import com.zalvetec.navigation.subscription.manageplan.SubscribeActivityContract
import com.zalvetec.subscribe.di.subscribe_module
import com.zalvetec.subscribe.di.subscribe_navigation_module
import com.zalvetec.subscribe.ui.SubscribeActivity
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

/** Job 132: upgrading from the account screen opens the plan selector with the plans the gateway offers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UpgradeSubscriptionTest {

    @get:Rule
    val backend = Backend(
        JsonParser.parseString(planSeed()).asJsonObject.apply {
            getAsJsonObject("customer").add("upgradeProducts", JsonParser.parseString(upgradeProducts))
        }.toString()
    )

    @After
    fun stop() = stopKoin()

    @Test
    fun upgradeShowsTheOfferedPlan() {
        val graphql = graphQLClient()
        val images = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageLoader::class.java)) { _, _, _ -> null } as ImageLoader
        startKoin {
            modules(subscribe_module, subscribe_navigation_module, module {
                single { graphql }; single { DateTimeParser() }; single { DateTimeFormatter() }; single { images }
                single<TrackCurveEventUseCase> { object : TrackCurveEventUseCase { override fun invoke(event: CurveEvent) = Unit } }
            })
        }
        val app = RuntimeEnvironment.getApplication()
        val params = SubscribeActivityContract.Params(
            SubscribeActivityContract.Action.UpgradeSubscription(
                SubscribeActivityContract.SubscriptionParams.Default(SubscribeActivityContract.Origin.Account())
            )
        )
        val activity = Robolectric.buildActivity(SubscribeActivity::class.java, SubscribeActivityContract.getIntent(app, params)).setup().get()

        val end = System.currentTimeMillis() + 20_000
        var title = ""
        while (System.currentTimeMillis() < end && title.isEmpty()) {
            shadowOf(Looper.getMainLooper()).idle()
            title = activity.findViewById<Callout>(R.id.subscribe_product_title)?.title?.text?.toString().orEmpty()
            Thread.sleep(20)
        }
        assertEquals(app.getString(R.string.premium_view_title_text, "Curve Metal"), title)
    }
}
