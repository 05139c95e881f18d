package com.zalvetec.credit

import com.britenix.curve.main.SignedInApp
import backend.Backend
import com.zalvetec.credit.AppScreens.awaitText
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import com.zalvetec.credit.AppScreens.shownTexts
import com.zalvetec.credit.ibl.loantermsandconditions.ui.CurveFlexTermsAndConditionsActivity
import com.zalvetec.navigation.credit.FlexTermsAndConditionsActivityContract
import org.junit.Assert.assertEquals

/** Job 165: a loan's terms list their documents from the gateway in their order. */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoanTermsAndConditionsTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            """{"customer":{"id":"acc-1","credit":{"accounts":[{"loans":[{"id":"loan-1","termsAndConditions":{"__typename":"TermsAndConditions",
            "documents":[{"name":"Summary","order":2,"htmlLink":"https://terms.localhost/summary","pdfLink":"https://terms.localhost/summary.pdf"},
            {"name":"Agreement","order":1,"htmlLink":"https://terms.localhost/agreement","pdfLink":"https://terms.localhost/agreement.pdf"}]}}]}]}}}"""
        )

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @Before
    fun start() = AppScreens.signIn("acc-1")

    @After
    fun stop() = SignedInApp.stop()

    @Test
    fun loanTermsListTheirDocumentsInOrder() {
        val purpose = FlexTermsAndConditionsActivityContract.TermsAndConditionsPurpose.LoanTermsAndConditions("loan-1")
        val activity = AppScreens.open<CurveFlexTermsAndConditionsActivity>(FlexTermsAndConditionsActivityContract.getIntent(AppScreens.app, purpose))
        activity.awaitText("Summary")
        assertEquals(listOf("Agreement", "Summary"), activity.shownTexts().filter { it == "Agreement" || it == "Summary" })
    }
}
