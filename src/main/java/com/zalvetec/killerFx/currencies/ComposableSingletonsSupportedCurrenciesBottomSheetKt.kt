/*
 * Holds a composable lambda that renders SupportedCurrenciesContent with a one-item persistent
 * list of currencies.
 */
package com.zalvetec.killerFx.currencies

import androidx.compose.runtime.Composable
import com.zalvetec.domain.entity.common.Currency
import kotlinx.collections.immutable.persistentListOf

internal val lambda1: @Composable () -> Unit =
    @Composable {
        SupportedCurrenciesContent(
            persistentListOf(
                Currency(
                    "GBP",
                    "United Kingdom Pound",
                    "\u00a3",
                    99,
                    true,
                    "\ud83c\uddec\ud83c\udde7",
                ),
            ),
        )
    }
