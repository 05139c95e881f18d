/*
 * Shows one product page of the selector as a Compose UI inside a fragment, for the product id and
 * optional origin passed in its arguments. On each state of the coordinator view model shared with
 * the activity, it finds that product in the state's product list and loads it into its own
 * product view model. The composable renders the product only once that view model reports Loaded.
 * Design and billing choices go to the product view model, and its UpdateProduct events go back to
 * the coordinator. Scroll offsets are reported to the coordinator and read back from its
 * scrolledPosition.
 */
package com.zalvetec.subscription.productSelector.product.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.presenter.ext.ViewPresenterOfType
import com.zalvetec.subscription.productSelector.main.ui.ProductSelectorCoordinatorState
import com.zalvetec.subscription.productSelector.main.ui.ProductSelectorCoordinatorViewModel
import com.zalvetec.subscription.productSelector.model.Origin
import com.zalvetec.subscription.productSelector.product.compose.Product
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class ProductComposeFragment : Fragment() {

    companion object {
        private const val ARGS_NAME = "product_args"
        private const val ARGS_JOURNEY = "journey_args"

        /**
         * Both values go into the arguments bundle, so they are read back lazily through
         * requireArguments rather than held in fields.
         */
        fun newInstance(productId: String, origin: Origin?): ProductComposeFragment = ProductComposeFragment().apply {
            arguments = bundleOf(
                ARGS_JOURNEY to origin,
                ARGS_NAME to productId,
            )
        }
    }

    private val productId: String by lazy {
        // Throws if the arguments lack a product id, so the fragment must be created through
        // newInstance.
        requireArguments().getString(ARGS_NAME)!!
    }

    private val origin: Origin? by lazy {
        // Yields null when newInstance was given a null origin.
        requireArguments().getParcelable(ARGS_JOURNEY)
    }

    // Shared with the hosting activity so all product pages talk to the same coordinator
    private val coordinatorViewModel: ProductSelectorCoordinatorViewModel by sharedViewModel()

    private val productViewModel: ProductViewModel by viewModel()

    /**
     * Held as fields so every recomposition passes the same lambda instances down to Product.
     */
    private val onProductDesignOptionSelected: (productDesign: ProductDesignWithSelection) -> Unit =
        { productDesignWithSelection ->
            productViewModel.onDesignSelected(productDesignWithSelection)
        }

    private val onAnnualBillingToggleChanged: (Boolean) -> Unit = { annualBillingEnabled ->
        productViewModel.onAnnualBillingSelectionUpdate(annualBillingEnabled)
    }

    @Composable
    private fun Product() {
        CrvTheme {
            val productState = productViewModel.state.collectAsState().value

            // Kept as a State instead of reading its value here, so the Product composable
            // receives the State object itself.
            val currentOffset = coordinatorViewModel.scrolledPosition.collectAsState()

            // Any state other than Loaded renders nothing.
            when (productState) {
                is ProductState.Loaded -> {
                    Product(
                        isSelected = productState.product.isSelected,
                        imageUrl = productState.cardPanel.cardComponent.imageUrl,
                        mainPanel = productState.mainPanel,
                        highlightsPanel = productState.highlightsPanel,
                        featuresPanel = productState.featuresPanel,
                        onProductDesignOptionSelected = onProductDesignOptionSelected,
                        onAnnualBillingToggleChanged = onAnnualBillingToggleChanged,
                        onProductScrolled = { coordinatorViewModel.onProductScrolled(it) },
                        productScroll = currentOffset
                    )
                }

                else -> Unit
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the fragment's view lifecycle is destroyed, not when
        // the fragment itself is.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            Product()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(ViewPresenterOfType) {
            // Runs again on every coordinator state, so the product is reloaded each time; first
            // throws NoSuchElementException if the list has no product with this id.
            viewLifecycleOwner.onStatesOfType<ProductSelectorCoordinatorState>(coordinatorViewModel) {

                val productModelToRetrieve =
                    it.products.first { productModel -> productModel.id == productId }
                productViewModel.load(product = productModelToRetrieve, origin = origin)
            }

            // Forwards changes made on this page to the coordinator, which gives them to the other
            // product pages that share it.
            viewLifecycleOwner.onEventsOfType<ProductEvent>(productViewModel) { event ->
                when (event) {
                    is ProductEvent.UpdateProduct -> coordinatorViewModel.updateProduct(event.product)
                }
            }
        }
    }

}
