/*
 * Names three opacity levels for list item icons.
 */
package com.zalvetec.design.listItem

enum class ListItemIconAlphaType {
	SOLID,
	LIGHT,
	LIGHTEST
}
