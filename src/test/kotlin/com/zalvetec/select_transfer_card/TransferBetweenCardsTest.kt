package com.zalvetec.select_transfer_card

import com.britenix.curve.main.SignedInApp
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import backend.Backend
import com.zalvetec.credit.AppScreens
import com.zalvetec.credit.AppScreens.awaitText
import com.zalvetec.credit.AppScreens.awaitUntil
import com.zalvetec.credit.AppScreens.shown
import com.zalvetec.credit.AppScreens.layOut
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.select_transfer_amount.SelectTransferAmountActivity
import com.zalvetec.select_transfer_amount.ui.SelectTransferAmountFragment
import com.zalvetec.select_transfer_card.databinding.FragmentSelectTransferAmountBinding
import com.zalvetec.select_transfer_card.domain.models.TransferAmountCard
import com.zalvetec.select_transfer_card.ui.SelectTransferCardActivity
import java.math.BigDecimal
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Moving money from a card (the origin a caller hands the card list; nothing in the first commit opens it):
 * the customer's cards from the client orchestrator's wallet, the one picked opens the amount step, which takes an
 * amount only up to what the origin card has available.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TransferBetweenCardsTest {

    companion object {
        private fun card(id: String, nickname: String, lastFour: String) = """{"id":"$id","type":"card","nickname":"$nickname",
            "verification":{"status":"VERIFIED","method":"NONE"},"imageURL":"https://card/$id",
            "spent":{"month":{"minorUnits":0,"currency":"GBP","exponent":2}},"defaultCurrency":"GBP",
            "details":{"fundingSourceID":"$id","nameOnCard":"Ann Lee","issuerName":"Bank","firstSix":"400000","lastFour":"$lastFour",
              "expiry":{"year":2030,"month":12}},"balance":null,"directCreditBalances":null,"userSelected":false,"removed":false,
            "topup":null,"sendEmailReceipts":false,"directCreditFundingSourceState":null,"bannerType":null,"faafsState":null}"""

        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            """{"customer":{"id":"acc-1"},"walletView":{"walletItemList":[${card("fs-1", "Main", "1234")},${card("fs-2", "Travel", "5678")}]}}"""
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
    fun thePickedCardTakesAnAmountUpToWhatTheOriginHas() {
        val amount = openAmountStep()

        amount.editTextTransferAmount.setText("50.01")
        awaitUntil { !amount.buttonConfirmTransfer.isEnabled }
        assertFalse(amount.buttonConfirmTransfer.isEnabled)
        amount.editTextTransferAmount.setText("50")
        awaitUntil { amount.buttonConfirmTransfer.isEnabled }
        assertTrue(amount.buttonConfirmTransfer.isEnabled)
    }

    @Test
    fun cardsThatCanTakeMoneyAreNotListedAmongThoseThatCant() {
        val cards = openCards()

        // Both wallet cards can take money: the list of those that can't is left out.
        val invalid = cards.findViewById<RecyclerView>(R.id.recycler_view_invalid_cards)
        assertEquals(0, invalid.adapter?.itemCount ?: 0)
        assertEquals(View.GONE, cards.findViewById<View>(R.id.invalid_cards_section).visibility)
    }

    @Test
    fun anAmountWithTwoDotsDisablesConfirm() {
        val amount = openAmountStep()
        amount.editTextTransferAmount.setText("5")
        awaitUntil { amount.buttonConfirmTransfer.isEnabled }

        amount.editTextTransferAmount.setText("5..")
        awaitUntil { !amount.buttonConfirmTransfer.isEnabled }
        assertFalse(amount.buttonConfirmTransfer.isEnabled)
    }

    /** The card list for an origin with 50.00 available, shown once the valid cards list "Travel". */
    private fun openCards(): SelectTransferCardActivity {
        val origin = TransferAmountCard("fs-1", "", "Main", "1234", "12/30", BigDecimal("50.00"))
        val cards = AppScreens.open<SelectTransferCardActivity>(
            Intent(AppScreens.app, SelectTransferCardActivity::class.java).putExtra(SelectTransferCardActivity.EXTRA_ORIGIN_TRANSFER_CARD, origin)
        )
        val valid = cards.findViewById<RecyclerView>(R.id.recycler_view_valid_cards)
        awaitUntil { cards.layOut(); (0 until valid.childCount).any { "Travel" in AppScreens.texts(valid.getChildAt(it)) } }
        return cards
    }

    /** The amount step of the card "Travel", picked among the valid ones. */
    private fun openAmountStep(): FragmentSelectTransferAmountBinding {
        val cards = openCards()
        val valid = cards.findViewById<RecyclerView>(R.id.recycler_view_valid_cards)
        (0 until valid.childCount).map { valid.getChildAt(it) }.first { "Travel" in AppScreens.texts(it) }
            .findViewById<android.view.View>(R.id.list_item_transfer_card_item).performClick()
        AppScreens.idle()

        awaitUntil { shadowOf(cards).peekNextStartedActivity() != null }
        val next = shadowOf(cards).nextStartedActivity
        assertEquals(SelectTransferAmountActivity::class.java.name, next.component?.className)
        val activity = AppScreens.open<SelectTransferAmountActivity>(next)
        val amount = FragmentSelectTransferAmountBinding.bind(activity.shown<SelectTransferAmountFragment>().requireView())
        activity.awaitText("Travel")
        return amount
    }
}
