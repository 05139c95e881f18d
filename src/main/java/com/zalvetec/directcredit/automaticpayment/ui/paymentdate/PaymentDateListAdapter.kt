/*
 * Shows a list of payment-date options, each row with a radio button and, for a selected option
 * that accepts input, a calendar of days and a footer naming the chosen day. Tapping a row checks
 * its radio button, and the radio's listener passes the row position to onSelect. Tapping a
 * calendar day passes the row position and the day to onDaySelect. While bind copies state into
 * the views it sets isUpdating, so those changes are not reported back as user selections.
 */
package com.zalvetec.directcredit.automaticpayment.ui.paymentdate

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zalvetec.directcredit.R
import com.zalvetec.directcredit.automaticpayment.model.AutomaticPaymentState
import com.zalvetec.directcredit.databinding.ItemPaymentDateBinding

class PaymentDateListAdapter(
    private val onSelect: (Int) -> Unit,
    private val onDaySelect: (Int, Int) -> Unit
) : ListAdapter<AutomaticPaymentState.DateState.Option, PaymentDateListAdapter.DateOptionViewHolder>(DiffCallBack) {

    override fun onBindViewHolder(holder: DateOptionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateOptionViewHolder {
        val binding = ItemPaymentDateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DateOptionViewHolder(binding)
    }

    inner class DateOptionViewHolder(
        private val binding: ItemPaymentDateBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Built the first time bind needs it and attached to the row's calendar then. The day
         * callback reads bindingAdapterPosition at tap time, so it reports the row the holder is
         * currently bound to.
         */
        private val calendarAdapter by lazy {
            PaymentCalendarAdapter { day ->
                onDaySelect(bindingAdapterPosition, day)
            }.also {
                binding.paymentDateCalendar.adapter = it
            }
        }

        /**
         * True only while bind runs. Both listeners check it so that state pushed into the views
         * does not fire onSelect.
         */
        private var isUpdating: Boolean = false

        init {
            binding.paymentDateRadioButton.radio.setOnCheckedChangeListener { _, _ ->
                if (!isUpdating) {
                    onSelect(bindingAdapterPosition)
                }
            }
            binding.paymentDateListItem.setOnClickListener {
                if (!isUpdating) {
                    // This only checks the radio button, and its change listener makes the
                    // onSelect call. A row whose radio is already checked triggers no change, so
                    // no callback fires.
                    binding.paymentDateRadioButton.radio.isChecked = true
                }
            }
        }

        fun bind(option: AutomaticPaymentState.DateState.Option) {
            isUpdating = true
            binding.apply {
                paymentDateListItem.title.setText(option.title)
                paymentDateListItem.subtitle.setText(option.subtitle)

                // The calendar, divider and footer appear only when the option is both selected
                // and input-enabled.
                val inputVisible = option.selected && option.inputEnabled
                paymentDateCalendar.isVisible = inputVisible
                paymentDateListItem.divider.isVisible = inputVisible
                paymentDateFooter.isVisible = inputVisible

                if (inputVisible) {
                    val whichDay = runCatching {
                        // selectedDay is 1-based, so day 3 reads index 2. An out-of-range day such
                        // as 0 throws inside runCatching and gives an empty string.
                        binding.root.context.resources.getStringArray(R.array.date_ordinals)[option.selectedDay - 1]
                    }.getOrNull().orEmpty()

                    binding.paymentDateFooter.footer.text = binding.root.context.getString(R.string.us_auto_payments_date_month, whichDay)
                    calendarAdapter.submitList(option.days)
                }

                // This runs last and is still under isUpdating, so the listener ignores it.
                binding.paymentDateRadioButton.radio.isChecked = option.selected
            }
            isUpdating = false
        }
    }

    object DiffCallBack : DiffUtil.ItemCallback<AutomaticPaymentState.DateState.Option>() {

        private const val CHANGED_PAYLOAD = true

        override fun areItemsTheSame(
            oldItem: AutomaticPaymentState.DateState.Option,
            newItem: AutomaticPaymentState.DateState.Option
        ) = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: AutomaticPaymentState.DateState.Option,
            newItem: AutomaticPaymentState.DateState.Option
        ) = (oldItem.selected == newItem.selected) && (oldItem.selectedDay == newItem.selectedDay)

        override fun getChangePayload(
            oldItem: AutomaticPaymentState.DateState.Option,
            newItem: AutomaticPaymentState.DateState.Option
        ) = if (oldItem.selectedDay != newItem.selectedDay) CHANGED_PAYLOAD else null
    }
}
