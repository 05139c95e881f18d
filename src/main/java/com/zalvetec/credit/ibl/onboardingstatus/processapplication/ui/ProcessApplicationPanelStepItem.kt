/*
 * A panel row for one application step that pairs a ListItem with the loading icon view. Title and
 * subtitle text come from the ListItem styleable attributes when the view is inflated from XML.
 * setStep then restyles the row from a step: it sets the title text and alpha, sets subtitle
 * visibility, and sets the icon's loading state and image. The private extensions keep that
 * per-step mapping together so setStep can be called again to rebind a row.
 */
package com.zalvetec.credit.ibl.onboardingstatus.processapplication.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.zalvetec.core.logs.LOG
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.ItemPanelProcessApplicationStepBinding
import com.zalvetec.credit.ibl.onboardingstatus.processapplication.model.ProcessApplicationStepStatus
import com.zalvetec.design.listItem.ListItem
import com.zalvetec.design.listItem.ListItemTextAlphaType

class ProcessApplicationPanelStepItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding =
        ItemPanelProcessApplicationStepBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The ListItem styleable is reused, so the same title and subtitle XML attributes work on
        // this view; a missing attribute falls back to an empty string.
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ListItem,
            defStyleAttr,
            0
        ).apply {
            try {
                binding.itemPanelProcessApplication.title.text = getString(R.styleable.ListItem_title) ?: ""
                binding.itemPanelProcessApplication.subtitle.text = getString(R.styleable.ListItem_subtitle) ?: ""
            } catch (error: Throwable) {
                // Read failures are logged instead of thrown, so inflation continues with whatever
                // text was already set.
                LOG.e("Curve Flex: Error while inflating ProcessApplicationPanelStepItem $error")
            }
        }
    }

    private fun ListItemProcessApplicationIconLoading.setIconAndLoading(step: CreditIblOnboardingStatusProcessApplicationState.OpenBankingLoading.Step) {
        // Only IN_PROGRESS shows the spinner; every other status shows the step's icon instead.
        isLoading = step.status == ProcessApplicationStepStatus.IN_PROGRESS
        setImageDrawable(step.image, step.imageTint)
    }

    private fun ListItem.setTitleAlphaType(step: CreditIblOnboardingStatusProcessApplicationState.OpenBankingLoading.Step) {
        // Completed steps get the LIGHT title alpha and all others get SOLID.
        setTitleAlpha(if (step.isCompleted) ListItemTextAlphaType.LIGHT else ListItemTextAlphaType.SOLID)
    }

    /**
     * Every visual property set here is taken from the step, so calling it again fully overwrites
     * the previous step's state; the subtitle text itself stays as read from XML.
     */
    fun setStep(step: CreditIblOnboardingStatusProcessApplicationState.OpenBankingLoading.Step) {

        binding.apply {
            itemPanelProcessApplication.apply {
                setTitleAlphaType(step)
                title.setText(step.title)
                // The subtitle appears only while the step is in progress, matching when the
                // spinner is visible.
                subtitle.isVisible = step.status == ProcessApplicationStepStatus.IN_PROGRESS
            }

            itemPanelProcessApplicationPanelIconLoading.apply {
                setIconAndLoading(step)
            }

        }
    }

}
