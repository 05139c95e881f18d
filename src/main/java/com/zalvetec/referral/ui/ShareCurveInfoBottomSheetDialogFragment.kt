/*
 * Shows a bottom sheet with a title, up to three body lines and a description, all taken from a
 * parcelable config. newInstance puts the config in the fragment arguments, and onViewCreated
 * reads it back into config and fills the bound views. The host activity or parent fragment must
 * implement Callback, which is checked on attach and called with the dialogId on cancel. The sheet
 * opens fully expanded.
 */
package com.zalvetec.referral.ui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import com.zalvetec.core.ext.FragmentExt
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.referral.R
import com.zalvetec.referral.databinding.ShareCurveInfoBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.parcelize.Parcelize

class ShareCurveInfoBottomSheetDialogFragment: BottomSheetDialogFragment() {

   /**
    * The host gets the dialogId back, so one host can tell several sheets apart.
    */
   interface Callback {
      fun onBottomSheetDialogCancelled(dialogId: Int)
   }

   @Parcelize
   data class ShareCurveInfoBottomSheetConfig(
      val dialogId: Int,
      val title: String,
      val body: List<String>,
      val description: String,
   ): Parcelable

   private val binding by FragmentViewBindingDelegate(this, ShareCurveInfoBottomSheetBinding::bind)
   /**
    * Assigned in onViewCreated and later read by onCancel.
    */
   private lateinit var config: ShareCurveInfoBottomSheetConfig

   private fun setupUI(config: ShareCurveInfoBottomSheetConfig) {
      with(binding) {
         shareCurveInfoBottomSheetTitle.setText(config.title)

         // Only the first three body entries are shown, and missing ones give empty text; for
         // example, a two-item list leaves the third subtitle blank.
         howReferralWorks1.subtitle.text = config.body.getOrNull(0) ?: ""
         howReferralWorks2.subtitle.text = config.body.getOrNull(1) ?: ""
         howReferralWorks3.subtitle.text = config.body.getOrNull(2) ?: ""

         shareCurveInfoBottomSheetDescription.setText(config.description)

         // The row titles are hidden so that only the body text shows in each row.
         howReferralWorks1.title.visibility = View.GONE
         howReferralWorks2.title.visibility = View.GONE
         howReferralWorks3.title.visibility = View.GONE
      }
   }

   override fun onAttach(context: Context) {
      super.onAttach(context)
      // Checking here makes a missing host fail when the fragment attaches, not only when the user
      // cancels.
      if (FragmentExt.findCallback(this, Callback::class.java) == null) {
         throw IllegalStateException("Activity or parent Fragment must implement ${Callback::class.java.name}")
      }
   }

   override fun onCancel(dialog: DialogInterface) {
      val callback = FragmentExt.findCallback(this, Callback::class.java)
         ?: throw IllegalStateException("Activity or parent Fragment must implement ${Callback::class.java.name}")
      callback.onBottomSheetDialogCancelled(config.dialogId)
      dismiss()
      super.onCancel(dialog)
   }

   override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
      return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog)
         .apply {
            // Once shown, the sheet is found by Material's design_bottom_sheet id and set to
            // expanded; if the view isn't found, nothing happens.
            setOnShowListener { dialog ->
               (dialog as BottomSheetDialog).findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                  ?.let { bottomSheet -> BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED }
            }
         }
   }

   override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
      return inflater.inflate(R.layout.share_curve_info_bottom_sheet, container, false)
   }
   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      // The cast throws if the arguments lack a config, so create this fragment through
      // newInstance.
      config = arguments?.get(DIALOG_CONFIG) as ShareCurveInfoBottomSheetConfig
      setupUI(config)
   }

   companion object {
      private const val DIALOG_CONFIG = "dialog_config"

      fun newInstance(config: ShareCurveInfoBottomSheetConfig) = ShareCurveInfoBottomSheetDialogFragment().apply {
         arguments = bundleOf(
            DIALOG_CONFIG to config
         )
      }
   }
}
