package com.zalvetec.features.promocode

import android.app.Activity
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import backend.Backend
import com.zalvetec.analytics.data.repository.CurveAnalyticsRepositoryImpl
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.domain.TrackCurveEventUseCaseImpl
import com.zalvetec.configuration.UrlConfigurationsImpl
import com.zalvetec.core.url.UrlProvider
import com.zalvetec.data.datasource.okhttp.createOkHttpClient
import com.zalvetec.data.datasource.okhttp.errorRequestInterceptor
import com.zalvetec.data.datasource.retrofit.createRetrofit
import com.zalvetec.data.datasource.retrofit.createRetrofitService
import com.zalvetec.data.datasource.retrofit.user.UserWebService
import com.zalvetec.data.repository.onboarding.user.OnboardingUserRepository
import com.zalvetec.data.repository.onboarding.user.OnboardingUserRepositoryImpl
import com.zalvetec.domain.usecase.user.UpdateUserPromoCode
import com.zalvetec.domain.usecase.user.ValidatePromoCode
import com.zalvetec.features.R
import com.zalvetec.features.promocode.di.promo_code_module
import com.zalvetec.features.promocode.di.promo_code_navigation_module
import com.zalvetec.features.promocode.ui.PromoCodeActivity
import com.zalvetec.navigation.promo_code.PromoCodeActivityContract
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 63: a promo code typed on the promo code screen is checked with the server, stored on the user, and the
 * screen closes with success; through the app's Retrofit user service against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PromoCodeActivityTest {

    @get:Rule
    val backend = Backend("""{"rest": {"user/user/referral-check": {"valid": true}, "user/v2/user": {"first_name": "Ada"}}}""")

    @After
    fun tearDown() { stopKoin() }

    @Test
    fun aValidCodeIsSavedOnTheUserAndTheScreenClosesWithSuccess() {
        UrlProvider.setup(UrlConfigurationsImpl())
        val webService = createRetrofitService<UserWebService>(
            createRetrofit(createOkHttpClient(emptyList(), emptyList(), listOf(errorRequestInterceptor())), System.getProperty("server.retrofit.endpoint"))
        )
        startKoin {
            modules(promo_code_module, promo_code_navigation_module, module {
                single<OnboardingUserRepository> { OnboardingUserRepositoryImpl(webService) }
                factory { ValidatePromoCode(get()) }
                factory { UpdateUserPromoCode(get()) }
                single<TrackCurveEventUseCase> { TrackCurveEventUseCaseImpl(CurveAnalyticsRepositoryImpl(emptyList())) }
            })
        }
        val intent = PromoCodeActivityContract.getIntent(RuntimeEnvironment.getApplication(), PromoCodeActivityContract.Params())
        val activity = Robolectric.buildActivity(PromoCodeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<EditText>(R.id.promo_code_text).setText("CURVE10")
        activity.findViewById<Button>(R.id.promo_code_confirm).performClick()
        val deadline = System.currentTimeMillis() + 10_000
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("CURVE10", backend.store.getAsJsonObject("rest").getAsJsonObject("user/v2/user")["referred_by_code"].asString)
    }
}
