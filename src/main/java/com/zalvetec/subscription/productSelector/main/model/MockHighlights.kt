/*
 * Defines a fixed Product.Highlights value holding a name, a description, an icon image and seven
 * highlight rows. Each row pairs a label with a short text and a Positive or Negative type.
 */
package com.zalvetec.subscription.productSelector.main.model

import com.zalvetec.subscription.productSelector.main.model.Product.Highlight

/**
 * Each row's type is set by hand rather than worked out from its text. For example, "3 times" is
 * tagged Negative while "5 cards" is Positive.
 */
val mockHighlights = Product.Highlights(
  name = "Highlights",
  description = "Reach your peak with unbeatable cashback, unlimited fee-free spending abroad and total control over your money.",
  imageUrl = "https://raw.githubusercontent.com/google/material-design-icons/master/src/toggle/star/materialiconsround/24px.svg",
  highlights = listOf(
    Highlight(
      label = "Link your cards & PayPal",
      text = "5 cards",
      type = Highlight.Type.Positive,
    ),
    Highlight(
      label = "Transfer past payments from one card to another",
      text = "3 times",
      type = Highlight.Type.Negative,
    ),
    Highlight(
      label = "Instant 1% cashback",
      text = "No",
      type = Highlight.Type.Negative,
    ),
    Highlight(
      label = "Cashback offers",
      text = "Up to 10%",
      type = Highlight.Type.Positive,
    ),
    Highlight(
      label = "Maximize your cashback by stacking it with your card benefits.",
      text = "No",
      type = Highlight.Type.Negative,
    ),
    Highlight(
      label = "Spending abroad",
      text = "£1000 free",
      type = Highlight.Type.Positive,
    ),
    Highlight(
      label = "Airport Lounge Access",
      text = "No",
      type = Highlight.Type.Negative,
    ),
  ),
)
