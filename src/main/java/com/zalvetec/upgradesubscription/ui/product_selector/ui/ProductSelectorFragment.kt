/*
 * Drives the upgrade-subscription product selection screen: a horizontal card carousel of designs,
 * a row of tab buttons for products, a feature list in a bottom sheet, a title and price subtitle,
 * and a continue button. onViewCreated first builds the views, then observes the view model.
 * States from onStates show loading, render a Loaded state, open the error screen, close the
 * activity, or call init on an empty state. One-shot events from onEvents set up tabs, show bottom
 * sheets, open card selection or open files. User actions go back to the view model as calls such
 * as selectCard, selectTab, selectContract and pressContinue, and the view model answers with new
 * states and events.
 */
package com.zalvetec.upgradesubscription.ui.product_selector.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.zalvetec.common.ui.ext.bold
import com.zalvetec.common.ui.ext.color
import com.zalvetec.common.ui.ext.space
import com.zalvetec.common.ui.ext.strikethrough
import com.zalvetec.core.config.registry.CurveConfiguration
import com.zalvetec.core.launchers.CustomTabLauncher
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.buttons.ButtonStack
import com.zalvetec.design.typography.LinkTextExt
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.navigation.subscription.upgradesubscription.UpgradeSubscriptionPlanActivityContract
import com.zalvetec.upgradesubscription.R
import com.zalvetec.upgradesubscription.databinding.FragmentUpgradeSubscriptionProductSelectorBinding
import com.zalvetec.upgradesubscription.domain.ErrorAction
import com.zalvetec.upgradesubscription.domain.SelectedSubscriptionDetails
import com.zalvetec.upgradesubscription.ui.product_selector.model.Contract
import com.zalvetec.upgradesubscription.ui.product_selector.model.ContractType
import com.zalvetec.upgradesubscription.ui.product_selector.model.DeliveryPrice
import com.zalvetec.upgradesubscription.ui.product_selector.model.Design
import com.zalvetec.upgradesubscription.ui.product_selector.model.Feature
import com.zalvetec.upgradesubscription.ui.product_selector.model.MinimumDuration
import com.zalvetec.upgradesubscription.ui.product_selector.model.Price
import com.zalvetec.upgradesubscription.ui.product_selector.model.Product
import com.zalvetec.upgradesubscription.ui.product_selector.ui.adapter.CardCarouselAdapter
import com.zalvetec.upgradesubscription.ui.product_selector.ui.adapter.ProductFeatureAdapter
import com.zalvetec.upgradesubscription.ui.product_selector.ui.adapter.ProductFeatureType
import com.zalvetec.upgradesubscription.ui.product_selector.ui.util.getFormattedPrice
import com.zalvetec.upgradesubscription.ui.product_selector.ui.util.toPrettyString
import com.zalvetec.upgradesubscription.ui.product_selector.ui.util.toText
import com.zalvetec.upgradesubscription.ui.product_selector.ui.view.ZoomCenterCardLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.android.material.shape.MaterialShapeDrawable
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import io.uniflow.core.flow.data.UIState
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Also acts as the result receiver of the payment contract dialog, so a chosen contract goes back
 * to the view model through onContractSelected.
 */
internal class ProductSelectorFragment : Fragment(R.layout.fragment_upgrade_subscription_product_selector), ProductSelectorFragmentExts, PaymentContractBottomDialogFragment.Callback {

    /**
     * Bound with the generated bind function of the layout passed to the Fragment constructor; it
     * is read only from view callbacks and from listeners posted to views.
     */
    private val binding by FragmentViewBindingDelegate(this, FragmentUpgradeSubscriptionProductSelectorBinding::bind)
    /**
     * Koin builds the view model with the navigation params as its parameter; navArgs is lazy, so
     * args is only resolved here on first access, after the arguments are set.
     */
    private val viewModel: ProductSelectorViewModel by viewModel { parametersOf(args.params) }
    private val args by navArgs<ProductSelectorFragmentArgs>()
    /**
     * One adapter instance is shared: setupCardCarousel attaches it, setData fills it, and the
     * scroll listener reads its currentList to map a snapped position to a Design.
     */
    private val cardCarouselAdapter by lazy { CardCarouselAdapter() }

