/*
 * Shows a bottom sheet of card-adding options and finishes with the picked option as the result,
 * or as cancelled when none was picked. Launch params give the options and analytics prefix, and
 * scan is removed first when the scan launcher reports it unavailable. The view model holds the
 * options, open flag and chosen option, and hiding the sheet ends the activity.
 */
package com.zalvetec.fundingSource.addCard.chooseOption.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.zalvetec.fundingSource.scancard.ScanCardLauncher
import com.zalvetec.navigation.fundingSource.add.AddCardChooseOptionActivityContract
import com.zalvetec.navigation.fundingSource.add.AddCardChooseOptionActivityContract.Option
import com.zalvetec.navigation.fundingSource.add.AddCardChooseOptionActivityContract.Params
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class AddCardChooseOptionActivity : AppCompatActivity() {
    /**
     * Throws if the contract returns no params, so this activity only works when started through
     * that contract.
     */
    val params: Params by lazy {
        requireNotNull(AddCardChooseOptionActivityContract.getParams(this))
    }

    private val viewModel by viewModel<AddCardChooseOptionViewModel> {
        parametersOf(
            params.showOptions.filterAvailableOnly(),
            params.analyticsPrefix
        )
    }

    /**
     * Only its availability is read in this class; the callback does nothing.
     */
    private val scanCardLauncher: ScanCardLauncher = get {
        parametersOf(
            this,
            ScanCardLauncher.Callback { }
        )
    }

    private fun closeWithResult(option: Option?) {
        if (option == null) {
            AddCardChooseOptionActivityContract.finishActivityWithCanceled(this)
        } else {
            AddCardChooseOptionActivityContract.finishActivityWithResult(
                this,
                AddCardChooseOptionActivityContract.Result(option)
            )
        }
    }

    // Drops the scan option when card scanning is not available on this device.
    private fun Set<Option>.filterAvailableOnly(): Set<Option> {
        // Example: a set of Scan plus one other option, on a device where scanning is not
        // Available, becomes just that other option; a set without Scan comes back unchanged.
        return if (contains(Option.Scan) &&
            scanCardLauncher.availability != ScanCardLauncher.AvailabilityResult.Available
        ) {
            this - Option.Scan
        } else {
            this
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            val state by viewModel.state.collectAsState()
            AddCardChooseOptionBottomSheet(
                options = state.options,
                isOpen = state.isOpen,
                onChooseOption = { viewModel.onChooseOption(it) },
                onHidden = { closeWithResult(state.chosenOption) },
            )
        }
    }
}
