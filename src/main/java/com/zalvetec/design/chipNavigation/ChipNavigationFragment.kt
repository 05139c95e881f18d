/*
 * Provides a base fragment that pairs a row of chips with a ViewPager2, where checking a chip
 * shows the page at the same index. Subclasses supply the chip data, the default index, the page
 * fragments and their count, and a callback for chip changes. onViewCreated sets up the toolbar
 * and pager adapter before building the chips, so checking the default chip can move the pager.
 * showLoading and hideLoading swap the progress indicator with the chips and the pager.
 */
package com.zalvetec.design.chipNavigation

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.R
import com.zalvetec.design.databinding.FragmentChipNavigationBinding
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

abstract class ChipNavigationFragment(private val title: Int) :
    Fragment(R.layout.fragment_chip_navigation) {

    data class ChipData(
        val idRes: Int, val iconRes: Int, val title: String
    )


    /**
     * The order of this list defines pager positions, so getItemCount should match its size and
     * createFragment should follow the same order.
     */
    abstract fun getTabList(): List<ChipData>
    abstract fun getDefaultItem(): Int
    abstract fun createFragment(position: Int): Fragment

    abstract fun getItemCount(): Int
    abstract fun chipChanged(index: Int)

    val binding: FragmentChipNavigationBinding by FragmentViewBindingDelegate(this, FragmentChipNavigationBinding::bind)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fragmentToolbar.setTitle(title)

        binding.containerPager.run {
            adapter = object : FragmentStateAdapter(this@ChipNavigationFragment) {
                override fun createFragment(position: Int) = this@ChipNavigationFragment.createFragment(position)
                override fun getItemCount() = this@ChipNavigationFragment.getItemCount()
            }
            // Swiping is disabled, so pages change only through chip selection.
            isUserInputEnabled = false
        }

        // After the adapter is set, so checking the default chip moves the pager to its page.
        setupChipGroup()

        // The host activity is cast to AppCompatActivity so the toolbar can be installed as its
        // action bar.
        activity?.let { it as AppCompatActivity }?.setSupportActionBar(binding.fragmentToolbar)
    }

    private fun setupChipGroup() {
        getTabList().forEach {
            createNavigationChip(it.idRes, it.iconRes, it.title, binding.chipNav, binding.containerPager).let(binding.chipNav::addView)
        }
        // The default index must be a valid chip position. The group listener is attached only
        // after this check, so chipChanged is not called for the initial selection.
        binding.chipNav.check(binding.chipNav.getChildAt(getDefaultItem()).id)

        binding.chipNav.setOnCheckedChangeListener { _, _ ->
            val chipNav = binding.chipNav
            // Turns the checked chip's id back into its position, which is why each idRes must be
            // unique within the group.
            chipChanged(chipNav.indexOfChild(chipNav.findViewById<Chip>(chipNav.checkedChipId)))
        }
    }


    private fun createNavigationChip(
        id: Int, icon: Int, title: String, container: ChipGroup, pager: ViewPager2
    ): Chip =
        layoutInflater.inflate(R.layout.layout_chip_nav_item, container, false).let { it as Chip }.apply {
            this.id = id
            text = title
            ContextCompat.getDrawable(context, icon)?.let {
                DrawableCompat.wrap(it).apply {
                    DrawableCompat.setTint(
                        this, with(ContextExtensions) { context.getThemeAttrColor(R.attr.crvColorOnSecondary) }
                    )
                    // The tinted icon is set only as the checked icon; if the drawable cannot be
                    // loaded, no checked icon is set.
                    setCheckedIcon(this)
                }
            }
            setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // Jumps to the page that matches this chip's current index in the group,
                    // without animation.
                    pager.setCurrentItem(container.indexOfChild(this), false)
                }
            }
        }

    fun showLoading() {
        binding.progress.isVisible = true
        binding.chipNav.isVisible = false
        binding.containerPager.isVisible = false
    }

    fun hideLoading() {
        binding.progress.isVisible = false
        binding.chipNav.isVisible = true
        binding.containerPager.isVisible = true
    }

    /**
     * Checking the chip fires both listeners, so the pager moves and chipChanged receives the
     * position.
     */
    fun navigateToTab(position: Int) = binding.chipNav.check(binding.chipNav.getChildAt(position).id)
}
