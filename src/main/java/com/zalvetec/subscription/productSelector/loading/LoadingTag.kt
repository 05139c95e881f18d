/*
 * Shows a secondary-style Tag in its loading state inside CrvTheme, with short bold single-line
 * text as its content.
 */
package com.zalvetec.subscription.productSelector.loading

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.zalvetec.designcompose.tag.Tag
import com.zalvetec.designcompose.tag.TagStyle
import com.zalvetec.designcompose.theme.CrvTheme

@Composable
fun LoadingTag() {
    CrvTheme {
        // isLoading is always true here, and callers cannot pass a style or content.
        Tag(style = TagStyle.SECONDARY, isLoading = true) {
            // Placeholder text shown inside the loading tag
            Text(text = "Loading...", fontWeight = FontWeight.Bold, fontSize = 12.sp, maxLines = 1)
        }
    }
}

@Preview
@Composable
private fun LoadingTagSized() {
    LoadingTag()
}
