package com.britenix.curve.v2.wallet.mappers

import android.app.Application
import com.apollographql.apollo3.api.parseJsonResponse
import com.zalvetec.credit.faafs.model.FlexStatusMapperImpl
import com.zalvetec.graphql.apolloGateway.wallet.WalletQuery
import com.zalvetec.wallet.api.model.WalletCard
import com.britenix.curve.v2.wallet.entities.VerificationStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The wallet home's card list: a wallet query item through the wallet's mappers, as WalletRepository maps it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletItemMappingTest {

    private val response = """{"data":{"wallet":{"__typename":"Wallet","walletItems":[{"__typename":"LegacyWalletItem",
        "id":"card-1","accountID":"acc-1","nickname":"Everyday","type":"Card","isSelected":true,"isRemoved":false,
        "isEmailReceiptEnabled":true,"imageURL":"https://img/card.png","defaultCurrency":"GBP","directCreditBalances":[],
        "supportedCurrencies":["GBP","EUR"],"bannerType":null,"expenditure":null,"directCreditState":null,"flexState":null,
        "balance":{"__typename":"FiatMonetaryAmount","minorUnits":125000,"exponent":2,"currency":"GBP"},
        "cardDetails":{"__typename":"FundingSourceDetails","fundingSourceId":"fs-1","firstSix":"400000","lastFour":"1234",
        "nameOnCard":"ALEX DOE","type":"CARD_TYPE_DEBIT","scheme":"CARD_SCHEME_VISA",
        "expiry":{"__typename":"MonthYear","month":12,"year":2030}},
        "verification":{"__typename":"Verification","method":"THREE_DS","status":"VERIFIED"}}]}}}"""

    @Test
    fun `a legacy card keeps its name, holder, balance, selection and receipts setting`() {
        val item = WalletQuery(includePayPal = false).parseJsonResponse(response).dataAssertNoErrors.wallet.walletItems.single()
        val mapper = RemoteWalletItemMapper(
            VerificationStatusMapper(), VerificationMethodMapper(), DirectCreditStateMapper(),
            AccentColorMapper(), IconTypeMapper(), FlexStatusMapperImpl(),
        )

        val card = mapper.transform(item.onLegacyWalletItem!!, item.baseWalletItem)

        assertEquals("Everyday", card.nickName)
        assertEquals("ALEX DOE", card.nameOnCard)
        assertEquals("GBP", card.defaultCurrencyCode)
        assertEquals(125000L, card.cardItem.balance?.amount)
        assertEquals("fs-1", card.cardItem.fundingSourceId)
        assertTrue(card.selected && card.sendEmailReceipts && !card.removed)
        assertEquals(VerificationStatus.VERIFIED, card.verificationStatus)

        val source = WalletFundingSourceMapper().map(card) as WalletCard
        assertEquals("https://img/card.png", source.imageURL)
        assertTrue(source.isSelected && source.isEmailReceiptEnabled)
        assertEquals(WalletCard.Details.MonthYear(12, 2030), source.cardDetails.expiry)
        assertEquals("1234", source.cardDetails.lastFour)
    }
}
