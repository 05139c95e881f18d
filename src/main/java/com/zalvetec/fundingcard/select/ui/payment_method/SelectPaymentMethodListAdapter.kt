/*
 * A RecyclerView adapter that draws each FundingSource as a row with its nickname, a subtitle
 * built from its description, an image loaded from its URL, and a divider under every row but the
 * last. Tapping a row hands the whole item to the onClick given by the owner. DiffCallBack matches
 * rows by id and compares their contents with equals, so submitList rebinds only rows that
 * changed.
 */
package com.zalvetec.fundingcard.select.ui.payment_method

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.fundingcard.select.R
import com.zalvetec.fundingcard.select.databinding.ItemPaymentMethodBinding
import com.zalvetec.fundingcard.select.model.FundingSource

internal class SelectPaymentMethodListAdapter(
    val onClick: (FundingSource) -> Unit
) : ListAdapter<FundingSource, SelectPaymentMethodListAdapter.SelectCardItemViewHolder>(
    DiffCallBack()
) {
    override fun onBindViewHolder(holder: SelectCardItemViewHolder, position: Int) {
        // With itemCount 3, positions 0 and 1 show a divider and position 2 does not.
        val showDivider = position != itemCount - 1
        holder.bind(getItem(position), showDivider)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectCardItemViewHolder {
        return SelectCardItemViewHolder(
            ItemPaymentMethodBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    internal inner class SelectCardItemViewHolder(
        private val binding: ItemPaymentMethodBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The format arguments are spread from a list at runtime, so lint cannot check them
         * against the placeholders.
         */
        @SuppressLint("StringFormatMatches")
        fun bind(paymentMethod: FundingSource, showDivider: Boolean) {
            with(binding) {
                listItem.title.text = paymentMethod.nickname

                val subtitle = listItem.subtitle
                subtitle.isSingleLine = true
                subtitle.ellipsize = TextUtils.TruncateAt.END
                // Covers every Description case; None gives an empty subtitle.
                subtitle.text = when (paymentMethod.description) {
                    FundingSource.Description.None -> ""
                    is FundingSource.Description.Parametrised -> itemView.context.getString(
                        R.string.select_payment_method_item_subtitle,
                        *paymentMethod.description.args.toTypedArray()
                    )
                    is FundingSource.Description.Static -> paymentMethod.description.text
                }

                listItemImg.image.loadFromUrl(url = paymentMethod.image) { fit = true }

                // Set again on every bind, so a recycled holder always reports the item it
                // currently shows.
                listItem.setOnClickListener {
                    onClick(paymentMethod)
                }

                listItem.divider.isVisible = showDivider
            }
        }
    }

    class DiffCallBack : DiffUtil.ItemCallback<FundingSource>() {
        /**
         * Same id means the same row, even if other fields changed.
         */
        override fun areItemsTheSame(oldItem: FundingSource, newItem: FundingSource): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Uses FundingSource equality, so any field that differs causes a rebind.
         */
        override fun areContentsTheSame(oldItem: FundingSource, newItem: FundingSource): Boolean {
            return oldItem == newItem
        }
    }
}
