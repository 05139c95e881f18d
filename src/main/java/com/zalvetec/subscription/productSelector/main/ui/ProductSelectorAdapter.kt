/*
 * Supplies a ViewPager2 with one fragment per selector item: a product page, an error page or a
 * loading page. Lists arrive through submitList and are diffed by AsyncListDiffer, whose
 * currentList backs the count, item lookups and stable IDs. Those IDs let FragmentStateAdapter
 * keep or drop fragments across updates.
 */
package com.zalvetec.subscription.productSelector.main.ui

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.zalvetec.subscription.productSelector.error.ErrorFragment
import com.zalvetec.subscription.productSelector.loading.LoadingFragment
import com.zalvetec.subscription.productSelector.product.ui.ProductComposeFragment
import com.zalvetec.subscription.productSelector.product.ui.ProductFragment

/**
 * These are fixed IDs for the single loading and error items, returned by longId.
 */
private const val LOADING_ITEM_ID = -1L

private const val ERROR_ITEM_ID = -2L

internal class ProductSelectorAdapter(
  fragment: Fragment,
  private val isOnboardingV9Phase2RedesignEnabled: Boolean,
) : FragmentStateAdapter(fragment) {
  private val differ = AsyncListDiffer(this, ProductSelectorItemCallback())

  override fun getItemCount() = differ.currentList.size

  /**
   * This must agree with getItemId, because FragmentStateAdapter checks saved IDs here to decide
   * whether a fragment still has an item.
   */
  override fun containsItem(itemId: Long) =
    differ.currentList.any { item ->
      item.longId() == itemId
    }

  override fun createFragment(position: Int): Fragment =
    when (val item = getItem(position)) {
      is ProductSelectorItem.Data -> {
        // The flag is fixed at construction, so switching fragment kinds needs a new adapter.
        if (!isOnboardingV9Phase2RedesignEnabled) {
          ProductFragment.newInstance(item.productId, item.origin)
        } else {
          ProductComposeFragment.newInstance(item.productId, item.origin)
        }
      }

      ProductSelectorItem.Error -> ErrorFragment()

      ProductSelectorItem.Loading -> LoadingFragment()
    }

  override fun getItemId(position: Int) = getItem(position).longId()

  /**
   * Until the commit callback runs, the count and the items still reflect the previous list.
   */
  fun submitList(list: List<ProductSelectorItem>, commitCallback: Runnable? = null) {
    differ.submitList(list, commitCallback)
  }

  private fun getItem(position: Int) = differ.currentList[position]
}

/**
 * A Data item's ID comes only from its productId hash, so changing origin alone keeps the same ID.
 */
private fun ProductSelectorItem.longId() =
  when (this) {
    is ProductSelectorItem.Data -> productId.hashCode().toLong()
    ProductSelectorItem.Error -> ERROR_ITEM_ID
    ProductSelectorItem.Loading -> LOADING_ITEM_ID
  }
