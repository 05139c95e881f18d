/*
 * Wraps the Material 3 AlertDialog in the Crv design system. Callers pass plain strings and
 * optional CrvAlertDialogButton values. Each button that is present becomes a tertiary CrvButton
 * inside a composable slot lambda, and the title and body become CrvText styled from CrvTheme
 * typography.
 */
package com.zalvetec.designcompose.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalvetec.designcompose.button.CrvButton
import com.zalvetec.designcompose.button.CrvButtonType
import com.zalvetec.designcompose.text.CrvText
import com.zalvetec.designcompose.theme.CrvTheme

@Composable
fun CrvAlertDialog(
    modifier: Modifier = Modifier,
    title: String,
    text: String,
    onDismissRequest: () -> Unit = {},
    confirmButton: CrvAlertDialogButton? = null,
    dismissButton: CrvAlertDialogButton? = null,
) {
    // A missing button is rendered as an empty slot
    val confirmButtonLambda = confirmButton?.let {
        // Marking the lambda @Composable lets it call CrvButton and gives it the slot type
        // AlertDialog expects, and confirm and dismiss share the tertiary style.
        @Composable {
            CrvButton(
                text = it.text,
                onClick = it.onClick,
                type = CrvButtonType.Tertiary
            )
        }
    } ?: { }



    val dismissButtonLambda = dismissButton?.let {
        @Composable {
            CrvButton(
                text = it.text,
                onClick = it.onClick,
                type = CrvButtonType.Tertiary
            )
        }
    } ?: { }


    // The title uses headline6 and the body uses body1. With the default no-op onDismissRequest, a
    // back press or an outside tap leaves the dialog showing.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = confirmButtonLambda,
        dismissButton = dismissButtonLambda,
        modifier = modifier,
        title = {
            CrvText(
                text = title,
                style = CrvTheme.typography.headline6
            )
        },
        text = {
            CrvText(
                text = text,
                style = CrvTheme.typography.body1
            )
        },
    )
}

/**
 * Sets both buttons and a long body so that text wrapping shows.
 */
@Composable
private fun CrvAlertDialogPreview() {
    CrvTheme {
        CrvAlertDialog(
            title = "Some basic dialog",
            text = "Some basic dialog content that can span multiple lines if we want it to contain really reeeeaaaaally long text.",
            confirmButton = CrvAlertDialogButton(
                text = "Confirm",
                onClick = {},
            ),
            dismissButton = CrvAlertDialogButton(
                text = "Cancel",
                onClick = {},
            )
        )
    }
}
