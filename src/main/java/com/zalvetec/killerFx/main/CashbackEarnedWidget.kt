/*
 * Models the cashback widget as loading, error or loaded, where a loaded widget holds either an
 * upgrade-needed marker or the earned total.
 */
package com.zalvetec.killerFx.main

internal sealed interface CashbackEarnedWidget {

    data object Loading : CashbackEarnedWidget

    data object Error : CashbackEarnedWidget

    data class Loaded(val availability: CashbackEarned) : CashbackEarnedWidget

    sealed interface CashbackEarned {
        data object UpgradeNeeded : CashbackEarned
        data class Available(val totalCashbackEarned: TotalCashbackEarned) : CashbackEarned
    }
}
