package com.zalvetec.common.ui.view.dialog

import android.content.DialogInterface

/**
 * Contains keys for specifying the button pressed.
 */
class DialogButton {

    /**
     * Values match the DialogInterface constants, so they equal the button ids Android itself
     * uses.
     */
    companion object {

        /** Key representing the button of the dialog with a positive text. */
        const val POSITIVE: Int = DialogInterface.BUTTON_POSITIVE

        /** Key representing the button of the dialog with a negative text. */
        const val NEGATIVE: Int = DialogInterface.BUTTON_NEGATIVE
    }
}
