/*
 * Declares a module-internal BigDecimal constant, built by createBigDecimalFrom from two zero
 * arguments, for use across this package.
 */
package com.zalvetec.request_physical_card.splash.ui

import com.zalvetec.request_physical_card.splash.utils.createBigDecimalFrom
import java.math.BigDecimal

internal val free: BigDecimal = createBigDecimalFrom(0, 0)
