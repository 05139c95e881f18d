/*
 * Fits the wallet bottom sheet below the carousel and allows pull-to-refresh only when the sheet
 * is collapsed and its nested list is at the top. The entry point creates one BottomSheetBehavior
 * from the sheet and passes it to both helpers. The helpers only register listeners, so the work
 * happens later, on layout, scroll and sheet-state events.
 */
package com.zalvetec.wallet.payment.main.ui

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.wallet.payment.databinding.FragmentWalletPaymentBinding
import com.zalvetec.wallet.payment.main.ui.sheet.WalletSheetView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.shape.MaterialShapeDrawable
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost

@SuppressLint("PrivateResource")
private fun syncCarouselAndSheet(
    binding: FragmentWalletPaymentBinding,
    bottomSheetBehavior: BottomSheetBehavior<WalletSheetView>,
) {
    // Runs again on every carousel layout change. It is posted to the next animation frame so that
    // both measured heights are current.
    binding.walletCarousel.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        binding.walletSheet.postOnAnimation {
            val backgroundDrawable = binding.walletSheet.background
            if (backgroundDrawable is MaterialShapeDrawable) {
                // A corner interpolation of zero keeps the sheet background from drawing its
                // shaped corners.
                backgroundDrawable.setInterpolation(0f)
            }
            val screenHeight = binding.coordinator.measuredHeight
            val heightWithoutCarousel = screenHeight - binding.walletCarousel.measuredHeight
            binding.walletSheet.minimumHeight = screenHeight
            // For example, a 2000 px screen with a 600 px carousel gives 1400 / 2000 = 0.7, kept
            // within 0.1 to 0.9.
            bottomSheetBehavior.setHalfExpandedRatio(
                (heightWithoutCarousel / screenHeight.toFloat()).coerceAtLeast(0.1f).coerceAtMost(0.9f),
            )
            // The collapsed sheet's top lines up with the carousel's bottom edge.
            bottomSheetBehavior.setPeekHeight(heightWithoutCarousel)
        }
    }
}

@SuppressLint("PrivateResource")
private fun syncSwipeToRefreshAndSheet(
    binding: FragmentWalletPaymentBinding,
    bottomSheetBehavior: BottomSheetBehavior<WalletSheetView>,
) {
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // canScrollVertically(-1) is false only when the list is scrolled to its top.
            binding.swipeRefresh.isEnabled =
                bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED &&
                    !recyclerView.canScrollVertically(-1)
        }
    }

    // Tracks the callback bound to the current nested list, so a list change replaces that
    // callback instead of adding another.
    var sheetCallback: BottomSheetBehavior.BottomSheetCallback? = null

    binding.walletSheet.setOnNestedRecyclerViewChanged { newView, oldView ->
        oldView?.removeOnScrollListener(scrollListener)
        newView?.addOnScrollListener(scrollListener)

        sheetCallback?.let { bottomSheetBehavior.removeBottomSheetCallback(it) }
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // With a null list, `!= true` counts it as being at the top.
                binding.swipeRefresh.isEnabled =
                    bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED &&
                    newView?.canScrollVertically(-1) != true
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }.also { sheetCallback = it })
    }
}

internal fun syncSwipeToRefreshWithCarouselWithSheet(binding: FragmentWalletPaymentBinding) {
    val bottomSheetBehavior = BottomSheetBehavior.from(binding.walletSheet)

    syncCarouselAndSheet(binding, bottomSheetBehavior)
    syncSwipeToRefreshAndSheet(binding, bottomSheetBehavior)
}
