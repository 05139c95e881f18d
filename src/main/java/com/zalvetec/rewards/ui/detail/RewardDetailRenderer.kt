/*
 * Fills a reward detail screen's view binding from an Offer and from activation or referral state,
 * and turns taps into RewardDetailIntent values passed to a handleEvent callback. renderOffer
 * writes the static content: title, HTML description and terms, logo, step and variant lists,
 * expiry labels and the upgrade panel. handleUrlClicks rewrites links inside HTML text so that
 * taps go through the callback. setupActivatableReward and setupGenericReferralReward then drive
 * the shared action button and loading indicator, taking labels from the nested status classes. No
 * state is kept between calls; each call writes straight to the binding it is given.
 */
package com.zalvetec.rewards.ui.detail

import android.content.res.ColorStateList
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.common.ui.ext.underline
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadDrawable
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.common.ui.imageloader.LoadImageRequest
import com.zalvetec.design.ContextExtensions.getThemeAttrColor
import com.zalvetec.rewards.R
import com.zalvetec.rewards.databinding.FragmentRewardDetailBinding
import com.zalvetec.rewards.models.Offer
import com.zalvetec.rewards.ui.detail.business.RewardDetailIntent
import com.zalvetec.rewards.ui.detail.business.RewardDetailState
import com.zalvetec.rewards.ui.detail.ui.OfferStepItemAdapter
import com.zalvetec.rewards.ui.detail.ui.OfferStepItemData
import com.zalvetec.rewards.ui.detail.ui.OfferVariantItemAdapter
import com.zalvetec.rewards.ui.detail.ui.OfferVariantItemData
import com.google.android.material.button.MaterialButton
import androidx.appcompat.content.res.AppCompatResources
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.Duration

class RewardDetailRenderer {
    companion object {
        /**
         * Compared against the whole-day difference to expiry to pick the "tomorrow" subtitle.
         */
        const val DURATION_ONE = 1L
        /**
         * Corner radius passed to RoundCorners for a merchant logo loaded from a URL.
         */
        const val ROUNDED_RADIUS = 20F
    }
    /**
     * Reads the view's current text, so it must run after the text is set. Each URLSpan becomes a
     * ClickableSpan over the same range that reports the span's url to onClicked. When onClicked
     * is null, taps on links do nothing.
     */
    private fun handleUrlClicks(view: TextView, onClicked: ((String) -> Unit)? = null) {
        val strBuilder = SpannableStringBuilder.valueOf(view.text)
        val startingIndex = 0
        // Collects URL spans across the whole text. If the text is empty or has no links, the
        // array is empty and only the text and movement method are reassigned.
        val spans = strBuilder.getSpans(startingIndex, strBuilder.length, URLSpan::class.java)
        spans.forEach {
            // replaces the URL span so that clicks go to the given callback
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClicked?.invoke(it.url)
                }
            }
            // The new span is added before the old one is removed because its range comes from
            // getSpanStart and getSpanEnd of the old span, which only work while that span is
            // still attached.
            strBuilder.setSpan(
                clickableSpan,
                strBuilder.getSpanStart(it),
                strBuilder.getSpanEnd(it),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            strBuilder.removeSpan(it)
        }
        // Writing the builder back is what makes the swapped spans take effect on screen.
        view.text = strBuilder
        // make the text clickable
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Parses HTML so that anchor tags become URLSpans, which handleUrlClicks can then rewrite.
     */
    private fun htmlHandler(text: String): Spanned {
        return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
    }

