/*
 * Shows the product error layout and, when retry is tapped, asks the coordinator view model shared
 * with the host activity to load again.
 */
package com.zalvetec.subscription.productSelector.error

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.subscription.productSelector.R
import com.zalvetec.subscription.productSelector.databinding.FragmentProductErrorBinding
import com.zalvetec.subscription.productSelector.main.ui.ProductSelectorCoordinatorViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ErrorFragment : Fragment(R.layout.fragment_product_error) {

    /**
     * `FragmentProductErrorBinding::bind` wraps the view inflated from the layout passed to the
     * `Fragment` constructor.
     */
    private val binding by FragmentViewBindingDelegate(this, FragmentProductErrorBinding::bind)

    /**
     * `sharedViewModel` gets the instance scoped to the host activity from Koin, so retry reaches
     * the same coordinator the activity uses.
     */
    private val coordinatorViewModel: ProductSelectorCoordinatorViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.setOnRetryClicked {
            coordinatorViewModel.load()
        }
    }
}
