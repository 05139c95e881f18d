/*
 * Abstract base for a detail screen binding that keeps a toolbar, an optional title text view and
 * the current card detail view model. Subclasses implement setViewModel, which decides how a new
 * model refreshes the views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.carddetail.CardDetailView;
import com.google.android.material.textview.MaterialTextView;

public abstract class GbitTransactionDetailsActivityBinding extends ViewDataBinding {

    @Nullable
    public final MaterialTextView titleView;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Written by the subclass setViewModel and read by the subclass when filling views and when
     * handling clicks.
     */
    public CardDetailView mViewModel;

    public GbitTransactionDetailsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar,
                                        MaterialTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.titleView = titleView;
    }

    public abstract void setViewModel(@Nullable CardDetailView ViewModel);
}
