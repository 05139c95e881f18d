/*
 * Renders a secondary caption header above a rounded, padded list with one radio row per entry of
 * availableLanguages, marking the row whose tag equals selectedLanguage's tag. A tap on a row goes
 * through that row's clickable modifier and passes its language to onLanguageSelected. The view
 * keeps no selection state, so the caller must pass a new selectedLanguage back for the mark to
 * move.
 */
package com.zalvetec.settings.ui.languagepicker.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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
fun AvailableLanguagesView(
    availableLanguages: Set<CrvLanguage.SupportedLanguage>,
    selectedLanguage: CrvLanguage.SupportedLanguage,
    onLanguageSelected: (localLang: CrvLanguage.SupportedLanguage) -> Unit,
) {
    // Padded on start, top and end only; the Box below adds the space between the header and the
    // list.
    CaptionHeader(
        stringResource(R.string.available_languages),
        modifier =
            Modifier.padding(
                start = CrvSpacing.default,
                top = CrvSpacing.default,
                end = CrvSpacing.default,
            ),
        HeaderType.SECONDARY,
    )

    Box(modifier = Modifier.padding(CrvSpacing.default)) {
        LazyColumn(
            modifier =
                Modifier
                    .background(
                        CrvTheme.colors.surfaceContainerLowest,
                        RoundedCornerShape(CrvSpacing.spaceX4),
                    ),
        ) {
            // The lambda receives a position, not a language: elementAt resolves it by iterating
            // the set, so index 2 yields the third element in the set's iteration order.
            items(availableLanguages.size) { localLang ->
                val lang = availableLanguages.elementAt(localLang)
                // Remembered per row so the same interaction source, and its ripple state,
                // survives recompositions of that row.
                val interactionSource = remember { MutableInteractionSource() }
                val indication = crvRipple()
                val modifier =
                    Modifier.clickable(
                        interactionSource = interactionSource,
                        indication = indication,
                    ) {
                        // Reports this row's language; the radio item's own onClick below is
                        // empty, so this handler is where taps are acted on.
                        onLanguageSelected(lang)
                    }
                // Selection is decided by comparing tags, so two language objects with equal tags
                // both show as selected.
                CrvListItemRadio(
                    modifier,
                    leadingIcon =
                        CrvIcon.Drawable(
                            lang.nativeName,
                            lang.flag,
                        ),
                    title = lang.nativeName,
                    subtitle = lang.translatedName,
                    selected = selectedLanguage.tag == lang.tag,
                    onClick = {},
                )
            }
        }
    }
}
