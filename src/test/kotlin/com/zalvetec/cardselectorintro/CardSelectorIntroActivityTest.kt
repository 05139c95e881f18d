package com.zalvetec.cardselectorintro

import android.os.Looper
import android.view.View
import com.google.android.material.button.MaterialButton
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.cardselector.R
import com.zalvetec.cardselectorintro.di.card_selector_intro_module
import com.zalvetec.cardselectorintro.di.card_selector_intro_navigation_module
import com.zalvetec.cardselectorintro.ui.CardSelectorIntroActivity
import com.zalvetec.common.ui.imageloader.di.ImageLoaderDiModule
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.navigation.curvecard.cardselector.CardSelectorIntroActivityContract
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 97: the card-selector intro tells a first issue from a physical reissue (toolbar and call to action). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CardSelectorIntroActivityTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun physicalReissueKeepsTheToolbarAndAsksToContinue() {
        val app = RuntimeEnvironment.getApplication()
        startKoin {
            androidContext(app)
            modules(ImageLoaderDiModule.module, card_selector_intro_module, card_selector_intro_navigation_module, module {
                single(named("legacy_okhttp_client")) { OkHttpClient() }
                single { ApplicationPreferences(app) }
                single<TrackCurveEventUseCase> { object : TrackCurveEventUseCase { override fun invoke(event: CurveEvent) = Unit } }
            })
        }
        val intent = CardSelectorIntroActivityContract.getIntent(
            app, CardSelectorIntroActivityContract.Params(CardSelectorIntroActivityContract.IssueType.Reissue.Physical, "test"),
        )

        val activity = Robolectric.buildActivity(CardSelectorIntroActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val cta = activity.findViewById<MaterialButton>(R.id.card_selector_intro_cta)
        assertEquals(activity.getString(R.string.cta_continue), cta.text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.card_selector_intro_toolbar).visibility)
    }
}
