/*
 * Popup menu row: id, text string resource, optional icon drawable resource.
 */
package com.zalvetec.carddetails.presentation

internal data class PopupMenuItem(val id: Long, val text: Int, val icon: Int? = null)
