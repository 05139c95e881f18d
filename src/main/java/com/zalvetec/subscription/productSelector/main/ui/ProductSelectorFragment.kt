/*
 * Shows the product carousel and its call-to-action buttons, and wires three view models together.
 * On view creation the fragment calls load on its own view model. That model's Loading and Error
 * states drive placeholder pages, and its SetProducts event is forwarded to the activity-shared
 * coordinator. The coordinator's state then drives showProducts, which fills the pager and binds
 * the buttons and disclaimer to the selected product. Settled swipes report the page back to the
 * coordinator, CTA taps go to the shared navigation view model, and the coordinator can request a
 * reload, a URL or the disclaimer screen.
 */
package com.zalvetec.subscription.productSelector.main.ui

import android.os.Bundle
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.zalvetec.common.ui.ext.setTextWithLinks
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.core.flags.OnboardingV9Phase2Redesign
import com.zalvetec.core.launchers.CustomTabLauncher
import com.zalvetec.core.logs.LOG
import com.zalvetec.core.logs.TimerName
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.buttons.ButtonStack
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.domain.entity.common.Placeholder
import com.zalvetec.domain.entity.common.URI
import com.zalvetec.navigation.subscription.product_selector.disclaimer.ProductDisclaimerActivityContract
import com.zalvetec.presenter.ext.ViewPresenterOfType
import com.zalvetec.subscription.productSelector.R
import com.zalvetec.subscription.productSelector.databinding.FragmentProductSelectorBinding
import com.zalvetec.subscription.productSelector.main.model.Product
import com.zalvetec.subscription.productSelector.main.model.SelectionType
import com.zalvetec.subscription.productSelector.model.Origin
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.parcelize.Parcelize
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

private const val MaxOffscreenProductsEitherSideLimit = 10

class ProductSelectorFragment : Fragment(R.layout.fragment_product_selector) {

    /**
     * Koin shares these with the hosting activity, so other screens in the same activity get the
     * same instances.
     */
    private val coordinatorViewModel: ProductSelectorCoordinatorViewModel by sharedViewModel()
    private val navigationViewModel: ProductSelectorNavigationViewModel by sharedViewModel()

    /**
     * Scoped to this fragment; it loads products and reports loading, error and the loaded list.
     */
    private val viewModel: ProductSelectorViewModel by viewModel()

    /**
     * The result callback is empty, so whatever the disclaimer screen returns is ignored.
     */
    private val disclaimerActivityLauncher = registerForActivityResult(ProductDisclaimerActivityContract.activityResultContract) { }

    private val binding by FragmentViewBindingDelegate(this, FragmentProductSelectorBinding::bind)

    /**
     * Being lazy, the injected flag use case is first read when the adapter is first needed, in
     * onViewCreated. The flag value is then fixed for this adapter, which lives as long as the
     * fragment rather than its view.
     */
    private val productsAdapter by lazy { ProductSelectorAdapter(this, isFeatureFlagEnabledUseCase(OnboardingV9Phase2Redesign)) }

    private val isFeatureFlagEnabledUseCase: IsFeatureFlagEnabledUseCase by inject()

    /**
     * Runs on every view creation and again whenever the coordinator emits Load. The optional
     * preselection from the arguments is passed through unchanged.
     */
    private fun load() {
        viewModel.load(args.preselection)
    }

    /**
     * Replaces the carousel with a single error page and hides both dot rows and the button stack.
     */
    private fun showError() = with(binding) {
        dots.isVisible = false
        dotsLoading.isVisible = false
        stack.isVisible = false

        // Submit error
        productsAdapter.submitList(listOf(ProductSelectorItem.Error))
    }

    private fun showLoading() = with(binding) {
        // Make sure dots are invisible
        dots.isVisible = false

        // Make sure loading dots are visible
        dotsLoading.isVisible = true

        // Submit loading page
        productsAdapter.submitList(listOf(ProductSelectorItem.Loading))

        // Make sure ButtonStack is visible and contains a loading CTA
        stack.isVisible = true

        // The caption stays hidden until showProducts binds a product's disclaimer.
        stack.captionBottom.isVisible = false
        // Clears the previous product's label while the loader below is visible.
        binding.primaryCta.text = ""
        // Hidden while loading so the previous product's virtual-card action cannot be reached.
        binding.secondaryCta.isVisible = false
        binding.getCurveLoader.isVisible = true
    }

