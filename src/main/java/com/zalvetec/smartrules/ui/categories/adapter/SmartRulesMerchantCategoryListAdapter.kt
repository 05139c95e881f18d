/*
 * Shows merchant categories as rows with a name, a description, a merchants label and up to three
 * merchant logo previews, and passes the tapped category to the constructor callback.
 * onCreateViewHolder inflates a row and wires its click through setOnCategoryClickListener, which
 * finds the category from the holder's position at tap time. bind fills the text and then calls
 * loadMerchantsPreview to style and fill the logo slots. Holders are reused, so every bind resets
 * visibility and shape on the slots instead of keeping what a previous category left.
 */
package com.zalvetec.smartrules.ui.categories.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.data.smartrules.model.Merchant
import com.zalvetec.data.smartrules.model.MerchantCategory
import com.zalvetec.smartrules.R
import com.zalvetec.smartrules.databinding.ItemSmartRuleMerchantCategoryBinding
import com.zalvetec.smartrules.ext.loadMerchantLogo
import com.google.android.material.imageview.ShapeableImageView

class SmartRulesMerchantCategoryListAdapter(
    private val onCategoryClick: (MerchantCategory) -> Unit
) : ListAdapter<MerchantCategory, SmartRulesMerchantCategoryListAdapter.CategoryViewHolder>(DiffCallback()) {

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = getItem(position)
        holder.bind(category)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = ItemSmartRuleMerchantCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CategoryViewHolder(binding).apply {
            // Clicks are wired once per holder, and the category is read at tap time, so a holder
            // that has been rebound reports the row it shows now.
            setOnCategoryClickListener {
                val position = bindingAdapterPosition
                // bindingAdapterPosition is NO_POSITION while the holder is being removed or while
                // adapter updates are pending, and getItem cannot take that value, so such taps
                // are ignored.
                if (position == RecyclerView.NO_POSITION) return@setOnCategoryClickListener
                val category = getItem(position)
                onCategoryClick(category)
            }
        }
    }

    inner class CategoryViewHolder(private val binding: ItemSmartRuleMerchantCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(category: MerchantCategory) {
            binding.smartRuleMerchantCategory.title.setText(category.name)
            binding.smartRuleMerchantCategory.subtitle.setText(category.description)
            // The label is formatted from merchantsCount, while the visibility below depends on
            // the merchants list, so the two come from different fields of the category.
            binding.smartRuleMerchantCategoryAssociated.setText(
                binding.root.resources.getString(
                    R.string.smart_rules_associated_merchants_label,
                    category.merchantsCount
                )
            )
            // Set on every bind, and shown only when the merchants list has entries.
            binding.smartRulesAssociatedMerchantsIconContainer.isVisible =
                category.merchants.isNotEmpty()
            binding.smartRuleMerchantCategoryAssociated.isVisible =
                category.merchants.isNotEmpty()

            loadMerchantsPreview(category.merchants)
        }

        private fun loadMerchantsPreview(merchants: List<Merchant>) {
            val defaultRadius = binding.root.context.resources
                .getDimension(R.dimen.smart_rule_small_icon_radius)

            // All three slots get the same pixel radius from getDimension, a white stroke and the
            // same stroke width on every bind, including slots that end up hidden.
            setRoundedCornersWithStroke(
                binding.smartRuleMerchantCategoryFirstMerchant.image,
                defaultRadius,
                R.dimen.smart_rule_search_stroke_width,
                android.R.color.white
            )
            setRoundedCornersWithStroke(
                binding.smartRuleMerchantCategorySecondMerchant.image,
                defaultRadius,
                R.dimen.smart_rule_search_stroke_width,
                android.R.color.white
            )
            setRoundedCornersWithStroke(
                binding.smartRuleMerchantCategoryThirdMerchant.image,
                defaultRadius,
                R.dimen.smart_rule_search_stroke_width,
                android.R.color.white
            )

            // Only the first MERCHANTS_TO_DISPLAY merchants are shown, each in the slot that
            // matches its index. With 5 merchants, indexes 0 to 2 fill the three slots and the
            // rest are dropped. With 1 merchant, only the first slot gets a logo.
            merchants.take(MERCHANTS_TO_DISPLAY)
                .forEachIndexed { index, merchant ->
                    when (index) {
                        0 -> binding.smartRuleMerchantCategoryFirstMerchant.loadMerchantLogo(merchant)
                        1 -> binding.smartRuleMerchantCategorySecondMerchant.loadMerchantLogo(merchant)
                        2 -> binding.smartRuleMerchantCategoryThirdMerchant.loadMerchantLogo(merchant)
                    }
                }
            // A slot with no merchant is hidden, so a reused holder shows no other category's logo.
            binding.smartRuleMerchantCategorySecondMerchant.isVisible = merchants.size > 1
            binding.smartRuleMerchantCategoryThirdMerchant.isVisible = merchants.size > 2
        }

        /**
         * toBuilder keeps the view's other shape settings and replaces only the corner sizes. The
         * stroke width and color are looked up from the given resource ids.
         */
        private fun setRoundedCornersWithStroke(
            imageView: ShapeableImageView,
            cornerRadiusPx: Float,
            strokeWidthRes: Int,
            strokeColorRes: Int
        ) {
            val shapeAppearanceModel = imageView.shapeAppearanceModel.toBuilder()
                .setAllCornerSizes(cornerRadiusPx)
                .build()
            imageView.shapeAppearanceModel = shapeAppearanceModel
            imageView.setStrokeWidthResource(strokeWidthRes)
            imageView.setStrokeColorResource(strokeColorRes)
        }

        fun setOnCategoryClickListener(onCategoryClick: () -> Unit) {
            binding.root.setOnClickListener { onCategoryClick() }
        }
    }

    /**
     * Equality is used for both identity and contents, so any field change, such as a new
     * merchantsCount, makes DiffUtil replace the row instead of updating it in place.
     */
    class DiffCallback : DiffUtil.ItemCallback<MerchantCategory>() {
        override fun areItemsTheSame(oldItem: MerchantCategory, newItem: MerchantCategory): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: MerchantCategory,
            newItem: MerchantCategory,
        ): Boolean {
            return oldItem == newItem
        }
    }

    companion object {
        private const val MERCHANTS_TO_DISPLAY = 3
    }
}
