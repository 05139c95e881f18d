/*
 * Gives ViewPager2 one fragment per carousel page. The page list lives in an AsyncListDiffer, so a
 * new list is diffed against the old one and applied as change notifications. Each page's hashCode
 * is its item id, and containsItem looks that id up in the current list so FragmentStateAdapter
 * can tell which saved fragments are still valid.
 */
package com.zalvetec.modularonboarding.carousel.ui.carouselIntro.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalvetec.modularonboarding.carousel.model.CarouselIntroPageData

internal class CarouselIntroPageAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private val differ = AsyncListDiffer(this, CarouselIntroPageItemCallback())

    override fun getItemCount(): Int = differ.currentList.size

    /**
     * This must agree with containsItem. Two equal pages yield the same id.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return differ.currentList.any { it.hashCode().toLong() == itemId }
    }

    private fun getItem(position: Int): CarouselIntroPageData {
        return differ.currentList[position]
    }

    override fun createFragment(position: Int): Fragment {
        return when (val item = getItem(position)) {
            is CarouselIntroPageData.Default -> CarouselIntroPageFragment.newInstance(item)
        }
    }

    /**
     * The new list replaces the old one through the differ, and commitCallback runs once the list
     * is committed.
     */
    fun submitList(items: List<CarouselIntroPageData>, commitCallback: Runnable? = null) {
        differ.submitList(items, commitCallback)
    }
}
