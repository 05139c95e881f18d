/*
 * Shows payment methods as a list of rows, each with a radio button, a title, a card-ending
 * subtitle and an icon, and reports a user's pick to onSelect as an adapter position. Each view
 * holder sets up its listeners once and then rebinds data through bind. The isUpdating flag keeps
 * programmatic checks from being reported as user picks. DiffCallBack matches items by id, treats
 * only the selected flag as content, and returns a payload when that flag flips.
 */
package com.zalvetec.directcredit.automaticpayment.ui.paymentmethod

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.common.ui.ext.loadImage
import com.zalvetec.directcredit.R
import com.zalvetec.directcredit.automaticpayment.model.AutomaticPaymentState.MethodState.Method
import com.zalvetec.directcredit.databinding.ItemPaymentCardBinding

class PaymentMethodListAdapter(val onSelect: (selectedPosition: Int) -> Unit) :
    ListAdapter<Method, PaymentMethodListAdapter.PaymentMethodViewHolder>(DiffCallBack) {

    inner class PaymentMethodViewHolder(private val binding: ItemPaymentCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var isUpdating = false // This is to avoid getting into a callback loop when setting the value from outside

        init {
            // This fires only when the checked state actually changes, so re-checking an already
            // checked radio does not call onSelect.
            binding.paymentOptionRadio.radio.setOnCheckedChangeListener { _, _ ->
                if (!isUpdating) {
                    onSelect(bindingAdapterPosition)
                }
            }

            // Clicking anywhere on the row checks the radio, which goes through the listener
            // above. On an already selected row the state does not change, so nothing is reported.
            binding.paymentOptionItemLayout.setOnClickListener {
                if (!isUpdating) {
                    binding.paymentOptionRadio.radio.isChecked = true
                }
            }
        }

        fun bind(item: Method, showDivider: Boolean) {
            // This is set before any view is touched, so that setting isChecked below does not
            // call onSelect from inside a bind.
            isUpdating = true
            binding.run {
                with(item) {
                    paymentOptionItemLayout.title.text = item.name
                    paymentOptionItemLayout.subtitle.text =
                        itemView.context.getString(R.string.us_auto_payments_card_ending, lastFour)
                    paymentOptionIcon.image.loadImage(imageUrl)
                    paymentOptionItemLayout.divider.isVisible = showDivider
                    paymentOptionRadio.radio.isChecked = selected
                }
                // This is cleared only after every view is set. From then on, checks come from the
                // user.
                isUpdating = false
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {
        return PaymentMethodViewHolder(
            ItemPaymentCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        // Every row except the last gets a divider. For example, with 3 items, positions 0 and 1
        // show it and position 2 does not.
        holder.bind(getItem(position), position != itemCount - 1)
    }

    object DiffCallBack : DiffUtil.ItemCallback<Method>() {
        override fun areItemsTheSame(oldItem: Method, newItem: Method): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Method, newItem: Method): Boolean {
            // Only the selected flag is compared, so a change to name, lastFour or imageUrl alone
            // is not treated as changed content.
            return oldItem.selected == newItem.selected
        }

        override fun getChangePayload(oldItem: Method, newItem: Method): Any? {
            //  We will only allow changes on the selected status, this is used to notify the RecyclerView to update only the seleted radio button
            return if (oldItem.selected != newItem.selected) CHANGED_PAYLOAD else null
        }

        /**
         * Only whether the payload is non-null matters here; the value itself is just a marker.
         */
        private const val CHANGED_PAYLOAD = true
    }
}
