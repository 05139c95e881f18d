/*
 * Holds one action's icon, accessibility label and optional click callback.
 */
package com.zalvetec.designcompose.topbar

import com.zalvetec.designcompose.icon.CrvIcon

class OnMenuAction(val crvIcon: CrvIcon, val contentDescription: String, val onClick: (() -> Unit)? = null)