    fun renderOffer(
        offer: Offer,
        fragmentRewardDetailBinding: FragmentRewardDetailBinding,
        handleEvent: (RewardDetailIntent) -> Unit
    ) {
        fragmentRewardDetailBinding.offerTitle.text = offer.title
        fragmentRewardDetailBinding.merchantName.text = offer.merchantName

        fragmentRewardDetailBinding.offerDescription.apply {
            // An empty description hides the view, but the text is still parsed and the link
            // handling is still attached.
            visibility = if (offer.description.isNotEmpty()) View.VISIBLE else View.GONE
            text = htmlHandler(offer.description)
        }.also {
            handleUrlClicks(it) {
                handleEvent(RewardDetailIntent.OpenWebUrl(it))
            }
        }

        val offerTerms = offer.offerTerms
        // When terms are null, offerTermsText is not touched and keeps whatever it already shows.
        if (offerTerms != null) {
            fragmentRewardDetailBinding.offerTermsText.text = htmlHandler(offerTerms)
            handleUrlClicks(fragmentRewardDetailBinding.offerTermsText) {
                handleEvent(RewardDetailIntent.OpenWebUrl(it))
            }
        }

        val offerTermsURL = offer.offerTermsURL
        if (offerTermsURL != null) {
            // A non-empty URL shows the link and an empty one hides it. A null URL skips this
            // block, so visibility stays as it was.
            fragmentRewardDetailBinding.offerTermsUrl.visibility =
                if (offerTermsURL.isNotEmpty()) View.VISIBLE else View.GONE
            // The link shows a fixed localized label, underlined, rather than the URL itself. A
            // tap anywhere on the view sends that URL.
            fragmentRewardDetailBinding.offerTermsUrl.text = SpannableStringBuilder().apply {
                append(
                    SpannableString(fragmentRewardDetailBinding.offerTermsUrl.context.getString(R.string.rewards_terms_and_conditions)).apply {
                        underline()
                    }
                )
            }
            fragmentRewardDetailBinding.offerTermsUrl.setOnClickListener {
                handleEvent(RewardDetailIntent.OpenWebUrl(offerTermsURL))
            }

        }
        // With no logo URL, the category icon is loaded directly. Otherwise the remote image is
        // fitted, rounded, and shows the same icon as its placeholder while loading.
        if (offer.merchantLogoURL.isNotEmpty()) {
            fragmentRewardDetailBinding.merchantLogo.loadFromUrl(url = offer.merchantLogoURL) {
                fit = true
                placeholder = LoadImageRequest.Source.Drawable(R.drawable.ic_cat_general_24dp)
                transformations.add(LoadImageRequest.Transformation.RoundCorners(ROUNDED_RADIUS))
            }
        } else {
            fragmentRewardDetailBinding.merchantLogo.loadDrawable(drawable = R.drawable.ic_cat_general_24dp) {
                error = LoadImageRequest.Source.Drawable(R.drawable.ic_cat_general_24dp)
            }
        }
        val stepsList = OfferStepItemAdapter()
        // Only the step whose index equals lastIndex is flagged as last. For three steps, only
        // index 2 gets true. An empty list gives an empty adapter, and the list stays visible.
        stepsList.update(offer.steps.mapIndexed { index: Int, stepType ->
            OfferStepItemData(
                stepType.title,
                stepType.message,
                index == offer.steps.lastIndex
            )
        })
        with(fragmentRewardDetailBinding.offerStepsRecyclerView) {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = stepsList
        }
        val listAdapter = OfferVariantItemAdapter()
        // Unlike the steps list, the variants list is hidden when empty. The last-item flag is set
        // the same way as for steps.
        if (offer.variants.isNotEmpty()) {
            listAdapter.update(offer.variants.mapIndexed { index: Int, variant ->
                val isLastItem = index == offer.variants.lastIndex
                OfferVariantItemData(
                    variant.key,
                    variant.value,
                    isLastItem
                )

            })

            with(fragmentRewardDetailBinding.offerVariantsRecyclerView) {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = listAdapter
            }
        } else {
            fragmentRewardDetailBinding.offerVariantsRecyclerView.visibility = View.GONE
        }

        offer.expiresAt?.let {
            try {
                // Expects an ISO-style date-time with zone. A parse failure lands in the catch
                // block below, which hides the card.
                val date = ZonedDateTime.parse(it)
                // toDays truncates. With 47 hours left, diff is 1, giving the floor title and the
                // "tomorrow" subtitle. With 49 hours left, diff is 2, giving the default title and
                // the days string formatted with 2. A past date gives 0 or less and shows "today".
                val diff = Duration.between(ZonedDateTime.now(), date).toDays()
                with(fragmentRewardDetailBinding) {
                    offerExpiryTitle.text = if (diff > 1L) {
                        offerExpiryTitle.context.getString(R.string.rewards_detail_expiry_default)
                    } else {
                        offerExpiryTitle.context.getString(R.string.rewards_detail_expiry_floor)
                    }
                    offerExpirySubtitle.text = when {
                        diff > 1L -> offerExpirySubtitle.context.getString(R.string.rewards_detail_expiry_days, diff)
                        diff == DURATION_ONE -> offerExpirySubtitle.context.getString(R.string.rewards_detail_expiry_tomorrow)
                        else -> offerExpirySubtitle.context.getString(R.string.rewards_detail_expiry_today)
                    }
                }
            } catch (e: Exception) {
                // Any exception inside the try hides the whole expiry card, not only a parse
                // failure.
                fragmentRewardDetailBinding.offerCard.visibility = View.GONE
            }
        } ?: run {
            // An offer with no expiry also hides the card.
            fragmentRewardDetailBinding.offerCard.visibility = View.GONE
        }
        // The click listener is attached whether or not the panel is shown. A hidden panel
        // receives no taps.
        fragmentRewardDetailBinding.panelOfferMoreCashback.apply {
            visibility = if (offer.showUpgradeCell) View.VISIBLE else View.GONE
        }.setOnClickListener {
            handleEvent(RewardDetailIntent.OpenUpgradeFlow)
        }

        // The title is formatted with the merchant name.
        fragmentRewardDetailBinding.offerMoreCashback.title.text =
            fragmentRewardDetailBinding.offerMoreCashback.context.getString(R.string.rewards_more_cashback_title, offer.merchantName)
    }

