/*
 * Shows the subscription products as a snapping card carousel, with tab buttons, a bottom sheet
 * that lists the chosen product's features, a price subtitle, a main button and links to terms.
 * onViewCreated builds the views, then observes states and events, then reports a screen view. The
 * first Empty state asks for a product download, and every Loaded state redraws the carousel,
 * tabs, button, feature panel and carousel scroll position. Swipes, taps and dialog callbacks go
 * to the view model as intents, and its one-off events open dialogs, move to card selection or go
 * back.
 */
package com.zalvetec.subscribe.ui.productSelector

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.get
import androidx.core.view.isGone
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
import com.zalvetec.core.launchers.CustomTabLauncher
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.CurrencyFormatUtil
import com.zalvetec.design.CurrencySymbols
import com.zalvetec.design.buttons.ButtonStack
import com.zalvetec.design.typography.LinkTextExt
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.subscribe.R
import com.zalvetec.subscribe.databinding.FragmentSubscribeProductSelectorBinding
import com.zalvetec.subscribe.model.Contract
import com.zalvetec.subscribe.model.ContractType
import com.zalvetec.subscribe.model.DeliveryPrice
import com.zalvetec.subscribe.model.DurationType
import com.zalvetec.subscribe.model.Feature
import com.zalvetec.subscribe.model.PaymentSelectionAction
import com.zalvetec.subscribe.model.Product
import com.zalvetec.subscribe.model.SubscriptionJourney
import com.zalvetec.subscribe.ui.featureInformation.FeatureInformationDialogFragment
import com.zalvetec.subscribe.ui.fundingSourceSelection.SubscribeSelectFundingSourceFragment
import com.zalvetec.subscribe.ui.paymentContract.PaymentContractDialogFragment
import com.zalvetec.subscribe.ui.productSelector.adapter.card.CardCarouselListAdapter
import com.zalvetec.subscribe.ui.productSelector.adapter.feature.ProductFeatureListAdapter
import com.zalvetec.subscribe.ui.productSelector.adapter.feature.ProductFeatureType
import com.zalvetec.subscribe.ui.productSelector.view.ZoomCenterCardLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.shape.MaterialShapeDrawable
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import io.uniflow.core.flow.data.UIState
import java.util.Currency
import kotlinx.parcelize.Parcelize
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Implements the callbacks of the two dialogs it shows and forwards each one to the view model as
 * an intent.
 */
