/*
 * Shows merchant categories as rows with a name, a description and an icon, and passes the tapped
 * category to the callback given to the constructor. Rows come from ListAdapter's submitList, and
 * DiffCallback decides which rows DiffUtil updates. Each row's click listener is set once when the
 * holder is created and finds the category at tap time.
 */
package com.zalvetec.smartrules.ui.categories.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.data.smartrules.model.MerchantCategory
import com.zalvetec.smartrules.databinding.ItemSmartRuleCategoryBinding
import com.zalvetec.smartrules.model.SmartRulesResources

class SmartRulesCategoriesListAdapter(val onCategoryClick: (MerchantCategory) -> Unit) :
    ListAdapter<MerchantCategory, SmartRulesCategoriesListAdapter.CategoryViewHolder>(DiffCallback()) {

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = getItem(position)
        holder.bind(category)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = ItemSmartRuleCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The listener is attached once per holder rather than on every bind, so it reads
        // bindingAdapterPosition when tapped and gets whichever category the holder shows at that
        // moment.
        return CategoryViewHolder(binding).apply {
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                val merchant = getItem(position)
                onCategoryClick(merchant)
            }
        }
    }

    inner class CategoryViewHolder(val binding: ItemSmartRuleCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(category: MerchantCategory) {
            binding.smartRuleMerchantCategory.title.setText(category.name)
            binding.smartRuleMerchantCategory.subtitle.setText(category.description)
            // A category id that does not parse as an Int is passed to getIconId as null.
            binding.smartRuleMerchantCategoryIcon.image.setImageResource(
                SmartRulesResources.getIconId(category.id.toIntOrNull())
            )
        }
    }

    /**
     * Both checks use full equality, so DiffUtil treats a category with any changed field as a
     * different item rather than an updated one.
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
}
