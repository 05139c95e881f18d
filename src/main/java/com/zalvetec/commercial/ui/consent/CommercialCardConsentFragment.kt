/*
 * Shows a consent screen that turns clicks and back presses into intents for a Koin-provided view
 * model, then renders the states and one-off events that the view model sends back. The state and
 * event listeners are attached on each view start and removed on stop, so nothing is delivered
 * while the view is stopped. The Init state makes the fragment request the card information, using
 * the employment type code from the navigation arguments. Loaded fills the header, plan list,
 * current-plan row and footer. Product selection runs in another activity through a result
 * launcher. An OK result there, like the Success event, finishes the host activity with the
 * NavigateBack result.
 */
package com.zalvetec.commercial.ui.consent

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalvetec.commercial.ui.consent.adapter.CommercialCardAdapter
import com.zalvetec.commercial_card.R
import com.zalvetec.commercial_card.databinding.FragmentCommercialCardConsentBinding
import com.zalvetec.common.ui.ext.setTextWithLinks
import com.zalvetec.core.launchers.CustomTabLauncher
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.commercialCard.CommercialCardContract
import com.zalvetec.navigation.subscription.product_selector.ProductSelectorRootActivityContract
import com.zalvetec.presenter.ViewEvent
import com.zalvetec.presenter.ViewState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import org.koin.androidx.viewmodel.ext.android.viewModel

class CommercialCardConsentFragment : Fragment(R.layout.fragment_commercial_card_consent) {

    /**
     * Parcelable holder for the employment type code.
     */
    @Parcelize
    data class Params(val employmentTypeCode: Int) : Parcelable

    private val args: CommercialCardConsentFragmentArgs by navArgs()

    private val viewModel by viewModel<CommercialCardConsentViewModel>()

    private lateinit var productSelectorRootLauncher: ActivityResultLauncher<ProductSelectorRootActivityContract.Params>

    private val binding by FragmentViewBindingDelegate(this, FragmentCommercialCardConsentBinding::bind)

    /**
     * Created on first use in setupUI. The click lambda ignores which plan was tapped, so every
     * plan row sends the same NavigateToProductSelection intent.
     */
    private val adapter by lazy {
        CommercialCardAdapter {
            viewModel.onAction(CommercialCardConsentIntent.NavigateToProductSelection)
        }
    }

    /**
     * setupListener registers the activity result launcher here, which is before the fragment
     * reaches STARTED, as registerForActivityResult requires.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()

        setupListener()

        onStateListener()

        onEventListener()
    }

    private fun setupUI() {
        binding.plansRecycler.adapter = adapter
    }

    private fun setupListener() {
        binding.toolbar.setNavigationOnClickListener {
            viewModel.onAction(CommercialCardConsentIntent.NavigateBack)
        }
        binding.commercialCardBusinessCard.setOnClickListener {
            viewModel.onAction(CommercialCardConsentIntent.NavigateBack)
        }
        binding.commercialCardBusinessPlanItem.setOnClickListener {
            viewModel.onAction(CommercialCardConsentIntent.NavigateBack)
        }
        binding.commercialCardCurrentPlanItem.setOnClickListener {
            viewModel.onAction(CommercialCardConsentIntent.StayOnCurrentPlan)
        }
        // The callback is bound to the view lifecycle, so it is dropped when the view is
        // destroyed. It disables itself first, so only the first back press sends NavigateBack. A
        // second press goes past this callback to the next handler or the activity.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            isEnabled = false
            viewModel.onAction(CommercialCardConsentIntent.NavigateBack)
        }

        // Only RESULT_OK finishes the host activity. A cancelled or other result code leaves the
        // user on this screen.
        productSelectorRootLauncher = registerForActivityResult(ProductSelectorRootActivityContract.activityResultContract) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                CommercialCardContract.finishActivityWithResult(requireActivity(), CommercialCardContract.CommercialCardResult.NavigateBack)
            }
        }
    }

    private fun onStateListener() {
        // The owner is captured once, so the observer below is attached to the same view lifecycle
        // that launched the coroutine.
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            val listener: (ViewState) -> Unit = { state ->
                if (state is CommercialCardConsentState) {
                    when (state) {
                        is CommercialCardConsentState.Init -> {
                            // The download intent carries the code from the navigation arguments.
                            // The result comes back through later Loading, Error or Loaded states.
                            viewModel.onAction(CommercialCardConsentIntent.DownloadCommercialCardInformation(args.params.employmentTypeCode))
                        }
                        is CommercialCardConsentState.Loading -> {
                            // The error is hidden before the loader is shown, and the Error branch
                            // hides the loader after showing the error, so at most one of the two
                            // containers stays visible.
                            hideError()
                            displayLoading()
                        }
                        is CommercialCardConsentState.Error -> {
                            displayError(state.title, state.message)
                            hideLoading()
                        }
                        is CommercialCardConsentState.Loaded -> {
                            hideError()
                            hideLoading()
                            updateUI(state)
                        }
                    }
                }
            }
            // States are only delivered while the view is started
            lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                // The observer is added from inside a coroutine, so the view may already be
                // started. The lifecycle registry still replays onStart to a newly added observer,
                // so the listener is registered in that case too.
                override fun onStart(owner: LifecycleOwner) {
                    viewModel.addStateListener(listener)
                }

                override fun onStop(owner: LifecycleOwner) {
                    viewModel.removeStateListener(listener)
                }
            })
        }
    }

    private fun onEventListener() {
        // Other ViewEvent types are filtered out by the type check. The when then covers each
        // CommercialCardConsentEvent case.
        val listener: (ViewEvent) -> Unit = { event ->
            if (event is CommercialCardConsentEvent) {
                when (event) {
                    is CommercialCardConsentEvent.GoBack -> {
                        findNavController().navigateUp()
                    }

                    is CommercialCardConsentEvent.OpenWebsite -> {
                        openWebsite(event.url)
                    }
                    is CommercialCardConsentEvent.OpenProductSelection -> {
                        openProductSelection()
                    }
                    is CommercialCardConsentEvent.DialogError -> {
                        displayDialog(event.title, event.message, event.positiveButton, event.negativeButton)
                    }
                    is CommercialCardConsentEvent.Success -> {
                        finishWithSuccess()
                    }
                }
            }
        }
        // Events are only delivered while the view is started
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                viewModel.addEventListener(listener)
            }

            override fun onStop(owner: LifecycleOwner) {
                viewModel.removeEventListener(listener)
            }
        })
    }

    /**
     * Gives the same result as the OK path of the product selector launcher.
     */
    private fun finishWithSuccess() {
        CommercialCardContract.finishActivityWithResult(requireActivity(), CommercialCardContract.CommercialCardResult.NavigateBack)
    }