    /**
     * Runs on every coordinator state, including states that follow swipes. It turns the state
     * into pager pages and, once the list diff is applied, binds the buttons and caption to the
     * selected product.
     */
    private fun showProducts(state: ProductSelectorCoordinatorState) {
        // Pages carry only origin and id, so under ProductSelectorItemCallback a state that keeps
        // the same ids produces no page changes.
        val products = state.products.map { ProductSelectorItem.Data(args.origin, it.id) }

        // Reload view on products submit completion
        productsAdapter.submitList(products) completion@{ with(binding) {

            // Scroll to selected product
            viewPager.setCurrentItem(state.products.indexOfFirst { it.isSelected }, false)

            // Make sure loading dots are invisible
            dotsLoading.isVisible = false

            // Make sure dots are visible
            dots.isVisible = true

            val selectedProduct = state.selectedProduct
            // With no selected product, the primary handler is removed and the stack is hidden
            // below, leaving nothing tappable.
            if (selectedProduct != null) {
                // Link primary CTA
                binding.primaryCta.text = selectedProduct.primaryCTAText
                // Stops the timer started in onStart, so it measures up to the primary tap; the
                // secondary button doesn't stop it.
                binding.primaryCta.setOnClickListener { _ ->
                    LOG.stop(TimerName.PRODUCT_SELECTOR_V2)
                    navigationViewModel.next(
                        origin = state.origin,
                        productId = state.selectedProduct!!.id,
                        designId = state.selectedDesign!!.id,
                        planId = state.selectedPlan!!.id,
                        hasOptedOutOfPhysicalCard = false
                    )
                }

                // The secondary button sends the same ids with hasOptedOutOfPhysicalCard set to
                // true. It is shown only for products that have a virtual card.
                if (selectedProduct.hasVirtualCardAvailable) {
                    // Link secondary CTA
                    binding.secondaryCta.isVisible = true
                    binding.secondaryCta.text = selectedProduct.secondaryCTAText
                    binding.secondaryCta.setOnClickListener { _ ->
                        navigationViewModel.next(
                            origin = state.origin,
                            productId = state.selectedProduct!!.id,
                            designId = state.selectedDesign!!.id,
                            planId = state.selectedPlan!!.id,
                            hasOptedOutOfPhysicalCard = true
                        )
                    }
                } else {
                    binding.secondaryCta.isVisible = false
                }

                // Show disclaimer
                stack.setCaptionType(ButtonStack.CaptionType.BOTTOM)
                // Renders the disclaimer with its placeholders as links. Tapping a link passes its
                // URI and position to the coordinator.
                stack.captionBottom.setTextWithLinks(
                    context = requireContext(),
                    text = selectedProduct.disclaimer.description.text,
                    placeholders = selectedProduct.disclaimer.description.placeholders.map {
                        it.toUIPlaceholder()
                    }
                ) { uri, position ->
                    coordinatorViewModel.onClickableTextClicked(
                        uri = uri,
                        index = position
                    )
                }
                // Without LinkMovementMethod the TextView's link spans would not receive taps.
                stack.captionBottom.movementMethod = LinkMovementMethod.getInstance()
                stack.captionBottom.isVisible = true
            } else {
                // Remove primary CTA link
                binding.primaryCta.setOnClickListener(null)
            }
            // Show or hide ButtonStack depending on whether a product is currently selected
            stack.isVisible = selectedProduct != null

            // Hidden only after the list is applied, so the loader stays until the buttons are
            // bound.
            binding.getCurveLoader.isVisible = false
        } }
    }

    /**
     * Converts a [Product.Placeholder] into a [Placeholder].
     */
    private fun Product.Placeholder.toUIPlaceholder(): Placeholder =
        Placeholder(
            text = text,
            link = when (val originLink = link) {
                is Product.URI.Deeplink -> URI.Deeplink(value = originLink.value)
                is Product.URI.Url -> URI.Url(value = originLink.value)
                // A placeholder without a link stays without one. Each link kind maps to its
                // matching URI kind and keeps its value.
                null -> null
            }
        )

    // # Fragment lifecycle

    override fun onStart() {
        super.onStart()

        // Called on every onStart, including returns to the screen; the matching stop is the
        // primary CTA tap.
        LOG.start(TimerName.PRODUCT_SELECTOR_V2)
    }

    // # View lifecycle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // # Configure dots progress bar loader

        with(binding) {
            dotsLoading.apply {
                // Disposes the Compose content when the fragment view's lifecycle is destroyed.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

                setContent {
                    LoadingDots()
                }
            }
        }

        // # Configure product carousel

