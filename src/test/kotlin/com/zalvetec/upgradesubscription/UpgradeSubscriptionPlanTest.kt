package com.zalvetec.upgradesubscription

import android.os.Looper
import android.widget.Button
import backend.Backend
import com.google.gson.JsonParser
import com.snowplowanalytics.snowplow.Snowplow
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.common.ui.imageloader.ImageLoader
import com.zalvetec.navigation.subscription.upgradesubscription.UpgradeSubscriptionPlanActivityContract
import com.zalvetec.product_data.di.products_data_module
import com.zalvetec.subscribe.graphQLClient
import com.zalvetec.subscribe.planSeed
import com.zalvetec.subscribe.upgradeProducts
import com.zalvetec.tracking.clients.SnowplowTrackerHolder
import com.zalvetec.upgrade_product_selection_tracking.di.upgrade_product_selection_tracking_module
import com.zalvetec.upgradesubscription.di.upgrade_subscription_plan_modules
import com.zalvetec.upgradesubscription.di.upgrade_subscription_plan_navigation_module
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

/**
 * Job 134: the older upgrade flow opens on the plan comparison, which offers the products the gateway lists
 * above the customer's tier and names the default one on its main button.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UpgradeSubscriptionPlanTest {

    @get:Rule
    val backend = Backend(
        JsonParser.parseString(planSeed()).asJsonObject.apply {
            getAsJsonObject("customer").add("upgradeProducts", JsonParser.parseString(upgradeProducts))
        }.toString()
    )

    @After
    fun stop() = stopKoin()

    @Test
    fun upgradeFromAccountOffersTheDefaultPlan() {
        val app = RuntimeEnvironment.getApplication()
        val graphql = graphQLClient()
        val images = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageLoader::class.java)) { _, _, _ -> null } as ImageLoader
        startKoin {
            modules(upgrade_subscription_plan_modules, upgrade_subscription_plan_navigation_module, products_data_module,
                upgrade_product_selection_tracking_module, module {
                    single { graphql }; single { images }
                    single { SnowplowTrackerHolder(Snowplow.createTracker(app, "test", NetworkConfiguration("https://localhost"))) }
                    single<TrackCurveEventUseCase> { object : TrackCurveEventUseCase { override fun invoke(event: CurveEvent) = Unit } }
                })
        }
        val params = UpgradeSubscriptionPlanActivityContract.Params(UpgradeSubscriptionPlanActivityContract.Origin.Account())
        val intent = UpgradeSubscriptionPlanActivityContract.getIntent(app, params)
        val activity = Robolectric.buildActivity(UpgradeSubscriptionPlanActivity::class.java, intent).setup().get()

        val end = System.currentTimeMillis() + 20_000
        var cta = ""
        while (System.currentTimeMillis() < end && cta.isEmpty()) {
            shadowOf(Looper.getMainLooper()).idle()
            cta = activity.findViewById<Button>(R.id.premium_view_button_main)?.takeIf { it.isShown }?.text?.toString().orEmpty()
            Thread.sleep(20)
        }
        assertEquals(app.getString(R.string.premium_view_button_get_card, "Curve Metal"), cta)
    }
}
