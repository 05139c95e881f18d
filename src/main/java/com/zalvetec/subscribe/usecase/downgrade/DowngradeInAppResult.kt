/*
 * In-app downgrade outcomes: success with created date, no connection, or server error.
 */
package com.zalvetec.subscribe.usecase.downgrade

sealed class DowngradeInAppResult{
    data class DowngradeSuccess(val createdDate: Any?) : DowngradeInAppResult()
    object NoInternet : DowngradeInAppResult()
    object ServerError : DowngradeInAppResult()
}
