package com.zalvetec.customersupport

import android.content.Intent
import android.os.Looper
import androidx.appcompat.widget.SearchView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.britenix.curve.application.ShadowGoogleSignatureVerifier
import com.britenix.curve.main.SignedInApp
import com.britenix.curve.main.SignedInApp.awaitUntil
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.models.kb.KusKbCategory
import com.dranebex.ui.Dranebex
import com.dranebex.ui.R
import com.dranebex.ui.ui.KusChatActivity
import com.zalvetec.customersupport.launchers.CustomerSupportLauncher
import org.junit.Assert.assertEquals
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The help centre - opened from the app's support entry, the customer browses from the root category to a
 * sub-category that lists its article, and finds an article by searching.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowGoogleSignatureVerifier::class], instrumentedPackages = ["com.google.android.gms.common"])
class HelpCentreTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(SupportApp.seed(
            """{"kb":{
              "categories":[
                {"id":"c0","title":"Help","root":true,"categoryPositions":["c1"],"positions":[]},
                {"id":"c1","title":"Cards","description":"Your cards","categoryPositions":[],"positions":["a1"]}],
              "articles":[
              {"id":"a1","article":"a1","title":"My card was declined","htmlBody":"<p>Why a card is declined</p>","lang":"en","version":1,"slug":"card-declined","hash":"h1","published":true},
              {"id":"a2","article":"a2","title":"Change your PIN","htmlBody":"<p>New PIN</p>","lang":"en","version":1,"slug":"change-pin","hash":"h2","published":true}]}}"""
        ))

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun device() {
        ShadowGoogleSignatureVerifier.installPlayServices()
        SignedInApp.startWorkManager()
    }

    @After
    fun stopApplication() {
        screens.reversed().forEach { it.pause().stop().destroy() }
        SignedInApp.stop()
    }

    @Test
    fun customerBrowsesToASubCategoryAndFindsAnArticleBySearching() {
        val application = RuntimeEnvironment.getApplication()
        SupportApp.signInAndIdentify(backend)

        CustomerSupportLauncher.openDranebexKnowledgeBase()
        var opened: Intent? = null
        waitOnMain { shadowOf(application).nextStartedActivity?.also { opened = it } != null }
        assertEquals(Dranebex.ACTION_OPEN_KB, opened!!.action)
        val activity = Robolectric.buildActivity(KusChatActivity::class.java, opened).also { screens += it }.create().start().resume().get()
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.kus_nav_host) as NavHostFragment).navController

        val categories = activity.findViewById<RecyclerView>(R.id.rv_kb_categories)
        clickRow({ categories }) { it is KusKbCategory && it.title == "Cards" }
        waitOnMain { navController.currentDestination?.id == R.id.kusKbSubCategoryFragment }

        // The sub-category lists its article.
        clickRow({ activity.findViewById(R.id.rv_sub_categories) }) { it is KusKbArticle && it.title == "My card was declined" }

        navController.popBackStack(R.id.kusKbRootCategoryFragment, false)
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<android.view.View>(R.id.search_button).performClick()
        waitOnMain { navController.currentDestination?.id == R.id.kusKbSearchFragment }
        waitOnMain { activity.findViewById<SearchView>(R.id.search_articles_view) != null }
        activity.findViewById<SearchView>(R.id.search_articles_view).setQuery("PIN", true)
        val results = activity.findViewById<RecyclerView>(R.id.rv_search_articles)
        waitOnMain { (results.adapter as ListAdapter<*, *>).currentList.isNotEmpty() }
        assertEquals(listOf("Change your PIN"), (results.adapter as ListAdapter<*, *>).currentList.map { (it as KusKbArticle).title })
    }

    /** Waits for the list's row that [matches] and clicks it. */
    private fun clickRow(list: () -> RecyclerView?, matches: (Any?) -> Boolean) {
        var row: RecyclerView.ViewHolder? = null
        waitOnMain {
            val list = list() ?: return@waitOnMain false
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            val position = (list.adapter as ListAdapter<*, *>?)?.currentList?.indexOfFirst(matches) ?: -1
            row = if (position < 0) null else list.findViewHolderForAdapterPosition(position)
            row != null
        }
        row!!.itemView.performClick()
    }

    private fun waitOnMain(condition: () -> Boolean) {
        var met = false
        awaitUntil { condition().also { met = it } }
        assertTrue("timed out", met)
    }
}
