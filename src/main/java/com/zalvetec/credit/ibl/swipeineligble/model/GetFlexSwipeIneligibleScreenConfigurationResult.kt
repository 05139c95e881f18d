/*
 * Outcome of loading the screen configuration: Success carries it, while NoInternet and
 * ServerError are payload-free singletons, so an exhaustive when handles three cases.
 */
package com.zalvetec.credit.ibl.swipeineligble.model

sealed interface GetFlexSwipeIneligibleScreenConfigurationResult {
    data class Success(
        val configuration: FlexSwipeIneligibleScreenConfiguration
    ) : GetFlexSwipeIneligibleScreenConfigurationResult

    object NoInternet : GetFlexSwipeIneligibleScreenConfigurationResult
    object ServerError : GetFlexSwipeIneligibleScreenConfigurationResult
}
