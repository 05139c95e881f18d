/*
 * Shows the user's loans as pages in a ViewPager2, with a chip group acting as the page selector.
 * User input (back presses, the toolbar arrow, page swipes and chip checks) is forwarded to the
 * view model as intents. Each emitted state moves both the chip and the pager to the selected
 * page. A GoBack event from the view model is what actually leaves the screen.
 */
package com.zalvetec.credit.ibl.myloans.ui

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.FragmentCurveFlexMyLoansBinding
import com.zalvetec.credit.ibl.common.ui.event.CurveFlexErrorEventHandlerViewPresenter
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.presenter.ext.ViewPresenterOfType
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class CurveFlexMyLoansFragment : Fragment(R.layout.fragment_curve_flex_my_loans) {

    companion object {
        const val TAG = "CurveFlexMyLoansFragment"

        fun newInstance(): Fragment = CurveFlexMyLoansFragment()
    }

    private val viewModel: CurveFlexMyLoansViewModel by viewModel()
    private val binding: FragmentCurveFlexMyLoansBinding by FragmentViewBindingDelegate(this, FragmentCurveFlexMyLoansBinding::bind)
    /**
     * Evaluated once on first access; falls back to false when the fragment was created without
     * arguments, as newInstance() does.
     */
    private val isFaafs: Boolean by lazy {
        arguments?.let { CurveFlexMyLoansFragmentArgs.fromBundle(it) }?.isFaafs ?: false
    }

    private lateinit var adapter : CurveFlexMyLoansPagerAdapter

    private fun navigateBack() {
        activity?.onBackPressed()
    }

    private fun setupListeners() {
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and is
        // not stacked again when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Disabled so the back press issued by navigateBack() is no longer intercepted
            isEnabled = false
            viewModel.onAction(CurveFlexMyLoansIntent.GoBack)
        }

        binding.flexMyLoansToolbar.setNavigationOnClickListener {
            // Goes through the same dispatcher as the system back button, so the callback above
            // handles it while that callback is still enabled.
            activity?.onBackPressed()
        }

        binding.flexMyLoansViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewModel.onAction(CurveFlexMyLoansIntent.OnPageSelected(position))
            }
        })

        binding.flexMyLoansChipGroup.setOnCheckedChangeListener { _, checkedId ->
            viewModel.onAction(CurveFlexMyLoansIntent.OnChipSelected(checkedId))
        }
    }

    private fun setupUI() {
        // The page list comes from a default state, not an emitted one, so the pages are fixed
        // when the adapter is created.
        val pages = CurveFlexMyLoansState().pages
        adapter = CurveFlexMyLoansPagerAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle,
            pages,
            isFaafs)

        binding.flexMyLoansViewpager.adapter = adapter
    }

    private fun listenToStates() {
        with(ViewPresenterOfType) {
            onStatesOfType(viewModel) { state: CurveFlexMyLoansState ->
                updateUI(state)
            }
        }
    }

    private fun updateUI(state: CurveFlexMyLoansState) {
        // Chip and pager are both driven from the same state, so they stay in agreement whichever
        // one the user touched; the true argument makes the page change a smooth scroll.
        binding.flexMyLoansChipGroup.check(state.selectedPage.info.chipId)
        binding.flexMyLoansViewpager.setCurrentItem(state.selected, true)
    }

    private fun listenToEvents() {
        with(CurveFlexErrorEventHandlerViewPresenter) {
            onEventsWithError(
                viewModel,
                snackbarView = binding.root,
                onAction = { intent: CurveFlexMyLoansIntent -> viewModel.onAction(intent) },
                handleEvents = { event: CurveFlexMyLoansEvent ->
                    when (event) {
                        CurveFlexMyLoansEvent.GoBack -> navigateBack()
                    }
                },
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs first so the pager already has its adapter before listenToStates() calls
        // setCurrentItem, which ViewPager2 ignores while it has no adapter.
        setupUI()
        setupListeners()
        listenToStates()
        listenToEvents()
    }
}
