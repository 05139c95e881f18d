/*
 * Shows a caption header and a single radio row for preselectedLanguage, marked selected when its
 * tag equals selectedLanguage's tag. Tapping the row passes preselectedLanguage to
 * onLanguageSelected, and the caller decides what selectedLanguage becomes, since this view keeps
 * no selection state.
 */
package com.zalvetec.settings.ui.languagepicker.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zalvetec.designcompose.icon.CrvIcon
import com.zalvetec.designcompose.listitem.CrvListItemRadio
import com.zalvetec.designcompose.ripple.crvRipple
import com.zalvetec.designcompose.text.CaptionHeader
import com.zalvetec.designcompose.text.HeaderType
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.CrvSpacing
import com.zalvetec.settings.R
import com.zalvetec.settings.ui.languagepicker.domain.CrvLanguage

@Composable
fun CurrentlySelectedLanguageView(
    preselectedLanguage: CrvLanguage.SupportedLanguage,
    selectedLanguage: CrvLanguage.SupportedLanguage,
    onLanguageSelected: (localLang: CrvLanguage.SupportedLanguage) -> Unit,
) {
    // Only horizontal padding here; the vertical gap under the header comes from the row
    // modifier's top padding.
    Column(
        modifier =
            Modifier
                .padding(start = CrvSpacing.default, end = CrvSpacing.default),
    ) {
        Box {
            CaptionHeader(
                title = stringResource(R.string.currently_selected),
                type = HeaderType.SECONDARY,
            )
        }

        val interactionSource = remember { MutableInteractionSource() }
        val indication = crvRipple()
        // Modifier order matters: padding comes first so the top gap sits outside the rounded
        // background, and clickable comes last so the tappable, rippling area covers only the
        // background, not the gap.
        val modifier =
            Modifier
                .padding(top = CrvSpacing.default)
                .background(
                    CrvTheme.colors.surfaceContainerLowest,
                    RoundedCornerShape(CrvSpacing.spaceX4),
                ).clickable(
                    interactionSource = interactionSource,
                    indication = indication,
                ) {
                    // Always reports the preselected language, whatever is currently selected;
                    // tapping it while already selected still calls back.
                    onLanguageSelected(preselectedLanguage)
                }
        // The radio's own onClick is empty, so taps are handled only by the clickable on the
        // modifier above.
        CrvListItemRadio(
            modifier = modifier,
            leadingIcon =
                CrvIcon.Drawable(
                    preselectedLanguage.nativeName,
                    preselectedLanguage.flag,
                ),
            title = preselectedLanguage.nativeName,
            subtitle = preselectedLanguage.translatedName,
            selected = selectedLanguage.tag == preselectedLanguage.tag,
            onClick = {},
        )
    }
}
