package com.zalvetec.fundingSource

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.britenix.curve.main.SignedInApp
import com.zalvetec.carddetails.InApp
import com.zalvetec.carddetails.InApp.awaitUntil
import com.zalvetec.fundingSource.details.R
import com.zalvetec.fundingSource.details.main.ui.FundingSourceDetailsActivity
import com.zalvetec.navigation.fundingSource.details.FundingSourceDetailsActivityContract
import java.io.File
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import com.britenix.curve.v2.wallet.repositories.WalletUseCase
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * A funding card's image is changed from its details: the picker offers the artwork of the card's number
 * range (the client API's BIN info) and the one tapped is saved on the funding source.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChangeCardImageTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(File("../stubs/backend/seed.json").readText())

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @After
    fun stop() = SignedInApp.stop()

    @Test
    fun theImageTappedIsSavedOnTheCard() {
        InApp.signIn(backend)
        // The wallet tab loads the customer's cards into the app's card store, from which the details screen reads the card.
        InApp.await { GlobalContext.get().get<WalletUseCase>().getCards(false, false) }
        val details = InApp.open<FundingSourceDetailsActivity> {
            FundingSourceDetailsActivityContract.getIntent(
                RuntimeEnvironment.getApplication(), FundingSourceDetailsActivityContract.Params("card-1"),
            )
        }
        val imageItem = details.findViewById<View>(R.id.details_image_item)
        awaitUntil { imageItem.visibility == View.VISIBLE && imageItem.hasOnClickListeners() }
        assertTrue(InApp.texts(details).toString(), imageItem.hasOnClickListeners())
        imageItem.performClick()

        val pickerIntent = shadowOf(details).nextStartedActivityForResult.intent
        val picker = InApp.start(pickerIntent, visible = true)
        val list = picker.findViewById<RecyclerView>(R.id.recyclerView)
        awaitUntil { list.adapter?.itemCount == 2 }
        assertEquals(2, list.adapter!!.itemCount)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        awaitUntil { picker.isFinishing }
        shadowOf(details).receiveResult(pickerIntent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)

        val fundingSource = { backend.store.getAsJsonObject("rest").getAsJsonObject("paytech-funding-source-registry/fundingSources/card-1") }
        awaitUntil { fundingSource() != null }
        assertEquals("https://images.localhost/cards/400000-night.png", fundingSource()["imageUrl"].asString)
    }
}
