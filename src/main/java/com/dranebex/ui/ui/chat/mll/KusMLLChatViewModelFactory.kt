package com.dranebex.ui.ui.chat.mll

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dranebex.core.models.chat.KusMLLChild

/** Builds the multi-level list's view model on the list's root option. */
internal class KusMLLChatViewModelFactory(private val mllChild: KusMLLChild) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = KusMLLChatViewModel(mllChild) as T
}
