/*
 * A vertical RecyclerView that shows SummaryItem rows through PaymentSummaryAdapter. Callers push
 * lists with setData and register a payment-method click handler with setOnPaymentMethodClicked.
 */
package com.zalvetec.subscription.planSummary.paymentSummary

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PaymentSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    /**
     * The lambda reads onPaymentMethodClicked at click time, so a callback set later still works.
     * Until one is set, clicks do nothing.
     */
    private val paymentSummaryAdapter = PaymentSummaryAdapter { onPaymentMethodClicked() }
    private var onPaymentMethodClicked: () -> Unit = {}

    init {
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        addItemDecoration(PanelSummaryItemDecoration())
        adapter = paymentSummaryAdapter
    }

    fun setData(data: List<SummaryItem>) {
        paymentSummaryAdapter.submitList(data)
    }

    fun setOnPaymentMethodClicked(callback: () -> Unit) {
        onPaymentMethodClicked = callback
    }
}
