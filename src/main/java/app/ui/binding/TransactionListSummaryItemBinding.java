/*
 * Abstract data binding for the transaction list summary item, exposing its summaryText view. Both
 * inflate overloads end in ViewDataBinding.inflateInternal on the transaction_list_summary_item
 * layout, and the result is cast to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.transactions.list.TitleItem;

import com.britenix.curve.prd.R;

public abstract class TransactionListSummaryItemBinding extends ViewDataBinding {
  public TitleItem mViewModel;
  public final TextView summaryText;
  public TransactionListSummaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summaryText = summaryText;
  }

  @NonNull
  public static TransactionListSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static TransactionListSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is passed through to inflateInternal, which does the attaching. The cast
    // requires that the binding generated for this layout extends this class.
    return ((TransactionListSummaryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.transaction_list_summary_item, parent, attachToParent, component));
  }
}
