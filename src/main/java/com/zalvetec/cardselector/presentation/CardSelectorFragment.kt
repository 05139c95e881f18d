/*
 * Shows card products in a ViewPager2 carousel, sends user actions to CardSelectorViewModel as
 * intents and draws the states and events it sends back. On view creation the pager and retry
 * button are wired first, then the activity parameters are handed over and the screen-view and
 * fetch intents are sent. States switch between the loading, content and error containers, fill
 * the carousel, or finish the activity with the chosen card. Each page selection sends a
 * PageChange intent, and the matching PageChange event rewrites the card texts, subscription line
 * and buttons for that page.
 */
package com.zalvetec.cardselector.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.View

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import com.zalvetec.cardselector.R
import com.zalvetec.cardselector.databinding.FragmentCardSelectorBinding
import com.zalvetec.cardselector.presentation.carousel.AlphaPageTransformation
import com.zalvetec.cardselector.presentation.carousel.CardSelectorCarouselPagerAdapter
import com.zalvetec.cardselector.presentation.model.CardSelectorEvent
import com.zalvetec.cardselector.presentation.model.CardSelectorIntent
import com.zalvetec.cardselector.presentation.model.CardSelectorState
import com.zalvetec.cardselector.presentation.model.DeliveryPrice
import com.zalvetec.common.ui.ext.bold
import com.zalvetec.common.ui.ext.color
import com.zalvetec.common.ui.ext.space
import com.zalvetec.common.ui.ext.strikethrough
import com.zalvetec.design.ContextExtensions.getThemeAttrColor
import com.zalvetec.design.CurrencyFormatUtil
import com.zalvetec.design.CurrencySymbols
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.navigation.curvecard.cardselector.CardSelectorActivityContract
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState

import java.util.Currency

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Lets the user browse the available card products in a carousel and pick one.
 */
class CardSelectorFragment : Fragment(R.layout.fragment_card_selector) {

    private val viewModel: CardSelectorViewModel by viewModel()
    private val binding: FragmentCardSelectorBinding by FragmentViewBindingDelegate(this, FragmentCardSelectorBinding::bind)
    /**
     * Lazy, so one adapter is built on first use in setupUI and the same instance later receives
     * items in renderState.
     */
    private val viewPagerAdapter by lazy { CardSelectorCarouselPagerAdapter(this) }

    /**
     * Read from the hosting activity on first access and cached afterwards; if the contract
     * returns null, error() throws IllegalStateException, so the fragment cannot run without these
     * params.
     */
    val params: CardSelectorActivityContract.Params by lazy {
        CardSelectorActivityContract.getParams(requireActivity())
            ?: error("Params are mandatory for CardSelectorActivityContract")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before any intent is sent, so the adapter, page callback and retry listener are in
        // place before the first state or event is rendered.
        setupUI()
        viewModel.setParams(origin = params.origin, showOnlyUserTierAndAbove = params.showOnlyUserTierAndAbove, issueType = params.issueType)
        viewModel.onIntent(CardSelectorIntent.ScreenView)
        viewModel.onIntent(CardSelectorIntent.FetchCardInformation)

        // Both observers are registered after the first intents; uniflow's LiveData-based helpers
        // deliver the results to handleEvent and renderState.
        onEvents(viewModel, ::handleEvent)
        onStates(viewModel, ::renderState)
    }

    /**
     * A PageChange event refreshes everything tied to the selected card, while NoInternet and
     * GenericError both show the same error container; any other event is ignored.
     */
    private fun handleEvent(event: UIEvent) {
        when (event) {
            is CardSelectorEvent.PageChange -> {
                setCardInformationText(
                    title = event.title,
                    deliveryPrice = event.deliveryPrice,
                    subtitle = event.subtitle,
                    monthlyPrice = event.monthlyPrice,
                )
                setSubscriptionText(monthlyPrice = event.monthlyPrice, promotionalPrice = event.monthlyPromotionalPrice)
                bindProductCTAs(
                    productName = event.title,
                    freePlan = event.isFreePlan,
                    designId = event.designId,
                    currentUserTier = event.currentUserTier,
                    tier = event.tier,
                    deliveryPrice = event.deliveryPrice,
                    isAbleToOptForVirtualOnly = event.isAbleToOptForVirtualOnly,
                )
            }
            is CardSelectorEvent.NoInternet -> {
                showErrorState(title = event.title, description = event.description)
            }
            is CardSelectorEvent.GenericError -> {
                showErrorState(title = event.title, description = event.description)
            }
            else -> {}
        }
    }

