/*
 * Sealed base for all payment summary row holders, allowing exhaustive when checks.
 */
package com.zalvetec.subscription.planSummary.paymentSummary.items

import android.view.View
import androidx.recyclerview.widget.RecyclerView

sealed class PaymentSummaryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
