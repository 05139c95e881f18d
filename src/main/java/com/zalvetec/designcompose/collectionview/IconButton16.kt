package com.zalvetec.designcompose.collectionview

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalvetec.designcompose.button.CrvIconButton
import com.zalvetec.designcompose.icon.CrvIcon
import com.zalvetec.designcompose.tokens.Info

/**
 * A 16dp info button, the content the collection view previews place under the callout.
 */
@Composable
internal fun IconButton16(onClick: () -> Unit) {
    CrvIconButton(onClick = onClick, icon = CrvIcon.Info, contentDescription = null, modifier = Modifier.size(16.dp))
}