    /**
     * Listeners are replaced on every page change, so each click sends the tiers and designId of
     * the page currently shown rather than those of an earlier page.
     */
    private fun bindProductCTAs(
        productName: String,
        freePlan: Boolean,
        designId: String,
        currentUserTier: Int,
        tier: Int,
        deliveryPrice: DeliveryPrice?,
        isAbleToOptForVirtualOnly: Boolean,
    ) {
        binding.primaryButton.apply {
            text = getProductText(productName, freePlan, currentUserTier, tier, deliveryPrice, isAbleToOptForVirtualOnly)
            setOnClickListener {
                viewModel.onIntent(CardSelectorIntent.CardSelected(currentUserTier = currentUserTier, tier = tier, designId = designId))
            }
        }

        // The buttons are reused across pages, so the secondary button must be hidden explicitly
        // when the current card does not offer the virtual-only choice.
        if (freePlan && isAbleToOptForVirtualOnly) {
            binding.secondaryButton.visibility = View.VISIBLE
            binding.secondaryButton.setOnClickListener {
                viewModel.onIntent(CardSelectorIntent.CardSelected(currentUserTier = currentUserTier, tier = tier, designId = designId, optedForVirtualOnly = true))
            }
        } else {
            binding.secondaryButton.visibility = View.GONE
        }
    }

    /**
     * Cases are tested in order: a reissue of the user's current tier always reads "continue",
     * even for a free plan. For example, a free plan with a 499-minor-unit delivery fee gets the
     * physical-only label when virtual-only is allowed, because the secondary button then covers
     * the virtual option. Without that option it gets the free-with-delivery-cost label. Free
     * delivery or no delivery price gives the plain free label, and every paid plan gets "see
     * benefits".
     */
    private fun getProductText(
        productName: String,
        freePlan: Boolean,
        currentUserTier: Int,
        tier: Int,
        deliveryPrice: DeliveryPrice?,
        isAbleToOptForVirtualOnly: Boolean,
    ): String {
        return when {
            params.issueType == CardSelectorActivityContract.IssueType.Reissue && tier == currentUserTier -> getString(R.string.cta_continue)
            freePlan -> {
                if (deliveryPrice != null && !deliveryPrice.amount.isFree()) {
                    if (isAbleToOptForVirtualOnly) {
                        getString(R.string.card_selector_physical_only, deliveryPrice.amount.toText())
                    } else {
                        getString(R.string.card_selector_free_with_delivery_cost_label, productName, deliveryPrice.amount.toText())
                    }
                } else {
                    getString(R.string.card_selector_free_label)
                }
            }
            else -> getString(R.string.card_selector_see_benefits)
        }
    }

    /**
     * Formats the amount from its minor units and exponent, using the display symbol of the ISO
     * currency code held in currency.value; Currency.getInstance throws if that code is not a
     * valid ISO 4217 code.
     */
    private fun AmountData.toText(): SpannableStringBuilder {
        return CurrencyFormatUtil.formatCurrency(
            requireContext(),
            with(CurrencySymbols) { Currency.getInstance(this@toText.currency.value).getDisplaySymbol() },
            this.minorUnits,
            false,
            this.exponent,
            true,
        )
    }

    /**
     * A null amount counts as free, as does an amount of 0 minor units.
     */
    private fun AmountData?.isFree(): Boolean {
        return this == null || this.minorUnits == 0L
    }

    private fun SpannableString.opaque(): SpannableString {
        return this.color(color = requireContext().getColor(R.color.opaque_text))
    }

    /**
     * Yields empty text for a null price. Otherwise there are four cases, chosen by whether the
     * fee is zero and whether a discountedFrom value exists. A zero fee with no discount gives
     * muted "free delivery" text. A zero fee with a discount gives the struck-through old fee
     * followed by a bold "free" in the success colour. A non-zero fee shows either the plain
     * one-off fee, or the struck-through old fee followed by the bold new amount.
     */
    private fun DeliveryPrice?.toText(): CharSequence {
        if (this == null) return ""
        return if (this.amount.minorUnits == 0L) { // check for free delivery
            if (this.discountedFrom == null) {
                SpannableString(getString(R.string.card_selector_free_delivery)).opaque()
            } else {
                SpannableStringBuilder().apply {
                    append(
                        SpannableString(getString(R.string.card_selector_delivery_fee, this@toText.discountedFrom.toText()))
                            .strikethrough()
                            .opaque(),
                    )
                    space()
                    append(
                        SpannableString(getString(R.string.card_selector_free))
                            .bold()
                            .color(color = requireContext().getThemeAttrColor(R.attr.crvColorSuccess)),
                    )
                }
            }
        } else {
            if (this.discountedFrom == null) {
                getString(R.string.card_selector_one_off_delivery_fee, this.amount.toText())
            } else {
                SpannableStringBuilder().apply {
                    append(SpannableString(getString(R.string.card_selector_delivery_fee, this@toText.discountedFrom.toText())).strikethrough().opaque())
                    space()
                    append(SpannableString(this@toText.amount.toText()).bold())
                }
            }
        }
    }

