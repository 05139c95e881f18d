/*
 * Supplies ViewPager2 pages through FragmentStateAdapter, one fragment for each entry in tabs, a
 * list filled once in init from the launchpad switch and a feature flag. createFragment turns the
 * tab at a position into a new fragment. getItemCount and indexOfTab read the same list, so page
 * positions follow its order.
 */
package com.britenix.curve.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalvetec.carddetails.presentation.CardDetailsFragment
import com.zalvetec.common.ui.view.fragment.WindowInsetsInterface
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.core.flags.OpenBankingBalancesFlag
import com.zalvetec.core.logs.LOG
import com.zalvetec.launchpad.ui.LaunchpadFragment
import com.zalvetec.rewards.ui.main.MainRewardsFragment
import com.britenix.curve.main.mymoney.MyMoneyFragment
import com.britenix.curve.v2.wallet.extendedwallet.TabbedWalletFragment
import app.transactions.TimelineFragment

class MainFragmentPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    isFeatureFlagEnabled: IsFeatureFlagEnabledUseCase,
    launchpadEnabled: Boolean
) : FragmentStateAdapter(fm, lifecycle) {
    val tabs = mutableListOf<MainTab>()

    /**
     * With launchpad on the order is HOME, LAUNCHPAD, MY_MONEY. With it off the order is HOME,
     * MY_MONEY, TIMELINE only when OpenBankingBalancesFlag is on, then ACCOUNT, so ACCOUNT lands
     * at index 2 or 3.
     */
    init {
        if (launchpadEnabled) {
            tabs.add(MainTab.HOME)
            tabs.add(MainTab.LAUNCHPAD)
            tabs.add(MainTab.MY_MONEY)
        } else {
            tabs.add(MainTab.HOME)
            tabs.add(MainTab.MY_MONEY)
            if (isFeatureFlagEnabled(OpenBankingBalancesFlag)) {
                tabs.add(MainTab.TIMELINE)
            }

            tabs.add(MainTab.ACCOUNT)
        }
    }


    override fun createFragment(position: Int): Fragment {
        LOG.i("MainFragmentPagerAdapter.createFragment: $position ${tabs[position]}")
        return when (tabs[position]) {
            MainTab.HOME -> TabbedWalletFragment()
            MainTab.MY_MONEY -> MyMoneyFragment.create()
            MainTab.TIMELINE -> TimelineFragment.newInstance()
            MainTab.OFFERS -> MainRewardsFragment.newInstance()
            MainTab.ACCOUNT -> CardDetailsFragment()
            MainTab.LAUNCHPAD -> LaunchpadFragment()
        }.apply {
            // Throws IllegalArgumentException if the new fragment does not implement
            // WindowInsetsInterface. The when covers every MainTab, so it needs no else branch.
            require(this is WindowInsetsInterface)
        }
    }


    override fun getItemCount(): Int = tabs.size

    /**
     * Appends OFFERS after the tabs from init. A second call adds a duplicate entry, and
     * indexOfTab then returns the first one.
     */
    fun addOffersTab() {
        tabs.add(MainTab.OFFERS)
    }

    /**
     * Returns -1 for a tab not in the list, for example OFFERS before addOffersTab.
     */
    fun indexOfTab(item: MainTab): Int = tabs.indexOf(item)

    enum class MainTab {
        HOME,
        MY_MONEY,
        TIMELINE,

        OFFERS,
        ACCOUNT,
        LAUNCHPAD
    }
}
