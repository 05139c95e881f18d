/*
 * Defines the single UI state the SmartRules intro screen holds once its pages are loaded.
 */
package com.zalvetec.smartrules.ui.intro

import androidx.annotation.StringRes
import com.zalvetec.smartrules.model.SmartRuleIntroPage
import io.uniflow.core.flow.data.UIState

/*
    Uniflow UI states for the SmartRules intro flow
 */
sealed class SmartRulesIntroState : UIState() {

    /**
     * currentPosition starts at page 0, and captionLabel is null when no caption should be shown.
     */
    data class Initialised(
        val pages: List<SmartRuleIntroPage>,
        val currentPosition: Int = 0, @StringRes val ctaText: Int,
        @StringRes val captionLabel: Int?
    ) : SmartRulesIntroState()
}
