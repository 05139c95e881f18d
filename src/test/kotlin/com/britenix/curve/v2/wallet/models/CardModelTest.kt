package com.britenix.curve.v2.wallet.models

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardModelTest {

    private val balance = FormattedCurrency(1200L, "GBP", 2)

    @Test
    fun `a cash balance item carries its balance, an Amex pot without its funding source has no detail`() {
        val reward = CardModel(walletItemType = "rewards", cardItem = CardItem(null, null, null, Expiry(0, 0), balance, null))
        assertEquals(RewardCard(balance), reward.cardByType)

        val amex = CardModel(walletItemType = "AMEXPOT", cardItem = CardItem(null, "374245", "1001", Expiry(3, 27), balance, null))
        assertNull(amex.cardByType)
    }
}
