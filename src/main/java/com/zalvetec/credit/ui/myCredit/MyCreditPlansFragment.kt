/*
 * Shows the user's credit screen, with an available-credit ring at the top and a bottom sheet that
 * lists credit summaries split by tab into to-pay and paid. onViewCreated wires the toolbar, tabs
 * and list, subscribes to the view model's states and events, and only then asks it to load
 * available credit and summaries. List states store the summaries in a field that updateAdapter
 * filters by the selected tab. Available-credit states fill the ring and register a bottom sheet
 * callback that swaps the toolbar titles. Navigation and the support link arrive as one-shot
 * events.
 */
package com.zalvetec.credit.ui.myCredit

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.core.launchers.CustomTabLauncher
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.FragmentMyCreditPlansBinding
import com.zalvetec.credit.model.CreditSummary
import com.zalvetec.credit.model.CreditSummaryType
import com.zalvetec.credit.ui.AnimateNavOptions
import com.zalvetec.credit.ui.loandetails.LoanDetailsFragmentArgs
import com.zalvetec.credit.ui.myCredit.adapters.CreditSummariesAdapter
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import com.google.android.material.color.MaterialColors
import com.google.android.material.shape.MaterialShapeDrawable
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import java.util.Locale

class MyCreditPlansFragment : Fragment(R.layout.fragment_my_credit_plans) {

    /**
     * sharedViewModel resolves the view model from the host activity's scope, so other fragments
     * of the same activity get the same instance.
     */
    private val vm: MyCreditViewModel by sharedViewModel()
    private val binding: FragmentMyCreditPlansBinding by FragmentViewBindingDelegate(this, FragmentMyCreditPlansBinding::bind)

    /**
     * Tab index where 1 means paid and any other value means to pay. It lives on the fragment, so
     * it survives view recreation and setupTabs reselects it.
     */
    private var selectedTabPosition = 0
    /**
     * Set only in showLoadedState. updateAdapter must not run before a ListLoadedState has
     * arrived, because reading an unset lateinit throws.
     */
    private lateinit var summaries: List<CreditSummary>
    /**
     * Created in setupRecycler, which runs before any state is observed.
     */
    private lateinit var summariesAdapter: CreditSummariesAdapter

    // Sizes the bottom sheet to the space left below the available credit section
    private val layoutListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        (binding.bottomSheetPlans.background as? MaterialShapeDrawable)?.setInterpolation(0f)
        // Uses the measured sizes, so it runs after layout. Example: a coordinator of 2000px and a
        // credit section of 600px give a peek of 1400 and a half-expanded ratio of 0.7.
        val coordinatorHeight = binding.coordinator.measuredHeight
        val linearAvailableCreditHeight = binding.linearAvailableCredit.measuredHeight
        // Lets the expanded sheet cover the whole coordinator, not just the height of its content.
        binding.bottomSheetPlans.minimumHeight = coordinatorHeight
        BottomSheetBehavior.from(binding.bottomSheetPlans).apply {
            // toFloat avoids integer division, which would give 0. The clamp keeps the ratio in
            // 0.1..0.9, so 1950px of 2000px gives 0.025, which becomes 0.1.
            halfExpandedRatio = ((coordinatorHeight - linearAvailableCreditHeight) / coordinatorHeight.toFloat())
                .coerceAtLeast(0.1f)
                .coerceAtMost(0.9f)
            // The collapsed sheet starts just below the credit section.
            peekHeight = coordinatorHeight - linearAvailableCreditHeight
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The sheet sizes are recomputed whenever the credit section's layout changes, for example
        // when it becomes visible after loading.
        binding.linearAvailableCredit.addOnLayoutChangeListener(layoutListener)

        setupToolbar()
        setupTabs()
        setupRecycler()

        // List states and available-credit states are independent groups, so each handler touches
        // only its own views.
        onStates(vm) { state ->
            when (state) {
                is MyCreditState.ListLoadLoadingState -> showLoadingState()
                is MyCreditState.ListLoadedState -> showLoadedState(state)
                is MyCreditState.ListErrorState -> showErrorState(state)

                is MyCreditState.AvailableCreditLoadingState -> showAvailableCreditLoadingState()
                is MyCreditState.AvailableCreditLoadedState -> showAvailableCreditLoadedState(state)
                is MyCreditState.AvailableCreditErrorState -> showAvailableCreditErrorState()
            }
        }

        // Events are handled once, unlike states, so navigation and opening the support tab don't
        // repeat.
        onEvents(vm) { event ->

            when (event) {
                is MyCreditEvent.GoToLoanDetails -> findNavController().navigate(
                    R.id.loanDetailsFragment,
                    LoanDetailsFragmentArgs(event.transactionId).toBundle(),
                    AnimateNavOptions.defaultNavOptions
                )
                is MyCreditEvent.ContactSupport -> CustomTabLauncher.openCustomTab(requireContext(), event.url)
            }
        }

        // The callback is tied to the view lifecycle and removed with the view. Back records the
        // tap and closes the whole activity instead of popping the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            vm.trackMyCreditTapBack()
            requireActivity().finish()
        }

