/*
 * Feeds carousel fragments to ViewPager2. setItems replaces the card list, and each page's
 * fragment is built from its card plus one shared redesign flag, with the page keyed by an id
 * taken from the card's designId.
 */
package com.zalvetec.cardselector.presentation.carousel

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.zalvetec.cardselector.presentation.model.CardSelectorState

internal class CardSelectorCarouselPagerAdapter(val fragment: Fragment) : FragmentStateAdapter(fragment) {

    private val pages = mutableListOf<CardSelectorState.Card>()
    private var showRedesign = false

    override fun getItemId(position: Int): Long {
        return getStableId(pages[position])
    }

    /**
     * The id comes from the designId hash, so cards with equal designIds share an id.
     */
    private fun getStableId(card: CardSelectorState.Card) = card.designId.hashCode().toLong()

    /**
     * Tells the adapter which saved fragments still match a card after setItems, so the rest can
     * be dropped.
     */
    override fun containsItem(itemId: Long): Boolean {
        return pages.firstOrNull { getStableId(it) == itemId } != null
    }

    override fun createFragment(position: Int): Fragment =
        CardSelectorCarouselFragment.newInstance(pages[position], showRedesign)

    override fun getItemCount(): Int = pages.size

    fun setItems(newItems: List<CardSelectorState.Card>, showRedesign: Boolean? = false) {
        pages.clear()
        pages.addAll(newItems)
        // Passing null keeps the previous flag, while leaving the argument out resets it to false.
        showRedesign?.let {
            this.showRedesign = it
        }
        notifyDataSetChanged()
    }
}
