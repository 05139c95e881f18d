/*
 * Screen state holding the carousel pages plus the index of the selected one, which must lie
 * within pages.
 */
package com.zalvetec.rewards.ui.education

import androidx.annotation.DrawableRes
import io.uniflow.core.flow.data.UIState

sealed class RewardEducationState: UIState() {
    data class PagerData(val pages: List<Page>, val selected: Int): RewardEducationState() {
        /**
         * buttonLabel is passed to setText, so it is a string resource id.
         */
        data class Page(val position: Int, val title: Int, val description: Int, val buttonLabel: Int, @DrawableRes val illustration: Int)
    }
}
