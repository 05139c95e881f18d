/*
 * Shows an error screen whose title and message arrive as string resource ids in the navigation
 * arguments. The retry button behaves according to the errorAction argument. For LoungeAccess it
 * sends a download intent to the view model shared with the host activity. For LoungeInformation
 * it just pops back to the previous destination.
 */
package com.zalvetec.loungeAccess.ui.error

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.loungeAccess.R
import com.zalvetec.loungeAccess.databinding.FragmentLoungeAccessErrorBinding
import com.zalvetec.loungeAccess.model.ErrorAction
import com.zalvetec.loungeAccess.ui.LoungeAccessIntent
import com.zalvetec.loungeAccess.ui.LoungeAccessViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class LoungeAccessErrorFragment : Fragment(R.layout.fragment_lounge_access_error) {
    private val args by navArgs<LoungeAccessErrorFragmentArgs>()
    private val binding by FragmentViewBindingDelegate(this, FragmentLoungeAccessErrorBinding::bind)
    /**
     * Koin's sharedViewModel resolves the instance scoped to the activity, so a retry here drives
     * the same state flow as the screen that opened this one.
     */
    private val viewModel: LoungeAccessViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListener()
        setupUI()
    }

    private fun navigateToAxaDetails() {
        // Here errorAction chooses between re-running the download through the shared view model
        // and just leaving this screen.
        when (val errorAction = args.errorAction) {
            is ErrorAction.LoungeAccess -> {
                viewModel.onAction(LoungeAccessIntent.DownloadLoungeAccessInformation)
            }
            is ErrorAction.LoungeInformation -> {
                findNavController().popBackStack()
            }
        }
    }

    private fun setupListener() {
        binding.loungeAccessErrorRetry.setOnClickListener {
            navigateToAxaDetails()
        }
    }

    private fun setupUI() {
        with(binding) {
            // args.title and args.message are resource ids. getString throws
            // Resources.NotFoundException if an id does not resolve.
            loungeAccessErrorCollectionView.title.setText(getString(args.title))
            loungeAccessErrorCollectionView.description.setText(getString(args.message))
        }
    }
}
