/*
 * Abstract base for an editing screen binding that holds a toolbar, an optional text field, a
 * progress layout, an optional title and the current edit view model. Subclasses implement
 * setViewModel to store the model and schedule view updates.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.edit.EditViewModel;
import com.google.android.material.textview.MaterialTextView;
import com.britenix.curve.viewgroup.CurveProgressLayout;

public abstract class ToolbarEditBinding extends ViewDataBinding {

    @Nullable
    public final EditText editText;
    @NonNull
    public final CurveProgressLayout progressLayout;
    @Nullable
    public final MaterialTextView titleView;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Written by setViewModel in subclasses. It is read both when pushing values to the views and
     * when copying typed text back into the model.
     */
    public EditViewModel mViewModel;

    public ToolbarEditBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar,
                              EditText editText, CurveProgressLayout progressLayout, MaterialTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.editText = editText;
        this.progressLayout = progressLayout;
        this.titleView = titleView;
    }

    public abstract void setViewModel(@Nullable EditViewModel ViewModel);
}
