/*
 * Declares one top-level string constant holding the Curve Flex label.
 */
package com.zalvetec.credit.ibl.common

const val TAG_CURVE_FLEX = "Curve Flex:"
