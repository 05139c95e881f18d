package com.zalvetec.common.ui.view.fragment

/**
 * Marks the main shell's tab pages: fragments that lay themselves out under the system bars and
 * handle the window insets they are given.
 */
interface WindowInsetsInterface {

    /**
     * Whether the page draws under the system bars (and pads itself by the insets it is given).
     */
    val isSupportingEdgeToEdgeMode: Boolean
}
