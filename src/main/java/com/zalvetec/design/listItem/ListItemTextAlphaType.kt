/*
 * Two text opacity levels. Their ordinals are the integers that the XML alpha attributes store: 0
 * is SOLID and 1 is LIGHT.
 */
package com.zalvetec.design.listItem

enum class ListItemTextAlphaType {
	SOLID,
	LIGHT
}
