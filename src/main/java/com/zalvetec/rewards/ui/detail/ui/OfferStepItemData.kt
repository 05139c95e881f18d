/*
 * Holds one step row; lastItem makes the adapter hide its divider.
 */
package com.zalvetec.rewards.ui.detail.ui

data class OfferStepItemData(val title: String, val message: String, val lastItem: Boolean)
