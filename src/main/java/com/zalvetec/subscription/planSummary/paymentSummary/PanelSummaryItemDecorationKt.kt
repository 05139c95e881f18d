/*
 * Corner radius values: zero for square corners and a theme attribute.
 */
@file:JvmName("PanelSummaryItemDecorationKt")

package com.zalvetec.subscription.planSummary.paymentSummary

import com.zalvetec.subscription.planSummary.R

internal const val NoRadius = 0f

internal val DefaultRadius = R.attr.spaceX2
