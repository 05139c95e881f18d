package com.zalvetec.wallet.payment

import backend.Backend
import backend.GraphQl
import com.britenix.curve.main.SignedInApp
import com.zalvetec.carddetails.InApp
import com.zalvetec.carddetails.InApp.awaitUntil
import com.zalvetec.carddetails.seedWithCards
import com.zalvetec.wallet.payment.main.ui.Status
import com.zalvetec.wallet.payment.main.ui.WalletPaymentItem
import com.zalvetec.wallet.payment.main.ui.WalletPaymentState
import com.zalvetec.wallet.payment.main.ui.WalletPaymentViewModel
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The wallet's payment tab lists the customer's funding cards (the selected one shown first) with
 * the add item last, and choosing another card makes it the one the payment card charges at the wallet service.
 * This payment tab is behind a development flag (ShowModularisedWallet, a FeatureFlag.Dev, which the app's flag use
 * case reads as off), so no screen of the app hosts it: its view model is taken as the app's Koin lists make it.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WalletPaymentViewModelTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(seedWithCards("2", "1"))

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @After
    fun stop() = SignedInApp.stop()

    private fun WalletPaymentViewModel.wallet() = (getState() as? WalletPaymentState)?.walletState

    private fun loaded(): WalletPaymentViewModel {
        InApp.signIn(backend)
        val viewModel = GlobalContext.get().get<WalletPaymentViewModel>()
        viewModel.load()
        awaitUntil { viewModel.wallet()?.status == Status.Loaded }
        return viewModel
    }

    @Test
    fun theWalletListsTheCardsWithTheSelectedOneShown() {
        val viewModel = loaded()

        val wallet = viewModel.wallet()!!
        assertEquals(listOf("2", "1"), wallet.items.filterIsInstance<WalletPaymentItem.FundingSource>().map { it.id })
        assertTrue(wallet.items.last() is WalletPaymentItem.AddFundingSource)
        assertEquals("2", wallet.visibleItem.id)
    }

    @Test
    fun choosingAnotherCardMakesItTheDefault() {
        val viewModel = loaded()

        viewModel.selectFundingSource("1")
        val selected = { synchronized(backend.store) {
            GraphQl.find(backend.store, "walletItems")!!.asJsonArray.map { it.asJsonObject["isSelected"].asBoolean }
        } }
        awaitUntil { selected() == listOf(false, true) &&
            viewModel.wallet()?.items?.filterIsInstance<WalletPaymentItem.FundingSource>()?.single { it.isSelected }?.id == "1" }

        assertEquals(listOf(false, true), selected())
        assertEquals("1", viewModel.wallet()!!.items.filterIsInstance<WalletPaymentItem.FundingSource>().single { it.isSelected }.id)
    }
}
