/*
 * Decides whether branding is shown: a visible scroll button always hides it, and otherwise the
 * chat setting's showBrandingIdentifier flag decides.
 */
package com.dranebex.ui.ui.chat

import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusResult

internal object KusChatViewModelDranebexBranding :
    Function2<KusResult<KusChatSetting>, ScrollButtonState, Boolean> {
    override fun invoke(
        kusChatSettings: KusResult<KusChatSetting>,
        showScrollButton: ScrollButtonState,
    ): Boolean {
        if (showScrollButton.shouldShowButton) {
            return false
        }
        // Null settings data or a null flag both default to showing branding.
        return kusChatSettings.dataOrNull?.showBrandingIdentifier ?: true
    }
}
