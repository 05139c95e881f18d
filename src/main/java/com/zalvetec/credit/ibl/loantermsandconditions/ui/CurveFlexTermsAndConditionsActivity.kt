/*
 * Hosts the terms-and-conditions flow in one fragment container. On a fresh start it reads the
 * launch purpose through the navigation contract and shows the list fragment as the root screen.
 * Document fragments are then pushed over it on the back stack. Both navigation methods turn the
 * contract's purpose into a FlexTermsAndConditionsType: account purposes carry their two flags,
 * and loan purposes carry their loanId.
 */
package com.zalvetec.credit.ibl.loantermsandconditions.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalvetec.credit.R
import com.zalvetec.credit.ibl.loantermsandconditions.model.FlexTermsAndConditionsType
import com.zalvetec.credit.ibl.loantermsandconditionsdocument.model.CurveFlexTermsAndConditionsDocument
import com.zalvetec.credit.ibl.loantermsandconditionsdocument.ui.CurveFlexLoanDetailsTermsAndConditionsDocumentFragment
import com.zalvetec.navigation.credit.CurveFlexTermsAndConditionsNavigationHandler
import com.zalvetec.navigation.credit.FlexTermsAndConditionsActivityContract
import com.zalvetec.navigation.credit.FlexTermsAndConditionsActivityContract.TermsAndConditionsPurpose.AccountTermsAndConditions
import com.zalvetec.navigation.credit.FlexTermsAndConditionsActivityContract.TermsAndConditionsPurpose.LoanTermsAndConditions

class CurveFlexTermsAndConditionsActivity :
  AppCompatActivity(R.layout.activity_flex_terms_and_conditions),
  CurveFlexTermsAndConditionsNavigationHandler {
  /**
   * Read lazily from the launch intent on first access and throws IllegalStateException when the
   * contract finds no params, so the activity must be started through
   * FlexTermsAndConditionsActivityContract. Only onCreate reads it, and only on a fresh start.
   */
  private val params: FlexTermsAndConditionsActivityContract.TermsAndConditionsPurpose by lazy {
    FlexTermsAndConditionsActivityContract.getParams(this)
      ?: error("Activity $this has no params")
  }

  override fun close() = finish()

  /**
   * Replaces the container without adding to the back stack, so this list becomes the root screen
   * and pressing back from it finishes the activity instead of revealing an empty container.
   */
  override fun navigateToFlexLoanDetailsTermsAndConditions(purpose: FlexTermsAndConditionsActivityContract.TermsAndConditionsPurpose) {
    supportFragmentManager
      .beginTransaction()
      .setCustomAnimations(
        R.anim.slide_in_right,
        R.anim.slide_out_left,
        R.anim.slide_in_left,
        R.anim.slide_out_right
      )
      .replace(
        R.id.fragment_tnc_container,
        CurveFlexLoanDetailsTermsAndConditionsFragment.newInstance(
          when (purpose) {
            is AccountTermsAndConditions -> FlexTermsAndConditionsType.FlexAccountTermsAndConditions(
              purpose.isFaafs,
              purpose.isInactive
            )

            is LoanTermsAndConditions -> FlexTermsAndConditionsType.FlexLoanTermsAndConditions(
              purpose.loanId
            )
          }
        )
      )
      .commit()
  }

  /**
   * Packs the four document fields into one model in constructor order (index, title, viewUrl,
   * downloadUrl). Adding the transaction to the back stack lets back pop to the list, and that pop
   * plays the last two (reverse) slide animations.
   */
  override fun navigateToFlexLoanDetailsTermsAndConditionsDocument(
    index: Int,
    title: String,
    viewUrl: String,
    downloadUrl: String,
    totalDocuments: Int,
    purpose: FlexTermsAndConditionsActivityContract.TermsAndConditionsPurpose?
  ) {
    val document = CurveFlexTermsAndConditionsDocument(index, title, viewUrl, downloadUrl)

    supportFragmentManager
      .beginTransaction()
      .setCustomAnimations(
        R.anim.slide_in_right,
        R.anim.slide_out_left,
        R.anim.slide_in_left,
        R.anim.slide_out_right
      )
      .addToBackStack("CurveFlexLoanDetailsTermsAndConditionsDocumentFragment")
      .replace(
        R.id.fragment_tnc_container,
        CurveFlexLoanDetailsTermsAndConditionsDocumentFragment.newInstance(document, totalDocuments,
          when (purpose) {
            is AccountTermsAndConditions -> FlexTermsAndConditionsType.FlexAccountTermsAndConditions(
              purpose.isFaafs,
              purpose.isInactive
            )
            is LoanTermsAndConditions -> FlexTermsAndConditionsType.FlexLoanTermsAndConditions(purpose.loanId)
            // A missing purpose passes a null type on to the document fragment rather than
            // failing.
            null -> null
          })
      )
      .commit()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // After recreation the fragment manager restores the existing fragments and back stack, so
    // navigating again here would replace the restored screen and reset the user's place.
    if (savedInstanceState == null) {
      navigateToFlexLoanDetailsTermsAndConditions(params)
    }
  }
}
