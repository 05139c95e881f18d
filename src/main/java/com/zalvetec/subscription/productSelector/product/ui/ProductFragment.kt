/*
 * Shows one product's components in a vertical list inside a scroll view, and keeps its scroll
 * offset in step with sibling product pages through a shared coordinator view model. Each
 * coordinator state supplies the product matching productId, which is passed with origin to
 * productViewModel.load. Each Loaded state is then rendered through showProduct. Design and
 * billing choices from the adapter go to productViewModel, whose UpdateProduct events are
 * forwarded to the coordinator. Arguments must come from newInstance before productId or origin is
 * read.
 */
package com.zalvetec.subscription.productSelector.product.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.presenter.ext.ViewPresenterOfType
import com.zalvetec.subscription.productSelector.R
import com.zalvetec.subscription.productSelector.databinding.FragmentProductBinding
import com.zalvetec.subscription.productSelector.main.ui.ProductSelectorCoordinatorState
import com.zalvetec.subscription.productSelector.main.ui.ProductSelectorCoordinatorViewModel
import com.zalvetec.subscription.productSelector.model.Origin
import com.zalvetec.subscription.productSelector.product.ui.components.ProductComponent

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class ProductFragment : Fragment(R.layout.fragment_product) {

    /**
     * Throws if the fragment has no arguments or the product key is absent, so the fragment cannot
     * be created without newInstance.
     */
    internal val productId: String by lazy { requireArguments().getString(ARGS_NAME)!! }
    internal val origin: Origin? by lazy { requireArguments().getParcelable<Origin>(ARGS_JOURNEY) }

    private val binding by FragmentViewBindingDelegate(this, FragmentProductBinding::bind)

    /**
     * Scoped to the activity by Koin, so every product page reads and writes the same scroll
     * position and product list.
     */
    internal val coordinatorViewModel: ProductSelectorCoordinatorViewModel by sharedViewModel()

    internal val productViewModel: ProductViewModel by viewModel()

    /**
     * Holds the collector that makes this page follow the shared scroll position, so it can be
     * cancelled when the page's role changes.
     */
    private var scrollEventsListenerJob: Job? = null

    private val productAdapter = ProductAdapter(
        { productDesignWithSelection ->
            productViewModel.onDesignSelected(productDesignWithSelection)
        },
        { showAnnualBillingSelected ->
            productViewModel.onAnnualBillingSelectionUpdate(showAnnualBillingSelected)
        }
    )

    /**
     * Only the new vertical offset is forwarded; the other offsets are ignored.
     */
    private val onScrollChangedListener: NestedScrollView.OnScrollChangeListener =
        NestedScrollView.OnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            coordinatorViewModel.onProductScrolled(scrollY)
        }

    internal fun scrollTo(scrollY: Int) {
        binding.root.scrollY = scrollY
    }

    internal fun showProduct(
        components: List<ProductComponent>,
        isSelected: Boolean
    ) {
        // Runs after the new list is committed, so the restored offset applies to the updated
        // content.
        productAdapter.submitList(components) {
            // Aligns this page with the shared position before it starts either leading or
            // following.
            scrollTo(coordinatorViewModel.scrollPosition.value)
            // Cancelling first keeps an older follower from scrolling the page alongside a new
            // one.
            scrollEventsListenerJob?.cancel()
            // The selected product reports its scroll position, the others follow the shared one
            if (isSelected) {
                binding.root.setOnScrollChangeListener(onScrollChangedListener)
            } else {
                // The cast selects the NestedScrollView overload for null. Clearing the listener
                // stops a following page from echoing programmatic scrolls back into the shared
                // position.
                binding.root.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
                // Tied to the view lifecycle, so collection stops when the view is destroyed.
                scrollEventsListenerJob = viewLifecycleOwner.lifecycleScope.launch {
                    coordinatorViewModel.scrollPosition.collectLatest { scrollTo(it) }
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.list.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.list.adapter = productAdapter
        binding.list.itemAnimator = null

        binding.list.addItemDecoration(
            PanelCornersDecoration { _, current, next ->
                when {
                    // When order matters: an item with current 1 and no next gets Top, not Bottom.
                    // Any later item with a null next gets Bottom.
                    current == 1 -> PanelCornersDecoration.DecorationType.Top
                    next == null -> PanelCornersDecoration.DecorationType.Bottom
                    else -> PanelCornersDecoration.DecorationType.None
                }
            }
        )

        with(ViewPresenterOfType) {
            viewLifecycleOwner.onStatesOfType<ProductSelectorCoordinatorState>(coordinatorViewModel) { state ->
                val product = state.products.first { it.id == productId }
                productViewModel.load(product, origin)
            }

            viewLifecycleOwner.onStatesOfType<ProductState>(productViewModel) { state ->
                if (state is ProductState.Loaded) {
                    // Null components are dropped before reaching the adapter.
                    showProduct(state.getComponents().filterNotNull(), state.product.isSelected)
                }
            }

            viewLifecycleOwner.onEventsOfType<ProductEvent>(productViewModel) { event ->
                when (event) {
                    is ProductEvent.UpdateProduct -> coordinatorViewModel.updateProduct(event.product)
                }
            }
        }
    }

    companion object {
        private const val ARGS_NAME = "product_args"
        private const val ARGS_JOURNEY = "journey_args"

        /**
         * Origin may be null; the product id is required by productId.
         */
        fun newInstance(productId: String, origin: Origin?): ProductFragment {
            return ProductFragment().apply {
                arguments = bundleOf(ARGS_JOURNEY to origin, ARGS_NAME to productId)
            }
        }
    }
}
