/*
 * Feeds a ViewPager2 with one fragment per carousel page. The pages sit in a mutable list that
 * replaceItems swaps wholesale before it tells the pager to rebind.
 */
package carousel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

internal class CarouselAdapter(fragment: FragmentActivity) : FragmentStateAdapter(fragment) {

    private val items: ArrayList<CarouselPageDetail> = ArrayList()

    override fun getItemCount(): Int = items.count()

    override fun createFragment(position: Int): Fragment =
        CarouselFragment.newInstance(items[position])

    /**
     * Ids come from the data class hash, so pages with equal fields share an id; containsItem does
     * a linear scan for the same hash.
     */
    override fun getItemId(position: Int): Long = items[position].hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean {
        for (item in items) {
            if (item.hashCode().toLong() == itemId) return true
        }
        return false
    }

    fun replaceItems(newItems: List<CarouselPageDetail>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }
}
