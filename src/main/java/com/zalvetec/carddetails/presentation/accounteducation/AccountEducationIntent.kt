/*
 * User actions the account education screen sends to its view model; SelectedPage carries the
 * zero-based pager position.
 */
package com.zalvetec.carddetails.presentation.accounteducation

sealed class AccountEducationIntent {
    object InitialData : AccountEducationIntent()
    object NextPage : AccountEducationIntent()
    object NavigateToAccount : AccountEducationIntent()
    data class SelectedPage(val position: Int) : AccountEducationIntent()
}
