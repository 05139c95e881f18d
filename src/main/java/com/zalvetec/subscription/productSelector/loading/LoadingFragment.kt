/*
 * Shows the product selector's loading placeholder: the fragment inflates its layout, binds it,
 * and hands the root view to Compose, which draws LoadingFragmentContent.
 */
package com.zalvetec.subscription.productSelector.loading

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.subscription.productSelector.R
import com.zalvetec.subscription.productSelector.databinding.FragmentProductLoadingBinding

class LoadingFragment : Fragment(R.layout.fragment_product_loading) {

    private val binding: FragmentProductLoadingBinding by FragmentViewBindingDelegate(this, FragmentProductLoadingBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Ties the composition to the view tree's lifecycle, so it is disposed when the fragment's
        // view is destroyed, not only when the fragment itself goes.
        binding.root.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
        binding.root.setContent {
            LoadingFragmentContent()
        }
    }
}
