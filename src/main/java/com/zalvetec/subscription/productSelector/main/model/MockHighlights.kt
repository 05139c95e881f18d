package com.zalvetec.subscription.productSelector.main.model

import com.zalvetec.subscription.productSelector.main.model.Product.Highlight

/**
 * Fixed sample data. Each entry pairs a label (key) with a preformatted display value (value); the
 * type marks it Positive or Negative. Values are plain strings, so amounts like "£1000 free" are
 * never parsed.
 */
val mockHighlights = Product.Highlights(
  title = "Highlights",
  description = "Reach your peak with unbeatable cashback, unlimited fee-free spending abroad and total control over your money.",
  iconUrl = "https://raw.githubusercontent.com/google/material-design-icons/master/src/toggle/star/materialiconsround/24px.svg",
  highlights = listOf(
    Highlight(
      key = "Link your cards & PayPal",
      value = "5 cards",
      type = Highlight.Type.Positive,
    ),
    Highlight(
      key = "Transfer past payments from one card to another",
      value = "3 times",
      type = Highlight.Type.Negative,
    ),
    Highlight(
      key = "Instant 1% cashback",
      value = "No",
      type = Highlight.Type.Negative,
    ),
    Highlight(
      key = "Cashback offers",
      value = "Up to 10%",
      type = Highlight.Type.Positive,
    ),
    Highlight(
      key = "Maximize your cashback by stacking it with your card benefits.",
      value = "No",
      type = Highlight.Type.Negative,
    ),
    Highlight(
      key = "Spending abroad",
      value = "£1000 free",
      type = Highlight.Type.Positive,
    ),
    Highlight(
      key = "Airport Lounge Access",
      value = "No",
      type = Highlight.Type.Negative,
    ),
  ),
)
