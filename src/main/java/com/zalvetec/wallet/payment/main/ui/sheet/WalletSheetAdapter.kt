/*
 * Supplies a ViewPager2 with one fragment page per WalletPaymentItem and picks the fragment type
 * from the item's kind. The item list lives in an AsyncListDiffer: submitList hands it new lists,
 * and the item count, stable ids and containsItem all read its currentList. Each time a page is
 * bound, the adapter looks up a tagged RecyclerView inside that page. It passes the new and the
 * previously remembered RecyclerView to a registered callback, then remembers the new one. Stable
 * ids come from hashing each item's string id.
 */
package com.zalvetec.wallet.payment.main.ui.sheet

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import com.zalvetec.credit.api.faafs.model.FaafsStatus
import com.zalvetec.credit.faafs.wallet.ui.CreditWalletFaafsFragment
import com.zalvetec.wallet.payment.R
import com.zalvetec.wallet.payment.main.ui.WalletPaymentItem
import com.zalvetec.wallet.payment.sheet.addFundingSource.ui.WalletSheetAddFundingSourceFragment
import com.zalvetec.wallet.payment.sheet.fundingSource.ui.WalletSheetFundingSourceFragment

class WalletSheetAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    private val context: Context = fragment.requireContext()
    private val differ = AsyncListDiffer(this, WalletSheetDiffItemCallback())

    private var onNestedRecyclerViewChanged: ((RecyclerView?, RecyclerView?) -> Unit)? = null
    private var nestedRecyclerView: RecyclerView? = null

    override fun onBindViewHolder(holder: FragmentViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        // findViewWithTag returns null when the bound page has no view with this tag, so the
        // callback can receive null as the new view.
        val recyclerView = holder.itemView.findViewWithTag<RecyclerView>(context.getString(R.string.wallet_sheet_recyclerview))
        // The arguments are the new view first and the previous one second; on the first bind the
        // previous one is null.
        onNestedRecyclerViewChanged?.invoke(recyclerView, nestedRecyclerView)
        nestedRecyclerView = recyclerView
    }

    /**
     * FragmentStateAdapter checks retained fragments against this, so it must use the same longId
     * mapping as getItemId, or pages would be dropped or kept wrongly.
     */
    override fun containsItem(itemId: Long): Boolean = differ.currentList.any { it.longId() == itemId }

    fun setOnNestedRecyclerViewChanged(onNestedRecyclerViewChanged: (RecyclerView?, RecyclerView?) -> Unit) {
        this.onNestedRecyclerViewChanged = onNestedRecyclerViewChanged
    }

    /**
     * Throws IllegalArgumentException for any non-Flex item; createFragment calls it only from its
     * Flex branch. Each Flex status maps to the FaafsStatus of the same name.
     */
    private fun getFaafsStatus(item: WalletPaymentItem): FaafsStatus {
        require(item is WalletPaymentItem.FundingSource.Flex)
        return when (item.status) {
            WalletPaymentItem.FundingSource.Flex.Status.Approved -> FaafsStatus.Approved
            WalletPaymentItem.FundingSource.Flex.Status.Blocked -> FaafsStatus.Blocked
            WalletPaymentItem.FundingSource.Flex.Status.BreathingSpace -> FaafsStatus.BreathingSpace
            WalletPaymentItem.FundingSource.Flex.Status.Eligible -> FaafsStatus.Eligible
            WalletPaymentItem.FundingSource.Flex.Status.Onboarding -> FaafsStatus.Onboarding
            WalletPaymentItem.FundingSource.Flex.Status.ReadyToUse -> FaafsStatus.ReadyToUse
            WalletPaymentItem.FundingSource.Flex.Status.Rejected -> FaafsStatus.Rejected
            WalletPaymentItem.FundingSource.Flex.Status.UnderReview -> FaafsStatus.UnderReview
            WalletPaymentItem.FundingSource.Flex.Status.Waitlist -> FaafsStatus.Waitlist
            WalletPaymentItem.FundingSource.Flex.Status.Unknown -> FaafsStatus.Unknown
        }
    }

    private fun getItem(position: Int): WalletPaymentItem {
        return differ.currentList[position]
    }

    /**
     * AddFundingSource gets the add page, Flex gets the credit page with its mapped status, and
     * every other item kind gets the generic funding-source page keyed by its id.
     */
    override fun createFragment(position: Int): Fragment {
        return when (val item = getItem(position)) {
            is WalletPaymentItem.AddFundingSource -> WalletSheetAddFundingSourceFragment.newInstance()
            is WalletPaymentItem.FundingSource.Flex -> CreditWalletFaafsFragment.newInstance(getFaafsStatus(item), item.id)
            else -> WalletSheetFundingSourceFragment.newInstance(item.id)
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun getItemId(position: Int): Long {
        return getItem(position).longId()
    }

    /**
     * The diff runs off the main thread; currentList and the pages change only when it is
     * dispatched, after which commitCallback runs.
     */
    fun submitList(list: List<WalletPaymentItem>, commitCallback: Runnable? = null) {
        differ.submitList(list, commitCallback)
    }
}

/**
 * Widens the 32-bit String hash to Long; for example, an id of "a" hashes to 97 and becomes 97L.
 */
private fun WalletPaymentItem.longId(): Long = id.hashCode().toLong()
