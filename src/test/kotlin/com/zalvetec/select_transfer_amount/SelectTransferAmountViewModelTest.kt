package com.zalvetec.select_transfer_amount

import com.zalvetec.select_transfer_amount.ui.SelectTransferAmountEvent
import com.zalvetec.select_transfer_amount.ui.SelectTransferAmountViewModel
import com.zalvetec.select_transfer_card.domain.models.TransferAmountCard
import io.uniflow.core.flow.data.UIEvent
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Job 121, the amount step: an amount is accepted only up to what the origin card has available. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SelectTransferAmountViewModelTest {

    @Test
    fun amountIsCheckedAgainstTheOriginCard() {
        val viewModel = SelectTransferAmountViewModel()
        val events = mutableListOf<UIEvent>()
        viewModel.defaultDataPublisher.events.observeForever { it.take()?.let(events::add) }
        viewModel.init(TransferAmountCard("c1", "", "Main", "1234", "12/30", BigDecimal("50.00")))

        for (typed in listOf("50", "50.01", ".5")) {
            viewModel.validateAmount(typed)
        }
        // The actions run in order on the IO dispatcher; their events are posted to the main thread.
        val deadline = System.currentTimeMillis() + 10_000
        while (events.size < 3 && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }

        assertEquals(
            listOf(
                SelectTransferAmountEvent.EnableConfirmButton,
                SelectTransferAmountEvent.DisableConfirmButton,
                SelectTransferAmountEvent.DisableConfirmButton,
            ),
            events,
        )
    }
}
