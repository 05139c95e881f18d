package com.zalvetec.fundingcard

import android.app.Activity
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.common.ui.imageloader.di.ImageLoaderDiModule
import com.zalvetec.fundingcard.select.R
import com.zalvetec.fundingcard.select.di.select_funding_card_module
import com.zalvetec.fundingcard.select.di.select_funding_card_navigation_module
import com.zalvetec.fundingcard.select.ui.SelectFundingSourceActivity
import com.zalvetec.navigation.fundingcard.selectfundingcard.SelectFundingSourceContract
import com.zalvetec.navigation.fundingcard.selectfundingcard.model.LoadFundingSourcesStrategy
import com.zalvetec.navigation.fundingcard.selectfundingcard.model.SelectFundingSourceOrigin
import com.zalvetec.navigation.fundingcard.selectfundingcard.model.SelectFundingSourceStrategy
import com.zalvetec.wallet.api.model.GetWalletFundingSourcesResponse
import com.zalvetec.wallet.api.model.WalletCard
import com.zalvetec.wallet.api.usecase.GetWalletFundingSourcesUseCase
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 81: the generic funding-card picker lists the verified, unexpired cards apart from the others; the
 * one picked is handed back to the caller. The wallet's funding-source use case (legacy layer, not in the
 * build yet) answers here as the wallet would.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SelectFundingSourceActivityTest {

    private fun card(id: String, status: WalletCard.Verification.Status) = WalletCard(
        id, "", false, false, false, "Card $id", null, "GBP", listOf("GBP"),
        WalletCard.Details(WalletCard.Details.MonthYear(12, 2099), "400000", "12$id", "A Person",
            WalletCard.Details.Scheme.Visa, WalletCard.Details.Type.Debit),
        WalletCard.Verification(WalletCard.Verification.Method.ThreeDS, status),
    )

    @After
    fun stop() = stopKoin()

    @Test
    fun thePickedVerifiedCardGoesBackToTheCaller() {
        val app = RuntimeEnvironment.getApplication()
        val wallet = object : GetWalletFundingSourcesUseCase {
            override suspend fun invoke(input: GetWalletFundingSourcesUseCase.Input) = GetWalletFundingSourcesResponse.Success(
                listOf(card("1", WalletCard.Verification.Status.Verified), card("2", WalletCard.Verification.Status.Unverified)),
            )
        }
        startKoin {
            androidContext(app)
            modules(ImageLoaderDiModule.module, select_funding_card_module, select_funding_card_navigation_module, module {
                single(named("legacy_okhttp_client")) { OkHttpClient() }
                single<GetWalletFundingSourcesUseCase> { wallet }
                single<TrackCurveEventUseCase> { object : TrackCurveEventUseCase { override fun invoke(event: CurveEvent) = Unit } }
            })
        }
        val params = SelectFundingSourceContract.Params(
            LoadFundingSourcesStrategy(include = setOf(LoadFundingSourcesStrategy.Include.Card(onlyVerified = false, onlyNonExpired = false))),
            SelectFundingSourceStrategy(SelectFundingSourceOrigin.SMART_RULES, "Pay with", "Choose a card"),
        )
        val intent = SelectFundingSourceContract.getIntent(app, params)

        val activity = Robolectric.buildActivity(SelectFundingSourceActivity::class.java, intent).setup().get()
        val valid = activity.findViewById<RecyclerView>(R.id.recycler_view_valid_cards)
        val other = activity.findViewById<RecyclerView>(R.id.recyclerview_unavailable_cards)
        idleUntil { valid.adapter?.itemCount == 1 && other.adapter?.itemCount == 1 }
        assertEquals(1, valid.adapter!!.itemCount)
        assertEquals(1, other.adapter!!.itemCount)

        valid.measure(0, 0); valid.layout(0, 0, 1000, 1000)
        valid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val continueButton = activity.findViewById<android.view.View>(R.id.button_continue_selected_card)
        idleUntil { continueButton.isEnabled }
        continueButton.performClick()
        idleUntil { shadowOf(activity).resultCode == Activity.RESULT_OK }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("1", SelectFundingSourceContract.getActivityResults(Activity.RESULT_OK, shadowOf(activity).resultIntent)?.selectedFundingSourceId)
    }

    /** The screen's actions run on the IO dispatcher; their states and events are posted to the main thread. */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