class SubscribeProductSelectorFragment :
    Fragment(R.layout.fragment_subscribe_product_selector),
    FeatureInformationDialogFragment.Callback,
    PaymentContractDialogFragment.Callback {

    /**
     * The binding is read only from view callbacks and from work posted to the view, so it is used
     * only while a view exists.
     */
    private val binding by FragmentViewBindingDelegate(this, FragmentSubscribeProductSelectorBinding::bind)

    /**
     * args is declared after this delegate, but both resolve lazily on first access, so
     * args.params is ready when onViewCreated first touches the view model.
     */
    private val viewModel: SubscribeProductSelectorViewModel by viewModel {
        parametersOf(args.params)
    }
    private val args: SubscribeProductSelectorFragmentArgs by navArgs()

    /**
     * One adapter lives as long as the fragment and is reattached to each new recycler, which is
     * why onDestroyView must clear it from the old one.
     */
    private val cardAdapter by lazy { CardCarouselListAdapter() }
    /**
     * Created once per fragment and attached to the recycler in setupCardCarousel, so the scroll
     * listener can ask it which card sits in the centre.
     */
    private val snapHelper = PagerSnapHelper()

    /**
     * Half the width left over beside one card, used as side padding so the first and last cards
     * can snap to the centre. Example: a 1080px screen with an 800px card gives 140px on each
     * side.
     */
    private val carouselPadding: Int
        get() {
            val screenWidth = requireContext().resources.displayMetrics.widthPixels
            val cardWidth = requireContext().resources.getDimensionPixelSize(
                R.dimen.card_width
            )
            return (screenWidth - cardWidth) / 2
        }

    /**
     * Views and adapters are set up before states are observed, because a Loaded state at once
     * writes into the carousel, tabs and feature list.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupListeners()
        setupStates()
        setupEvents()
        viewModel.onAction(SubscribeProductSelectorIntent.TrackScreenView(args.params.subscriptionJourney))
    }

    override fun onDestroyView() {
        // The held adapter lets go of the list, so the fragment keeps no destroyed view.
        binding.subscribeProductCardRecycler.adapter = null
        super.onDestroyView()
    }

    /**
     * The feature panel starts with an empty list, and the bottom sheet is sized later, once the
     * top portion has a measured height.
     */
    private fun setupUI() {
        setupCardCarousel()
        setupFeaturePanel()
        setupToolbar()
        setupBottomSheet()
    }

    private fun setupListeners() {
        // Retry sends the same download intent that the Empty state sends, for the same journey.
        binding.subscribeProductErrorRetry.setOnClickListener {
            viewModel.onAction(SubscribeProductSelectorIntent.DownloadProducts(args.params.subscriptionJourney))
        }
    }

    /**
     * Loading and Error hide each other's views, and Loaded hides both before it redraws. The
     * Empty state starts the first download, so a fresh view model loads its products as soon as
     * it is observed.
     */
    private fun setupStates() {
        onStates(viewModel) { state ->
            when (state) {
                is SubscribeProductSelectorState.Loaded -> {
                    hideLoading()
                    hideError()
                    updateUI(state)
                }
                is SubscribeProductSelectorState.Error -> {
                    displayError(state.title, state.message)
                    hideLoading()
                }

                is SubscribeProductSelectorState.Loading -> {
                    showLoading()
                    hideError()
                }
                is UIState.Empty -> {
                    viewModel.onAction(SubscribeProductSelectorIntent.DownloadProducts(args.params.subscriptionJourney))
                }
            }
        }
    }

    /**
     * One-off events from the view model. ContractSelected is turned straight back into a
     * SelectContract intent using the event's id, and both GoBack and Close end in navigateBack.
     */
    private fun setupEvents() {
        onEvents(viewModel) { event ->
            when (event) {
                is SubscribeProductSelectorEvent.ContractSelected -> {
                    viewModel.onAction(
                        SubscribeProductSelectorIntent.SelectContract(event.contracts.id),
                    )
                }
                is SubscribeProductSelectorEvent.FeatureInformationBottomSheet -> {
                    onFeatureInformationBottomSheet(event.feature)
                }
                is SubscribeProductSelectorEvent.NavigateToCardSelection -> {
                    openCardSelection(
                        planID = event.planId,
                        designID = event.designId,
                        productID = event.productId,
                    )
                }
                is SubscribeProductSelectorEvent.OpenPaymentContractSelector -> {
                    openPaymentContractSelector(event.product)
                }
                is SubscribeProductSelectorEvent.GoBack -> navigateBack()
                is SubscribeProductSelectorEvent.Close -> navigateBack()
            }
        }
    }

    /**
     * Runs on every Loaded state. The click listener is replaced each time, not added, so one tap
     * sends one SelectProduct.
     */
    private fun updateButton(tierName: String) {
        with(binding.subscribeProductButtonMain) {
            text = getString(
                R.string.premium_view_button_get_card,
                tierName,
            )
            setOnClickListener {
                viewModel.onAction(SubscribeProductSelectorIntent.SelectProduct)
            }
            isVisible = true
        }
    }

    /**
     * The dialog receives the product's terms link and its contracts, and the chosen contract
     * comes back through onContractSelected.
     */
    private fun openPaymentContractSelector(product: Product) {
        val config = PaymentContractDialogFragment.PaymentContractDialogFragmentConfig(
            product.termsAndCondition,
            product.contracts,
        )
        PaymentContractDialogFragment.newInstance(config)
            .show(
                childFragmentManager,
                null,
            )
    }

    /**
     * title and description are string resource ids, resolved here into the error view's text
     * fields.
     */
    private fun displayError(title: Int, description: Int) {
        with(binding.errorViewContainer) {
            isVisible = true
        }
        binding.subscribeProductCollectionView.title.text = getString(title)
        binding.subscribeProductCollectionView.description.text = getString(description)
    }

    private fun hideError() {
        with(binding.errorViewContainer) {
            isGone = true
        }
    }

    private fun showLoading() {
        binding.loadingView.isVisible = true
    }

    private fun hideLoading() {
        binding.loadingView.isGone = true
    }

    /**
     * The host must be an AppCompatActivity, or the cast throws. The toolbar's up arrow goes
     * through the activity's back press, the same path as the system back.
     */
    private fun setupToolbar() {
        with(activity as AppCompatActivity) {
            setSupportActionBar(binding.subscribeProductToolbar)
            supportActionBar?.run {
                setDisplayHomeAsUpEnabled(true)
            }
            binding.subscribeProductToolbar.setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
        }
    }

    /**
     * The listener runs on every layout of the top portion, so the sheet is sized again whenever
     * that height changes.
     */
    private fun setupBottomSheet() {
        // Once the top portion is laid out, size the bottom sheet so it peeks just below it.
        binding.subscribeProductTopPortion.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            binding.subscribeProductBottomSheet.postOnAnimation {
                // The posted work can run after the view is gone, so the sheet is touched only
                // while the fragment's view is still attached.
                if (view?.isAttachedToWindow == true) {
                    with(binding.subscribeProductBottomSheet) {
                        val behaviour = BottomSheetBehavior.from(this)
                        (background as? MaterialShapeDrawable)?.setInterpolation(0f)
                        // Worked example: a 2000px coordinator with a 1200px top portion gives a
                        // half-expanded ratio of 0.4 and a peek height of 800px, so the collapsed
                        // sheet starts at the top portion's bottom edge.
                        val coordinatorHeight = binding.subscribeProductCoordinator.measuredHeight
                        val topPortionHeight =
                            binding.subscribeProductTopPortion.measuredHeight
                        minimumHeight = binding.subscribeProductCoordinator.measuredHeight
                        // The clamp keeps the ratio strictly between 0 and 1, which
                        // BottomSheetBehavior requires. A 1900px top portion would give 0.05 and
                        // is raised to 0.1.
                        behaviour.halfExpandedRatio =
                            ((coordinatorHeight - topPortionHeight).toFloat() / coordinatorHeight).coerceIn(0.1f, 0.9f)
                        behaviour.peekHeight =
                            binding.subscribeProductCoordinator.measuredHeight - topPortionHeight
                        // When fully expanded, the sheet stops below the tab buttons instead of
                        // covering them.
                        behaviour.expandedOffset = binding.subscribeProductTabButtons.measuredHeight
                        adjustFeatureRecyclerPadding()
                    }
                }
            }
        }
    }

    /**
     * Bottom padding equals the tab row height. The full-height sheet is pushed down by that same
     * offset when expanded, so this keeps the last features scrollable into view.
     */
    private fun adjustFeatureRecyclerPadding(): RecyclerView {
        return binding.subscribeProductFeatureRecycler.apply {
            setPadding(
                paddingStart,
                paddingTop,
                paddingEnd,
                binding.subscribeProductTabButtons.measuredHeight,
            )
        }
    }

    /**
     * Cards scroll horizontally. With the padding and PagerSnapHelper, exactly one card settles in
     * the centre after each fling.
     */
    private fun setupCardCarousel() {
        val sidePadding = carouselPadding
        with(binding.subscribeProductCardRecycler) {
            val lm = ZoomCenterCardLayoutManager(context, RecyclerView.HORIZONTAL, false)
            layoutManager = lm
            adapter = cardAdapter
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            setPadding(sidePadding, 0, sidePadding, 0)
            snapHelper.attachToRecyclerView(this)

            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)

                        // The snapped view is the card closest to the centre, or null when the
                        // recycler has no children.
                        val view = snapHelper.findSnapView(this@with.layoutManager)

                        // Select the snapped card once scrolling settles, or as soon as a drag starts on the first card.
                        if (view != null) {
                            // currentList holds the designs of all products flattened in order, so
                            // the position maps straight to the design shown and a swipe can cross
                            // from one product's designs into another's.
                            val position = lm.getPosition(view)
                            when {
                                newState == RecyclerView.SCROLL_STATE_IDLE -> {
                                    val card = cardAdapter.currentList[position]
                                    viewModel.onAction(
                                        SubscribeProductSelectorIntent.SelectCarouselCard(card),
                                    )
                                }
                                position == 0 && newState == RecyclerView.SCROLL_STATE_DRAGGING -> {
                                    val card = cardAdapter.currentList[position]
                                    viewModel.onAction(
                                        SubscribeProductSelectorIntent.SelectCarouselCard(card),
                                    )
                                }
                            }
                        }
                    }
                },
            )
        }
    }

    /**
     * Each call makes a new layout manager and adapter, so the list is always rebuilt in full
     * rather than diffed against the previous one. A tap on a feature sends
     * OpenFeatureInformation.
     */
    private fun setupFeaturePanel(
        productFeatures: List<ProductFeatureType> = emptyList(),
    ) {
        binding.subscribeProductFeatureRecycler.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.subscribeProductFeatureRecycler.adapter =
            ProductFeatureListAdapter { feature ->
                viewModel.onAction(
                    SubscribeProductSelectorIntent.OpenFeatureInformation(feature),
                )
            }.apply {
                submitList(productFeatures)
            }
    }

    /**
     * Shows the feature's title and description. An upgrade chosen in that dialog comes back
     * through featureInformationOnUpgrade.
     */
    private fun onFeatureInformationBottomSheet(feature: Feature) {
        FeatureInformationDialogFragment.newInstance(
            FeatureInformationDialogFragment.FeatureInformationDialogFragmentConfig(
                feature.title,
                feature.description,
            ),
        )
            .show(
                childFragmentManager,
                null,
            )
    }

    /**
     * The first contract with a non-empty message is used. The view is shown only if that message
     * has non-blank text. With no match, the text is cleared and the view is hidden.
     */
    private fun renderPromotionalMessage(contracts: List<Contract>) {
        val promoContract = contracts.find { it.promotionalMessage.isNotEmpty() }
        binding.premiumCardPromoMessage.isVisible =
            !promoContract?.promotionalMessage.isNullOrBlank()
        binding.premiumCardPromoMessage.text = promoContract?.promotionalMessage ?: ""
    }

    /**
     * Without a selection, the state's fallback product and design are shown.
     */
    private fun updateUI(state: SubscribeProductSelectorState.Loaded) {
        val selectedProduct = state.selectedProduct ?: state.fallbackProduct
        val selectedDesign = state.selectedDesign ?: state.fallbackDesign

        // The carousel holds every product's designs in order. Example: product A with 2 designs
        // and B with 3 give 5 cards, and B's first design is at index 2.
        cardAdapter.submitList(state.products.flatMap { product -> product.designs })
        updateTabs(state, selectedProduct)
        updateButton(selectedProduct.name)
        updateFeaturePanel(
            selectedProduct.name,
            selectedProduct.features,
            selectedProduct.contracts,
            selectedProduct.deliveryPrice,
        )

        with(binding.subscribeProductButtonContainer) {
            setCaptionType(ButtonStack.CaptionType.BOTTOM)
            with(LinkTextExt) {
                // Both links share one click handler, which opens the tapped link's url in a
                // custom tab only while the fragment still has a context. A missing url becomes an
                // empty string.
                captionBottom.setTextWithLinks(
                    getString(R.string.premium_view_button_terms_and_conditions, selectedProduct.name),
                    listOf(
                        LinkTextExt.TextWithLink(
                            text = getString(R.string.premium_view_button_terms_and_conditions_link_text),
                            label = getString(R.string.premium_view_button_terms_and_conditions_link_text),
                            url = selectedProduct.termsAndCondition ?: "",
                        ),
                        LinkTextExt.TextWithLink(
                            text = getString(R.string.premium_view_button_subscription_schedule_link_text),
                            label = getString(R.string.premium_view_button_subscription_schedule_link_text),
                            url = selectedProduct.subscriptionScheduleUrl ?: "",
                        ),
                    ),
                ) {
                    context?.let { ctx -> with(CustomTabLauncher) { ctx.openCustomTab(it.url) } }
                }
            }
        }
        // indexOf matches by equals and returns -1 when the design is not in the list, which is
        // the same value as RecyclerView.NO_POSITION, so no scroll is queued.
        val selectedCategoryIndex = cardAdapter.currentList.indexOf(selectedDesign)
        if (selectedCategoryIndex != RecyclerView.NO_POSITION) {
            // The scroll is delayed by two animation frames, so it runs after the list just
            // submitted and the new layout have had a chance to settle.
            binding.subscribeProductCardRecycler.postOnAnimation {
                val recyclerView = binding.subscribeProductCardRecycler
                // Kept in a variable so the runnable, created before the listener exists, can
                // unregister it when it runs. This stops a finished scroll from leaving a detach
                // listener behind.
                var listener: View.OnAttachStateChangeListener? = null
                val runnable = Runnable {
                    listener?.let { recyclerView.removeOnAttachStateChangeListener(it) }
                    binding.subscribeProductCardRecycler.smoothScrollToPosition(selectedCategoryIndex)
                }
                recyclerView.postOnAnimation(runnable)
                // Drop the pending scroll if the list is (or later gets) detached.
                if (!recyclerView.isAttachedToWindow) {
                    recyclerView.removeCallbacks(runnable)
                } else {
                    val detachListener = object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) = Unit
                        override fun onViewDetachedFromWindow(v: View) {
                            recyclerView.removeOnAttachStateChangeListener(this)
                            recyclerView.removeCallbacks(runnable)
                        }
                    }
                    listener = detachListener
                    recyclerView.addOnAttachStateChangeListener(detachListener)
                }
            }
        }

        // Uses the selected or fallback design even when the carousel could not scroll to it.
        updateCardTitle(selectedDesign.name)
    }

    /**
     * contracts.first() throws on an empty list, so every shown product needs at least one
     * contract. Only the first contract sets the subtitle's price and feature wording.
     */
    private fun updateFeaturePanel(
        title: String,
        features: List<Feature>,
        contracts: List<Contract>,
        deliveryPrice: DeliveryPrice?,
    ) {
        setupTitle(title)
        renderPromotionalMessage(contracts)
        setupSubtitle(features.size, contracts.first(), deliveryPrice)
        updateFeatures(features)
    }

    /**
     * Each feature is wrapped as a ProductFeature item, and the whole panel is rebuilt.
     */
    private fun updateFeatures(
        features: List<Feature>,
    ) {
        val productFeatures = features.map { ProductFeatureType.ProductFeature(it) }
        setupFeaturePanel(productFeatures)
    }

    private fun updateCardTitle(text: String) {
        binding.subscribeProductCardTitle.text = text
    }

    private fun setupTitle(title: String) {
        binding.subscribeProductTitle.setTitle(getString(R.string.premium_view_title_text, title))
    }

    /**
     * Builds up to two lines. The first is the feature count and price joined by the dot
     * separator, for example "A · B". The second, present only when there is a delivery price,
     * describes the delivery fee.
     */
    private fun setupSubtitle(featureCount: Int, contract: Contract, deliveryPrice: DeliveryPrice?) {
        val dot = getString(R.string.premium_view_dot_separator)
        val infoItems = mutableListOf<CharSequence?>()

        // A PAID contract uses the features plural and a FREE contract uses the basic-features
        // plural, and both are picked by featureCount.
        val tabText = when (contract.contractType) {
            ContractType.PAID -> {
                requireContext().resources.getQuantityString(
                    R.plurals.premium_view_title_description_features,
                    featureCount,
                    featureCount,
                )
            }
            ContractType.FREE -> {
                requireContext().resources.getQuantityString(
                    R.plurals.premium_view_title_description_basic_features,
                    featureCount,
                    featureCount,
                )
            }
        }

        infoItems.add(tabText)
        // The price may be null when the contract has none. filterNotNull below then drops it,
        // leaving only the feature text.
        infoItems.add(getFormattedPrice(contract, requireContext()))

        // Stays null when there is no delivery price, so no second line is added.
        var deliveryFee: SpannableStringBuilder? = null

        if (deliveryPrice != null) {
            deliveryFee = SpannableStringBuilder()
            // Three cases. A former price shows as struck through, followed by a bold free label
            // in the success colour, whatever the current amount is. A zero amount shows a greyed
            // free-delivery label. Any other amount shows a greyed one-off fee.
            if (deliveryPrice.discountedFrom != null) {
                deliveryFee.append(
                    SpannableString(
                        getString(
                            R.string.card_selector_delivery_fee,
                            deliveryPrice.discountedFrom.toText(requireContext()),
                        ),
                    ).strikethrough().opaque(requireContext()),
                )
                deliveryFee.space()
                deliveryFee.append(
                    SpannableString(
                        getString(
                            R.string.card_selector_free,
                        ),
                    ).bold().color(
                        color = with(ContextExtensions) { requireContext().getThemeAttrColor(R.attr.crvColorSuccess) },
                    ),
                )
            } else if (deliveryPrice.amount.isFree()) {
                deliveryFee.append(
                    SpannableString(
                        getString(
                            R.string.card_selector_free_delivery,
                        ),
                    ).opaque(requireContext()),
                )
            } else {
                deliveryFee.append(
                    SpannableString(
                        getString(
                            R.string.card_selector_one_off_delivery_fee,
                            deliveryPrice.amount.toText(requireContext()),
                        ),
                    ).opaque(requireContext()),
                )
            }
        }

        // The separator is the dot resource with a space on each side, and it is appended after
        // every item before the trailing one is cut off.
        val infoString = " $dot "
        val infoTexts = binding.subscribeProductTitle.description
        val item = SpannableStringBuilder().apply {
            infoItems.filterNotNull().forEach {
                append(it)
                append(infoString)
            }
            // Removes the trailing separator. tabText is never null, so the text is longer than
            // the separator. Example: "A · B · " becomes "A · B".
            delete(this.length - infoString.length, this.length)
            if (deliveryFee != null) {
                append("\n")
                append(deliveryFee)
            }
        }

        infoTexts.text = item
    }

    /**
     * Tabs are filled only while the first button still has blank text, in practice on the first
     * Loaded state. Later states only move the selection. The group must have at least one child,
     * and that child must be a MaterialButton.
     */
    private fun updateTabs(
        state: SubscribeProductSelectorState.Loaded,
        product: Product,
    ) {
        if ((binding.subscribeProductTabButtons[FIRST_TAB_POSITION] as MaterialButton).text.isBlank()) {
            setupTabs(state.products, state.isTabsVisible)
        }
        // indexOf gives -1 when the product is not in the list, and select then leaves the checked
        // button unchanged.
        binding.subscribeProductTabButtons.select(state.products.indexOf(product))
    }

    /**
     * An out-of-range index, such as -1 or a product beyond the last button, is ignored instead of
     * throwing.
     */
    private fun MaterialButtonToggleGroup.select(index: Int) {
        if (index >= 0 && index < childCount) {
            check(this[index].id)
        }
    }

    /**
     * Only as many products as there are buttons get a tab. Example: 4 products and 3 buttons
     * leave the fourth product without one. Buttons without a product keep the visibility set in
     * the layout.
     */
    private fun setupTabs(
        products: List<Product>,
        isTabsVisible: Boolean,
    ) {
        binding.subscribeProductTabButtons.isVisible = isTabsVisible
        val tabButtons = binding.subscribeProductTabButtons.childCount
        val items = products

        items.take(tabButtons).forEachIndexed { index, item ->
            (binding.subscribeProductTabButtons[index] as MaterialButton).apply {
                text = item.tabName
                setOnClickListener { viewModel.onAction(SubscribeProductSelectorIntent.SelectTab(item)) }
                isVisible = true
            }
        }
    }

    private fun openCardSelection(
        planID: String,
        designID: String,
        productID: String,
    ) {
        // The three ids travel as an Upgrade payment action in the parameters of the
        // funding-source screen.
        val action = SubscribeProductSelectorFragmentDirections.navigateToCardSelection(
            params = SubscribeSelectFundingSourceFragment.Params(
                action = PaymentSelectionAction.Upgrade(
                    designID = designID,
                    planID = planID,
                    productID = productID,
                ),
            ),
        )
        findNavController().navigate(action)
    }

    /**
     * Records which feature led to the upgrade, then takes the same path as the main button.
     */
    override fun featureInformationOnUpgrade(title: String) {
        viewModel.onAction(SubscribeProductSelectorIntent.FeatureUpgradeTrack(title))
        viewModel.onAction(SubscribeProductSelectorIntent.SelectProduct)
    }

    override fun onContractSelected(contractId: String) {
        viewModel.onAction(SubscribeProductSelectorIntent.SelectContract(contractId))
    }

    /**
     * When nothing is left on the back stack to pop, the host activity is finished instead.
     */
    private fun navigateBack() {
        if (!findNavController().popBackStack()) {
            activity?.finish()
        }
    }

    /**
     * The navigation argument for this screen. It is handed to the view model and used in every
     * download and tracking intent.
     */
    @Parcelize
    data class Params(
        val subscriptionJourney: SubscriptionJourney,
    ) : Parcelable

    /**
     * Without a promotion, this returns the plain price, which may be null. With one, the old
     * price, if present, is struck through and greyed, followed by the discount in bold success
     * colour with its suffix. A null duration adds no suffix, and a duration other than MONTH or
     * YEAR throws IllegalStateException.
     */
    private fun getFormattedPrice(contract: Contract, context: Context): CharSequence? {
        val price = toPrettyPriceOrNull(contract)
        val formattedPrice = if (contract.promotionDiscount != null) {
            val recurringDuration = contract.minimumDuration?.let {
                when (it.durationType) {
                    DurationType.MONTH -> context.resources.getString(R.string.product_selector_price_monthly_suffix)
                    DurationType.YEAR -> context.resources.getString(R.string.product_selector_price_yearly_suffix)
                    else -> error("Unknown duration type")
                }
            } ?: ""
            SpannableStringBuilder().apply {
                price?.let {
                    append(SpannableString(it).strikethrough().opaque(context))
                    space()
                }
                append(
                    SpannableString(contract.promotionDiscount.toText(context).append(recurringDuration)).bold()
                        .color(color = with(ContextExtensions) { context.getThemeAttrColor(R.attr.crvColorSuccess) }),
                )
            }
        } else {
            price
        }
        return formattedPrice
    }

    /**
     * Greys the text with the opaque_text colour resource.
     */
    private fun SpannableString.opaque(context: Context): SpannableString =
        color(color = context.getColor(R.color.opaque_text))

    /**
     * The symbol comes from the ISO currency code through java.util.Currency, which throws
     * IllegalArgumentException for an unknown code. The amount is given in minor units with its
     * exponent, and minor digits are always shown.
     */
    private fun AmountData.toText(context: Context) =
        CurrencyFormatUtil.formatCurrency(
            context = context,
            symbol = with(CurrencySymbols) { Currency.getInstance(currency.value).getDisplaySymbol() },
            amount = minorUnits,
            isCredit = false,
            minorUnits = exponent,
            showMinorUnits = true,
        )

    /**
     * Returns null when the contract has no price. Otherwise it fills the price string with the
     * formatted amount and a monthly or yearly suffix. A missing or other duration type gives an
     * empty suffix.
     */
    private fun toPrettyPriceOrNull(contract: Contract): String? {
        return contract.price?.run {
            val s = when (contract.minimumDuration?.durationType) {
                DurationType.MONTH -> requireContext().resources.getString(R.string.product_selector_price_monthly_suffix)
                DurationType.YEAR -> requireContext().resources.getString(R.string.product_selector_price_yearly_suffix)
                else -> ""
            }
            requireContext().resources.getString(
                R.string.product_selector_price,
                formatCurrency(this),
                s,
            )
        }
    }

    /**
     * Same currency-symbol lookup as toText, but uses the formatter's overload without a context.
     */
    private fun formatCurrency(amountData: AmountData): String {
        return CurrencyFormatUtil.formatCurrency(
            symbol = with(CurrencySymbols) { Currency.getInstance(amountData.currency.value).getDisplaySymbol() },
            amount = amountData.minorUnits,
            minorUnits = amountData.exponent,
        )
    }

    /**
     * Only an amount of exactly zero minor units counts as free, so delivery for any other amount
     * shows as a one-off fee.
     */
    private fun AmountData.isFree(): Boolean {
        return minorUnits == 0L
    }

    companion object {
        /**
         * updateTabs reads the button at this index to tell whether the tabs have been filled yet.
         */
        private const val FIRST_TAB_POSITION = 0
    }
}
