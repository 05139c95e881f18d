/*
 * Models a spending-limits widget as an error, a loading state, or loaded with two FxLimit values.
 */
package com.zalvetec.killerFx.main

sealed interface SpendingLimitsWidget {
    data object Error : SpendingLimitsWidget
    data object Loading : SpendingLimitsWidget

    data class Loaded(
        val fxFeeFreeLimit: FxLimit,
        val foreignAtmLimit: FxLimit,
    ) : SpendingLimitsWidget
}
