/*
 * Hosts the add-funding-source journey as a bottom sheet and turns view model events into sheet
 * dismissal or a cancelled or successful activity result. onCreate reads the journey from the
 * launch params, reuses or creates the sheet, subscribes to events, forwards the sheet's dismissal
 * result to the view model, then shows the sheet.
 */
package com.zalvetec.fundingSource.add.root.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalvetec.fundingSource.add.R
import com.zalvetec.navigation.fundingSource.add.AddFundingSourceActivityContract
import com.zalvetec.presenter.ext.ViewPresenterOfType
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddFundingSourceActivity : AppCompatActivity(
    R.layout.activity_add_funding_source
) {

  private val viewModel by viewModel<AddFundingSourceViewModel>()

  private lateinit var bottomSheetFragment: AddFundingSourceBottomSheetFragment

  private fun cancel() {
    AddFundingSourceActivityContract.finishActivityWithCanceled(this)
  }

  private fun success(addedFundingSourceId: String) {
    AddFundingSourceActivityContract.finishActivityWithResult(
        this, AddFundingSourceActivityContract.Result(addedFundingSourceId)
    )
  }

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Throws if the activity was launched without contract params.
    val journey = requireNotNull(AddFundingSourceActivityContract.getParams(this)).journey
    // After recreation the fragment manager restores the sheet under BOTTOM_SHEET_TAG, so it is
    // looked up first and a new one is built only when absent.
    bottomSheetFragment =
        (supportFragmentManager.findFragmentByTag(BOTTOM_SHEET_TAG) as? AddFundingSourceBottomSheetFragment)
            ?: AddFundingSourceBottomSheetFragment.newInstance(journey)

    with(ViewPresenterOfType) {
      this@AddFundingSourceActivity.onEventsOfType<AddFundingSourceEvent>(viewModel) {
        when (it) {
          AddFundingSourceEvent.Dismiss -> bottomSheetFragment.dismiss()
          AddFundingSourceEvent.Cancel -> cancel()
          is AddFundingSourceEvent.Success -> success(it.addedFundingSourceId)
        }
      }
    }

    // The bottom sheet reports its dismissal through this fragment result key.
    supportFragmentManager.setFragmentResultListener(
        "ADD_FUNDING_SOURCE_DISMISSED", this
    ) { _, _ ->
      viewModel.onBottomSheetDismissed()
    }

    // Skips show when the restored sheet is already attached, so there is never a second copy.
    if (!bottomSheetFragment.isAdded) {
      bottomSheetFragment.show(supportFragmentManager, BOTTOM_SHEET_TAG)
    }
  }
}

private const val BOTTOM_SHEET_TAG = "AddFundingSourceBottomSheetFragment"
