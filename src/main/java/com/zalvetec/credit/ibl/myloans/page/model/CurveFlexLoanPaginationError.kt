/*
 * A throwable pagination failure that carries string resource ids for its title and description.
 */
package com.zalvetec.credit.ibl.myloans.page.model

import androidx.annotation.StringRes

internal data class CurveFlexLoanPaginationError(
    @StringRes val title: Int,
    @StringRes val description: Int,
) : Throwable()
