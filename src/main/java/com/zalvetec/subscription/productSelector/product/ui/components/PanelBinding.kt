/*
 * Pairs a Panel container with the view binding of a layout placed inside it. inflate builds the
 * container, inflates the given layout into it and binds that child with the caller's bind
 * function. The returned panel is not attached to parent, so the caller must add it.
 */
package com.zalvetec.subscription.productSelector.product.ui.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.zalvetec.design.panel.Panel
import com.zalvetec.subscription.productSelector.databinding.ComponentPanelContainerBinding

data class PanelBinding<T : ViewBinding>(val panel: Panel, val viewBinding: T) {
    companion object {
        fun <T : ViewBinding> inflate(
            parent: ViewGroup,
            @LayoutRes resource: Int,
            bind: (view: View) -> T
        ): PanelBinding<T> {
            val binding = ComponentPanelContainerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            // The panel root is passed as the parent so the child gets layout params that fit the
            // panel. attachToRoot is false because addView attaches the child explicitly.
            LayoutInflater.from(parent.context).inflate(resource, binding.root, false)
                .also { childView ->
                    binding.root.addView(childView)
                    // This return exits inflate from inside also. bind receives the child view,
                    // not the panel.
                    return PanelBinding(binding.root, bind(childView))
                }
        }
    }
}
