package com.zalvetec.refi

import android.app.Application
import android.os.Looper
import backend.Backend
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.zalvetec.configuration.AppConfigurationsImpl
import com.zalvetec.data.graphql.GraphQLAccountIdProvider
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.GraphQLConfigs
import com.zalvetec.domain.entity.common.DateTimeFormatter
import com.zalvetec.domain.entity.common.DateTimeParser
import com.zalvetec.refi.amount.RefiAmountState
import com.zalvetec.refi.amount.RefiAmountViewModel
import com.zalvetec.refi.review.RefiReviewViewModel
import com.zalvetec.refi.review.view.RefiReviewAlertDialogState
import com.zalvetec.refi.review.view.RefiReviewSuccessBottomSheetState
import com.zalvetec.refi.usecase.CreateRefiTransferUseCase
import com.zalvetec.refi.usecase.GetRefiEligibleTransactionsUseCase
import com.zalvetec.refi.usecase.GetRefiScreensUseCaseImpl
import java.nio.file.Files
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 120: a balance transfer ("refi") of a card's eligible transactions, as RefiActivity's amount and review screens
 * drive it: the amount screen lists the gateway's eligible transactions, the slider picks them, and the review
 * screen's transfer moves them to the target card; a transfer of transactions no longer eligible shows the alert.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RefiTest {

    @get:Rule
    val backend = Backend(
        """{"listBalanceTransferEligibleTransactions":[
        {"id":"tx-1","title":"Grocer","category":0,"time":"2026-12-01T10:00:00Z","currency":"GBP",
         "amount":{"__typename":"Amount","minorUnits":1250,"exponent":2,"currency":"GBP"}},
        {"id":"tx-2","title":"Airline","category":1,"time":"2026-12-02T10:00:00Z","currency":"GBP",
         "amount":{"__typename":"Amount","minorUnits":30000,"exponent":2,"currency":"GBP"}}]}"""
    )

    // Made once the backend rule has pointed the app's settings at the stand-in.
    private val graphql by lazy {
        GraphQLClientWrapper(
            AppConfigurationsImpl(), OkHttpClient(), GraphQLConfigs, MemoryCacheFactory(1_000_000),
            MemoryCacheFactory(1_000_000), Files.createTempDirectory("apollo").toFile(),
            object : GraphQLAccountIdProvider { override suspend fun getAccountId() = "acc-1" },
        )
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theChosenEligibleTransactionsAreTransferredToTheTargetCard() {
        val amount = RefiAmountViewModel(
            GetRefiScreensUseCaseImpl(graphql),
            GetRefiEligibleTransactionsUseCase(graphql, DateTimeFormatter(), DateTimeParser()),
        )
        amount.load("source-card")
        idleUntil { amount.state.value.transactionsListState is RefiAmountState.TransactionsListState.Loaded }
        amount.onSliderChanged(1f)
        assertEquals(31250L, amount.state.value.transferAmount?.minorUnits)

        val review = RefiReviewViewModel(CreateRefiTransferUseCase(graphql))
        review.createBalanceTransfer("source-card", "target-card", amount.getSelectedTransactionsIds())
        idleUntil { review.state.value.successBottomSheetState == RefiReviewSuccessBottomSheetState.Open }
        val transfer = backend.store.getAsJsonArray("balanceTransfers").single().asJsonObject
        assertEquals("target-card", transfer["targetFundingSourceID"].asString)
        assertEquals(0, backend.store.getAsJsonArray("listBalanceTransferEligibleTransactions").size())

        // The same transactions again: no longer eligible, so the review screen shows its alert.
        val again = RefiReviewViewModel(CreateRefiTransferUseCase(graphql))
        again.createBalanceTransfer("source-card", "target-card", listOf("tx-1"))
        idleUntil { again.state.value.alertDialogState == RefiReviewAlertDialogState.Open }
    }
}