        // These calls come after the observers are registered, so no resulting state or event is
        // missed.
        vm.loadAvailableCredit()
        vm.loadSummaries()
        vm.trackMyCreditScreen()
    }

    private fun setupToolbar() = with(binding) {
        toolbar.setNavigationOnClickListener {
            // onBackPressed goes through the back dispatcher, reaching the callback above, so
            // toolbar navigation also records the tap and finishes the activity.
            activity?.onBackPressed()
        }

        // Returning true consumes the support item. Other items return false and fall through to
        // default handling.
        toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.contact_support -> {
                    vm.goToContactSupport()
                    true
                }
                else -> false
            }
        }
    }

    private fun setupTabs() = with(binding.tabs) {
        // The saved tab is selected before the listener is added, so restoring it triggers no
        // onTabSelected and no updateAdapter call before summaries exist.
        getTabAt(this@MyCreditPlansFragment.selectedTabPosition)?.select()
        addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The position is stored before updateAdapter runs, since updateAdapter reads the
                // field to pick the filter.
                this@MyCreditPlansFragment.selectedTabPosition = binding.tabs.selectedTabPosition

                vm.onTabSelected(this@MyCreditPlansFragment.selectedTabPosition)

                updateAdapter()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
    }

    private fun setupRecycler() = with(binding.recyclerSummaries) {
        // Each row click sends the summary's transaction id to the view model, which answers with
        // a GoToLoanDetails event.
        summariesAdapter = CreditSummariesAdapter { vm.goToLoanDetails(it.transactionId) }
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter = summariesAdapter
    }

    private fun showAvailableCreditLoadingState() {
        binding.loadingAvailableCredit.show()
    }

    private fun showAvailableCreditLoadedState(state: MyCreditState.AvailableCreditLoadedState) = with(binding) {
        showAvailableCreditComponents()

        containerAvailableCredit.apply {
            title.setText(state.creditTerms.title)
            // The terms subtitle is inserted into the max-amount format string.
            subtitle.setText(getString(R.string.my_credit_ring_max_amount, state.creditTerms.subtitle))
            // topCaption is a string resource. The English locale gives the same uppercase result
            // whatever the device locale.
            topCaption.setText(getString(state.creditTerms.topCaption).uppercase(Locale.ENGLISH))

            // The primary color is applied only for a minimum cap. Otherwise the title keeps its
            // current color.
            when {
                state.creditTerms.isMinimumCap -> title.setTextColor(MaterialColors.getColor(title, R.attr.crvColorPrimary))
            }

            // Without progress the ring is left unchanged.
            state.creditTerms.progress?.let {
                ring.setProgress(it, state.creditTerms.progressColors)
            }
        }

        // Both values are non-null here, so the callback that switches toolbar titles is
        // registered.
        setupBottomSheet(
            titleString = state.creditTerms.title,
            topCaption = state.creditTerms.topCaption
        )
    }

    /**
     * The fallback title is shown with no subtitle. setupBottomSheet without arguments returns
     * early, so the toolbar keeps its default titles.
     */
    private fun showAvailableCreditErrorState() = with(binding.containerAvailableCredit) {
        title.setText(getString(R.string.my_credit_available_credit_ring_default_title))
        subtitle.isVisible = false

        showAvailableCreditComponents()
        setupBottomSheet()
    }

    private fun showLoadingState() {
        hideCreditSummaryComponents()
        binding.loadingCreditSummaries.show()
    }

    /**
     * Summaries are stored before updateAdapter filters them. The current tab is reported again so
     * the view model sees it once data exists.
     */
    private fun showLoadedState(state: MyCreditState.ListLoadedState) {
        showCreditSummaryComponents()
        binding.loadingCreditSummaries.hide()

        summaries = state.creditSummaries

        updateAdapter()

        vm.onTabSelected(selectedTabPosition)
    }

    private fun showAvailableCreditComponents() = with(binding) {
        loadingAvailableCredit.hide()

        containerAvailableCredit.isVisible = true
    }

    private fun showCreditSummaryComponents() = with(binding) {
        tabs.isVisible = true
        recyclerSummaries.isVisible = true
    }

    private fun hideCreditSummaryComponents() = with(binding) {
        tabs.isVisible = false
        recyclerSummaries.isVisible = false
    }

    /**
     * The tabs and list stay hidden. OK and cancel both press back, which through the dispatcher
     * callback finishes the activity.
     */
    private fun showErrorState(state: MyCreditState.ListErrorState) {
        hideCreditSummaryComponents()
        binding.loadingCreditSummaries.hide()

        activity?.let {
            MaterialAlertDialogBuilder(it)
                .setTitle(com.zalvetec.strings.R.string.generic_error_title)
                .setMessage(state.errorMessage)
                .setPositiveButton(com.zalvetec.strings.R.string.ok) { _, _ ->
                    it.onBackPressed()
                }
                .setOnCancelListener { _ ->
                    it.onBackPressed()
                }
                .show()
        }
    }

    /**
     * Registers a callback only when both the title and the caption are given.
     */
    private fun setupBottomSheet(
        titleString: String? = null,
        @StringRes topCaption: Int? = null
    ) {
        // With either argument null, no callback is added and the toolbar titles never change.
        if (titleString == null || topCaption == null) return

        BottomSheetBehavior.from(binding.bottomSheetPlans).apply {
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Only a fully expanded sheet shows the credit title. Collapsed,
                    // half-expanded, dragging and settling all restore the default titles.
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        binding.toolbar.apply {
                            title = titleString
                            subtitle = getString(topCaption)
                        }
                    } else {
                        binding.toolbar.apply {
                            title = getString(R.string.my_credit_title)
                            subtitle = getString(R.string.my_credit_subtitle)
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
            })
        }
    }

    /**
     * Example: three summaries with one complete show two rows on tab 0 and one row on tab 1. An
     * empty result hides the list and shows that tab's empty message instead.
     */
    private fun updateAdapter() = with(binding) {
        (if (selectedTabPosition == 1) CreditSummaryType.PAID else CreditSummaryType.TO_PAY).let {
            when (it) {
                CreditSummaryType.TO_PAY -> summaries
                    .filterNot { credit -> credit.isComplete }
                    .also { credits ->
                        if (credits.isEmpty()) {
                            txtSummariesEmpty.isVisible = true
                            recyclerSummaries.isVisible = false
                            txtSummariesEmpty.setText(R.string.my_credit_to_pay_empty)
                        } else {
                            txtSummariesEmpty.isVisible = false
                            recyclerSummaries.isVisible = true
                            summariesAdapter.update(credits)
                        }
                    }
                CreditSummaryType.PAID -> summaries
                    .filter { credit -> credit.isComplete }
                    .also { credits ->
                        if (credits.isEmpty()) {
                            txtSummariesEmpty.isVisible = true
                            recyclerSummaries.isVisible = false
                            txtSummariesEmpty.setText(R.string.my_credit_paid_empty)
                        } else {
                            txtSummariesEmpty.isVisible = false
                            recyclerSummaries.isVisible = true
                            summariesAdapter.update(credits)
                        }
                    }
            }
        }
    }
}
