/*
 * Keeps the path through the MLL tree as a stack and publishes the current node's name, its
 * children and whether going back is possible. addChild goes down into a node that has children
 * or, for a leaf, posts a selection built from the stack. removeChild goes up one level.
 */
package com.dranebex.ui.ui.chat.mll

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.dranebex.core.models.chat.KusMLLChild
import com.dranebex.core.models.chat.KusMllSelection
import com.dranebex.ui.model.KusEvent
import java.util.Stack

internal class KusMLLChatViewModel(mllChild: KusMLLChild) : ViewModel() {

    // Manage child hierarchy
    private val stack: Stack<KusMLLChild> = Stack()

    private val _currentChild = MutableLiveData<KusMLLChild>()

    val title = _currentChild.map {
        return@map it.displayName
    }

    val children = _currentChild.map {
        return@map it.children
    }

    private val _showBackButton = MutableLiveData<Boolean>()
    val showBackButton: LiveData<Boolean> get() = _showBackButton

    private val _mllSubmitEvent = MutableLiveData<KusEvent<KusMllSelection>>()
    val mllSubmitEvent: LiveData<KusEvent<KusMllSelection>> get() = _mllSubmitEvent

    init {
        // The starting node becomes the bottom of the stack. If it has no children, a selection is
        // posted right away.
        addChild(mllChild)
    }

    fun addChild(data: KusMLLChild) {
        // Check if this is the last level, if it is then we can send
        if (data.children.isNullOrEmpty()) {
            // Joins the ids of every stacked node, root included, followed by the leaf, with dots
            // between them. Stacked ids 1 and 4 with leaf 7 give 1.4.7. The leaf itself is never
            // pushed.
            val locator = StringBuilder()
            stack.forEach {
                locator.append(it.id)
                locator.append(".")
            }

            locator.append(data.id)
            _mllSubmitEvent.postValue(KusEvent(KusMllSelection(locator.toString(), data.displayName)))
            return
        }

        // Add this and update state
        stack.push(data)
        _currentChild.postValue(data)

        _showBackButton.postValue(stack.size > 1)
    }

    fun removeChild() {
        // The root is never popped, so the stack never empties and peek always has a node to
        // return.
        if (stack.size > 1) {
            stack.pop()
            _currentChild.postValue(stack.peek())
            _showBackButton.postValue(stack.size > 1)
        }
    }
}
