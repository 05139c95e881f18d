package com.zalvetec.graphql.apolloGateway.wallet

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.parseJsonResponse
import com.apollographql.apollo3.api.variables
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The wallet query of the cold start and the wallet screens, through its own generated adapters. */
class WalletQueryTest {

    private val payPalItem = """{"data":{"wallet":{"walletItems":[{"__typename":"PayPalWalletItem",
        "id":"w1","accountID":"acc-1","bannerType":null,"imageURL":"https://img/pp.png","isRemoved":false,
        "isSelected":true,"nickname":"PayPal","isEmailReceiptEnabled":false,
        "defaultCurrency":"GBP","email":"jo@example.com"}]}}}"""

    @Test
    fun variablesSerialiseAndResponseParses() {
        val query = WalletQuery(accountId = Optional.present("acc-1"), includePayPal = true)

        assertEquals(
            mapOf("accountId" to "acc-1", "includePayPal" to true),
            query.variables(CustomScalarAdapters.Empty).valueMap,
        )

        val item = query.parseJsonResponse(payPalItem).dataAssertNoErrors.wallet.walletItems.single()
        assertEquals("jo@example.com", item.onPayPalWalletItem?.email)
        assertNull(item.onLegacyWalletItem)
        assertEquals("acc-1", item.baseWalletItem.accountID)
        assertEquals("PayPal", item.baseWalletItem.nickname)
    }

    @Test
    fun payPalFieldsAreSkippedWhenNotIncluded() {
        val query = WalletQuery(includePayPal = false)

        assertEquals(mapOf("includePayPal" to false), query.variables(CustomScalarAdapters.Empty).valueMap)
        val item = query.parseJsonResponse(payPalItem).dataAssertNoErrors.wallet.walletItems.single()
        assertNull(item.onPayPalWalletItem)
        assertEquals("w1", item.baseWalletItem.id)
    }
}
