/*
 * Shows an error screen whose title and description come from two string resource ids received as
 * navigation arguments, with a retry button that navigates to the backup card screen. The binding
 * delegate and navArgs are read only from onViewCreated, after the view exists, so the listener
 * and the text setup run once for each created view.
 */
package com.zalvetec.backup_card.ui.error

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.funding_card_backup.R
import com.zalvetec.funding_card_backup.databinding.FragmentBackupCardErrorBinding

class BackupCardErrorFragment : Fragment(R.layout.fragment_backup_card_error) {

    private val binding by FragmentViewBindingDelegate(this, FragmentBackupCardErrorBinding::bind)

    private val args by navArgs<BackupCardErrorFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backupCardRetry.setOnClickListener {
            navigateToCountryPicker()
        }

        setupUI()
    }

    private fun navigateToCountryPicker() {
        val action = BackupCardErrorFragmentDirections.actionBackupCardErrorToBackupCard()
        findNavController().navigate(action)
    }

    private fun setupUI() {
        // getString throws if either argument is not a valid string resource id.
        binding
            .backupCardErrorCollectionView
            .title
            .text = getString(args.title)

        binding
            .backupCardErrorCollectionView
            .description
            .text = getString(args.message)
    }
}
