/*
 * Feeds the intro pager one page fragment per entry in pages, so the page count and order follow
 * that list exactly.
 */
package com.zalvetec.smartrules.ui.intro

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.zalvetec.smartrules.model.SmartRuleIntroPage
import com.zalvetec.smartrules.ui.intro.page.SmartRulesIntroPageFragment

class SmartRulesIntroAdapter(fragment: SmartRulesIntroFragment, val pages: List<SmartRuleIntroPage>) :
    FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return pages.size
    }

    override fun createFragment(position: Int): Fragment {
        // Position runs from 0 until pages.size, as reported by getItemCount.
        return SmartRulesIntroPageFragment.newInstance(pages[position])
    }
}
