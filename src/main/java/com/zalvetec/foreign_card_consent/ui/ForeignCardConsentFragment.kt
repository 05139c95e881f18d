/*
 * Renders a consent screen for foreign funding cards by sending intents to its view model and
 * drawing the states and one-off events it emits. onViewCreated requests LoadUI, subscribes to
 * states and events, registers the product-selector launcher and the cancel and back handlers,
 * then attaches the plans list. A Loaded state fills the header, the optional plan list, the
 * current-plan row and the linked footer. An Error state shows a snackbar whose retry resends an
 * intent carried by that state. A recorded consent and an OK result from the product selector both
 * finish the host activity with RESULT_OK, while NavigateBack only finishes it.
 */
package com.zalvetec.foreign_card_consent.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.app.Activity
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.common.ui.ext.setTextWithLinks
import com.zalvetec.core.launchers.CustomTabLauncher
import com.zalvetec.design.ContextExtensions
import com.zalvetec.foreign_card_consent.R
import com.zalvetec.foreign_card_consent.databinding.FragmentForeignCardConsentBinding
import com.zalvetec.foreign_card_consent.model.ForeignCardConsentInformation
import com.zalvetec.foreign_card_consent.ui.adapter.InternationalCardConsentPlansAdapter
import com.zalvetec.navigation.subscription.product_selector.ProductSelectorRootActivityContract
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class ForeignCardConsentFragment : Fragment() {

    private val viewModel: ForeignCardConsentViewModel by viewModel()

    private val planListAdapter by lazy {
        // Every plan row tap sends the same NavigateToProductSelector intent, whichever plan was
        // tapped.
        InternationalCardConsentPlansAdapter { plan ->
            viewModel.onAction(ForeignCardConsentIntent.NavigateToProductSelector)
        }
    }
    private lateinit var binding: FragmentForeignCardConsentBinding
    /**
     * Assigned in setupClickListeners, so an OpenProductSelector event handled before that call
     * would throw on this lateinit read.
     */
    private lateinit var productSelectorRootLauncher: ActivityResultLauncher<ProductSelectorRootActivityContract.Params>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentForeignCardConsentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.onAction(ForeignCardConsentIntent.LoadUI)

        listenToStatesAndEvents()
        setupClickListeners()

        with(binding.plansRecycler) {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = planListAdapter
        }
    }

    private fun listenToStatesAndEvents() {
        // Content stays hidden until the first Loaded state; INVISIBLE keeps its space in the
        // layout while the spinner shows.
        binding.successLayout.visibility = View.INVISIBLE
        onStates(viewModel) { state ->
            if (state is ForeignCardConsentState) {
                when (state) {
                    is ForeignCardConsentState.Loaded -> {
                        binding.loading.visibility = View.GONE
                        binding.successLayout.visibility = View.VISIBLE

                        setupUI(state.internationalCardConsentUIData)
                    }

                    // Only turns the spinner on and leaves the content's visibility as the
                    // previous state set it.
                    ForeignCardConsentState.Loading -> {
                        binding.loading.visibility = View.VISIBLE
                    }

                    is ForeignCardConsentState.Error -> {
                        // The content layout is not touched, so the error snackbar appears over
                        // whatever was last shown.
                        binding.loading.visibility = View.GONE

                        setupErrorScreen(state.message, state.action)
                    }

                    ForeignCardConsentState.ConsentRecorded -> {
                        // Reports success to the caller and closes the screen; nothing happens if
                        // the fragment is no longer attached to an activity.
                        activity?.run {
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    }
                }
            }
        }

        onEvents(viewModel) { event ->
            if (event is ForeignCardConsentEvent) {
                when (event) {
                    ForeignCardConsentEvent.OpenProductSelector -> {
                        // The answer comes back through the callback registered in
                        // setupClickListeners.
                        productSelectorRootLauncher.launch(
                            ProductSelectorRootActivityContract.Params(
                                ProductSelectorRootActivityContract.Origin.InternationalFundingCardConsent
                            )
                        )
                    }

                    ForeignCardConsentEvent.NavigateBack -> {
                        // Finishes without calling setResult, unlike the consent and
                        // product-selector paths.
                        activity?.run {
                            finish()
                        }
                    }

                    is ForeignCardConsentEvent.ShowCancelDialog -> {
                        // The event carries string resource ids, which are resolved here; the
                        // dialog is skipped when there is no context.
                        context?.let {
                            showConfirmationDialog(
                                it.getString(event.title),
                                it.getString(event.description),
                                it.getString(event.leftButton),
                                event.leftButtonAction,
                                it.getString(event.rightButton),
                                event.rightButtonAction
                            )
                        }
                    }
                }
            }
        }
    }

    private fun setupClickListeners() {
        // An OK result from the product selector also ends this flow with RESULT_OK, and any other
        // result code leaves the consent screen open.
        productSelectorRootLauncher = registerForActivityResult(
            ProductSelectorRootActivityContract.activityResultContract
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                activity?.run {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }

        binding.internalCardConsentCancel.setOnClickListener {
            viewModel.onAction(ForeignCardConsentIntent.CancelButtonClicked)
        }
        // Bound to the view lifecycle, so it is removed with the view. It disables itself before
        // sending the cancel intent, so a second back press goes to the next handler in the
        // dispatcher instead of this one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            isEnabled = false
            viewModel.onAction(ForeignCardConsentIntent.CancelButtonClicked)
        }
    }

    /**
     * The message is a string resource id. The snackbar stays until it is dismissed, and retry
     * resends the intent the error state supplied.
     */
    private fun setupErrorScreen(message: Int, action: ForeignCardConsentIntent) {
        // Background and text colours come from theme attributes, so they follow the current
        // theme.
        val borderColor = with(ContextExtensions) { requireContext().getThemeAttrColor(R.attr.crvColorError) }
        val textColor = with(ContextExtensions) { requireContext().getThemeAttrColor(R.attr.crvColorOnError) }
        val snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_INDEFINITE)
        snackbar.setBackgroundTint(borderColor)
        snackbar.setTextColor(textColor)
        snackbar.setAction(R.string.retry) {
            viewModel.onAction(action)
        }
        snackbar.show()
    }

    private fun setupUI(internationalCardConsentUIData: ForeignCardConsentInformation) {
        with(binding.internalCardConsentTitle) {
            title.text = internationalCardConsentUIData.title
            description.text = internationalCardConsentUIData.message
        }
        // A null plan list hides the upgrade section, but an empty list keeps it visible with no
        // rows.
        if (internationalCardConsentUIData.plans == null) {
            binding.internationalCardUpgradeOptions.visibility = View.GONE
        } else {
            binding.internationalCardUpgradeOptions.visibility = View.VISIBLE
            planListAdapter.submitList(internationalCardConsentUIData.plans)
        }
        with(binding.internationalCardCurrentPlanItem) {
            title.text = internationalCardConsentUIData.currentPlan.title
            title.maxLines = 2
            // The end icon shows only when the current plan requires a preference change.
            iconEnd.visibility =
                if (internationalCardConsentUIData.currentPlan.preferenceChangeRequired) View.VISIBLE else View.GONE
        }
        // With no fee details, the label views keep whatever text and colour they already had; a
        // null title does the same for the title text.
        internationalCardConsentUIData.currentPlan.feeDetails?.let { label ->
            label.title?.let { title ->
                binding.internationalCardCurrentPlanItemLabel.title.text = title
            }
            label.subTitle?.let { subtitle ->
                binding.internationalCardCurrentPlanItemLabel.subtitle.text = subtitle
            } ?: run {
                // With no subtitle, the subtitle text is left as it was and the title is drawn in
                // the theme's primary colour instead.
                binding.internationalCardCurrentPlanItemLabel.title.setTextColor(
                    with(ContextExtensions) {
                        binding.root.context.getThemeAttrColor(
                            com.zalvetec.common.ui.R.attr.crvColorPrimary
                        )
                    }
                )
            }
        }

        // Each tapped link opens its URL in a custom tab, and the footer is left unchanged when
        // the data has no linked text.
        internationalCardConsentUIData.textWithLinks?.let { textWithLinks ->
            binding.internalCardConsentFooter.footer.setTextWithLinks(textWithLinks) { textWithLink ->
                CustomTabLauncher.openCustomTab(requireActivity(), textWithLink.url)
            }
        }
    }

    private fun showConfirmationDialog(
        title: String,
        description: String,
        leftButton: String,
        leftButtonAction: ForeignCardConsentIntent,
        rightButton: String,
        rightButtonAction: ForeignCardConsentIntent
    ) {
        // Left maps to the negative button and right to the positive button; each sends its own
        // intent before dismissing, and no dialog is shown without a context.
        context?.let {
            val dialogBuilder = MaterialAlertDialogBuilder(it)
            dialogBuilder
                .setTitle(title)
                .setMessage(description)
                .setNegativeButton(leftButton) { dialog, _ ->
                    viewModel.onAction(leftButtonAction)
                    dialog.dismiss()
                }
                .setPositiveButton(rightButton) { dialog, _ ->
                    viewModel.onAction(rightButtonAction)
                    dialog.dismiss()
                }.show()
        }
    }
}