    /**
     * The private constructor means only the nested data classes can extend this type. Each one
     * carries a string resource and a theme attribute through its default values.
     */
    abstract class OfferActivationStatus private constructor() {

        data class ACTIVATE(
            val text: Int = R.string.rewards_activateable_activate,
            val color: Int = R.attr.crvColorOnPrimary
        ) : OfferActivationStatus()

        data class ACTIVE(
            val text: Int = R.string.rewards_activateable_active,
            val color: Int = R.attr.crvColorSuccess
        ) : OfferActivationStatus()
    }

    fun setupActivatableReward(
        state: RewardDetailState.ActivatableRewardState,
        binding: FragmentRewardDetailBinding,
        handleEvent: (RewardDetailIntent) -> Unit
    ) {
        // Each branch sets only the button properties it names, and every other property keeps its
        // earlier value. For example, the Activate branch does not touch enabled state, text
        // colour or icon.
        when (state) {
            is RewardDetailState.ActivatableRewardState.Activate -> {
                with(binding) {
                    offerActionLoading.visibility = View.GONE
                    // A tap sends ActivateOffer with the URL and title held by this state.
                    offerActionButton.setText(OfferActivationStatus.ACTIVATE().text)
                    offerActionButton.setOnClickListener {
                        handleEvent(
                            RewardDetailIntent.ActivateOffer(
                                state.url,
                                state.title
                            )
                        )
                    }
                }
            }
            is RewardDetailState.ActivatableRewardState.Active -> {
                with(binding.offerActionButton) {
                    val rwContext = context
                    binding.offerActionLoading.visibility = View.GONE
                    setText(OfferActivationStatus.ACTIVE().text)
                    setTextColor(
                        rwContext.getThemeAttrColor(OfferActivationStatus.ACTIVE().color)
                    )
                    // Disabling the button stops an already active offer from being activated
                    // again.
                    isEnabled = false
                    icon = AppCompatResources.getDrawable(rwContext, R.drawable.ic_outline_check_24)
                    // The check icon sits before the text and uses the same success colour as the
                    // label.
                    iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
                    iconTint = ColorStateList.valueOf(
                        rwContext.getThemeAttrColor(OfferActivationStatus.ACTIVE().color)
                    )
                }
            }
            is RewardDetailState.ActivatableRewardState.Loading -> {
                // The label is cleared so that the loading indicator is shown in its place.
                binding.offerActionButton.text = ""
                binding.offerActionLoading.visibility = View.VISIBLE
            }
            is RewardDetailState.ActivatableRewardState.Error -> {
                // This branch changes no views; it only hands the error title and description to
                // handleEvent.
                handleEvent(
                    RewardDetailIntent.ActiveOfferError(
                        state.title,
                        state.description
                    )
                )
            }
        }
    }

    /**
     * Same closed pattern as OfferActivationStatus, with one subclass supplying the referral
     * label.
     */
    abstract class OfferReferralStatus private constructor() {

        data class SHOP_NOW(
            val text: Int = R.string.rewards_referral_shop_now,
            val color: Int = R.attr.crvColorPrimary
        ) : OfferReferralStatus()
    }

    fun setupGenericReferralReward(
        state: RewardDetailState.ReferralRewardState.GenericReferral,
        binding: FragmentRewardDetailBinding,
        handleEvent: (RewardDetailIntent) -> Unit
    ) {
        // Referral offers hide the loading indicator and the expiry card. A tap on the action
        // button sends OpenReferral with the state's URL.
        binding.offerActionLoading.visibility = View.GONE
        binding.offerCard.visibility = View.GONE
        binding.offerActionButton.setText(OfferReferralStatus.SHOP_NOW().text)
        binding.offerActionButton.setOnClickListener {
            handleEvent(
                RewardDetailIntent.OpenReferral(
                    state.url
                )
            )
        }
    }
}
