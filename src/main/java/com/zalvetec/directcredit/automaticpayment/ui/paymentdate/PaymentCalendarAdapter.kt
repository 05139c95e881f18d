/*
 * Shows payment day options in a RecyclerView, with each cell showing its date number and whether
 * it is selected, and reports taps back as adapter positions. ListAdapter diffs every submitted
 * list through DiffCallBack, which matches days by date and redraws a cell only when its selection
 * changed.
 */
package com.zalvetec.directcredit.automaticpayment.ui.paymentdate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.directcredit.automaticpayment.model.AutomaticPaymentState
import com.zalvetec.directcredit.databinding.ItemPaymentDayBinding

class PaymentCalendarAdapter(
    private val onDaySelect: (Int) -> Unit
) : ListAdapter<AutomaticPaymentState.DateState.Option.Day, PaymentCalendarAdapter.DayOptionViewHolder>(DiffCallBack) {

    override fun onBindViewHolder(holder: DayOptionViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayOptionViewHolder {
        val binding =
            ItemPaymentDayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DayOptionViewHolder(binding)
    }

    inner class DayOptionViewHolder(private val binding: ItemPaymentDayBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is attached once, when the holder is created, so it reads the position
            // at tap time and stays correct after the holder is rebound to another day.
            binding.paymentDayLayout.setOnClickListener {
                // If the holder is no longer attached to the adapter, this is
                // RecyclerView.NO_POSITION (-1), and that value goes to the callback unchanged.
                onDaySelect.invoke(bindingAdapterPosition)
            }
        }

        fun bind(day: AutomaticPaymentState.DateState.Option.Day) {
            binding.paymentDayLayout.isSelected = day.selected
            binding.paymentDayText.text = day.date.toString()
        }
    }

    object DiffCallBack : DiffUtil.ItemCallback<AutomaticPaymentState.DateState.Option.Day>() {

        override fun areItemsTheSame(
            oldItem: AutomaticPaymentState.DateState.Option.Day, newItem: AutomaticPaymentState.DateState.Option.Day
        ): Boolean = oldItem.date == newItem.date

        /**
         * DiffUtil calls this only after areItemsTheSame matched the dates, so comparing selected
         * alone is enough. For example, day 15 changing from unselected to selected rebinds just
         * that cell.
         */
        override fun areContentsTheSame(
            oldItem: AutomaticPaymentState.DateState.Option.Day, newItem: AutomaticPaymentState.DateState.Option.Day
        ): Boolean = oldItem.selected == newItem.selected

    }
}
