package com.zalvetec.credit

import backend.Backend
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.sharedpreferences.ApplicationPreferencesStorageImpl
import com.zalvetec.credit.api.faafs.model.FaafsStatus
import com.zalvetec.credit.faafs.wallet.ui.CreditWalletFaafsEvent
import com.zalvetec.credit.faafs.wallet.ui.CreditWalletFaafsIntent
import com.zalvetec.credit.faafs.wallet.ui.CreditWalletFaafsViewModel
import com.zalvetec.credit.ibl.common.mapper.CreditApolloGraphqlMapper
import com.zalvetec.credit.ibl.common.usecase.GetFlexStateUseCase
import io.uniflow.core.flow.data.UIEvent
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Job 175: tapping the wallet's credit tile once credit is approved leads a FAAFS customer to set up repayments. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CreditWalletFaafsTest {

    @get:Rule
    val backend = Backend(
        """{"customer":{"id":"acc-1","credit":{"requiredActions":[],
        "accounts":[{"status":"LIVE","product":{"type":"FAAFS","name":"Curve Flex"}}]},
        "creditProfile":{"products":[{"type":"FAAFS","name":"Curve Flex","productState":"APPROVED"}]}}}"""
    )

    @Test
    fun approvedTileOpensTheRepaymentSetUp() {
        val preferences = ApplicationPreferences(ApplicationPreferencesStorageImpl(RuntimeEnvironment.getApplication(), "credit-test"))
        val viewModel = CreditWalletFaafsViewModel(GetFlexStateUseCase(creditGraphQl(), CreditApolloGraphqlMapper()), preferences)
        val events = mutableListOf<UIEvent>()
        viewModel.defaultDataPublisher.events.observeForever { event -> event.take()?.let { events += it } }

        viewModel.onAction(CreditWalletFaafsIntent.OnFaafsTapped(FaafsStatus.Approved, "card-1"))
        val end = System.currentTimeMillis() + 20_000
        while (events.isEmpty() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }

        assertEquals(listOf<UIEvent>(CreditWalletFaafsEvent.NavigateToSetupRepayments), events)
    }
}
