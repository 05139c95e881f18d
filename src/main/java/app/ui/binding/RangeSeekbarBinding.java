/*
 * Abstract binding for a view that holds a RangeSeekbar: the subclass constructor hands in the
 * seekbar, which is kept in a final field, and the TransactionViewModel is bound through the
 * abstract setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.britenix.curve.widget.RangeSeekbar;
import app.filters2.TransactionViewModel;

public abstract class RangeSeekbarBinding extends ViewDataBinding {

    public RangeSeekbarBinding(Object bindingComponent, View root, int localFieldCount, RangeSeekbar rangeseekbar) {
        super(bindingComponent, root, localFieldCount);
        rangeSeekbar = rangeseekbar;
    }

    public abstract void setViewModel(TransactionViewModel transactionviewmodel);

    public final RangeSeekbar rangeSeekbar;
    public TransactionViewModel viewModel;
}
