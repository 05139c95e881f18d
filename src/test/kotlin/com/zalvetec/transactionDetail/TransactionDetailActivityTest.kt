package com.zalvetec.transactionDetail

import com.britenix.curve.main.SignedInApp
import backend.Backend
import com.zalvetec.credit.AppScreens
import com.zalvetec.credit.AppScreens.shown
import com.zalvetec.design.listItem.ListItem
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.transaction.TransactionDetailActivityContract
import com.zalvetec.transactionDetail.ui.category.TransactionCategoryFragment
import com.zalvetec.transactionDetail.ui.information.TransactionInformationFragment
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The transaction-detail screen, opened by its contract in the started app, shows the transaction's
 * information and leads to its category. Its use cases are the first commit's placeholders (a short wait, then a fixed
 * transaction paid with the sample card).
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TransactionDetailActivityTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend("""{"customer":{"id":"acc-1"}}""")

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @Before
    fun start() = AppScreens.signIn("acc-1")

    @After
    fun stop() = SignedInApp.stop()

    @Test
    fun theInformationScreenShowsTheCardThatPaidAndLeadsToTheCategory() {
        // The activity is internal to its module; the contract's intent names it.
        val intent = TransactionDetailActivityContract.getIntent(AppScreens.app, ActivityContract.Empty)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<androidx.fragment.app.FragmentActivity>
        val activity = Robolectric.buildActivity(type, intent).create().start().resume().get()
        activity.shown<TransactionInformationFragment>()
        val card = { activity.findViewById<ListItem>(R.id.transaction_information_card_number)?.title?.text?.toString() }
        // The placeholder use cases wait a second on the main looper's clock.
        AppScreens.awaitUntil { card() == "Sample Cash" }
        assertEquals("Sample Cash", card())

        activity.findViewById<android.view.View>(R.id.transaction_category).performClick()
        activity.shown<TransactionCategoryFragment>()
    }
}
