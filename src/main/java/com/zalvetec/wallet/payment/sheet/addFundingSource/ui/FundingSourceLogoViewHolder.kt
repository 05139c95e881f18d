/*
 * Holds one logo cell and shows a drawable resource in it; the binding's root is the image view
 * itself.
 */
package com.zalvetec.wallet.payment.sheet.addFundingSource.ui

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.wallet.payment.databinding.ItemFundingSourceLogoBinding

internal class FundingSourceLogoViewHolder(val binding: ItemFundingSourceLogoBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(@DrawableRes image: Int) {
        binding.root.setImageResource(image)
    }
}
