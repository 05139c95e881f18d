/*
 * User actions and the screen-view signal that the fragment passes to the view model through
 * onAction.
 */
package com.zalvetec.trial_information

sealed class PayProPlanInformationIntent {
    data object RequestUpgrade : PayProPlanInformationIntent()
    data object Dismiss : PayProPlanInformationIntent()
    data object NavigateBack : PayProPlanInformationIntent()
    data object TrackScreenView : PayProPlanInformationIntent()
}
