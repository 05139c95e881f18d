package com.zalvetec.credit

import backend.Backend
import com.zalvetec.credit.ibl.common.mapper.CreditApolloGraphqlMapper
import com.zalvetec.credit.ibl.common.usecase.GetFlexStateUseCase
import com.zalvetec.credit.ibl.swipetranscation.ui.FlexSwipeTransactionEvent
import com.zalvetec.credit.ibl.swipetranscation.ui.FlexSwipeTransactionIntent
import com.zalvetec.credit.ibl.swipetranscation.ui.FlexSwipeTransactionViewModel
import com.zalvetec.credit.ibl.swipetranscation.usecase.GetSwipeableCreditActionUseCase
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 160: swiping an eligible transaction of a live credit account goes on to spreading it into instalments. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FlexSwipeTransactionTest {

    @get:Rule
    val backend = Backend(
        """{"customer":{"id":"acc-1","credit":{"requiredActions":[],
        "accounts":[{"status":"LIVE","product":{"type":"FAAFS","name":"Curve Flex"}}]},
        "creditProfile":{"products":[{"type":"FAAFS","name":"Curve Flex","productState":"APPROVED"}]}},
        "getSwipeTransactionCreditAction":{"creditSwipeAction":"TAKE_OUT_A_LOAN","creditTransactionEligibilityState":"ELIGIBLE","transaction":null}}"""
    )

    @Test
    fun eligibleSwipeOpensTheInstalmentPlan() {
        val graphql = creditGraphQl()
        val viewModel = FlexSwipeTransactionViewModel(
            GetSwipeableCreditActionUseCase(graphql, GetFlexStateUseCase(graphql, CreditApolloGraphqlMapper())),
        )
        val (_, events) = viewModel.recordUntil({ _, e -> e.isNotEmpty() }) {
            viewModel.onAction(FlexSwipeTransactionIntent.Load("tx-1"))
        }

        assertEquals(listOf(FlexSwipeTransactionEvent.NavigateToTakeOutALoan("tx-1")), events)
    }
}
