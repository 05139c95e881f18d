/*
 * Inflates a sheet layout holding a ViewPager2 pager and a banner, and wires the pager to a
 * WalletSheetAdapter. bind must run first, because it creates the lateinit adapter;
 * setOnNestedRecyclerViewChanged and setWallet throw if called before it. setWallet sends the
 * items to the adapter and tells the banner which funding source is visible. setCurrentSheet
 * changes pages without animation, and setCurrentSheetVisibility fades the pager and banner
 * together.
 */
package com.zalvetec.wallet.payment.main.ui.sheet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.wallet.payment.databinding.WalletSheetBinding
import com.zalvetec.wallet.payment.main.ui.WalletState

class WalletSheetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding = WalletSheetBinding.inflate(LayoutInflater.from(context), this)
    private lateinit var walletSheetAdapter: WalletSheetAdapter
    private var fragment: Fragment? = null
    /**
     * Re-reads the pager's first child on every access and casts it to RecyclerView.
     */
    private val viewPagerRecyclerView: RecyclerView
        get() = binding.sheetPager.getChildAt(0) as RecyclerView

    fun bind(fragment: Fragment) {

        this.fragment = fragment

        walletSheetAdapter = WalletSheetAdapter(fragment)
        binding.sheetPager.adapter = walletSheetAdapter
        // Swiping is off, so pages change only through setCurrentSheet.
        binding.sheetPager.isUserInputEnabled = false
        // Stops the pager's own RecyclerView from passing its scrolls to nested-scrolling parents.
        viewPagerRecyclerView.isNestedScrollingEnabled = false
    }

    fun setCurrentSheet(position: Int) {
        binding.sheetPager.setCurrentItem(position, false)
    }

    /**
     * The value is used directly as alpha, so 0 hides both views and 1 shows them fully.
     */
    fun setCurrentSheetVisibility(visibilityPercentage: Float) {
        binding.sheetPager.alpha = visibilityPercentage
        binding.banner.alpha = visibilityPercentage
    }

    fun setOnNestedRecyclerViewChanged(onNestedRecyclerViewChanged: (RecyclerView?, RecyclerView?) -> Unit) {
        walletSheetAdapter.setOnNestedRecyclerViewChanged(onNestedRecyclerViewChanged)
    }

    fun setWallet(walletState: WalletState) {
        // An empty list is ignored, so the previous pages and banner selection stay in place.
        if (walletState.items.isEmpty()) return
        walletSheetAdapter.submitList(walletState.items)
        binding.banner.setCurrentFundingSourceId(walletState.visibleItemId)
    }
}
