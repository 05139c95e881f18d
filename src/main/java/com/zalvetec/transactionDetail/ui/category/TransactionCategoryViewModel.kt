/*
 * Drives a category picker through uniflow states and events. On creation it builds the category
 * list and marks the item whose id matches the passed id as selected, then reacts to user intents.
 * Picking a different category shows a loading spinner on it and runs the update use case. On
 * success the item is marked selected and a delayed close is scheduled; on failure the previous
 * state is restored and an error dialog event is sent. The pending close job is the only mutable
 * field, and it is cancelled whenever a new update starts.
 */
package com.zalvetec.transactionDetail.ui.category

import com.zalvetec.transactionDetail.R
import com.zalvetec.transactionDetail.model.Category
import com.zalvetec.transactionDetail.model.CategoryState
import com.zalvetec.transactionDetail.ui.category.mapper.CategoryCreator
import com.zalvetec.transactionDetail.usecase.category.UpdateCategoryResult
import com.zalvetec.transactionDetail.usecase.category.UpdateCategoryUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import io.uniflow.android.AndroidDataFlow

class TransactionCategoryViewModel(
    params: TransactionCategoryFragment.Params,
    private val categoryCreator: CategoryCreator,
    private val updateCategoryUseCase: UpdateCategoryUseCase
) : AndroidDataFlow() {

    companion object {
        /**
         * Milliseconds the success checkmark stays visible before CategorySaved is sent.
         */
        private const val SUCCESS_DELAY = 1_000L
        /**
         * Value indexOf returns for an absent element; update treats it as nothing to replace.
         */
        private const val UNKNOWN_POSITION = -1
    }

    /**
     * Holds the delayed close started after a successful update, so a later update can cancel it
     * before it fires.
     */
    private var successTimeoutJob: Job? = null

    init {
        createCategories(params.categoryId)
    }

    fun onAction(intent: TransactionCategoryIntent) {
        when (intent) {
            is TransactionCategoryIntent.UpdateCategory -> onUpdateCategory(intent.category)
            is TransactionCategoryIntent.NavigateBack -> onNavigateBack()
        }
    }

    private fun createCategories(categoryId: Int) {
        action {
            val categories = categoryCreator.create()

            // If no category matches (for example id 99 when ids run 1 to 5), selectedCategory is
            // null and the list is shown as created.
            val selectedCategory = categories.firstOrNull { it.id == categoryId }

            val updatedCategories = selectedCategory?.let { selected ->
                categories.update(
                    index = categories.indexOf(selected),
                    item = selected.copy(state = CategoryState.Selected)
                )
            } ?: categories // If provided categoryId is invalid, the categories are kept unchanged

            TransactionCategoryState.Loaded(
                selectedCategory = selectedCategory,
                categories = updatedCategories
            ).let { setState(it) }
        }
    }

    private fun onUpdateCategory(category: Category) {
        // The block receives the current state only when it is Loaded.
        actionDispatcher.actionOn(TransactionCategoryState.Loaded::class) { loaded ->
            with(loaded) {
                when {
                    // Choosing the already selected category neither calls the use case nor
                    // cancels a pending close.
                    category.id == selectedCategory?.id -> {
                        /* no-op category already selected */
                    }
                    else -> {
                        cancelTimeout()

                        // Show loading spinner next to the selected category
                        categories.map {
                            // Matching compares the whole Category for equality, not just its id,
                            // so the tapped item must equal the list entry to get the spinner.
                            when (category) {
                                it -> it.copy(state = CategoryState.Loading)
                                else -> it.copy(state = CategoryState.Default)
                            }
                        }.let {
                            // selectedCategory stays the old one while loading, so a failure can
                            // fall back to it.
                            TransactionCategoryState.Loaded(selectedCategory = selectedCategory, categories = it)
                        }.let {
                            setState(it)
                        }

                        when (updateCategoryUseCase()) {
                            UpdateCategoryResult.Success -> {
                                // show success checkmark next to the selected category, after success delay the view should be closed
                                categories.map {
                                    when (category) {
                                        it -> it.copy(state = CategoryState.Selected)
                                        else -> it.copy(state = CategoryState.Default)
                                    }
                                }.let {
                                    // Only after success does selectedCategory switch to the
                                    // tapped category.
                                    TransactionCategoryState.Loaded(selectedCategory = category, categories = it)
                                }.let {
                                    setState(it)
                                }

                                createTimeout(category)
                            }
                            UpdateCategoryResult.NoInternet -> {
                                // this is the Loaded state captured before the spinner was shown,
                                // so setting it again removes the spinner and restores the
                                // previous selection.
                                setState(this)
                                // The error event carries the attempted category together with the
                                // dialog's string resources.
                                sendEvent(
                                    TransactionCategoryEvent.DialogError(
                                        title = R.string.no_internet,
                                        message = R.string.no_internet_body,
                                        category = category
                                    )
                                )
                            }
                            UpdateCategoryResult.ServerError -> {
                                setState(this)
                                sendEvent(
                                    TransactionCategoryEvent.DialogError(
                                        title = R.string.generic_error_title,
                                        message = R.string.generic_error_v3,
                                        category = category
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    private fun createTimeout(category: Category) {
        // Launched on the IO dispatcher; after SUCCESS_DELAY, onClose queues a new action that
        // sends CategorySaved.
        successTimeoutJob = coroutineScope.launch(Dispatchers.IO) {
            delay(SUCCESS_DELAY)
            onClose(category)
        }
    }

    private fun onClose(category: Category) {
        action {
            sendEvent(TransactionCategoryEvent.CategorySaved(category))
        }
    }

    private fun onNavigateBack() {
        action {
            sendEvent(TransactionCategoryEvent.NavigateBack)
        }
    }

    private fun cancelTimeout() {
        successTimeoutJob?.cancel()
    }

    /**
     * Returns a modified copy and leaves the receiver untouched; an index of -1 changes nothing,
     * while any other out-of-range index makes set throw.
     */
    private fun <T> List<T>.update(
        index: Int,
        item: T
    ) = toMutableList().apply {
        when (index) {
            UNKNOWN_POSITION -> Unit
            else -> set(index, item)
        }
    }
}
