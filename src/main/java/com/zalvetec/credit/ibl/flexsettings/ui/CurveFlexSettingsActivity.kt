/*
 * Hosts the Flex settings flow in one fragment container and implements four navigation handler
 * interfaces, so the fragments it hosts call back into it to move between screens. On first
 * creation it puts the settings fragment in place as the base screen, then reads the launch params
 * to decide whether to open AISP connections on top of it. Plan length, repayment card and AISP
 * connections screens are pushed onto the back stack with slide animations. When a plan or card is
 * saved, the settings fragment is put back in the container.
 */
package com.zalvetec.credit.ibl.flexsettings.ui

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.zalvetec.credit.R
import com.zalvetec.credit.ibl.flexaispconnections.ui.FlexAispConnectionsFragment
import com.zalvetec.credit.ibl.repaymentcard.model.SetRepaymentCardSource
import com.zalvetec.credit.ibl.repaymentcard.ui.CreditIBLSetRepaymentCardFragment
import com.zalvetec.credit.ibl.repaymentplan.model.ChooseFlexPlanSource
import com.zalvetec.credit.ibl.repaymentplan.ui.FlexChoosePlanLengthFragment
import com.zalvetec.navigation.credit.CreditFlexOpenBankingNavigationHandler
import com.zalvetec.navigation.credit.CurveFlexSettingsActivityContract
import com.zalvetec.navigation.credit.CurveFlexSettingsNavigationHandler
import com.zalvetec.navigation.credit.FlexRepaymentCardNavigationHandler
import com.zalvetec.navigation.credit.FlexRepaymentPlanNavigationHandler
import com.zalvetec.navigation.credit.FlexTermsAndConditionsActivityContract

internal class CurveFlexSettingsActivity : AppCompatActivity(R.layout.activity_flex_settings),
  CurveFlexSettingsNavigationHandler, FlexRepaymentCardNavigationHandler,
  FlexRepaymentPlanNavigationHandler, CreditFlexOpenBankingNavigationHandler {

  /**
   * Resolved lazily, on first access in onCreate. It throws if the contract returns no params, so
   * the activity must be launched through that contract.
   */
  private val params by lazy {
    CurveFlexSettingsActivityContract.getParams(this)
      ?: throw IllegalStateException("Activity $this has no params")
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Runs only on a fresh start. After recreation the fragment manager restores the container and
    // back stack itself, and adding screens again would duplicate them.
    if (savedInstanceState == null) {
      // The settings screen is always the base; AISP connections may be opened on top of it.
      navigateToCurveFlexSettings()
      when (params) {
        CurveFlexSettingsActivityContract.Params.Default -> Unit
        // Pushed onto the back stack above the settings fragment, so pressing back returns to
        // settings instead of closing the activity.
        CurveFlexSettingsActivityContract.Params.AispAccountConnections -> {
          navigateToAispConnections()
        }
      }
    }
  }

  /**
   * Not added to the back stack, so this fragment acts as the base screen. When called from a
   * pushed screen, it swaps the container's content without popping the earlier back stack
   * entries.
   */
  override fun navigateToCurveFlexSettings() {
    val transaction = supportFragmentManager.beginTransaction()
    val fragment = CurveFlexSettingsFragment.newInstance()
    transaction.replace(R.id.fragment_container, fragment, "CurveFlexSettingsFragment")
    transaction.commit()
  }

  override fun navigateToAccountTermsAndConditions() {
    FlexTermsAndConditionsActivityContract.startActivity(
      this,
      FlexTermsAndConditionsActivityContract.TermsAndConditionsPurpose.AccountTermsAndConditions(),
    )
  }

  /**
   * The four animations are, in order, enter and exit for moving forward, then popEnter and
   * popExit for going back. Each back stack entry is named after the fragment it shows.
   */
  override fun goToChangeRepaymentPlan() {
    supportFragmentManager.beginTransaction()
      .setCustomAnimations(
        R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left,
        R.anim.slide_out_right
      ).addToBackStack("FlexChoosePlanLengthFragment")
      .replace(
        R.id.fragment_container, FlexChoosePlanLengthFragment.newInstance(
          source = ChooseFlexPlanSource.CURVE_FLEX_SETTINGS
        )
      ).commit()
  }

  /**
   * The source value tells the card fragment that it was opened from Flex settings.
   */
  override fun goToSetRepaymentCard() {
    supportFragmentManager.beginTransaction()
      .setCustomAnimations(
        R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left,
        R.anim.slide_out_right
      ).addToBackStack("CreditIBLSetRepaymentCardFragment").replace(
        R.id.fragment_container, CreditIBLSetRepaymentCardFragment.newInstance(
          source = SetRepaymentCardSource.CURVE_FLEX_SETTINGS
        )
      ).commit()
  }

  override fun navigateToAispConnections() {
    supportFragmentManager.beginTransaction()
      .setCustomAnimations(
        R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left,
        R.anim.slide_out_right
      ).addToBackStack("FlexAispConnectionsFragment")
      .replace(R.id.fragment_container, FlexAispConnectionsFragment.newInstance())
      .commit()
  }

  /**
   * Finishes the whole activity, dropping any screens on the back stack.
   */
  override fun close() = finish()

  /**
   * termLength and cardName are not used here. Both callbacks just return to the settings screen
   * by replacement.
   */
  override fun onRepaymentPlanSet(termLength: Int) {
    navigateToCurveFlexSettings()
  }

  override fun onRepaymentCardSet(cardName: String) {
    navigateToCurveFlexSettings()
  }
}
