package com.zalvetec.launchpad

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import backend.Backend
import backend.GraphQl
import com.google.android.gms.tapandpay.TapAndPay
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.common.ui.imageloader.ImageLoader
import com.zalvetec.core.clock.MonotonicClock
import com.zalvetec.core.clock.MonotonicClockImpl
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCaseImpl
import com.zalvetec.core.flags.GetFeatureFlagStringUseCaseImpl
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.sharedpreferences.ApplicationPreferencesStorageImpl
import com.zalvetec.credit.creditGraphQl
import com.zalvetec.domain.entity.common.DateTimeFormatter
import com.zalvetec.domain.entity.common.DateTimeParser
import com.zalvetec.domain.usecase.card.GetProvisionType
import com.zalvetec.domain.usecase.card.GetProvisionTypeAndroidImpl
import com.zalvetec.domain.usecase.card.GooglePayWrapper
import com.zalvetec.domain.usecase.card.GooglePayWrapperImpl
import com.zalvetec.domain.usecase.card.SamsungPayWrapper
import com.zalvetec.domain.usecase.card.SamsungPayWrapperImpl
import com.zalvetec.domain.usecase.card.SamsungPayProviderImpl
import com.zalvetec.core.config.registry.CurveConfiguration
import com.zalvetec.launchpad.di.launchpad_module
import com.zalvetec.launchpad.ui.LaunchpadActivity
import java.lang.reflect.Proxy
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 102: the launchpad shows the gateway's buttons and banners; a button whose action the app doesn't offer
 * (spending power while its flag is off) is left out. A dismissed banner leaves the screen and the server's launchpad;
 * one the server can't dismiss comes back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LaunchpadTest {

    @get:Rule
    val backend = Backend(
        """{"launchpad":{"launchpad":{
        "buttons":[
          {"__typename":"LaunchpadButton","action":"OpenSettings","id":"b1","iconURL":"https://example.invalid/1.png","title":"Settings"},
          {"__typename":"LaunchpadButton","action":"OpenRewards","id":"b2","iconURL":"https://example.invalid/2.png","title":"Rewards"},
          {"__typename":"LaunchpadButton","action":"OpenSpendingPower","id":"b3","iconURL":"https://example.invalid/3.png","title":"Spending"}],
        "banners":[
          {"__typename":"LaunchpadCard","action":"OpenReferrals","id":"c1","cta":"Invite","description":"Invite a friend",
           "iconURL":"https://example.invalid/c.png","isDismissible":true,"title":"Refer"}]}}}"""
    )

    @After
    fun stop() = stopKoin()

    @Test
    fun theLaunchpadShowsTheOfferedButtonsAndBanners() {
        val activity = openLaunchpad()
        val buttons = activity.findViewById<RecyclerView>(R.id.launchpad_button_recyclerview)
        val banners = activity.findViewById<RecyclerView>(R.id.launchpad_banner_recyclerview)
        waitFor { (buttons.adapter?.itemCount ?: 0) > 0 }

        assertEquals(2, buttons.adapter?.itemCount)
        assertEquals(1, banners.adapter?.itemCount)
    }

    @Test
    fun aDismissedBannerLeavesTheScreenAndTheServersLaunchpad() {
        val banners = openLaunchpad().findViewById<RecyclerView>(R.id.launchpad_banner_recyclerview)
        waitFor { (banners.adapter?.itemCount ?: 0) > 0 }

        closeFirstBanner(banners)
        waitFor { storedBanners() == 0 && banners.adapter?.itemCount == 0 }

        assertEquals(0, banners.adapter?.itemCount)
        assertEquals(0, storedBanners())
    }

    @Test
    fun aBannerTheServerCannotDismissComesBack() {
        val banners = openLaunchpad().findViewById<RecyclerView>(R.id.launchpad_banner_recyclerview)
        waitFor { (banners.adapter?.itemCount ?: 0) > 0 }
        synchronized(backend.store) { GraphQl.find(backend.store, "banners")!!.asJsonArray.remove(0) }

        closeFirstBanner(banners)
        var emptied = false
        waitFor { emptied = emptied || banners.adapter?.itemCount == 0; emptied && banners.adapter?.itemCount == 1 }

        assertEquals(1, banners.adapter?.itemCount)
    }

    /** Binds the first banner as the list would and taps its close button. */
    private fun closeFirstBanner(banners: RecyclerView) {
        @Suppress("UNCHECKED_CAST") val adapter = banners.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = adapter.createViewHolder(banners, adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }
        holder.itemView.findViewById<View>(R.id.launchpad_banner_close).performClick()
    }

    private fun storedBanners() = synchronized(backend.store) { GraphQl.find(backend.store, "banners")!!.asJsonArray.size() }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun openLaunchpad(): LaunchpadActivity {
        val app = RuntimeEnvironment.getApplication()
        val preferences = ApplicationPreferences(ApplicationPreferencesStorageImpl(app, "test"))
        val graphql = creditGraphQl()
        startKoin {
            androidContext(app)
            modules(launchpad_module, module {
                single { graphql }
                single { preferences }
                single { DateTimeFormatter(Locale.UK) }
                single { DateTimeParser() }
                single<IsFeatureFlagEnabledUseCase> { IsFeatureFlagEnabledUseCaseImpl(emptyList()) }
                single<MonotonicClock> { MonotonicClockImpl() }
                single<GooglePayWrapper> { GooglePayWrapperImpl(app, TapAndPay.getClient(app)) }
                factory<SamsungPayWrapper> { SamsungPayWrapperImpl(SamsungPayProviderImpl(app, CurveConfiguration.config.get()), app) }
                factory<GetProvisionType> { GetProvisionTypeAndroidImpl(get(), get(), preferences, GetFeatureFlagStringUseCaseImpl(emptyList())) }
                single<TrackCurveEventUseCase> { object : TrackCurveEventUseCase { override fun invoke(event: CurveEvent) {} } }
                single { Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageLoader::class.java)) { _, _, _ -> null } as ImageLoader }
            })
        }

        return Robolectric.buildActivity(LaunchpadActivity::class.java).setup().get()
    }
}