    /**
     * Attached once per view in setupCardCarousel; the scroll listener asks it which child is
     * snapped to the centre.
     */
    private val snapHelper = PagerSnapHelper()
    /**
     * Created on first use, which here is the scroll listener's getPosition call; the recycler
     * itself gets a separate instance in setupCardCarousel.
     */
    private val layoutManager by lazy { ZoomCenterCardLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false) }

    /**
     * The bottom sheet is given an expandedOffset equal to the tab row height while its minimum
     * height is the full coordinator height, so that much of its bottom lies below the screen;
     * matching bottom padding keeps the last feature rows reachable.
     */
    private fun adjustFeatureRecyclerPadding() =
        binding.premiumViewFeatureRecycler.apply {
            setPadding(paddingStart, paddingTop, paddingEnd, binding.premiumViewTabButtons.measuredHeight)
        }

    /**
     * Side padding that lets the first and last card sit in the centre, e.g. a 1080 px wide screen
     * and a 720 px card give (1080 - 720) / 2 = 180 px. It is recomputed on each read.
     */
    private val carouselPadding get() =
        (requireContext().resources.displayMetrics.widthPixels - requireContext().resources.getDimensionPixelSize(R.dimen.card_width)) / 2

    /**
     * The UI must exist before states are observed, because rendering a Loaded state uses the
     * adapters, tabs and bottom sheet set up here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupStates()
        setupEvents()
        // Runs each time the view is created, including when the fragment comes back from the back
        // stack.
        viewModel.trackProductSelectionView()
    }

    private fun hideLoading() {
        binding.loadingView.isVisible = false
    }

    /**
     * Only an amount of exactly zero minor units counts as free.
     */
    private fun isFree(amount: AmountData) = amount.minorUnits == 0L

    /**
     * Packs the fields of an OpenCardSelection event into SelectedSubscriptionDetails; a selection
     * made from this screen always sets isChangeFundingCard to false.
     */
    private fun navigateToCardSelection(
        params: UpgradeSubscriptionPlanActivityContract.Params,
        tier: String,
        productName: String,
        productId: String,
        planId: String,
        designId: String,
        price: Price?,
        minimumDuration: MinimumDuration?,
    ) {
        val directions = ProductSelectorFragmentDirections.actionProductSelectionToSelectCardFragment(
            params,
            SelectedSubscriptionDetails(
                tier = tier,
                productName = productName,
                productId = productId,
                planId = planId,
                designId = designId,
                isChangeFundingCard = false,
                price = price,
                minimumDuration = minimumDuration,
            ),
        )
        findNavController().navigate(directions)
    }

    /**
     * The error screen gets the state's title, message and params, plus
     * ErrorAction.PRODUCT_SELECTION to tell it which flow the error came from.
     */
    private fun navigateToErrorFragment(state: PremiumViewState.Error) {
        val directions = ProductSelectorFragmentDirections.actionProductSelectionToErrorFragment(
            state.title,
            state.message,
            null,
            state.params,
            ErrorAction.PRODUCT_SELECTION,
        )
        findNavController().navigate(directions)
    }

    private fun onFeatureInformationBottomSheet(feature: Feature) {
        val title = feature.title
        // A feature without details still opens the sheet, with an empty description.
        val message = feature.details.orEmpty()
        val dialog = FeatureInformationBottomDialogFragment.newInstance(
            featureTitle = title,
            featureDescription = message,
        ) {
            // The dialog's action does the same as the main button: it asks the view model to
            // continue with the current selection.
            viewModel.pressContinue()
        }
        // Shown through the child fragment manager, so the dialog is tied to this fragment rather
        // than to the activity.
        dialog.show(childFragmentManager, null)
    }

    /**
     * Tints the whole text with the opaque_text colour; used for every delivery fee line in the
     * subtitle.
     */
    private fun opaque(text: SpannableString): SpannableString {
        return text.color(color = requireContext().getColor(R.color.opaque_text))
    }

    /**
     * First tries a PDF-typed view intent; if no installed activity handles it, startActivity
     * falls back to a plain view intent on the same URL, which lets the system pick a handler such
     * as a browser.
     */
    private fun openDocument(url: String) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(Uri.parse(url), "application/pdf")
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        val finalIntent = if (intent.resolveActivity(requireActivity().packageManager) == null) {
            null
        } else {
            intent
        }
        startActivity(finalIntent?: Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun renderPromotionalMessage(contracts: List<Contract>) {
        // Only the first contract with a non-empty message is used; later contracts' messages are
        // ignored.
        val contractWithPromotionalMessage = contracts.firstOrNull { it.promotionalMessage.isNotEmpty() }
        binding.premiumCardPromoMessage.apply {
            // A whitespace-only message is selected above but hidden here; when no contract has a
            // message the view is hidden and its text is set to an empty string.
            isVisible = !contractWithPromotionalMessage?.promotionalMessage.isNullOrBlank()
            text = contractWithPromotionalMessage?.promotionalMessage.orEmpty()
        }
    }

    /**
     * Renders a Loaded state. When nothing is selected yet, the state's fallback product and
     * design stand in.
     */
    private fun setData(state: PremiumViewState.Loaded) {
        val selectedProduct = state.selectedProduct ?: state.fallbackProduct
        val selectedDesign = state.selectedDesign ?: state.fallbackDesign

        // Designs of all products go into the carousel in product order, so the carousel spans
        // every product, not only the selected one.
        val designs = state.products.flatMap { it.designs }

        // Tracked on every Loaded render, including re-renders after a card, tab or contract
        // changes.
        viewModel.trackViewProduct(selectedProduct.tier)
        cardCarouselAdapter.submitList(designs)
        updateButton(selectedProduct.name)
        updateFeaturePanel(selectedProduct.name, selectedProduct.features, selectedProduct.contract, selectedProduct.deliveryPrice)
        // The tab index is the selected product's position in state.products, found by equality.
        binding.premiumViewTabButtons.select(state.products.indexOf(selectedProduct))
        val index = cardCarouselAdapter.currentList.indexOf(selectedDesign)
        // A design missing from the carousel list (index -1) leaves the carousel where it is.
        if (index != -1) {
            // The scroll is deferred twice, to the next animation frame and then the one after. It
            // is cancelled if the recycler is detached before it runs, so no scroll is attempted
            // on a view that is gone.
            binding.premiumViewCardRecycler.postOnAnimation {
                val scrollTask = Runnable {
                    binding.premiumViewCardRecycler.smoothScrollToPosition(index)
                }
                val cardRecycler = binding.premiumViewCardRecycler
                // schedule for later execution
                cardRecycler.postOnAnimation(scrollTask)

                if (cardRecycler.isAttachedToWindow) {
                    // schedule for cancellation if detached
                    cardRecycler.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View?) {
                            // do nothing
                        }

                        override fun onViewDetachedFromWindow(v: View?) {
                            // The listener removes itself on detach, so it runs at most once.
                            cardRecycler.removeOnAttachStateChangeListener(this)
                            cardRecycler.removeCallbacks(scrollTask)
                        }
                    })
                } else {
                    // preemptively cancel the execution
                    cardRecycler.removeCallbacks(scrollTask)
                }
            }
        }
        updateCardTitle(selectedDesign.name)
        // The caption under the buttons holds two links. An empty terms URL falls back to the
        // terms URL in the global configuration, while the schedule URL is used as given.
        binding.premiumViewButtonContainer.apply {
            setCaptionType(ButtonStack.CaptionType.BOTTOM)
            with(LinkTextExt) {
                captionBottom.setTextWithLinks(
                    getString(R.string.premium_view_button_terms_and_conditions, selectedProduct.name),
                    listOf(
                        LinkTextExt.TextWithLink(
                            text = getString(R.string.premium_view_button_terms_and_conditions_link_text),
                            label = getString(R.string.premium_view_button_terms_and_conditions_link_text),
                            url = selectedProduct.termsAndCondition
                                .ifEmpty { CurveConfiguration.config.get().webResources.terms },
                        ),
                        LinkTextExt.TextWithLink(
                            text = getString(R.string.premium_view_button_subscription_schedule_link_text),
                            label = getString(R.string.premium_view_button_subscription_schedule_link_text),
                            url = selectedProduct.subscriptionScheduleUrl,
                        ),
                    ),
                ) { link ->
                    context?.let { CustomTabLauncher.openCustomTab(it, link.url) }
                }
            }
        }
    }

    /**
     * Visibility comes from the event, but tab labels and click handlers are always refreshed.
     */
    private fun setTabs(isTabVisible: Boolean, products: List<Product>) {
        binding.premiumViewTabButtons.isVisible = isTabVisible
        setupTabs(products)
    }

    /**
     * Recomputes the sheet geometry on every layout change of the top portion, one animation frame
     * later, so the measured heights are final. The attach check skips the work once the view is
     * gone.
     */
    private fun setupBottomSheet() {
        binding.premiumViewTopPortion.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            binding.premiumViewBottomSheet.postOnAnimation {
                if (view?.isAttachedToWindow == true) {
                    val bottomSheetView = binding.premiumViewBottomSheet
                    val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView)
                    (bottomSheetView.background as? MaterialShapeDrawable)?.setInterpolation(0f)
                    val coordinatorHeight = binding.premiumViewCoordinator.measuredHeight
                    val measuredHeight = binding.premiumViewTopPortion.measuredHeight
                    bottomSheetView.minimumHeight = binding.premiumViewCoordinator.measuredHeight
                    // The collapsed sheet should start where the top portion ends, e.g. a 2000 px
                    // coordinator and an 800 px top portion give 1200 / 2000 = 0.6. The clamp
                    // keeps the ratio inside (0, 1), which BottomSheetBehavior requires; otherwise
                    // it throws.
                    bottomSheetBehavior.halfExpandedRatio =
                        ((coordinatorHeight - measuredHeight).toFloat() / coordinatorHeight).coerceIn(0.1f, 0.9f)
                    // With the same numbers the peek height is 1200 px, the space left below the
                    // top portion.
                    bottomSheetBehavior.peekHeight = binding.premiumViewCoordinator.measuredHeight - measuredHeight
                    // When fully expanded the sheet stops below the tab row, so the tabs stay
                    // visible.
                    bottomSheetBehavior.expandedOffset = binding.premiumViewTabButtons.measuredHeight
                    adjustFeatureRecyclerPadding()
                }
            }
        }
    }

    private fun setupCardCarousel() {
        val padding = carouselPadding
        binding.premiumViewCardRecycler.apply {
            layoutManager = ZoomCenterCardLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            setPadding(padding, 0, padding, 0)
            setHasFixedSize(true)
            // With nested scrolling off, horizontal card swipes are not passed on to the
            // coordinator and bottom sheet.
            isNestedScrollingEnabled = false
            adapter = cardCarouselAdapter
        }
        snapHelper.attachToRecyclerView(binding.premiumViewCardRecycler)
        binding.premiumViewCardRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // With no snapped child, for example an empty list, no card is selected.
                val snapView: View = snapHelper.findSnapView(binding.premiumViewCardRecycler.layoutManager) ?: return
                val position = layoutManager.getPosition(snapView)
                // A card is selected when scrolling settles, or as soon as a drag starts while the
                // first card is centred.
                if (newState == RecyclerView.SCROLL_STATE_IDLE || (position == 0 && newState == RecyclerView.SCROLL_STATE_DRAGGING)) {
                    val currentDataPosition =
                        (cardCarouselAdapter.currentList[position] as Design)
                    viewModel.selectCard(currentDataPosition)
                }
            }
        })
    }

    private fun setupEvents() {
        // Each event is handled once; none of them changes the rendered state directly.
        onEvents(viewModel) {
            when (it) {
                is PremiumViewEvent.SetupTabs -> setTabs(it.isTabVisible, it.products)

                is PremiumViewEvent.PaymentContractBottomSheet -> showPaymentContractBottomSheet(it.product)

                is PremiumViewEvent.FeatureInformationBottomSheet -> onFeatureInformationBottomSheet(it.feature)

                is PremiumViewEvent.OpenCardSelection -> navigateToCardSelection(
                    params = it.params,
                    tier = it.tier,
                    productName = it.productName,
                    productId = it.productId,
                    planId = it.planId,
                    designId = it.designId,
                    price = it.price,
                    minimumDuration = it.minimumDuration,
                )

                is PremiumViewEvent.OpenFile -> openDocument(it.url)
            }
        }
    }

    /**
     * Each call builds a new adapter and layout manager and re-wires the click handlers. setupUI
     * calls it with an empty list, and every Loaded render calls it again through updateFeatures.
     */
    private fun setupFeaturePanel(productFeatures: List<ProductFeatureType> = mutableListOf()) {
        val productFeatureAdapter = ProductFeatureAdapter()
        binding.premiumViewFeatureRecycler.apply {
            layoutManager = LinearLayoutManager(this@ProductSelectorFragment.context, LinearLayoutManager.VERTICAL, false)
            adapter = productFeatureAdapter
            setItemViewCacheSize(ADAPTER_ITEMS_CACHE_SIZE)
        }
        // A tapped feature both opens its information sheet through the view model and is tracked
        // by its title.
        productFeatureAdapter.onFeatureInformationListener = { feature ->
            viewModel.openFeatureInformation(feature)
            viewModel.trackFeatureSelection(feature.title)
        }

        productFeatureAdapter.onDocumentListener = { feature ->
            viewModel.openFileIPID(feature)
        }

        productFeatureAdapter.termsListener = {
            viewModel.openAxaDetails()
        }

        productFeatureAdapter.submitList(productFeatures)
    }

    private fun setupStates() {
        // Loading, Loaded and Error come from the view model. Empty is the initial state, so
        // observing it is what starts loading through init.
        onStates(viewModel) {
            when(it) {
                is PremiumViewState.Loaded -> {
                    // The spinner is hidden before rendering so it never covers loaded data.
                    hideLoading()
                    setData(it)
                }
                is PremiumViewState.Error -> navigateToErrorFragment(it)
                is PremiumViewState.Loading -> {
                    showLoading()
                }
                is PremiumViewState.NoProducts -> {
                    // With no products to offer, the whole activity closes instead of showing an
                    // empty screen.
                    requireActivity().finish()
                }
                is UIState.Empty -> viewModel.init()
            }
        }
    }

    /**
     * Builds the two-line description. Line one is feature count, price and minimum duration
     * joined by the dot separator, e.g. "5 features · price · 12 months". Line two, present only
     * when a delivery price exists, is the delivery text.
     */
    private fun setupSubtitle(featureCount: Int, contract: Contract, deliveryPrice: DeliveryPrice?) {
        val separator = getString(R.string.premium_view_dot_separator)

        // The plural form is chosen by featureCount, and the same value fills the number in the
        // text; free contracts use the basic-features wording.
        val countFeatureText = when (contract.type) {
            ContractType.PAID -> requireContext().resources.getQuantityString(
                R.plurals.premium_view_title_description_features,
                featureCount,
                featureCount,
            )
            ContractType.FREE -> requireContext().resources.getQuantityString(
                R.plurals.premium_view_title_description_basic_features,
                featureCount,
                featureCount,
            )
        }
        val formattedPriceText = contract.getFormattedPrice(requireContext())
        // A missing minimum duration, or one of zero, is left out of the line.
        val durationText = contract.minDuration
            ?.takeIf { it.amount != 0 }
            ?.toPrettyString(requireContext())

        // part 1: combine all subscription texts
        val subscriptions: List<CharSequence> = listOfNotNull(countFeatureText, formattedPriceText, durationText)

        // part 2: delivery fee text
        var spannableDeliveryFeeText: SpannableStringBuilder? = null
        if (deliveryPrice != null) {
            val deliveryFeeText = SpannableStringBuilder().apply {
                // If a base amount is present, it is shown struck through and followed by a bold
                // free label in the success colour; the discounted amount is not shown in this
                // case.
                if (deliveryPrice.baseDeliveryAmount != null) {
                    val feeText = getString(R.string.card_selector_delivery_fee,
                        deliveryPrice.baseDeliveryAmount.toText(requireContext()))
                    val free = getString(R.string.card_selector_free)

                    this.append(
                        opaque(SpannableString(feeText).strikethrough())
                    )
                    this.space()

                    this.append(
                        SpannableString(free)
                            .bold()
                            .color(color = with(ContextExtensions) { requireContext().getThemeAttrColor(R.attr.crvColorSuccess) })
                    )
                } else if (isFree(deliveryPrice.discountedDeliveryAmount)) {
                    val freeDelivery = getString(R.string.card_selector_free_delivery)

                    this.append(
                        opaque(SpannableString(freeDelivery))
                    )
                } else {
                    // Otherwise the discounted amount is shown as a one-off fee.
                    val deliveryFee = getString(R.string.card_selector_one_off_delivery_fee,
                        deliveryPrice.discountedDeliveryAmount.toText(requireContext()))

                    this.append(
                        opaque(SpannableString(deliveryFee))
                    )
                }
            }

            spannableDeliveryFeeText = deliveryFeeText
        }

        // part 3: combined
        val separatorSubscription = " $separator "
        binding.premiumViewTitle.description.text = SpannableStringBuilder().apply {
            subscriptions.forEach {
                this.append(it)
                this.append(separatorSubscription)
            }
            // Removes the separator appended after the last part. The list is never empty, because
            // the feature-count text from getQuantityString is never null.
            delete(this.length - separatorSubscription.length, this.length)

            if (spannableDeliveryFeeText != null) {
                this.appendLine()
                this.append(spannableDeliveryFeeText)
            }
        }
    }

    /**
     * Only as many products as there are existing tab buttons get labelled. Extra products get no
     * tab, and buttons past the product count keep their current visibility. Every child is
     * expected to be a MaterialButton.
     */
    private fun setupTabs(tabs: List<Product>) {
        val childCount = binding.premiumViewTabButtons.childCount

        tabs.forEachIndexed { index: Int, data: Product ->
            if (index < childCount) {
                with((binding.premiumViewTabButtons[index] as MaterialButton)) {
                    text = data.tabName
                    // The listener captures this product, so a tap selects it and tracks its tier.
                    setOnClickListener {
                        viewModel.selectTab(data)
                        viewModel.trackOnTabSelection(data.tier)
                    }
                    isVisible = true
                }
            }
        }
    }

    private fun setupTitle(title: String) {
        val titleText = getString(R.string.premium_view_title_text, title)
        binding.premiumViewTitle.setTitle(titleText)
    }

    private fun setupToolbar() {
        (activity as AppCompatActivity).apply {
            setSupportActionBar(binding.premiumViewToolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        binding.premiumViewToolbar.setNavigationOnClickListener {
            // The toolbar's up arrow acts like the system back button.
            requireActivity().onBackPressed()
        }
    }

    /**
     * Order matters only in that the carousel and feature panel must exist before setupStates
     * renders into them.
     */
    private fun setupUI() {
        setupCardCarousel()
        setupFeaturePanel()
        setupToolbar()
        setupBottomSheet()
    }

    private fun showLoading() {
        binding.loadingView.isVisible = true
    }

    private fun showPaymentContractBottomSheet(product: Product) {
        // The contract chosen in the sheet comes back through onContractSelected below.
        PaymentContractBottomDialogFragment.getInstance(product).show(childFragmentManager, null)
    }

    /**
     * Called on every render, so the label follows the selected product name and the listener is
     * replaced each time.
     */
    private fun updateButton(tierName: String) {
        binding.premiumViewButtonMain.apply {
            text = getString(R.string.premium_view_button_get_card, tierName)
            setOnClickListener {
                viewModel.pressContinue()
                viewModel.trackUpgrade()
            }
            isVisible = true
        }
    }

    private fun updateCardTitle(title: String) {
        binding.premiumViewCardTitle.text = title
    }

    private fun updateFeaturePanel(title: String, features: List<Feature>, contracts: List<Contract>, deliveryPrice: DeliveryPrice?) {
        val featuredListSize = features.size
        setupTitle(title)
        // Takes the first contract for the subtitle, so the product must have at least one
        // contract; first() throws on an empty list. The promotional message still looks at all
        // contracts.
        setupSubtitle(featuredListSize, contracts.first(), deliveryPrice)
        renderPromotionalMessage(contracts)
        updateFeatures(features)
    }

    private fun updateFeatures(features: List<Feature>) {
        // Every feature becomes a ProductFeature row, and a new adapter is built for the list.
        val productFeature = features.map {
            ProductFeatureType.ProductFeature(it)
        }.toMutableList()
        setupFeaturePanel(productFeature)
    }

    /** [PaymentContractBottomDialogFragment.Callback] */
    override fun onContractSelected(contract: Contract) {
        // Forwards the dialog's choice; the view model is expected to emit a new Loaded state that
        // re-renders the screen.
        viewModel.selectContract(contract = contract)
    }

    companion object {
        /**
         * Keeps up to 20 off-screen feature rows bound, so scrolling back through the sheet does
         * not rebind them.
         */
        const val ADAPTER_ITEMS_CACHE_SIZE = 20
    }
}