    /**
     * Every visual branch sets all three containers, so exactly one of loading, content or error
     * is visible after any state.
     */
    private fun renderState(state: UIState) {
        when (state) {
            is CardSelectorState.Error -> {
                showErrorState(title = state.title, description = state.description)
            }
            CardSelectorState.Loading -> {
                binding.loadingView.visibility = View.VISIBLE
                binding.contentView.visibility = View.GONE
                binding.errorContainer.visibility = View.GONE
            }
            is CardSelectorState.Success -> {
                binding.title.text = getString(state.title)
                binding.contentView.visibility = View.VISIBLE
                binding.loadingView.visibility = View.GONE
                binding.errorContainer.visibility = View.GONE
                // Replaces the carousel items with the ones carried by this Success state.
                viewPagerAdapter.setItems(state.data)
            }
            is CardSelectorState.Result -> {
                (activity)?.let {
                    // Runs only while the fragment is attached to an activity; when activity is
                    // null the result is not delivered.
                    CardSelectorActivityContract.finishActivityWithResult(
                        it,
                        CardSelectorActivityContract.Result(
                            deliveryData = state.deliveryData,
                            currentUserTier = state.currentUserTier,
                            chosenCardTier = state.tier,
                            designId = state.designId,
                            optedForVirtualOnly = state.optedForVirtualOnly,
                        ),
                    )
                }
            }
        }
    }

    /**
     * The last argument of the subtitle format is an asterisk only when a monthly fee exists; a
     * null or zero monthly price passes an empty string.
     */
    private fun setCardInformationText(
        title: String,
        deliveryPrice: DeliveryPrice?,
        subtitle: String,
        monthlyPrice: AmountData?,
    ) {
        binding.cardTitle.text = title
        binding.cardDelivery.text = deliveryPrice.toText()
        binding.cardDescription.text = getString(
            R.string.card_selector_subtitle,
            subtitle,
            if (monthlyPrice.isFree()) "" else "*",
        )
    }

    /**
     * Only fills the error texts; showErrorState also switches the containers.
     */
    private fun setErrorState(@StringRes title: Int, @StringRes description: Int) {
        binding.errorCollectionView.apply {
            this.title.text = getString(title)
            this.description.text = getString(description)
        }
    }

    /**
     * A null or zero monthly price clears the line. A promotional price shows the regular monthly
     * label struck through and muted, followed by the promotional fee in bold success colour.
     * Otherwise only the regular monthly fee is shown.
     */
    private fun setSubscriptionText(monthlyPrice: AmountData?, promotionalPrice: AmountData?) {
        binding.subscriptionCost.text =
            if (monthlyPrice.isFree()) {
                ""
            } else {
                // Alpha is reset to fully opaque only when there is a fee to show; the empty
                // branch leaves it unchanged.
                binding.subscriptionCost.alpha = 1f
                if (promotionalPrice != null) {
                    SpannableStringBuilder().apply {
                        append(
                            SpannableString(
                                getString(
                                    R.string.card_selector_monthly_label,
                                    monthlyPrice?.toText(),
                                ),
                            ).strikethrough()
                                .opaque(),
                        )
                        space()
                        append(
                            SpannableString(getString(R.string.card_selector_monthly_fee, promotionalPrice.toText()))
                                .bold()
                                .color(color = requireContext().getThemeAttrColor(R.attr.crvColorSuccess)),
                        )
                    }
                } else {
                    // This cannot throw, because isFree returned false and that rules out null.
                    // The smart cast does not carry through the extension call, which is why the
                    // assertion is needed.
                    getString(R.string.card_selector_monthly_fee, monthlyPrice!!.toText())
                }
            }
    }

    @SuppressLint("WrongConstant")
    @Suppress("DEPRECATION")
    private fun setupUI() {
        binding.errorRetryButton.setOnClickListener {
            viewModel.onIntent(CardSelectorIntent.FetchCardInformation)
        }
        binding.carouselViewPager.apply {
            // the pager's inner RecyclerView would otherwise show an overscroll glow
            (getChildAt(0) as? RecyclerView)?.overScrollMode = View.OVER_SCROLL_NEVER
            // Turning off clipping on the pager lets neighbouring pages be drawn in its padding
            // area beside the selected card.
            clipToPadding = false
            clipChildren = false
            // Two pages on each side of the current one stay laid out, so nearby cards are already
            // built and transformed before they are scrolled into view.
            offscreenPageLimit = PAGE_LIMIT

            val alphaTransformation = AlphaPageTransformation()
            val pageMarginPx = resources.getDimensionPixelSize(R.dimen.card_selector_spacing)
            val marginTransformer = MarginPageTransformer(pageMarginPx)
            // The composite applies its transformers in the order they were added: the alpha
            // change first, then the page margin.
            val compositePageTransformer = CompositePageTransformer()
            compositePageTransformer.addTransformer(alphaTransformation)
            compositePageTransformer.addTransformer(marginTransformer)

            setPageTransformer(compositePageTransformer)

            adapter = viewPagerAdapter
            registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {

                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Only the position is sent; the view model answers with a PageChange
                        // event that carries the texts and prices for that card.
                        viewModel.onIntent(CardSelectorIntent.PageChange(position = position))
                    }
                },
            )
        }
    }

    /**
     * Fills the texts and then shows only the error container, hiding loading and content.
     */
    private fun showErrorState(@StringRes title: Int, @StringRes description: Int) {
        setErrorState(title, description)
        binding.errorContainer.visibility = View.VISIBLE
        binding.loadingView.visibility = View.GONE
        binding.contentView.visibility = View.GONE
    }

    private companion object {
        const val PAGE_LIMIT = 2
    }
}