    private fun openWebsite(url: String) {
        // The URL usually comes from a footer link tapped in updateUI, sent as NavigateToWebsite
        // and returned as OpenWebsite.
        CustomTabLauncher.openCustomTab(requireActivity(), url)
    }

    private fun openProductSelection() {
        // The origin is passed so the product selector knows it was opened from this flow.
        productSelectorRootLauncher.launch(ProductSelectorRootActivityContract.Params(ProductSelectorRootActivityContract.Origin.CommercialCard))
    }

    private fun displayLoading() {
        binding.detailLoadingViewContainer.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.detailLoadingViewContainer.visibility = View.GONE
    }

    /**
     * Both arguments are string resource ids, resolved with getString.
     */
    private fun displayError(@StringRes title: Int, @StringRes description: Int) {
        binding.errorViewContainer.visibility = View.VISIBLE
        binding.detailErrorCollectionView.title.text = getString(title)
        binding.detailErrorCollectionView.description.text = getString(description)
    }

    private fun hideError() {
        binding.errorViewContainer.visibility = View.GONE
    }

    private fun updateUI(state: CommercialCardConsentState.Loaded) {
        val commercialCardConsentInformation = state.commercialCardConsentInformation

        binding.commercialTitle.title.text = commercialCardConsentInformation.title
        binding.commercialTitle.description.text = commercialCardConsentInformation.message

        // A null or empty plan list hides the whole upgrade panel, but the list is still handed to
        // the adapter.
        binding.upgradeOptionsPanel.visibility = if (commercialCardConsentInformation.plans.isNullOrEmpty()) View.GONE else View.VISIBLE
        adapter.submitList(commercialCardConsentInformation.plans)

        binding.commercialCardCurrentPlanItem.title.text = commercialCardConsentInformation.currentPlan.title
        // The current plan title is limited to two lines.
        binding.commercialCardCurrentPlanItem.title.maxLines = 2
        // The end icon is shown only when preferenceChangeRequired is true.
        binding.commercialCardCurrentPlanItem.iconEnd.visibility = if (commercialCardConsentInformation.currentPlan.preferenceChangeRequired) View.VISIBLE else View.GONE

        // When feeDetails is null, the label is left untouched and keeps whatever text it already
        // had. Inside it, the title is set only when non-null.
        commercialCardConsentInformation.currentPlan.feeDetails?.let { feeDetails ->
            feeDetails.title?.let { title ->
                binding.commercialCardCurrentPlanItemLabel.title.text = title
            }
            // The let block ends in an assignment, so it returns Unit and never null. The run
            // branch therefore fires only when subTitle is null. For example, a title with no
            // subtitle gets the theme's crvColorPrimary color, while a title with a subtitle sets
            // the subtitle text and keeps the existing color.
            feeDetails.subTitle?.let { subTitle ->
                binding.commercialCardCurrentPlanItemLabel.subtitle.text = subTitle
            } ?: run {
                binding.commercialCardCurrentPlanItemLabel.title.setTextColor(
                    ContextExtensions.getThemeAttrColor(binding.root.context, com.zalvetec.common.ui.R.attr.crvColorPrimary)
                )
            }
        }
        // A null textWithLinks leaves the footer as it is. Each tapped link sends its URL to the
        // view model, which answers with an OpenWebsite event.
        commercialCardConsentInformation.textWithLinks?.let {
            binding.commercialCardConsentFooter.footer.setTextWithLinks(it) { link ->
                viewModel.onAction(CommercialCardConsentIntent.NavigateToWebsite(link.url))
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must choose a button. The positive button always
     * sends its intent. The negative button sends one only when its intent is non-null, and both
     * buttons dismiss the dialog.
     */
    private fun displayDialog(@StringRes title: Int, @StringRes message: Int, positiveButton: Pair<Int, CommercialCardConsentIntent>, negativeButton: Pair<Int, CommercialCardConsentIntent?>) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(positiveButton.first) { dialog, _ ->
                viewModel.onAction(positiveButton.second)
                dialog.dismiss()
            }
            .setNegativeButton(negativeButton.first) { dialog, _ ->
                negativeButton.second?.let {
                    viewModel.onAction(it)
                }
                dialog.dismiss()
            }
            .show()
    }
}
