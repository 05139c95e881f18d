/*
 * User and lifecycle actions the fragment sends to the view model's onAction.
 */
package com.zalvetec.rewards.ui.education

sealed class RewardEducationIntent {
    data class SelectedPage(val position: Int): RewardEducationIntent()
    object NextPage: RewardEducationIntent()
    object InitialData: RewardEducationIntent()
}
