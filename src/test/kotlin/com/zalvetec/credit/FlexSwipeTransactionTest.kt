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
import android.content.Intent
import com.zalvetec.credit.AppScreens.awaitUntil
import com.zalvetec.credit.ibl.swipetranscation.ui.FlexSwipeTransactionActivity
import com.zalvetec.credit.ibl.takeoutloan.CreditIBLTakeOutALoanActivity
import com.zalvetec.navigation.credit.FlexSwipeTransactionActivityContract
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf

/** Swiping an eligible transaction opens the instalment plan for it. */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FlexSwipeTransactionTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            """{"customer":{"id":"acc-1","credit":{"requiredActions":[],
            "accounts":[{"status":"LIVE","product":{"type":"FAAFS","name":"CURVE-FLEX-FAAFS-GBP-V1"}}]},
            "creditProfile":{"products":[{"type":"FAAFS","name":"CURVE-FLEX-FAAFS-GBP-V1","productState":"APPROVED"}]}},
            "getSwipeTransactionCreditAction":{"creditSwipeAction":"TAKE_OUT_A_LOAN","creditTransactionEligibilityState":"ELIGIBLE","transaction":null}}"""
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
    fun eligibleSwipeOpensTheInstalmentPlan() {
        val intent = FlexSwipeTransactionActivityContract.getIntent(AppScreens.app, FlexSwipeTransactionActivityContract.Params("tx-1"))
        val activity = AppScreens.open<FlexSwipeTransactionActivity>(intent)
        var next: Intent? = null
        awaitUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        assertEquals(CreditIBLTakeOutALoanActivity::class.java.name, next?.component?.className)
    }
}
