package com.britenix.curve.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import backend.Backend
import com.britenix.curve.application.ShadowGoogleSignatureVerifier
import com.britenix.curve.main.SignedInApp.awaitUntil
import com.britenix.curve.main.SignedInApp.signIn
import com.britenix.curve.prd.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import androidx.work.WorkManager
import com.britenix.curve.startup.launch.LaunchActivity
import com.zalvetec.cardlimits.ui.CardLimitsActivity
import com.zalvetec.commercial.ui.CommercialCardConsentActivity
import com.zalvetec.credit.AppScreens.shown
import com.zalvetec.credit.AppScreens.tap
import com.zalvetec.foreign_card_consent.ui.ForeignCardConsentActivity
import com.zalvetec.navigation.user.SettingsActivityContract
import com.zalvetec.open_banking.link_curve.ui.LinkCurveActivity
import com.zalvetec.settings.databinding.FragmentSettingsMainBinding
import com.zalvetec.settings.ui.SettingsActivity
import com.zalvetec.settings.ui.main.SettingsMainFragment
import com.zalvetec.setup.CurveData
import com.britenix.curve.main.mymoney.MyMoneyActivity
import com.zalvetec.navigation.UriNavigationContract
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The main shell for the seed's customer, fully onboarded and signed in (a customer outside the US: Home,
 * Launchpad and My Money under the bottom bar), and a deep link it is opened with; from the shell, the screens that links
 * name, and log-out.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowGoogleSignatureVerifier::class], instrumentedPackages = ["com.google.android.gms.common"])
class MainShellTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(SignedInApp.launchSeed())

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    private val app = RuntimeEnvironment.getApplication()
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun device() {
        ShadowGoogleSignatureVerifier.installPlayServices()
        SignedInApp.startWorkManager()
    }

    @After
    fun stopApplication() = SignedInApp.stop(screens)

    /** [intent]'s screen, created, started and resumed without drawing (the pages' loading animations never end). */
    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
        screens += controller
        return controller.create().start().resume().get()
    }

    private fun tabs(activity: Activity): List<String> {
        val menu = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).menu
        return (0 until menu.size()).map { menu.getItem(it) }.filter { it.isVisible }.map { it.title.toString() }
    }

    /**
     * The launcher, for the onboarded customer signed in with the passcode kept, refreshes the customer and opens
     * the main shell (the launch's way in), which shows the customer's tabs.
     */
    @Test
    fun theLaunchOpensTheMainShellWithTheCustomersTabs() {
        signIn(backend)
        val shell = SignedInApp.launchMainShell(screens)

        assertTrue(screens.first().get().isFinishing)
        // The main shell of the launch's way in, not the new task that a sign-out opens it in.
        assertEquals(0, shell.intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
        assertEquals(listOf("Home", "Launchpad", "My Money"), tabs(shell))
        assertEquals(R.id.tab_home, shell.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId)
    }

    /** A tab picked in the bottom bar turns the pager to that tab's page, not to the page being left. */
    @Test
    fun aPickedTabTurnsThePagerToItsPage() {
        signIn(backend)
        val shell = SignedInApp.launchMainShell(screens)
        val tabs = shell.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        val pages = (tabs.parent as ViewGroup).getChildAt(0) as ViewPager2
        // Shown in its window, where the binding gives the pager its pages.
        shell.windowManager.addView(shell.window.decorView, shell.window.attributes)
        awaitUntil { pages.adapter != null }

        tabs.selectedItemId = R.id.tab_my_money

        assertEquals((pages.adapter as MainFragmentPagerAdapter).indexOfTab(MainFragmentPagerAdapter.MainTab.MY_MONEY), pages.currentItem)
    }

    /**
     * A link to the card limits, opened as a push or in-app message opens it (the screen its host is registered
     * for), opens the launchpad tab and, over it, the limits screen its contract names.
     */
    @Test
    fun aDeepLinkOpensItsTabAndScreen() {
        signIn(backend)
        val link = UriNavigationContract.getIntentForUri(app, Uri.parse("curve://limits"))!!
        val shell = open(link)

        var limits: Intent? = null
        awaitUntil {
            limits = limits ?: nextStarted()
            limits != null
        }
        assertEquals(CardLimitsActivity::class.java.name, limits?.component?.className)
        assertEquals(R.id.tab_launchpad, shell.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId)
    }

    /**
     * Outside the US, the insights link opens the launchpad tab and, over it, My Money on its insights (its pages are
     * not drawn: their loading never ends on this host).
     */
    @Test
    fun theInsightsLinkOpensMyMoneyOnItsInsights() {
        signIn(backend)
        val shell = open(UriNavigationContract.getIntentForUri(app, Uri.parse("curve://insights"))!!)

        var myMoney: Intent? = null
        awaitUntil {
            myMoney = myMoney ?: nextStarted()
            myMoney != null
        }
        assertEquals(MyMoneyActivity::class.java.name, myMoney?.component?.className)
        assertEquals(R.id.tab_launchpad, shell.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId)

        val chips = open(myMoney!!).findViewById<ChipGroup>(R.id.chip_nav)
        val selected = { chips.findViewById<Chip>(chips.checkedChipId)?.takeIf { chips.visibility == View.VISIBLE }?.text?.toString() }
        val insights = app.getString(R.string.menu_insights)
        awaitUntil { selected() == insights }
        assertEquals(insights, selected())
    }

    /** The consent links open, over the shell, the consent screen that each one's contract names. */
    @Test
    fun theConsentLinksOpenTheirConsentScreens() {
        signIn(backend)
        mapOf(
            "curve://foreigncardconsent" to ForeignCardConsentActivity::class.java,
            "curve://commercialCardsConsent" to CommercialCardConsentActivity::class.java,
        ).forEach { (link, screen) ->
            open(UriNavigationContract.getIntentForUri(app, Uri.parse(link))!!)
            assertNotNull(link, awaitStarted(screen))
        }
    }

    /**
     * A third party's request to link to this account (its name and session secret on the link the app is opened
     * with) shows, once the launch has brought the signed-in customer into the shell, the screen that links the account.
     */
    @Test
    fun aThirdPartysLinkRequestOpensTheLinkingScreenInTheShell() {
        signIn(backend)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("curve://wallet?tpp_name=Budgets&session_secret=s3cret"))
        val launcher = app.packageManager.resolveActivity(link, 0)!!.activityInfo
        SignedInApp.launchMainShell(screens, link.setClassName(launcher.packageName, launcher.name))

        assertNotNull(awaitStarted(LinkCurveActivity::class.java))
    }

    /**
     * Log-out confirmed in settings, over the main shell, signs the customer out (the work that revokes the
     * sign-in queued, the passcode gone) and starts the app again from the launcher, in a task of its own.
     */
    @Test
    fun logOutInSettingsSignsOutAndStartsAgainFromTheLauncher() {
        signIn(backend)
        val shell = SignedInApp.launchMainShell(screens)
        val settings = open(SettingsActivityContract.getIntent(app, SettingsActivityContract.SettingsParams.None)) as SettingsActivity
        FragmentSettingsMainBinding.bind(settings.shown<SettingsMainFragment>().requireView()).logout.performClick()
        settings.tap(app.getString(R.string.profile_log_out))

        val launcher = awaitStarted(LaunchActivity::class.java)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, launcher!!.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        // The log-out runs on the settings flow's IO worker, which starts the launcher before it finishes the shell.
        assertTrue(awaitUntil { shell.isFinishing })
        assertFalse(CurveData.hasPasscode())
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork("LogoutWorker").get().isNotEmpty())
    }

    /** The next screen the app starts, past the passcode's unlock screen (see [SignedInApp.unlocks]). */
    private fun nextStarted(): Intent? = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { !SignedInApp.unlocks(it) }

    /** The intent that starts [screen], once the app has started it (null if it never does). */
    private fun awaitStarted(screen: Class<*>): Intent? {
        var started: Intent? = null
        awaitUntil {
            started = started ?: generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == screen.name }
            started != null
        }
        return started
    }
}
