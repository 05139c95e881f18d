/*
 * Outcome of the auto-use update: Success carries the resulting enabled flag, NoInternet has no
 * data, and ServerError has an optional message that defaults to null.
 */
package com.zalvetec.fundingSource.details.main.usecase

internal sealed class UpdateAutoUseCurveCashResult {

    data class Success internal constructor(val enabled: Boolean) : UpdateAutoUseCurveCashResult()

    object NoInternet : UpdateAutoUseCurveCashResult()

    data class ServerError internal constructor(val message: String? = null) :
        UpdateAutoUseCurveCashResult()

}
