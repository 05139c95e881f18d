/*
 * Shows a promotion in a bottom sheet that opens fully expanded, built from parcelable Args kept
 * in the fragment's arguments bundle. Callers create it with newInstance, which stores the Args,
 * and then call show, which adds the fragment and logs a screen-view event. When the view is
 * built, the lazily read Args fill in the image, tagline, title, message and button labels. Each
 * button logs its own tap event and dismisses the sheet. The secondary button is hidden when no
 * secondary label is given.
 */
package com.zalvetec.onboarding_v2.user_data_personal_information.ui

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.onboarding.OnboardingEvents
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrlWithAuthentication
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.databinding.DialogOnboardingPersonalInfoPromoBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlinx.parcelize.Parcelize

import org.koin.android.ext.android.inject

internal class PromotionBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Read once, on first access. If the bundle was not set by newInstance, requireArguments or
     * the non-null assertion throws.
     */
    private val args: Args by lazy {
        requireArguments().getParcelable(ARGS_KEY)!!
    }

    private val trackCurveEventUseCase: TrackCurveEventUseCase by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(DialogFragment.STYLE_NORMAL, R.style.Curve_FloatingDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog, and
        // setting the state here makes the sheet open expanded rather than collapsed.
        val bottomSheetDialog = dialog as BottomSheetDialog
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogOnboardingPersonalInfoPromoBinding.inflate(inflater)

        binding.personalInfoPromoDialogImage.loadFromUrlWithAuthentication(url = args.imageUrl)
        binding.personalInfoPromoDialogTagLine.text = args.tagline
        binding.personalInfoPromoDialogText.setTitle(args.title)
        binding.personalInfoPromoDialogText.description.text = args.message

        with(binding.primaryDialogButton) {
            text = args.primaryCta
            setOnClickListener {
                trackCurveEventUseCase(OnboardingEvents.promotionsPrimaryCTATap)
                dismiss()
            }
        }

        with(binding.secondaryDialogButton) {
            // A null secondaryCta gives GONE, so the button takes no space. Any non-null label,
            // even an empty one, makes it visible.
            visibility = args.secondaryCta?.let { View.VISIBLE } ?: View.GONE
            text = args.secondaryCta
            setOnClickListener {
                trackCurveEventUseCase(OnboardingEvents.promotionsSecondaryCTATap)
                dismiss()
            }
        }

        return binding.root
    }

    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, TAG)

        // Logged once for each call to show, so it is not repeated when the system recreates the
        // dialog.
        trackCurveEventUseCase(OnboardingEvents.promotionsScreenView)
    }

    @Parcelize
    data class Args(
        val imageUrl: String,
        val tagline: String,
        val title: String,
        val message: String,
        val primaryCta: String,
        val secondaryCta: String?
    ) : Parcelable

    companion object {

        private const val ARGS_KEY = "promotion_bottom_sheet_args_key"
        private const val TAG = "promotion_bottom_sheet"

        /**
         * Args are passed through the bundle, which the fragment system restores when it recreates
         * the fragment, unlike constructor parameters.
         */
        fun newInstance(args: Args): PromotionBottomSheetDialog =
            PromotionBottomSheetDialog().apply {
                arguments = bundleOf(
                    ARGS_KEY to args
                )
            }
    }
}
