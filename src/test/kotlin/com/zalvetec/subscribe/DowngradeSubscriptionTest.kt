package com.zalvetec.subscribe

import android.os.Looper
import android.view.View
import backend.Backend
import com.google.gson.JsonParser
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.common.ui.imageloader.ImageLoader
import com.zalvetec.design.collectionView.CollectionView
import com.zalvetec.domain.entity.common.DateTimeFormatter
import com.zalvetec.domain.entity.common.DateTimeParser
import com.zalvetec.navigation.subscription.manageplan.SubscribeActivityContract
import com.zalvetec.subscribe.di.subscribe_module
import com.zalvetec.subscribe.di.subscribe_navigation_module
import com.zalvetec.subscribe.ui.SubscribeActivity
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

/** Job 133: from the plan screen, downgrade opens the downgrade screen with the gateway's downgrade terms. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DowngradeSubscriptionTest {

    @get:Rule
    val backend = Backend(
        JsonParser.parseString(planSeed()).asJsonObject.apply {
            getAsJsonObject("customer").add("downgradeableSubscriptions", JsonParser.parseString(
                """{"downgradeDetails":{"canDowngradeInApp":true,"modalMessage":"Your plan changes at the end of the month."},
                "subscriptions":[{"productID":"blue","planID":"blue-monthly","designID":"blue-card"}]}"""
            ))
        }.toString()
    )

    @After
    fun stop() = stopKoin()

    @Test
    fun downgradeShowsTheDowngradeTerms() {
        val graphql = graphQLClient()
        val tracker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SubscriptionTracker::class.java)) { _, _, _ -> null } as SubscriptionTracker
        val images = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageLoader::class.java)) { _, _, _ -> null } as ImageLoader
        startKoin {
            modules(subscribe_module, subscribe_navigation_module, module {
                single { graphql }; single { DateTimeParser() }; single { DateTimeFormatter() }; single { tracker }; single { images }
                single<TrackCurveEventUseCase> { object : TrackCurveEventUseCase { override fun invoke(event: CurveEvent) = Unit } }
            })
        }
        val app = RuntimeEnvironment.getApplication()
        val intent = SubscribeActivityContract.getIntent(app, SubscribeActivityContract.Params(SubscribeActivityContract.Action.ManageSubscription))
        val activity = Robolectric.buildActivity(SubscribeActivity::class.java, intent).setup().get()

        await { activity.findViewById<com.zalvetec.design.text.Callout>(R.id.manage_subscription_title)?.title?.text?.isNotEmpty() == true }
        activity.findViewById<View>(R.id.manage_subscription_downgrade)!!.performClick()
        val terms = await { activity.findViewById<CollectionView>(R.id.downgradeCollectionView)?.description?.text?.isNotEmpty() == true }

        assertEquals(true, terms)
        assertEquals(
            "Your plan changes at the end of the month.",
            activity.findViewById<CollectionView>(R.id.downgradeCollectionView)!!.description.text.toString(),
        )
    }

    private fun await(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }
}
