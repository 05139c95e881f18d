package com.zalvetec.card_verification

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo3.cache.normalized.normalizedCache
import com.apollographql.apollo3.network.okHttpClient
import com.zalvetec.card_verification.di.cardRetokenisationModule
import com.zalvetec.card_verification.ui.CardVerificationActivity
import com.zalvetec.card_verification.ui.success.SuccessCardVerificationFragment
import com.zalvetec.carddetails.cardGraphQl
import com.zalvetec.carddetails.cardRepository
import com.zalvetec.common.ui.imageloader.ImageLoader
import com.zalvetec.configuration.AppConfigurationsImpl
import com.zalvetec.core.tracker.Track
import com.zalvetec.data.datasource.graphql.wallet.WalletGraphQLDataSourceImpl
import com.zalvetec.data.repository.card.CardRepository
import com.zalvetec.data.repository.wallet.WalletRepository
import com.zalvetec.data.repository.wallet.WalletRepositoryImpl
import java.lang.reflect.Proxy
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 75: re-verifying a card lists the wallet's cards that need a new token; the one chosen is re-tokenised with
 * its CVV at the card service.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CardVerificationActivityTest {

    @get:Rule
    val backend = Backend(
        """{"walletView":{"walletItemList":[
        {"id":"card-1","type":"card","nickname":"Blue","verification":{"status":"requires_token","method":"3ds"},"imageURL":"",
         "spent":{"month":{"minorUnits":0,"currency":"GBP","exponent":2}},"defaultCurrency":"GBP",
         "details":{"fundingSourceID":"card-1","nameOnCard":"Ada","issuerName":"Bank","firstSix":"400000","lastFour":"4242","expiry":{"year":2099,"month":1}},
         "balance":null,"directCreditBalances":null,"userSelected":false,"removed":false,"topup":null,"sendEmailReceipts":false,
         "directCreditFundingSourceState":null,"bannerType":null,"faafsState":null}]}}"""
    )

    @After
    fun stop() = stopKoin()

    @Test
    fun theChosenCardIsReTokenisedWithItsCvv() {
        val cards = cardRepository(cardGraphQl())
        val apollo = ApolloClient.Builder().serverUrl(AppConfigurationsImpl().configs.server.graphQL.clientOrchestrator)
            .normalizedCache(MemoryCacheFactory(1_000_000)).okHttpClient(OkHttpClient()).build()
        startKoin {
            modules(cardRetokenisationModule, module {
                single<CardRepository> { cards }
                single<WalletRepository> { WalletRepositoryImpl(WalletGraphQLDataSourceImpl(apollo)) }
                single { Track }
                single { Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageLoader::class.java)) { _, _, _ -> null } as ImageLoader }
            })
        }
        val activity = Robolectric.buildActivity(CardVerificationActivity::class.java).setup().get()
        waitFor { activity.findViewById<View>(R.id.card_intro_continue) }.performClick()

        val list = waitFor { activity.findViewById<RecyclerView>(R.id.card_select_recyclerview_cards)?.takeIf { it.adapter?.itemCount == 1 } }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.card_select_continue).performClick()

        waitFor { activity.findViewById<EditText>(R.id.card_cvv_edit_text) }.setText("123")
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.card_cvv_continue).performClick()

        waitFor { activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<SuccessCardVerificationFragment>().firstOrNull() }
        assertEquals("123", backend.store.getAsJsonObject("rest").getAsJsonObject("account-cards/cards/card-1/re-tokenise")["cvv"].asString)
    }

    private fun <T> waitFor(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(20)
        }
    }
}
