/*
 * Shows a screen where the user picks a default repayment day (start, end, or another day from a
 * seven-column grid) and forwards every tap to the view model as an intent. States and one-off
 * events reach the screen through plain listener callbacks that are registered with the view model
 * at each view-lifecycle start and removed at each stop. An Empty state asks the view model to
 * load, and a Loaded state redraws the radios, grid, selection text and continue button. Events
 * toggle the progress indicator, go back, notify the hosting activity that a day was set, or show
 * error dialogs and snackbars whose buttons send their attached intents back to the view model.
 */
package com.zalvetec.credit.ibl.repaymentday.ui

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.core.text.HtmlCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zalvetec.core.logs.LOG
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.FragmentFlexSetRepaymentDayOptionsBinding
import com.zalvetec.credit.ibl.common.ui.event.CurveFlexErrorEvent
import com.zalvetec.credit.ibl.common.ui.event.CurveFlexErrorEvent.CooperativeError
import com.zalvetec.credit.ibl.common.ui.event.CurveFlexErrorEvent.ObstructiveError
import com.zalvetec.credit.ibl.getDayOrdinalSuffix
import com.zalvetec.credit.ibl.repaymentday.ui.FlexSetDefaultRepaymentDayOptionsEvent.GoBack
import com.zalvetec.credit.ibl.repaymentday.ui.FlexSetDefaultRepaymentDayOptionsEvent.HideLoading
import com.zalvetec.credit.ibl.repaymentday.ui.FlexSetDefaultRepaymentDayOptionsEvent.RepaymentDaySelected
import com.zalvetec.credit.ibl.repaymentday.ui.FlexSetDefaultRepaymentDayOptionsEvent.ShowLoading
import com.zalvetec.credit.ibl.repaymentday.ui.FlexSetDefaultRepaymentDayOptionsIntent.Continue
import com.zalvetec.credit.ibl.repaymentday.ui.FlexSetDefaultRepaymentDayOptionsIntent.Load
import com.zalvetec.credit.ibl.repaymentday.ui.FlexSetDefaultRepaymentDayOptionsIntent.OnRepaymentDaySelectionChanged
import com.zalvetec.credit.ibl.repaymentday.ui.FlexSetDefaultRepaymentDayOptionsIntent.SetFlexRepaymentDayOnEnd
import com.zalvetec.credit.ibl.repaymentday.ui.FlexSetDefaultRepaymentDayOptionsIntent.SetFlexRepaymentDayOnOtherDays
import com.zalvetec.credit.ibl.repaymentday.ui.FlexSetDefaultRepaymentDayOptionsIntent.SetFlexRepaymentDayOnStart
import com.zalvetec.credit.ibl.repaymentday.ui.adapter.RepaymentDayOptionsAdapter
import com.zalvetec.credit.ibl.repaymentday.ui.model.FlexRepaymentDayOptions
import com.zalvetec.credit.ibl.repaymentday.ui.model.FlexRepaymentDayOptions.END
import com.zalvetec.credit.ibl.repaymentday.ui.model.FlexRepaymentDayOptions.START
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.credit.FlexRepaymentDayNavigationHandler
import com.zalvetec.presenter.ViewEvent
import com.zalvetec.presenter.ViewState
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class FlexSetDefaultRepaymentDayOptionsFragment : Fragment(R.layout.fragment_flex_set_repayment_day_options) {

    /**
     * Resolved lazily through Koin on first access; every user action on this screen goes through
     * its onAction.
     */
    internal val vm: FlexSetDefaultRepaymentDayOptionsViewModel by viewModel()
    /**
     * Built with the generated bind function, applied to the layout given to the Fragment
     * constructor.
     */
    private val binding: FragmentFlexSetRepaymentDayOptionsBinding by FragmentViewBindingDelegate(
        this,
        FragmentFlexSetRepaymentDayOptionsBinding::bind,
    )

    /**
     * State and event observers are attached to the view lifecycle here, but their listeners only
     * join the view model once that lifecycle reaches start.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listenStates()
        listenEvents()
        setupUI()
        // Sent on every view creation, so a view rebuilt after returning from the back stack is
        // tracked again.
        vm.onAction(FlexSetDefaultRepaymentDayOptionsIntent.TrackScreenView)
    }

    override fun onDestroyView() {
        // The held adapter lets go of the list, so the fragment keeps no destroyed view.
        binding.creditIblSetRepaymentDayGrid.adapter = null
        super.onDestroyView()
    }

    /**
     * After the dispatcher callback in setupUI has disabled itself, this press skips that callback
     * and reaches the activity's normal back handling instead of sending GoBack again.
     */
    private fun goBack() {
        activity?.onBackPressed()
    }

    /**
     * A host activity that does not implement the navigation handler makes this a no-op.
     */
    private fun onRepaymentDaySet() {
        (activity as? FlexRepaymentDayNavigationHandler)?.onRepaymentDaySet()
    }

    /**
     * Adapter for the grid layout displaying repayment day options.
     * Provides an adapter to handle the display of day selection for setting the repayment day.
     */
    private val repaymentDayAdapter: RepaymentDayOptionsAdapter = RepaymentDayOptionsAdapter { day ->
        vm.onAction(OnRepaymentDaySelectionChanged(day))
    }

    private fun setupUI() {
        // The callback is bound to the view lifecycle, so it is removed with the view. It disables
        // itself before asking the view model to go back, and nothing re-enables it for this view,
        // so any later back press bypasses the view model.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            isEnabled = false
            vm.onAction(FlexSetDefaultRepaymentDayOptionsIntent.GoBack)
        }

        // The toolbar arrow goes through the activity's back press, so while the callback above is
        // enabled it ends in the same GoBack intent as the system back button.
        binding.creditIblSetRepaymentDateOptionsToolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        binding.run {
            creditIblSetRepaymentDateOptionsStart.setOnClickListener {
                vm.onAction(SetFlexRepaymentDayOnStart)
            }

            creditIblSetRepaymentDateOptionsEnd.setOnClickListener {
                vm.onAction(SetFlexRepaymentDayOnEnd)
            }

            creditIblSetRepaymentDateOptionsOther.setOnClickListener {
                vm.onAction(SetFlexRepaymentDayOnOtherDays)
            }

            creditIblSetRepaymentDayGrid.run {
                // Day options fill rows of seven; for example, 31 options take five rows, with
                // three in the last.
                layoutManager = GridLayoutManager(activity, SET_REPAYMENT_DAY_OPTIONS_SPAN_COUNT)
                adapter = repaymentDayAdapter
            }

            // The radios ignore direct taps, so a tap on the option row is the only input and
            // their checked state is set solely by checkRadioOption.
            creditIblSetRepaymentDateOptionsStartRadio.radio.isClickable = false
            creditIblSetRepaymentDateOptionsEndRadio.radio.isClickable = false
            creditIblSetRepaymentDateOptionsRadio.radio.isClickable = false
        }
    }

    private fun listenEvents() {
        // Held across events so a later obstructive error can close the earlier dialog; the
        // lifecycle observer below dismisses and clears it when the view is destroyed.
        var dialog: AlertDialog? = null
        // Captured once when the listener is built and used as the snackbar anchor for every
        // cooperative error.
        val root = binding.root

        val listener: (ViewEvent) -> Unit = { event ->
            when (event) {
                is CurveFlexErrorEvent -> {
                    when (event) {
                        is ObstructiveError<*> -> {
                            // Only one obstructive dialog is visible at a time.
                            dialog?.dismiss()
                            val context = requireContext()
                            // The dialog cannot be cancelled, so the user must press a button.
                            // Each button sends its cta intent if that intent belongs to this
                            // screen; otherwise it logs an error, and the dialog closes either
                            // way.
                            val builder = MaterialAlertDialogBuilder(context).setTitle(event.title)
                                .setMessage(event.message)
                                .setCancelable(false)
                                .setPositiveButton(event.positiveCta.stringResId) { di, _ ->
                                    (event.positiveCta.intent as? FlexSetDefaultRepaymentDayOptionsIntent)
                                        ?.let {
                                            vm.onAction(it)
                                        } ?: run {
                                        LOG.e("Error while consuming event for $context and positive cta on error dialog")
                                    }
                                    di.dismiss()
                                }

                            // The negative button appears only when the event carries a
                            // negativeCta.
                            event.negativeCta?.let { cta ->
                                builder.setNegativeButton(cta.stringResId) { di, _ ->
                                    (cta.intent as? FlexSetDefaultRepaymentDayOptionsIntent)
                                        ?.let {
                                            vm.onAction(it)
                                        } ?: run {
                                        LOG.e("Error while consuming event for $builder and negative cta on error dialog")
                                    }
                                    di.dismiss()
                                }
                            }
                            // Stored so the next obstructive error or view destruction can dismiss
                            // it.
                            dialog = builder.show()
                        }

                        is CooperativeError<*> -> {
                            // A detached fragment has no activity, so the error is dropped without
                            // a snackbar.
                            activity?.let { ctx ->
                                val bgColor = with(ContextExtensions) { ctx.getThemeAttrColor(R.attr.crvColorError) }
                                val iconColor = with(ContextExtensions) { ctx.getThemeAttrColor(R.attr.crvColorOnError) }

                                // With a cta, the snackbar stays until acted on or dismissed.
                                // Without one, it uses LENGTH_LONG and offers no action.
                                val snackbar = event.cta?.let { cta ->
                                    Snackbar.make(root, event.message, Snackbar.LENGTH_INDEFINITE)
                                        .setAction(
                                            cta.stringResId,
                                            object : View.OnClickListener {
                                                override fun onClick(v: View) {
                                                    (cta.intent as? FlexSetDefaultRepaymentDayOptionsIntent)
                                                        ?.let {
                                                            // Intents of other screens are not dispatched; they
                                                            // are only logged.
                                                            vm.onAction(it)
                                                        } ?: run {
                                                        LOG.e("Error while consuming event for $ctx and cta on error snackbar")
                                                    }
                                                }
                                            },
                                        )
                                }
                                    ?: Snackbar.make(
                                        root,
                                        event.message,
                                        Snackbar.LENGTH_LONG,
                                    )
                                // Both snackbar variants get the theme's error background, with
                                // text in the on-error colour.
                                snackbar.setBackgroundTint(bgColor).setTextColor(iconColor).show()
                            }
                        }
                    }
                }

                is FlexSetDefaultRepaymentDayOptionsEvent -> when (event) {
                    // Completion is handed to the host activity through the navigation handler;
                    // the fragment itself does not navigate.
                    RepaymentDaySelected -> {
                        onRepaymentDaySet()
                    }

                    ShowLoading -> {
                        showLoading()
                    }

                    HideLoading -> {
                        hideLoading()
                    }

                    GoBack -> {
                        goBack()
                    }
                }
            }
        }

        // The listener receives events only between start and stop, so a stopped screen never
        // reacts to view model events directly.
        viewLifecycleOwner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    vm.addEventListener(listener)
                }

                override fun onStop(owner: LifecycleOwner) {
                    vm.removeEventListener(listener)
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    // Closing the dialog with the view keeps it from outliving the view it was
                    // shown over.
                    dialog?.dismiss()
                    dialog = null
                }
            },
        )
    }

    /**
     * The coroutine only adds a lifecycle observer; the observer registers the state listener at
     * each start and removes it at each stop.
     */
    private fun listenStates() {
        viewLifecycleOwner.run {
            lifecycleScope.launch {
                val listener: (ViewState) -> Unit = { state ->
                    when (state) {
                        is FlexSetDefaultRepaymentDayOptionsState -> when (state) {
                            // An Empty state is the trigger for loading, so the screen starts a
                            // Load whenever it receives one.
                            FlexSetDefaultRepaymentDayOptionsState.Empty -> {
                                vm.onAction(Load)
                            }

                            is FlexSetDefaultRepaymentDayOptionsState.Loaded -> {
                                updateUI(state)
                            }
                        }
                    }
                }
                lifecycle.addObserver(
                    object : DefaultLifecycleObserver {
                        override fun onStart(owner: LifecycleOwner) {
                            vm.addStateListener(listener)
                        }

                        override fun onStop(owner: LifecycleOwner) {
                            vm.removeStateListener(listener)
                        }
                    },
                )
            }
        }
    }

    /**
     * Redraws every part of the screen from one Loaded state, so the UI depends only on the latest
     * state and not on earlier ones.
     */
    internal fun updateUI(state: FlexSetDefaultRepaymentDayOptionsState.Loaded) {
        checkRadioOption(state.selectedOption)
        // The highlight follows the state, so a recreated view still marks the selected day.
        repaymentDayAdapter.selected = state.selectedDay ?: -1
        repaymentDayAdapter.update(state.dayOptions)
        // Making the group visible reveals the options once the first Loaded state is drawn.
        binding.creditIblSetRepaymentDayOptionsLoadingGroup.visibility = View.VISIBLE
        // This one flag controls the selection text, the grid and the divider, so they appear and
        // disappear together.
        val isSelectedOtherDays = state.selectedOption == FlexRepaymentDayOptions.OTHER

        // Show the selected day for "Other days" radio option
        state.selectedDay?.let { day ->
            binding.txtRepaymentDaySelection.run {
                // When selectedDay is null, this block is skipped and the text keeps its previous
                // visibility and content.
                visibility = if (isSelectedOtherDays) View.VISIBLE else View.GONE
                // The text is built only while the fragment has a context. For day 3, the argument
                // is "3" followed by what getDayOrdinalSuffix returns for 3, and the result is
                // parsed as HTML with flag 0 (legacy mode).
                this@FlexSetDefaultRepaymentDayOptionsFragment.context?.let { context ->
                    text = HtmlCompat.fromHtml(
                        getString(
                            R.string.credit_ibl_set_repayment_date_message,
                            day.toString() +
                                context.getDayOrdinalSuffix(day),
                        ),
                        0,
                    )
                }
            }
        }

        // The grid is shown only for the OTHER option; start and end need no day choice.
        binding.creditIblSetRepaymentDayGrid.visibility = if (isSelectedOtherDays) View.VISIBLE else View.GONE
        binding.creditIblSetRepaymentDateOptionsOther.divider.visibility = if (isSelectedOtherDays) View.VISIBLE else View.GONE
        binding.creditIblSetRepaymentDateOptionsCta.run {
            // Whether Continue can be pressed is decided by the view model through the state.
            isEnabled = state.isContinueEnabled
            // Set again on each Loaded state, replacing the previous listener; a click only sends
            // Continue, and the view model decides what follows.
            setOnClickListener {
                vm.onAction(Continue)
            }
        }
    }

    private fun showLoading() {
        // Toggled only by the ShowLoading and HideLoading events, independently of the Loaded
        // state.
        binding.creditIblSetRepaymentDateOptionsProgress.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.creditIblSetRepaymentDateOptionsProgress.visibility = View.GONE
    }

    /**
     * Checks at most one radio; a null option leaves all three unchecked.
     */
    private fun checkRadioOption(selectedOption: FlexRepaymentDayOptions?) {
        binding.run {
            creditIblSetRepaymentDateOptionsStartRadio.radio.isChecked = selectedOption == START
            creditIblSetRepaymentDateOptionsEndRadio.radio.isChecked = selectedOption == END
            creditIblSetRepaymentDateOptionsRadio.radio.isChecked = selectedOption == FlexRepaymentDayOptions.OTHER
        }
    }

    companion object {
        const val TAG = "FlexSetInitialRepaymentDayOptionsFragment"
        /**
         * Column count of the day grid set up in setupUI.
         */
        const val SET_REPAYMENT_DAY_OPTIONS_SPAN_COUNT = 7

        /**
         * Creates a new instance of [FlexSetDefaultRepaymentDayOptionsFragment].
         * @return A new fragment instance for the set repayment day options screen
         */
        fun newInstance(): Fragment = FlexSetDefaultRepaymentDayOptionsFragment()
    }
}
