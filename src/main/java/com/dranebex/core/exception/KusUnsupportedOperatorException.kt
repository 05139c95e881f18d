/*
 * Carries the comparison's operator and both operand values in its message so a failed criteria
 * evaluation can be traced.
 */
package com.dranebex.core.exception

import com.dranebex.core.models.KusOperator

internal class KusUnsupportedOperatorException(
    operator: KusOperator,
    propertyValue: String,
    criterionValue: String
) : Exception("[Chat Assistant Rules] Error evaluating criteria. " +
    "Unsupported operator $operator used to compare $propertyValue and $criterionValue")
