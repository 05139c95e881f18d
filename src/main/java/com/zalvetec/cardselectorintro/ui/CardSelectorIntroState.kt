/*
 * Immutable UI state: string resource ids, toolbar visibility and card artwork to show.
 */
package com.zalvetec.cardselectorintro.ui

import io.uniflow.core.flow.data.UIState

data class CardSelectorIntroState(
  val title: Int,
  val description: Int,
  val cta: Int,
  val hideToolBar: Boolean,
  val cardDesign: CardDesign,
) : UIState()
