/*
 * Supplies the pager with one loans fragment per page, picking active or past loans from each
 * page's info and passing isFaafs through unchanged.
 */
package com.zalvetec.credit.ibl.myloans.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.zalvetec.credit.ibl.myloans.model.CurveFlexMyLoansPage
import com.zalvetec.credit.ibl.myloans.page.model.CurveFlexLoanPagePurpose
import com.zalvetec.credit.ibl.myloans.page.ui.CurveFlexLoansFragment

class CurveFlexMyLoansPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val pages: List<CurveFlexMyLoansPage> = listOf(),
    val isFaafs: Boolean
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        // Positions must be in 0 until pages.size; getItemCount keeps the pager inside that range.
        val page = pages[position].info
        // The when has no else branch, so it covers every Info value.
        val purpose = when (page) {
            CurveFlexMyLoansPage.Info.ACTIVE -> CurveFlexLoanPagePurpose.ACTIVE
            CurveFlexMyLoansPage.Info.PAST -> CurveFlexLoanPagePurpose.PAST
        }
        return CurveFlexLoansFragment.newInstance(purpose, isFaafs)
    }

    override fun getItemCount(): Int = pages.size
}
