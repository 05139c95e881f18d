/*
 * Shows the referral screen driven by ShareCurveViewModel. The fragment renders each
 * ShareCurveState in setupUI and reacts to one-off ShareCurveEvents by toggling the loading views,
 * navigating, or opening the share chooser, a bottom sheet, a custom tab or an in-app review. User
 * input flows the other way: buttons, the toolbar and the bottom-sheet callback only call
 * view-model methods, which answer with new states or events. The in-app review helper is
 * initialised in onCreate, before onViewCreated starts observing events, so it is ready before any
 * StartInAppReview event can arrive.
 */
package com.zalvetec.referral.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zalvetec.core.launchers.CustomTabLauncher
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.inapp_review.InAppReview
import com.zalvetec.inapp_review.InAppReviewProvider
import com.zalvetec.referral.R
import com.zalvetec.referral.databinding.FragmentShareCurveBinding
import com.zalvetec.referral.ui.ShareCurveEvent.CloseFeature
import com.zalvetec.referral.ui.ShareCurveEvent.HideLoading
import com.zalvetec.referral.ui.ShareCurveEvent.OpenInvitations
import com.zalvetec.referral.ui.ShareCurveEvent.OpenTermsAndConditions
import com.zalvetec.referral.ui.ShareCurveEvent.ShareCurveInfoBottomSheet
import com.zalvetec.referral.ui.ShareCurveEvent.ShareReferral
import com.zalvetec.referral.ui.ShareCurveEvent.ShowLoading
import com.zalvetec.referral.ui.ShareCurveEvent.StartInAppReview
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Passed as dialogId in the info sheet config; onBottomSheetDialogCancelled does not check the id
 * it gets back and tracks the close for any cancelled sheet.
 */
private const val SHARE_CURVE_INFO_BOTTOM_SHEET_ID = 5

