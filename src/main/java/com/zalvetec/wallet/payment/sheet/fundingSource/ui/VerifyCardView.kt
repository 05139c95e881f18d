/*
 * Renders a verify-card button that, when tapped, asks the navigation view model to verify the
 * given funding source. That view model is shared through the host fragment's activity. Both the
 * fragment and the view model are resolved lazily on the first click, so by then the view must sit
 * inside a fragment's view.
 */
package com.zalvetec.wallet.payment.sheet.fundingSource.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import com.zalvetec.wallet.payment.databinding.LayoutVerifyCardBinding
import com.zalvetec.wallet.payment.navigation.ui.WalletPaymentNavigationViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class VerifyCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: LayoutVerifyCardBinding =
        LayoutVerifyCardBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * findFragment throws if the view is not inside a fragment's view, and resolving it lazily
     * defers that check until the first click.
     */
    private val fragment: Fragment by lazy(LazyThreadSafetyMode.NONE) { findFragment<Fragment>() }
    private val navigationViewModel: WalletPaymentNavigationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        fragment.sharedViewModel<WalletPaymentNavigationViewModel>().value
    }

    /**
     * Each call replaces the previous listener, so calling init again binds the button to the new
     * id.
     */
    fun init(fundingSourceId: String) {
        binding.btnVerifyCard.setOnClickListener {
            navigationViewModel.verifyCard(fundingSourceId)
        }
    }
}