        binding.viewPager.apply {
            // Keep up to 10 pages on each side of the current one
            offscreenPageLimit = 10

            // Configure peek of product carousel
            val pageMarginPx = ContextExtensions
                .getThemeAttrDimen(requireContext(), R.attr.marginGutter)
                .div(2)

            // Uses half the theme gutter as the gap between pages; for example, a 16 px gutter
            // gives 8 px.
            setPageTransformer(MarginPageTransformer(pageMarginPx))
            // Remove default RecyclerView behaviour
            (getChildAt(0) as RecyclerView).overScrollMode = RecyclerView.OVER_SCROLL_NEVER

            // Define ViewPages2 adapter
            adapter = productsAdapter

            // Register a callback to receive scroll response
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Position of the last selected page, held until scrolling settles; it starts at
                // 0.
                var latestPosition: Int = 0

                override fun onPageSelected(position: Int) {
                    this.latestPosition = position
                }

                override fun onPageScrollStateChanged(state: Int) {
                    // Selection is reported only once the pager is idle, so pages passed during a
                    // drag or fling are never sent to the coordinator.
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        coordinatorViewModel.selectProductAtPosition(latestPosition)
                    }
                }
            })
        }

        val viewPager = binding.viewPager
        // The empty configurator is enough: the mediator creates one tab per adapter item, so the
        // dots follow the page count and the current page.
        val tabLayoutMediator = TabLayoutMediator(binding.dots, viewPager) { _, _ ->
            /* Do nothing. Required for configuring the tabs view */
        }
        tabLayoutMediator.attach()

        // Detach the view-scoped pager and tabs from the fragment-scoped adapter with the view.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                tabLayoutMediator.detach()
                // On the next view creation the same adapter instance is set on the new pager.
                viewPager.adapter = null
            }
        })

        with(ViewPresenterOfType) {
            //  Handle view model states to update view
            viewLifecycleOwner.onStatesOfType<ProductSelectorState>(viewModel) { viewState ->
                when (viewState) {
                    // Only Loading and Error change the view here. Loaded is ignored because
                    // products reach the screen through SetProducts and the coordinator's state.
                    ProductSelectorState.Loading -> showLoading()
                    ProductSelectorState.Error -> showError()
                    is ProductSelectorState.Loaded -> { /* Do nothing for now */ }
                }
            }

            //  Handle view model events
            viewLifecycleOwner.onEventsOfType<ProductSelectorEvent>(viewModel) { productSelectorEvent ->
                when (productSelectorEvent) {
                    is ProductSelectorEvent.SetProducts -> coordinatorViewModel.setProducts(
                        origin = args.origin,
                        products = productSelectorEvent.products
                    )
                }
            }

            //  Handle coordinator states to update view
            viewLifecycleOwner.onStatesOfType<ProductSelectorCoordinatorState>(coordinatorViewModel) { viewState ->
                showProducts(viewState)
            }

            //  Handle coordinator events
            viewLifecycleOwner.onEventsOfType<ProductSelectorCoordinatorEvent>(coordinatorViewModel) { viewEvent ->
                when (viewEvent) {
                    // Runs the same load as the initial call at the end of this method.
                    ProductSelectorCoordinatorEvent.Load -> load()
                    is ProductSelectorCoordinatorEvent.OpenProductDisclaimer -> {
                        disclaimerActivityLauncher.launch(
                            ProductDisclaimerActivityContract.Params(
                                tooltips = viewEvent.tooltips,
                            )
                        )
                    }
                    is ProductSelectorCoordinatorEvent.OpenUrl -> {
                        CustomTabLauncher.openCustomTab(
                            context = requireActivity(),
                            url = viewEvent.value
                        )
                    }
                }
            }
        }

        // # Kick off loading of data

        load()
    }

    //region Arguments

    private val args: Args by lazy {
        // Resolved on first use. It throws if the fragment has no arguments or the key is missing,
        // which newInstance prevents.
        requireArguments().getParcelable<Args>(ARGS_NAME)!!
    }

    /**
     * Parcelize generates the Parcelable code so Args can be stored in the fragment's argument
     * bundle.
     */
    @Parcelize
    data class Args(
        val origin: Origin,
        val selectionType: SelectionType,
        val preselection: Preselection?
    ) : Parcelable {
        /**
         * Every field is optional, and the whole object is handed to the view model's load.
         */
        @Parcelize
        data class Preselection(
            val productId: String?,
            val designId: String?,
            val planId: String?,
            val productBinType: String?
        ) : Parcelable
    }

    //endregion

    companion object {
        /**
         * Bundle key shared by newInstance and the args reader.
         */
        private const val ARGS_NAME = "product_selector_args"

        /**
         * Use this instead of the bare constructor so the bundle is attached before args is read.
         */
        fun newInstance(args: Args): ProductSelectorFragment =
            ProductSelectorFragment().apply {
                this.arguments = bundleOf(ARGS_NAME to args)
            }
    }
}
