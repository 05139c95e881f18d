/*
 * Draws one funding-source row with a cropped network image and a fallback card icon if the image
 * fails to load, a styled title and subtitle, and a trailing switch that appears only when the
 * toggle state is Available. The switch shows the checked value passed in and reports changes to
 * the caller's callback together with the row id. The caller owns the checked state and must pass
 * a new ToggleState for the switch to change.
 */
package com.zalvetec.killerFx.main.compose

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import com.zalvetec.designcompose.listitem.CrvListItem
import com.zalvetec.designcompose.listitem.CrvListItemDefaults
import com.zalvetec.designcompose.listitem.StyleType
import com.zalvetec.designcompose.panel.shapedPanel
import com.zalvetec.designcompose.switch_.CrvSwitch
import com.zalvetec.designcompose.utils.imageloader.CrvNetworkImage
import com.zalvetec.designcompose.utils.imageloader.CrvNetworkImageSize
import com.zalvetec.killerFx.R
import com.zalvetec.killerFx.main.ToggleState

/**
 * isFirst and isLast are handed to shapedPanel, which picks the row's panel shape from where the
 * row sits in its list.
 */
@Composable
internal fun FundingSourceListItem(
    id: String,
    title: String,
    subtitle: String,
    imageUrl: String,
    isFirst: Boolean,
    isLast: Boolean,
    toggleState: ToggleState,
    onToggleCheckedChange: (String, Boolean) -> Unit
) {
    // The 64dp minimum height keeps the row at least that tall even when the title and subtitle
    // are short.
    CrvListItem(
        modifier = Modifier
            .defaultMinSize(minHeight = 64.dp)
            .shapedPanel(
                isFirst = isFirst,
                isLast = isLast
            ),
        leading = {
            CrvNetworkImage(
                modifier = Modifier
                    .clip(RoundedCornerShape(3.dp)),
                url = imageUrl,
                size = CrvNetworkImageSize.Fixed(
                    width = 62.dp,
                    height = 40.dp
                ),
                contentScale = ContentScale.Crop,
                loadingContent = FundingSourceListItemPlaceholder.`lambda-1`,
                errorContent = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_card),
                        contentDescription = "",
                        modifier = Modifier.padding(start = 12.dp)
                    )
                }
            )
        },
        title = AnnotatedString(title, CrvListItemDefaults.titleTextStyle.toSpanStyle()),
        subtitle = AnnotatedString(subtitle, CrvListItemDefaults.subtitleTextStyle.toSpanStyle()),
        style = StyleType.Normal,
        trailing = {
            if (toggleState is ToggleState.Available) {
                // Keyed on the callback and id, so recompositions with the same pair reuse one
                // lambda instead of building a new one; for an Unavailable state the trailing slot
                // stays empty.
                val onCheckedChange = remember(onToggleCheckedChange, id) {
                    { checked: Boolean ->
                        onToggleCheckedChange(id, checked)
                    }
                }
                // Toggling only calls the callback, so the switch stays put until the caller
                // passes an updated checked value.
                CrvSwitch(
                    modifier = Modifier.padding(end = 16.dp),
                    checked = toggleState.checked,
                    onCheckedChange = onCheckedChange
                )
            }
        }
    )
}
