/*
 * Demo screen with two buttons, each setting a remembered flag that opens a sheet: one opens a
 * success sheet, the other a plain bottom sheet. The buttons set their flag to true and each
 * sheet's dismiss callback sets its own flag back to false, which recomposes the Column. The
 * success sheet is driven by its isOpen argument, while the plain sheet is driven by whether it is
 * composed at all.
 */
package com.zalvetec.designcompose.demo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.zalvetec.designcompose.bottomsheet.CrvBottomSheet
import com.zalvetec.designcompose.bottomsheet.CrvSuccessBottomSheet
import com.zalvetec.designcompose.button.CrvButton
import com.zalvetec.designcompose.tokens.CrvSpacing

@Composable
fun BottomSheetComposeStory(
    modifier: Modifier = Modifier
) {
    // remember keeps each MutableState across recompositions, and reading .value here means a
    // write from a click or dismiss triggers recomposition.
    var showBottomSheet = remember { mutableStateOf(false) }
    var showSuccessSheet = remember { mutableStateOf(false) }
    
    Column {
        CrvButton(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = CrvSpacing.default),
                    text = "Show Bottom Sheet",
                    onClick = {
                        showBottomSheet.value = true
                    }
                )

        CrvButton(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = CrvSpacing.default),
                    text = "Show Success Sheet",
                    onClick = {
                        showSuccessSheet.value = true
                    }
                )
        
        // Always composed; visibility comes from isOpen, and onDismiss clears the flag so the
        // second button can show it again.
        CrvSuccessBottomSheet(
            title = "Success!",
            description = "The operation was successful",
            cta = "Continue",
            isOpen = showSuccessSheet.value,
            onDismiss = { showSuccessSheet.value = false },
            onCta = {  }
        )
        
        // When the flag is false the plain sheet is not composed at all, so dismissing it removes
        // it until the first button sets the flag again.
        if (showBottomSheet.value) {
            CrvBottomSheet(
                onDismissRequest = { showBottomSheet.value = false },
                windowInsets = { WindowInsets.navigationBars },
                content = {
                }
            )
        }
    }
}
