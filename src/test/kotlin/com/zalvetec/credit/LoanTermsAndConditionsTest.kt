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
import android.content.Intent
import android.net.Uri
import java.io.File
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import com.zalvetec.credit.AppScreens.awaitUntil
import com.zalvetec.credit.AppScreens.tap
import org.robolectric.Shadows.shadowOf

/**
 * A loan's terms list their documents from the gateway in their order; a document opens, and its export
 * downloads the PDF from its link and offers it to share.
 */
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
            {"name":"Agreement","order":1,"htmlLink":"https://terms.localhost/agreement","pdfLink":"https://terms.localhost/agreement.pdf"}]}}]}]}},
            "rest":{"terms/summary.pdf":"%PDF-1.4 Summary"}}"""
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
    fun loanTermsListTheirDocumentsInOrderAndExportThePdf() {
        val purpose = FlexTermsAndConditionsActivityContract.TermsAndConditionsPurpose.LoanTermsAndConditions("loan-1")
        val activity = AppScreens.open<CurveFlexTermsAndConditionsActivity>(FlexTermsAndConditionsActivityContract.getIntent(AppScreens.app, purpose))
        activity.awaitText("Summary")
        assertEquals(listOf("Agreement", "Summary"), activity.shownTexts().filter { it == "Agreement" || it == "Summary" })

        // The document opens; its export downloads the PDF from the document's link and shares the file.
        activity.tap("Summary")
        val toolbar = { activity.findViewById<Toolbar>(R.id.flex_loan_details_terms_and_conditions_document_toolbar) }
        awaitUntil { toolbar()?.menu?.findItem(R.id.flex_export_terms_and_conditions)?.isVisible == true }
        val page = activity.findViewById<WebView>(R.id.flex_loan_details_terms_and_conditions_document_webview)
        assertEquals("https://terms.localhost/summary", shadowOf(page).lastLoadedUrl)
        toolbar().menu.performIdentifierAction(R.id.flex_export_terms_and_conditions, 0)
        awaitUntil { shadowOf(activity).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("application/pdf", share.type)
        // The shared file is the app's file provider's copy of what the stand-in served at the PDF link.
        val shared = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("${activity.packageName}.files", shared.authority)
        assertEquals("Summary.pdf", shared.lastPathSegment)
        val served = synchronized(backend.store) { backend.store["rest"].asJsonObject["terms/summary.pdf"].toString() }
        assertEquals(served, File(activity.cacheDir, "flexLoanTermsAndConditions/Summary.pdf").readText())
    }
}
