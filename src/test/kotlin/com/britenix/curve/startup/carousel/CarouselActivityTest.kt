package com.britenix.curve.startup.carousel

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import backend.Backend
import com.britenix.curve.application.ShadowGoogleSignatureVerifier
import com.britenix.curve.main.SignedInApp
import com.britenix.curve.main.SignedInApp.awaitUntil
import com.britenix.curve.startup.curveinsixtysec.CurveInSixtySecActivity
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.authentication.AuthFlowActivity
import com.zalvetec.authentication.di.authenticationNavigationModule
import com.zalvetec.modularonboarding.carousel.R
import com.zalvetec.credit.AppScreens.awaitText
import com.zalvetec.credit.AppScreens.shown
import com.zalvetec.credit.AppScreens.tap
import com.zalvetec.modularonboarding.carousel.ui.unsupported.IntroUnsupportedCountryFragment
import com.zalvetec.modularonboarding.countrypicker.di.CountryPickerModule
import com.zalvetec.modularonboarding.countrypicker.ui.countrypicker.CountryPickerActivity
import com.zalvetec.navigation.authentication.AuthFlowActivityContract
import com.zalvetec.navigation.onboarding_country_picker.CountryPickerActivityContract
import java.io.File
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The logged-out carousel, opened as the launch opens it, over the stand-in backend's country list
 * (`account-subscriptions/countries`); the country of residence is picked, and going on opens the auth flow, where the
 * user signs up or logs in.
 */
