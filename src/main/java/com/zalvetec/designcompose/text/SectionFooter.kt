/*
 * Renders a section footer caption from the parts of a TextWithLinks. Plain parts take the footer
 * type's colour and link parts take the primary colour. A tap on a link calls onLinkClicked with
 * that link's URL.
 */
package com.zalvetec.designcompose.text

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.CrvSpacing

@OptIn(ExperimentalTextApi::class)
@Composable
fun SectionFooter(
  modifier: Modifier = Modifier,
  textWithLinks: TextWithLinks,
  type: SectionFooterType = SectionFooterType.Regular,
  onLinkClicked: (String) -> Unit,
) {
  val annotatedString = buildAnnotatedString {
    for (part in textWithLinks.parts) {
      when (part) {
        is TextWithLinks.Part.Text -> withStyle(
          style = CrvTheme.typography.caption.toSpanStyle().copy(
            color = type.toColor(),
          ),
        ) {
          append(part.text)
        }

        is TextWithLinks.Part.Link -> withStyle(
          style = CrvTheme.typography.caption.toSpanStyle().copy(
            color = CrvTheme.colors.primary
          ),
        ) {
          // The annotation runs from the builder's current length to that length plus the link
          // text's length, so it has to come before append; e.g. after "Read " (5 chars), the link
          // "terms" covers 5 to 10.
          addUrlAnnotation(
            UrlAnnotation(part.link),
            length,
            length + part.text.length,
          )
          append(part.text)
        }
      }
    }
  }

  // Padding sits outside the caller's modifier, so the caller's modifiers apply inside the
  // spacing.
  val clickableModifier = Modifier
    .padding(
      horizontal = CrvSpacing.default,
      vertical = CrvSpacing.spaceX4,
    )
    .then(modifier)

  // Looks up URL annotations that cover the tapped character offset and takes the first one; a tap
  // on a plain part finds none and calls nothing.
  val onClick: (Int) -> Unit = { offset ->
    annotatedString
      .getUrlAnnotations(offset, offset)
      .firstOrNull()
      ?.let {
        onLinkClicked(it.item.url)
      }
  }

  ClickableText(
    text = annotatedString,
    modifier = clickableModifier,
    onClick = onClick,
  )
}
