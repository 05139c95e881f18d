/*
 * Shows a success dialog built from the title and message arguments, records a screen view on
 * creation, and hands navigation to a shared view model when the dialog is dismissed. Arguments
 * are set only through newInstance, and onViewCreated throws IllegalArgumentException if any of
 * the three is missing. The per-fragment view model handles the screen-view tracking. The
 * navigation view model is scoped to the hosting activity, so its NavigateNext event can be
 * observed outside this fragment.
 */
package com.zalvetec.subscription.productSelector.complete

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.zalvetec.design.dialog.SuccessDialog
import com.zalvetec.subscription.productSelector.R
import com.zalvetec.subscription.productSelector.model.Origin
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class ProductSelectorCompleteFragment : Fragment(R.layout.fragment_product_selector_success) {

    private val viewModel: ProductSelectorCompleteViewModel by viewModel()
    private val navigationViewModel: ProductSelectorCompleteNavigationViewModel by sharedViewModel()

    /**
     * Read lazily, so the bundle is touched only on first use in onViewCreated, where a missing
     * origin throws.
     */
    private val origin by lazy {
        requireArguments().requireParcelable<Origin>(ORIGIN_ARGS)
    }

    private inline fun <reified T : Parcelable> Bundle.requireParcelable(key: String): T = getParcelable<T>(key) ?: throw IllegalArgumentException("Argument $key is required")
    private fun Bundle.requireString(key: String): String = getString(key) ?: throw IllegalArgumentException("Argument $key is required")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child fragment manager restores the old dialog, so it is dismissed
        // before a fresh one is shown, leaving a single dialog on screen.
        if (savedInstanceState != null) {
            childFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismiss() }
        }
        showDialog(requireArguments().requireString(TITLE_ARGS), requireArguments().requireString(MESSAGE_ARGS))
        viewModel.init(origin)
    }

    private fun showDialog(title: String, description: String) {
        with(
            SuccessDialog.Builder()
                .setTitle(title)
                .setSubtitle(description)
                .setPositiveButtonText(getString(R.string.done))
                .setDialogType(
                    when (description.isNotEmpty()) {
                        // A non-empty message gives a PERSISTENT dialog. An empty message, for
                        // example a title with message "", gives TEMPORARY.
                        true -> SuccessDialog.SuccessDialogType.PERSISTENT
                        false -> SuccessDialog.SuccessDialogType.TEMPORARY
                    }
                )
                .dismissListener {
                    // Dismissal is the only way onward from this screen: it tracks the continue
                    // tap and emits NavigateNext through the shared view model.
                    navigationViewModel.next(origin)
                }
                .build()
        ) {
            // Shown in the child fragment manager so the restore check in onViewCreated can find
            // and dismiss it.
            show(this@ProductSelectorCompleteFragment.childFragmentManager)
        }
    }

    companion object {
        private const val TITLE_ARGS = "title_args"
        private const val MESSAGE_ARGS = "description_args"
        private const val ORIGIN_ARGS = "origin_args"

        @JvmStatic
        fun newInstance(
            title: String,
            message: String,
            origin: Origin
        ) = ProductSelectorCompleteFragment().apply {
            // These keys must match the ones read in onViewCreated and by origin, which require
            // all three values.
            arguments = Bundle().apply {
                putString(TITLE_ARGS, title)
                putString(MESSAGE_ARGS, message)
                putParcelable(ORIGIN_ARGS, origin)
            }
        }
    }
}
