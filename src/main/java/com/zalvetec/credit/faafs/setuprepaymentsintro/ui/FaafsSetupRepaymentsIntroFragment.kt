/*
 * Shows a repayment setup intro screen: a loader until the view model reports Loaded, then content
 * with one terms row whose link taps and check changes go back as intents. Taps and back presses
 * all become intents passed to viewModel.onAction. The view model answers with states, heard only
 * between onStart and onStop, and with events that toggle the continue button, open the terms,
 * move forward or leave. The back callback and navigateBack share isBackPressingEnabled, so a
 * GoBack event can let the next press through.
 */
package com.zalvetec.credit.faafs.setuprepaymentsintro.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.zalvetec.core.ext.NavigationExt
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.FragmentFaafsSetupRepaymentsIntroBinding
import com.zalvetec.credit.databinding.ItemFaafsLegalCheckBinding
import com.zalvetec.credit.ibl.common.ui.event.CurveFlexErrorEventHandlerViewPresenter
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.typography.LinkTextExt
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.credit.FaafsTermsAndConditionsActivityContract
import com.zalvetec.presenter.ViewState
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class FaafsSetupRepaymentsIntroFragment : Fragment(R.layout.fragment_faafs_setup_repayments_intro) {
    companion object {
        /**
         * Builds the fragment with no arguments, so it needs nothing from a Bundle.
         */
        fun newInstance(): Fragment = FaafsSetupRepaymentsIntroFragment()

        const val TAG = "FaafsSetupRepaymentsIntroFragment"
    }

    private val viewModel: FaafsSetupRepaymentsIntroViewModel by viewModel()

    private val binding by FragmentViewBindingDelegate(this, FragmentFaafsSetupRepaymentsIntroBinding::bind)

    /**
     * Read by the back callback on each press. Only navigateBack sets it to false, and nothing in
     * this class sets it back to true.
     */
    private var isBackPressingEnabled = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        listenToStates()
        listenToEvents()
        // Both intents are sent after the button listeners and the event handler are set up.
        viewModel.onAction(FaafsSetupRepaymentsIntroIntent.TrackScreenView)
        viewModel.onAction(FaafsSetupRepaymentsIntroIntent.LoadTermsAndConditions)
    }

    private fun setupListeners() {
        // The callback is bound to viewLifecycleOwner, so it goes away with the view. A first
        // press sends GoBack instead of leaving. When the GoBack event arrives, navigateBack
        // clears the flag and presses back again. That press disables this callback and dispatches
        // once more.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner) {
                // The flag is read only when a press reaches this callback, so once it is false
                // this press and later ones fall through to the next handler.
                isEnabled = isBackPressingEnabled
                if (isEnabled) {
                    viewModel.onAction(FaafsSetupRepaymentsIntroIntent.GoBack)
                } else {
                    // isEnabled is already false here, so this second dispatch skips this callback
                    // and reaches the next enabled handler.
                    activity?.onBackPressed()
                }
            }

        binding.faafsSetupRepaymentsIntroToolbar.setNavigationOnClickListener {
            // The toolbar's up arrow goes through the same dispatcher path as a hardware back
            // press, so it also sends GoBack first.
            activity?.onBackPressed()
        }

        binding.continueButton.setOnClickListener {
            viewModel.onAction(FaafsSetupRepaymentsIntroIntent.Continue)
        }

        binding.doItLaterButton.setOnClickListener {
            viewModel.onAction(FaafsSetupRepaymentsIntroIntent.DoItLater)
        }
    }

    private fun listenToStates() {
        // Kept in locals so the observer registered below uses the same presenter and owner.
        val presenter = viewModel
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // A single lambda instance is needed so that removeStateListener in onStop removes
            // exactly the one added in onStart. Other ViewState types are ignored.
            val stateListener: (ViewState) -> Unit = listener@{ viewState ->
                if (viewState is FaafsSetupRepaymentsIntroState) {
                    when (viewState) {
                        is FaafsSetupRepaymentsIntroState.Loading -> {
                            binding.faafsSetupRepaymentsIntroLoading.visibility = View.VISIBLE
                            binding.faafsSetupRepaymentsIntroContentContainer.visibility = View.GONE
                        }

                        is FaafsSetupRepaymentsIntroState.Loaded -> {
                            binding.faafsSetupRepaymentsIntroLoading.visibility = View.GONE
                            binding.faafsSetupRepaymentsIntroContentContainer.visibility = View.VISIBLE

                            // A row is inflated and appended on the first Loaded state for this view.
                            if (binding.faafsLegalChecksContainer.findViewById<View>(R.id.checkbox) != null) {
                                // Later Loaded states, including any received after the listener
                                // is re-added on a new onStart, stop here with only the visibility
                                // updated, so no second row is added.
                                return@listener
                            }
                            val faafsLegalCheckBinding =
                                ItemFaafsLegalCheckBinding.inflate(LayoutInflater.from(requireContext()))
                            with(LinkTextExt) {
                                faafsLegalCheckBinding.text.setTextWithLinks(R.string.faafs_terms_caption) {
                                    // A tap on the caption's link sends LegalTermClick, which can
                                    // come back as OpenTermsAndConditions.
                                    viewModel.onAction(FaafsSetupRepaymentsIntroIntent.LegalTermClick)
                                }
                            }
                            // Sends the new checked value. The view model can answer with a
                            // Checked event, which sets whether continue is enabled at the event
                            // handler.
                            faafsLegalCheckBinding.checkbox.setOnCheckedChangeListener { view, b ->
                                viewModel.onAction(FaafsSetupRepaymentsIntroIntent.LegalTermCheck(b))
                            }
                            val rootView: View = faafsLegalCheckBinding.root
                            // Only the top margin is taken from the theme; the other three sides
                            // stay 0.
                            val marginTop = with(ContextExtensions) {
                                requireContext().getThemeAttrDimen(R.attr.marginGutter)
                            }
                            binding.faafsLegalChecksContainer.addView(rootView)
                            // Layout params exist only once the view has been added to the container
                            val layoutParams = rootView.layoutParams as LinearLayout.LayoutParams
                            layoutParams.setMargins(
                                0,
                                marginTop,
                                0,
                                0,
                            )
                        }
                    }
                }
            }
            // States are only received while the view is started
            lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    presenter.addStateListener(stateListener)
                }

                override fun onStop(owner: LifecycleOwner) {
                    presenter.removeStateListener(stateListener)
                }
            })
        }
    }

    private fun listenToEvents() {
        with(CurveFlexErrorEventHandlerViewPresenter) {
            // Takes the view model, the root view and a way to send intents back. The final lambda
            // handles this screen's own events.
            onEventsWithError(
                viewModel,
                binding.root,
                { intent: FaafsSetupRepaymentsIntroIntent -> viewModel.onAction(intent) },
            ) { event: FaafsSetupRepaymentsIntroEvent ->
                when (event) {
                    FaafsSetupRepaymentsIntroEvent.OpenTermsAndConditions -> {
                        // If the fragment is detached, activity is null and the terms screen is
                        // not opened.
                        activity?.let { activity ->
                            FaafsTermsAndConditionsActivityContract.startActivity(
                                activity,
                                ActivityContract.Empty,
                            )
                        }
                    }
                    is FaafsSetupRepaymentsIntroEvent.Checked -> {
                        // Follows the checkbox as reported by the view model, so continue is
                        // usable only while Checked says enabled.
                        binding.continueButton.isEnabled = event.enabled
                    }
                    is FaafsSetupRepaymentsIntroEvent.GoBack -> {
                        navigateBack()
                    }
                    is FaafsSetupRepaymentsIntroEvent.Continue -> {
                        with(NavigationExt) {
                            // Moves to the plan length screen, passing true as the action's only
                            // argument.
                            findNavController()
                                .navigateSafely(
                                    FaafsSetupRepaymentsIntroFragmentDirections
                                        .actionFaafsSetupRepaymentsIntroFragmentToFlexChoosePlanLengthFragment(
                                            true
                                        )
                                )
                        }
                    }
                    is FaafsSetupRepaymentsIntroEvent.ShowContinueCtaLoading -> {
                        // Clearing the text makes room for the loader. Disabling the button stops
                        // another Continue from being sent while loading.
                        binding.continueButtonLoader.visibility = View.VISIBLE
                        binding.continueButton.text = ""
                        binding.continueButton.isEnabled = false
                    }
                    is FaafsSetupRepaymentsIntroEvent.HideContinueCtaLoading -> {
                        binding.continueButtonLoader.visibility = View.GONE
                        // event.text is a string resource id, so the label can differ from the one
                        // in the layout.
                        binding.continueButton.text = getString(event.text)
                        binding.continueButton.isEnabled = true
                    }
                }
            }
        }
    }

    private fun navigateBack() {
        // The flag must be cleared before pressing back. Otherwise the callback would read true
        // and send GoBack again, causing the same event to repeat.
        isBackPressingEnabled = false
        activity?.onBackPressed()
    }
}
