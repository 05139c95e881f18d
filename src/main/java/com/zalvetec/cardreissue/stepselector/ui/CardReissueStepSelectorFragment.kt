/*
 * Routes the card reissue flow one step at a time. Each time the fragment resumes, it reads a
 * StepSelectorDestination from its arguments and starts the matching activity through an
 * ActivityResult launcher. That launcher's callback then does one of four things: navigates with a
 * new destination, goes to the fee or completion screen, pops back, or finishes the host activity.
 * The shared view model carries the card type, image URL, reason and design id from one step to
 * the next. The intro step must store the card type before launching, because its callback reads
 * it back.
 */
package com.zalvetec.cardreissue.stepselector.ui

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zalvetec.cardreissue.reason.ui.CardReissueReason
import com.zalvetec.cardreissue.ui.CardReissueState
import com.zalvetec.cardreissue.ui.CardReissueViewModel
import com.zalvetec.domain.entity.subscription.Tier
import com.zalvetec.navigation.cardReissue.CardReissueActivityContract
import com.zalvetec.navigation.curvecard.cardselector.CardSelectorActivityContract
import com.zalvetec.navigation.curvecard.cardselector.CardSelectorIntroActivityContract
import com.zalvetec.navigation.curvecard.confirmaddress.ConfirmAddressActivityContract
import com.zalvetec.navigation.subscription.product_selector.ProductSelectorRootActivityContract
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CardReissueStepSelectorFragment : Fragment() {

    /**
     * sharedViewModel scopes the view model to the host activity, so values set before a launch
     * are still there when a callback or another fragment instance reads them.
     */
    private val viewModel by sharedViewModel<CardReissueViewModel>()

    /**
     * Branches on the card type saved in the view model during onResume, not on the response. It
     * throws if the state is not a CardReissueState or has no cardType.
     */
    private val cardSelectorIntroLauncher =
        registerForActivityResult(CardSelectorIntroActivityContract.activityResultContract) { response ->
            val cardType = (viewModel.state as? CardReissueState)?.cardType
                ?: throw IllegalArgumentException("Required value was null.")
            if (response.resultCode == Activity.RESULT_OK) {
                when (cardType) {
                    // A physical card continues to the card selector step.
                    CardReissueState.CardType.PHYSICAL -> navigateTo(StepSelectorDestination.CardSelector)

                    // A virtual card needs no design or address, so it goes straight to completing
                    // the reissue.
                    CardReissueState.CardType.VIRTUAL -> findNavController()
                        .navigate(CardReissueStepSelectorFragmentDirections.navigateToCompleteReissue())
                }
            } else {
                when (cardType) {
                    // Cancelling a physical reissue returns to the previous screen, while
                    // cancelling a virtual one closes the whole reissue activity as cancelled.
                    CardReissueState.CardType.PHYSICAL -> findNavController().popBackStack()

                    CardReissueState.CardType.VIRTUAL ->
                        CardReissueActivityContract.finishActivityWithCanceled(requireActivity())
                }
            }
        }

    /**
     * An OK result without results still counts as success and goes to address confirmation with
     * no design id.
     */
    private val cardSelectorLauncher =
        registerForActivityResult(CardSelectorActivityContract.activityResultContract) { response ->
            if (response.resultCode == Activity.RESULT_OK) {
                val result = response.results
                if (result != null) {
                    // If the user picked a different tier, the flow goes to the product selector
                    // with that tier and design id, instead of confirming the address.
                    if (userHasChosenToUpgrade(result)) {
                        navigateTo(
                            StepSelectorDestination.ProductSelector(
                                tier = result.chosenCardTier,
                                designId = result.designId
                            )
                        )
                    } else {
                        navigateToConfirmAddress(result.designId)
                    }
                } else {
                    // Calls setDesignId with null, because the default argument applies.
                    navigateToConfirmAddress()
                }
            } else {
                // Any non-OK result returns to the previous screen.
                findNavController().popBackStack()
            }
        }

    private val confirmAddressLauncher =
        registerForActivityResult(ConfirmAddressActivityContract.activityResultContract) { response ->
            if (response.resultCode == Activity.RESULT_OK) {
                // Once the address is confirmed, the flow moves to the card fees screen.
                findNavController()
                    .navigate(CardReissueStepSelectorFragmentDirections.navigateToCardFees())
            } else {
                findNavController().popBackStack()
            }
        }

    private val productSelectorLauncher =
        registerForActivityResult(ProductSelectorRootActivityContract.activityResultContract) { response ->
            if (response.resultCode == Activity.RESULT_OK) {
                // After the upgrade, the activity finishes reporting a physical card, so the
                // address and fee steps are skipped on this path.
                CardReissueActivityContract.finishActivityWithResult(
                    requireActivity(),
                    CardReissueActivityContract.Result(CardReissueActivityContract.Result.CardType.PHYSICAL)
                )
            } else {
                findNavController().popBackStack()
            }
        }

    private fun navigateTo(destination: StepSelectorDestination) {
        findNavController().navigate(CardReissueStepSelectorFragmentDirections.navigateToDestination(destination))
    }

    /**
     * The design id is stored before navigating, so it is already in the shared state when the
     * confirm address step runs.
     */
    private fun navigateToConfirmAddress(designId: String? = null) {
        viewModel.setDesignId(designId)
        navigateTo(StepSelectorDestination.ConfirmAddress)
    }

    /**
     * Any difference counts, including a lower tier. For example, if current and chosen tiers are
     * equal, this returns false and the user goes to confirm address.
     */
    private fun userHasChosenToUpgrade(result: CardSelectorActivityContract.Result) =
        result.chosenCardTier != result.currentUserTier

    /**
     * Launching from onResume means the step for the current arguments is started each time this
     * fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        // fromBundle throws if the destination argument is missing or null.
        when (val destination = CardReissueStepSelectorFragmentArgs.fromBundle(requireArguments()).destination) {
            is StepSelectorDestination.CardSelectorIntro -> {
                // Only the virtual intro receives the card image URL.
                val issueType = when (destination.cardType) {
                    CardReissueState.CardType.PHYSICAL -> CardSelectorIntroActivityContract.IssueType.Reissue.Physical
                    CardReissueState.CardType.VIRTUAL ->
                        CardSelectorIntroActivityContract.IssueType.Reissue.Virtual(destination.cardImageUrl)
                }
                viewModel.setCardTypeAndImageUrl(
                    cardType = destination.cardType,
                    cardImageUrl = destination.cardImageUrl
                )
                // Only virtual cards get a reason set at this point, a fixed default.
                if (destination.cardType == CardReissueState.CardType.VIRTUAL) {
                    viewModel.setCardReissueReason(CardReissueReason.VIRTUAL_CARD_DEFAULT)
                }
                cardSelectorIntroLauncher.launch(
                    CardSelectorIntroActivityContract.Params(
                        issueType,
                        ORIGIN
                    )
                )
            }

            StepSelectorDestination.CardSelector ->
                cardSelectorLauncher.launch(
                    CardSelectorActivityContract.Params(
                        origin = ORIGIN,
                        issueType = CardSelectorActivityContract.IssueType.Reissue
                    )
                )

            is StepSelectorDestination.ProductSelector -> {
                // The tier value carried by the destination is converted back to a Tier before
                // launching.
                productSelectorLauncher.launch(
                    ProductSelectorRootActivityContract.Params(
                        origin = ProductSelectorRootActivityContract.Origin.CardSelector(
                            ORIGIN
                        ),
                        tier = Tier.getTierByValue(destination.tier),
                        designId = destination.designId
                    )
                )
            }

            StepSelectorDestination.ConfirmAddress ->
                confirmAddressLauncher.launch(
                    ConfirmAddressActivityContract.Params(
                        trackingOrigin = ConfirmAddressActivityContract.TrackingOrigin.CardReissue,
                        changeAddressType = ConfirmAddressActivityContract.ChangeAddressType.HomeAddress
                    )
                )
        }
    }
}

/**
 * Origin tag passed to the intro and card selector, and wrapped in Origin.CardSelector for the
 * product selector; confirm address uses its own TrackingOrigin instead.
 */
private const val ORIGIN = "curve_card_replacement"