class ShareCurveFragment : Fragment(R.layout.fragment_share_curve),
    ShareCurveInfoBottomSheetDialogFragment.Callback {

    /**
     * Koin's sharedViewModel scopes the instance to the host activity, so other fragments of that
     * activity that ask the same way get this same view model.
     */
    private val viewModel: ShareCurveViewModel by sharedViewModel()
    private val binding by FragmentViewBindingDelegate(this, FragmentShareCurveBinding::bind)
    /**
     * Created on first access, which is the init call in onCreate, so startAppReview later uses
     * the same initialised helper.
     */
    private val inAppReviewProvider: InAppReview by lazy { InAppReviewProvider.getAppReviewServicesUtil() }

    companion object {
        fun newInstance() = ShareCurveFragment()
        const val TAG = "ShareCurveFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        setupInAppReview()
    }

    /**
     * Notifies the view model on every resume, including returns from the share chooser, the
     * custom tab or a screen navigated to from here.
     */
    override fun onResume() {
        super.onResume()
        viewModel.shareCurveFragmentOnResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only ShareCurveState values are rendered; any other state type is ignored.
        onStates(viewModel) { state ->
            if (state is ShareCurveState) {
                setupUI(state)
            }
        }

        // Each branch maps one event type to a view action; the only calls back into the view
        // model from here are tracking calls.
        onEvents(viewModel) {
            when (it) {
                is CloseFeature -> {
                    onBackPressed()
                }
                is ShareReferral -> displayShareContent(it.title, it.body)
                is ShowLoading -> {
                    // Hides all content and shows only the progress bar while loading.
                    binding.layoutReferral.isVisible = false
                    binding.panelCashBack.isVisible = false
                    binding.panelInvitation.isVisible = false
                    binding.shareCurveButtonStack.isVisible = false
                    binding.shareCurveLoadingBar.isVisible = true
                }
                is HideLoading -> {
                    // panelCashBack is not restored here; setupUI sets its visibility from the
                    // referral type of the current state.
                    binding.layoutReferral.isVisible = true
                    binding.panelInvitation.isVisible = true
                    binding.shareCurveButtonStack.isVisible = true
                    binding.shareCurveLoadingBar.isVisible = false
                }
                is ShareCurveEvent.Empty -> {
                    // An Empty event leaves this screen for the error fragment, passing its title
                    // and message as Int navigation arguments.
                    findNavController().navigate(
                        ShareCurveFragmentDirections.actionShareCurveFragmentToShareCurveErrorFragment(
                            it.title,
                            it.message
                        )
                    )
                }
                is ShareCurveInfoBottomSheet -> displayShareCurveInfoBottomSheet(
                    it.title,
                    it.body,
                    it.description
                )
                is OpenTermsAndConditions -> openChromeTab(it.termsLink)
                is OpenInvitations -> {
                    findNavController().navigate(ShareCurveFragmentDirections.actionShareCurveFragmentToShareCurveInvitationsFragment())
                }
                is StartInAppReview -> startAppReview()
            }
        }

        // Observers and click listeners are in place before setInitState asks the view model for
        // its first state.
        setupListeners()
        viewModel.setInitState()
    }

    /**
     * Records the close before finishing the host activity; with no activity attached, only the
     * tracking call runs.
     */
    fun onBackPressed() {
        viewModel.trackCloseReferralScreen()
        activity?.finish()
    }

    private fun displayShareContent(title: String, body: String) {
        // Plain-text ACTION_SEND with the title as subject and the body as text, wrapped in a
        // chooser with an empty title so the user picks the target app.
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, title)
        sharingIntent.putExtra(Intent.EXTRA_TEXT, body)
        startActivity(Intent.createChooser(sharingIntent, ""))
        // Both tracking calls run right after the chooser starts, whether or not the user goes on
        // to share.
        viewModel.trackShareReferralLinkOptionsScreen()
        viewModel.trackShareReferralLinkClick()
    }

    private fun displayShareCurveInfoBottomSheet(title: String, body: List<String>, description: String) {
        // Shown on the child fragment manager with no tag, and nothing checks for a sheet that is
        // already showing, so each event adds a new one.
        ShareCurveInfoBottomSheetDialogFragment.newInstance(
            ShareCurveInfoBottomSheetDialogFragment.ShareCurveInfoBottomSheetConfig(
                dialogId = SHARE_CURVE_INFO_BOTTOM_SHEET_ID,
                title= title,
                body = body,
                description = description
            )
        ).show(childFragmentManager, null)
    }

    private fun openChromeTab(url: String) {
        viewModel.trackTermsAndConditionsScreenView()
        // The custom tab opens only when the fragment has a context; the tracking call above runs
        // either way.
        context?.let { CustomTabLauncher.openCustomTab(it, url) }
    }

    override fun onBottomSheetDialogCancelled(dialogId: Int) {
        viewModel.trackReferralInfoBottomSheetCloseClick()
    }

    private fun setupInAppReview() {
        inAppReviewProvider.init(this)
    }

    /**
     * Needs an attached activity; when there is none the review is skipped, and its success and
     * failure results are both ignored.
     */
    private fun startAppReview() {
        activity?.let {
            inAppReviewProvider.startReview(
                it,
                onSuccess = { /*nothing*/ },
                onError = { /*nothing*/ }
            )
        }


    }

    private fun setupListeners() {
        binding.btnShareCurve.setOnClickListener {
            viewModel.shareReferral()
        }

        binding.btnTermsConditions.setOnClickListener {
            viewModel.openTermsAndConditions()
        }

        binding.successReferralItem.setOnClickListener {
            viewModel.navigateToInvitations()
        }
    }

    private fun setupUI(state: ShareCurveState) {
        // These listeners are set again on every state; each setter replaces the previous
        // listener, so only one of each stays active.
        binding.shareCurveToolbar.setNavigationOnClickListener {
            viewModel.onClose()
        }

        binding.shareCurveToolbar.setOnMenuItemClickListener { menu ->
            when (menu.itemId) {
                R.id.menu_item_share_curve_info -> {
                    viewModel.openShareCurveInfoBottomSheet()
                    true
                }
                else -> {
                    // Other menu items fall back to the fragment's default handling, which reports
                    // them as not consumed.
                    super.onOptionsItemSelected(menu)
                }
            }
        }

        binding.referralTitle.title.text = state.title
        binding.referralTitle.description.text = state.subtitle
        binding.referralImage.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                state.screenIllustration
            )
        )

        binding.successReferralItem.isVisible = state.showSuccessfulReferralsView
        binding.successfulReferrals.title.text = state.successfulReferrals

        // Cash rewards hide the cashback panel; daily cashback shows it with the percentage and
        // the days left.
        when (state.referralType) {
            is ReferralType.CashReward -> {
                binding.panelCashBack.isVisible = false
            }
            is ReferralType.DailyCashBackReward -> {
                binding.panelCashBack.isVisible = true
                binding.cashbackItem.title.text =
                    resources.getString(
                        R.string.referral_cashback,
                        state.referralType.cashbackPercentage
                    )
                // daysRemaining is passed twice, once to pick the plural form and once as the
                // format argument; in English, 1 selects the singular form and 3 the plural form.
                binding.cashbackDaysLeft.title.text =
                    resources.getQuantityString(
                        R.plurals.referral_cashback_days_left,
                        state.referralType.daysRemaining,
                        state.referralType.daysRemaining
                    )
            }
        }
    }
}
