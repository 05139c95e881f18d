package com.zalvetec.commercial

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.britenix.curve.main.SignedInApp
import com.zalvetec.carddetails.InApp
import com.zalvetec.carddetails.InApp.awaitUntil
import com.zalvetec.carddetails.InApp.texts
import com.zalvetec.commercial.ui.CommercialCardConsentActivity
import com.zalvetec.commercial_card.R
import com.zalvetec.navigation.commercialCard.CommercialCardContract
import com.zalvetec.navigation.common.ActivityContract
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * An employee asked about the commercial card goes to the consent screen, which loads the business-card
 * offer from the gateway; staying on the current plan and agreeing records the OPTINCOMMERCIALCARDSFEES preference
 * and closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CommercialCardConsentActivityTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            """{"customer":{"id":"acc-1","businessCardOptions":{"title":"Business card","message":"Pay for your business",
            "plans":[{"imageURL":"https://example.invalid/b.png","name":"Business","price":"9.99","productTier":3,
            "feeDetails":{"subtitle":"Monthly","title":"Fee"}}],
            "currentPlan":{"title":"Standard","feeDetails":{"subtitle":"Free","title":"Fee"},"preferenceChangeRequired":true},
            "termsAndConditions":{"links":[],"text":"Terms apply"}}},
            "userPreferences":{"preferences":{"booleanPreferences":[]}}}"""
        )

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @After
    fun stop() = SignedInApp.stop()

    @Test
    fun anEmployeeStayingOnTheirPlanConsentsToTheFees() {
        InApp.signIn(backend)
        val activity = InApp.open<CommercialCardConsentActivity> {
            CommercialCardContract.getIntent(RuntimeEnvironment.getApplication(), ActivityContract.Empty)
        }
        val types = { activity.findViewById<RecyclerView>(R.id.employment_types_recyclerview) }
        awaitUntil { types()?.adapter?.itemCount == 4 }
        val employee = activity.getString(R.string.commercial_cards_employment_type_employee)
        val list = types()!!
        (0 until 4).map { InApp.row(list, it) }.single { employee in texts(it) }.performClick()
        awaitUntil(500) { false }
        activity.findViewById<View>(R.id.cta_continue).performClick()

        awaitUntil { "Business card" in texts(activity) }
        assertTrue(texts(activity).toString(), "Business card" in texts(activity))
        activity.findViewById<View>(R.id.commercialCardCurrentPlanItem).performClick()
        awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        awaitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val saved = synchronized(backend.store) {
            backend.store.getAsJsonObject("userPreferences").getAsJsonObject("preferences")
                .getAsJsonArray("booleanPreferences").map { it.asJsonObject }
                .single { it["name"].asString == "OPTINCOMMERCIALCARDSFEES" }
        }
        assertTrue(saved["value"].asBoolean)
    }
}
