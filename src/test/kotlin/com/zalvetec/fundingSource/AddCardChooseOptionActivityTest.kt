package com.zalvetec.fundingSource

import androidx.lifecycle.ViewModelProvider
import backend.Backend
import com.britenix.curve.main.SignedInApp
import com.zalvetec.carddetails.InApp
import com.zalvetec.carddetails.InApp.awaitUntil
import com.zalvetec.fundingSource.addCard.chooseOption.ui.AddCardChooseOptionActivity
import com.zalvetec.fundingSource.addCard.chooseOption.ui.AddCardChooseOptionViewModel
import com.zalvetec.navigation.fundingSource.add.AddCardChooseOptionActivityContract
import com.zalvetec.navigation.fundingSource.add.AddCardChooseOptionActivityContract.Option
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * Job 72: the add-card sheet offers manual entry and camera scan (the app's default scanner, Stripe's, is available),
 * and the manual choice is what the sheet closes with. (The sheet is Compose in a window of its own, which this host's
 * tests can't read: the state it draws is read.)
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddCardChooseOptionActivityTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend("{}")

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @After
    fun stop() = SignedInApp.stop()

    @Test
    fun bothWaysAreOfferedAndManualEntryIsChosen() {
        val activity = InApp.open<AddCardChooseOptionActivity>(visible = true) {
            AddCardChooseOptionActivityContract.getIntent(RuntimeEnvironment.getApplication(),
                AddCardChooseOptionActivityContract.Params("wallet", setOf(Option.Manual, Option.Scan)))
        }
        val viewModel = ViewModelProvider(activity)[AddCardChooseOptionViewModel::class.java]
        awaitUntil { viewModel.state.value.isOpen }
        assertEquals(setOf(Option.Manual, Option.Scan), viewModel.state.value.options)

        viewModel.onChooseOption(Option.Manual)
        assertEquals(Option.Manual, viewModel.state.value.chosenOption)
        assertEquals(false, viewModel.state.value.isOpen)
    }
}