@RunWith(RobolectricTestRunner::class)
// The start test's sandbox: the manifest's application with its Koin lists.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowGoogleSignatureVerifier::class], instrumentedPackages = ["com.google.android.gms.common"])
class CarouselActivityTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(File("../stubs/backend/seed.json").readText())

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    private val app = RuntimeEnvironment.getApplication()

    /** The screens this test opened, closed after it so that their view models' work ends with them. */
    private val opened = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun device() {
        ShadowGoogleSignatureVerifier.installPlayServices()
        // The screens' activity names by their contracts, until app/di/NavigationModules.kt is in the app's lists.
        loadKoinModules(listOf(authenticationNavigationModule, CountryPickerModule.country_picker_navigation_module))
    }

    @After
    fun stopApplication() {
        opened.reversed().forEach { it.pause().stop().destroy() }
        SignedInApp.stop()
    }

    @Test
    fun loggedOutUserPicksTheirCountryAndGoesOnToSignUpOrLogIn() {
        val carousel = openCarouselAsTheLaunchDoes()
        val progress = carousel.binding.progressCancelLayout
        // The intro shows once the backend's countries are in; the country of residence is the device's.
        awaitUntil {
            progress.visibility == View.GONE &&
                carousel.findViewById<TextView?>(R.id.carousel_intro_change_country)?.text?.contains("United States") == true
        }
        assertEquals(View.GONE, progress.visibility)
        assertEquals(View.VISIBLE, carousel.binding.introFragment.visibility)
        val changeCountry = carousel.findViewById<TextView?>(R.id.carousel_intro_change_country)
        assertTrue(texts(carousel.window.decorView).toString(), changeCountry?.text?.contains("Not living in United States?") == true)

        // "Not living in ...?" opens the country picker on the current country; France is picked there.
        changeCountry!!.performClick()
        val picker = awaitStarted()
        assertEquals(CountryPickerActivity::class.java.name, picker.component!!.className)
        assertEquals("US", CountryPickerActivityContract.getOnNewIntentParams(picker)!!.iso2Code)
        val countries = Robolectric.buildActivity(CountryPickerActivity::class.java, picker).create().start().resume().also { opened += it }.get()
        countries.tap("France")
        // The button comes on once the view model has taken the pick.
        val pick = countries.findViewById<View>(R.id.country_picker_button)
        awaitUntil { pick.isEnabled }
        pick.performClick()
        awaitUntil { countries.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(countries).resultCode)
        shadowOf(carousel).receiveResult(picker, Activity.RESULT_OK, shadowOf(countries).resultIntent)
        awaitUntil { changeCountry.text.contains("France") }
        assertTrue(changeCountry.text.toString(), changeCountry.text.contains("Not living in France?"))

        // Going on asks to send notifications first; allowed, the auth flow opens for the picked country.
        carousel.findViewById<View>(R.id.carousel_intro_proceed).performClick()
        awaitUntil { shadowOf(carousel).lastRequestedPermission != null }
        val asked = shadowOf(carousel).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        carousel.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))

        val auth = awaitStarted()
        assertEquals(AuthFlowActivity::class.java.name, auth.component!!.className)
        assertEquals(AuthFlowActivityContract.Params("FR"), AuthFlowActivityContract.getOnNewIntentParams(auth))
    }

    /** The picker opened with no country of residence known: nothing is picked yet, and France can be. */
    @Test
    fun thePickerOpenedWithNoCountryLetsTheUserPickFrance() {
        val intent = CountryPickerActivityContract.activityResultContract.createIntent(app, CountryPickerActivityContract.Params.introCarousel(""))
        val countries = Robolectric.buildActivity(CountryPickerActivity::class.java, intent).create().start().resume().also { opened += it }.get()
        countries.tap("France")
        val pick = countries.findViewById<View>(R.id.country_picker_button)
        awaitUntil { pick.isEnabled }
        pick.performClick()
        awaitUntil { countries.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(countries).resultCode)
        assertEquals(CountryPickerActivityContract.Result("France", "FR"),
            CountryPickerActivityContract.getActivityResults(Activity.RESULT_OK, shadowOf(countries).resultIntent))
    }

    /**
     * France picked on the intro, whose own list serves it, while the backend's list marks it not available: going on
     * shows the intro's unsupported-country page, not the auth flow.
     */
    @Test
    fun aCountryTheBackendMarksNotAvailableShowsTheUnsupportedCountryPage() {
        val countries = backend.store["rest"].asJsonObject["account-subscriptions/countries"].asJsonArray
        val france = countries.first { it.asJsonObject["id"].asString == "FR" }.asJsonObject
        france.addProperty("available", false)
        try {
            val carousel = openCarouselAsTheLaunchDoes()
            awaitUntil { carousel.binding.progressCancelLayout.visibility == View.GONE && carousel.findViewById<View?>(R.id.carousel_intro_change_country) != null }
            val changeCountry = carousel.findViewById<TextView>(R.id.carousel_intro_change_country)
            changeCountry.performClick()
            val picker = awaitStarted()
            val picked = Intent().also { CountryPickerActivityContract.putResultExtra(it, CountryPickerActivityContract.Result("France", "FR")) }
            shadowOf(carousel).receiveResult(picker, Activity.RESULT_OK, picked)
            awaitUntil { changeCountry.text.contains("France") }

            carousel.findViewById<View>(R.id.carousel_intro_proceed).performClick()
            carousel.shown<IntroUnsupportedCountryFragment>()
            carousel.awaitText(carousel.getString(R.string.carousel_intro_not_supporte_country_description))
            assertNull(shadowOf(app).nextStartedActivity)
        } finally {
            france.addProperty("available", true)
        }
    }

    /**
     * A Samsung Pay promotion's code on the device: the carousel shows the Samsung Pay panel. The backend doesn't list
     * the country the user lives in (the United States), so the carousel takes the UK; "get started" (notifications
     * allowed before) opens the auth flow for it, and "see how it works" the intro video.
     */
    @Test
    fun samsungPayPromotionShowsItsPanelAndTakesTheUkWhereTheBackendDoesNotListTheUsersCountry() {
        val countries = backend.store["rest"].asJsonObject["account-subscriptions/countries"].asJsonArray
        val unitedStates = countries.first { it.asJsonObject["id"].asString == "US" }
        countries.remove(unitedStates)
        try {
            GlobalContext.get().get<ApplicationPreferences>().promocode = "KISS2"
            shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            val carousel = openCarouselAsTheLaunchDoes()
            awaitUntil { carousel.binding.progressCancelLayout.visibility == View.GONE && carousel.introKissBinding.root.visibility == View.VISIBLE }
            assertEquals(View.VISIBLE, carousel.introKissBinding.root.visibility)
            assertEquals(View.GONE, carousel.binding.introFragment.visibility)

            carousel.introKissBinding.buttonKissPrimaryCta.performClick()
            val auth = awaitStarted()
            assertEquals(AuthFlowActivity::class.java.name, auth.component!!.className)
            assertEquals(AuthFlowActivityContract.Params("GB"), AuthFlowActivityContract.getOnNewIntentParams(auth))

            carousel.introKissBinding.buttonKissSecondaryCta.performClick()
            assertEquals(CurveInSixtySecActivity::class.java.name, awaitStarted().component!!.className)
        } finally {
            countries.add(unitedStates)
        }
    }

    /**
     * The backend fails the countries request: the user is told something went wrong, and retrying once the backend
     * answers again shows the intro.
     */
    @Test
    fun aFailedCountriesLoadShowsAnErrorAndRetryShowsTheIntro() {
        val load = "GET account-subscriptions/countries"
        backend.rest.handlers[load] = { _, _ -> 500 to null }
        try {
            val carousel = openCarouselAsTheLaunchDoes()
            assertTrue(awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
            val error = ShadowDialog.getLatestDialog() as AlertDialog
            assertTrue(carousel.getString(R.string.generic_error_title) in texts(error.window!!.decorView))

            backend.rest.handlers.remove(load)
            error.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            awaitUntil { carousel.binding.progressCancelLayout.visibility == View.GONE && carousel.findViewById<View?>(R.id.carousel_intro_change_country) != null }
            assertEquals(View.GONE, carousel.binding.progressCancelLayout.visibility)
            assertEquals(View.VISIBLE, carousel.binding.introFragment.visibility)
        } finally {
            backend.rest.handlers.remove(load)
        }
    }

    /** The manifest's launcher, as the home screen starts it, routes the logged-out user; the carousel opens with its intent. */
    private fun openCarouselAsTheLaunchDoes(): CarouselActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<Activity>
        // The splash screen asks for a frame on every vsync until the launch flow lets it go: no drawing.
        this.opened += Robolectric.buildActivity(launcher, intent).create().start().resume()
        val carousel = awaitStarted()
        assertEquals(CarouselActivity::class.java.name, carousel.component!!.className)
        return Robolectric.buildActivity(CarouselActivity::class.java, carousel).create().start().resume().also { this.opened += it }.get()
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString())
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun awaitStarted(): Intent {
        var started: Intent? = null
        awaitUntil {
            // The platform's permission prompt is started as an activity too; the screens the app opens are the others.
            started = generateSequence { shadowOf(app).nextStartedActivity }
                .firstOrNull { it.action != PackageManager.ACTION_REQUEST_PERMISSIONS }
            started != null
        }
        return started!!
    }
}
