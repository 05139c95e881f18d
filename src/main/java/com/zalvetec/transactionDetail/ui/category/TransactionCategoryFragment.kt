/*
 * Shows categories in a three-column grid and sends taps, retries and back presses to a view model
 * built from the navigation argument. Loaded states refill the adapter. Events either open a retry
 * dialog that cannot be dismissed, go back through the activity, or publish the saved category id
 * as a fragment result and navigate up. The back callback turns itself off on the first press, so
 * the view model's NavigateBack event can then reach the activity's normal back handling.
 */
package com.zalvetec.transactionDetail.ui.category

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.transactionDetail.R
import com.zalvetec.transactionDetail.databinding.FragmentCategoryBinding
import com.zalvetec.transactionDetail.model.Category
import com.zalvetec.transactionDetail.ui.category.adapter.TransactionCategoryAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import kotlinx.parcelize.Parcelize
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TransactionCategoryFragment : Fragment(R.layout.fragment_category) {
    private val args by navArgs<TransactionCategoryFragmentArgs>()
    /**
     * Koin passes args.params to the view model; the lambda runs on first access, when the
     * arguments are already set.
     */
    private val viewModel: TransactionCategoryViewModel by viewModel { parametersOf(args.params) }
    private val binding by FragmentViewBindingDelegate(this, FragmentCategoryBinding::bind)
    /**
     * Built once per fragment instance, so a recreated view reattaches the same adapter in
     * setupUI; each tap sends an UpdateCategory intent.
     */
    private val adapter by lazy {
        TransactionCategoryAdapter { category ->
            viewModel.onAction(TransactionCategoryIntent.UpdateCategory(category))
        }
    }

    /**
     * setupUI runs first so the adapter is attached before the listeners deliver state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupListeners()
        onStateListener()
        onEventListener()
    }

    private fun onStateListener() {
        // Only Loaded states update the screen; the when has no else branch.
        onStates(viewModel) { result ->
            when (result) {
                is TransactionCategoryState.Loaded -> updateUI(result)
            }
        }
    }

    private fun onEventListener() {
        onEvents(viewModel) { event ->
            when (event) {
                is TransactionCategoryEvent.DialogError -> displayDialog(
                    title = event.title,
                    message = event.message,
                    category = event.category,
                )

                is TransactionCategoryEvent.NavigateBack -> navigateBack()
                is TransactionCategoryEvent.CategorySaved -> closeWithSuccess(event.category)
            }
        }
    }

    private fun closeWithSuccess(category: Category) {
        // Only the category id is sent, under CATEGORY, to whoever listens for UPDATE_CATEGORY.
        val bundle = Bundle().apply { putInt(CATEGORY, category.id) }
        setFragmentResult(UPDATE_CATEGORY, bundle)
        findNavController().navigateUp()
    }

    private fun navigateBack() {
        // If the fragment's callback is still on, it catches this press, turns off and sends
        // NavigateBack once more; the next press reaches the activity.
        requireActivity().onBackPressed()
    }

    private fun displayDialog(
        title: Int,
        message: Int,
        category: Category,
    ) {
        // Not cancelable, so only Retry or Cancel closes it.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.retry) { dialog, _ ->
                viewModel.onAction(TransactionCategoryIntent.UpdateCategory(category))
                // Retry resends the same category that failed.
                dialog.dismiss()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                viewModel.onAction(TransactionCategoryIntent.NavigateBack)
                // Cancel goes back through the view model rather than closing the screen directly.
                dialog.dismiss()
            }
            .show()
    }

    private fun updateUI(result: TransactionCategoryState.Loaded) {
        // A copy is submitted, so the adapter never holds the state's own list.
        adapter.submitList(result.categories.toMutableList())
    }

    private fun setupListeners() {
        // The toolbar arrow goes through the same back-press path.
        binding.transactionCategoryToolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        // Bound to viewLifecycleOwner, so it is removed with the view and added again on the next
        // onViewCreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Disabled so the back press triggered by the view model reaches the activity
            isEnabled = false
            viewModel.onAction(TransactionCategoryIntent.NavigateBack)
        }
    }

    private fun setupUI() {
        binding.transactionCategoryRecyclerView.layoutManager =
            GridLayoutManager(requireContext(), NUMBER_OF_COLUMNS)
        binding.transactionCategoryRecyclerView.adapter = adapter
    }

    /**
     * Navigation argument handed to the view model; categoryId is read there.
     */
    @Parcelize
    data class Params(val categoryId: Int) : Parcelable

    companion object {
        /**
         * Bundle key for the saved category id in the UPDATE_CATEGORY result.
         */
        const val CATEGORY = "CATEGORY"
        const val UPDATE_CATEGORY = "UPDATE_CATEGORY"
        private const val NUMBER_OF_COLUMNS = 3
    }
}
