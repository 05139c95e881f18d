/*
 * Supplies the bottom sheet story's content: one composable, run inside the caller's column, that
 * centres a single padded line of text across the full width.
 */
package com.zalvetec.designcompose.demo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zalvetec.designcompose.text.CrvText
import com.zalvetec.designcompose.tokens.CrvSpacing

/** Content lambdas used by the bottom sheet story. */
object ComposableSingletonsBottomSheetComposeStory {
    /**
     * As a ColumnScope extension, this lambda needs a Column-based caller. The inner Column with
     * fillMaxWidth is what makes CenterHorizontally centre the text across the whole width rather
     * than only its own width.
     */
    @Suppress("ktlint:standard:function-naming")
    internal val `lambda-1`: @Composable (ColumnScope.() -> Unit) =
        {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                CrvText(
                    text = "This is a blank canvas \ud83e\uddd1\u200d\ud83c\udfa8",
                    modifier = Modifier.Companion.padding(CrvSpacing.spaceX20),
                )
            }
        }
}
