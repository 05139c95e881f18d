package com.zalvetec.modularonboarding

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import backend.Backend
import com.britenix.curve.application.ShadowGoogleSignatureVerifier
import com.britenix.curve.main.SignedInApp
import com.britenix.curve.startup.carousel.CarouselActivity
import com.google.android.material.appbar.MaterialToolbar
import com.zalvetec.common.ui.provider.CountryFlagProvider
import com.zalvetec.credit.AppScreens
import com.zalvetec.credit.AppScreens.awaitText
import com.zalvetec.credit.AppScreens.awaitUntil
import com.zalvetec.credit.AppScreens.shown
import com.zalvetec.modularonboarding.carousel.R
import com.zalvetec.modularonboarding.carousel.ui.carouselIntro.CarouselIntroFragment
import com.zalvetec.modularonboarding.carousel.ui.intro.IntroFragment
import com.zalvetec.modularonboarding.carousel.ui.unsupported.IntroUnsupportedCountryFragment
import com.zalvetec.modularonboarding.countrypicker.ui.countrypicker.CountryPickerActivity
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.onboarding_carousel.CarouselIntroActivityContract
import com.zalvetec.navigation.onboarding_country_picker.CountryPickerActivityContract
import java.io.File
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The intro carousel, opened by its contract's intent in the started app (the launch's carousel screen hosts it),
 * for a logged-out user living in the United States (the device's country).
 */
@RunWith(RobolectricTestRunner::class)
// The start test's sandbox: the manifest's application with its Koin lists.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowGoogleSignatureVerifier::class], instrumentedPackages = ["com.google.android.gms.common"])
class CarouselIntroTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(File("../stubs/backend/seed.json").readText())

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @Before
    fun device() = ShadowGoogleSignatureVerifier.installPlayServices()

    @After
    fun stop() = SignedInApp.stop()

    private fun openIntro(): Pair<CarouselActivity, IntroFragment> {
        val activity = AppScreens.open<CarouselActivity>(CarouselIntroActivityContract.getIntent(AppScreens.app, ActivityContract.Empty))
        val intro = activity.shown<IntroFragment>()
        activity.awaitText(activity.getString(R.string.carousel_intro_not_living_in, flag("US"), "United States"))
        return activity to intro
    }

    private fun flag(iso2Code: String) = GlobalContext.get().get<CountryFlagProvider>().getFlag(iso2Code)

    @Test
    fun learnMoreShowsTheCarouselPages() {
        val (activity, intro) = openIntro()

        intro.requireView().findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.learn_more, 0)

        activity.shown<CarouselIntroFragment>()
        // The pages move on by themselves (each page's bar fills in time): one of them shows.
        val titles = listOf(R.string.carousel_intro_wallet_title, R.string.carousel_intro_fees_title, R.string.carousel_intro_gbit_title,
            R.string.carousel_intro_physical_card_title).map { activity.getString(it) }
        val shown = { with(AppScreens) { activity.shownTexts() } }
        awaitUntil { shown().any { it in titles } }
        assertTrue(shown().toString(), shown().any { it in titles })
    }

    @Test
    fun aCountryTheAppDoesNotServeOpensTheUnsupportedCountryScreen() {
        val (activity, intro) = openIntro()

        intro.requireView().findViewById<TextView>(R.id.carousel_intro_change_country).performClick()
        awaitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(CountryPickerActivity::class.java.name, picker.component!!.className)
        val brazil = Intent().also { CountryPickerActivityContract.putResultExtra(it, CountryPickerActivityContract.Result("Brazil", "BR")) }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, brazil)

        activity.shown<IntroUnsupportedCountryFragment>()
        activity.awaitText(activity.getString(R.string.carousel_intro_not_supporte_country_description))
        activity.awaitText(activity.getString(R.string.carousel_intro_not_living_in, flag("BR"), "Brazil"))
    }
}
