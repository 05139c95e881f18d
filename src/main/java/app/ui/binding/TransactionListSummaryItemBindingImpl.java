/*
 * Binds a summary row, made of a section header and an amount text, to a list item whose amount
 * and title are observable fields. executeBindings registers each field under its own local field
 * id as it reads it, so later value changes come back through onFieldChange and set only that
 * field's bit. setViewModel does not register the model itself; it only marks both fields for
 * re-reading.
 */
package app.ui.binding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.currency.ListItemBinders;
import app.transactions.list.TitleItem;
import app.transactions.list.TransactionRowItem;
import com.zalvetec.design.text.SectionHeader;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TransactionListSummaryItemBindingImpl extends TransactionListSummaryItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;


  public final LinearLayout container;
  public final SectionHeader header;
  /**
   * 0x1 means the amount value changed, 0x2 the title value, 0x4 a new model and 0x8 a full
   * refresh.
   */
  public long mDirtyFlags = -1L;

  public TransactionListSummaryItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public TransactionListSummaryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reserves two local fields: 0 for the amount field and 1 for the title field. summaryText is
    // assigned by the superclass from slot 2.
    super(bindingComponent, root, 2
        , (TextView) bindings[2]
        );
    this.summaryText.setTag(null);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.header = (SectionHeader) bindings[1];
    this.header.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (108 == variableId) {
      setViewModel((TitleItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable TitleItem ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 is in both the 0xd and 0xe masks, so a new model re-reads and re-registers both
      // fields.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(108);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId tells which registered field changed. An ObservableField reports a value change
    // with fieldId 0, which is the only id acted on below.
    switch (localFieldId) {
      case 0 :
        return onChangeAmount((androidx.databinding.ObservableField) object, fieldId);
      case 1 :
        return onChangeTitle((androidx.databinding.ObservableField) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAmount(androidx.databinding.ObservableField Amount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitle(androidx.databinding.ObservableField Title, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField viewModelAmount = null;
    SpannableStringBuilder amountText = null;
    TransactionRowItem viewModel = this.mViewModel;
    androidx.databinding.ObservableField viewModelTitle = null;
    CharSequence titleTitle = null;

    if ((dirtyFlags & 0xfL) != 0) {
      if ((dirtyFlags & 0xdL) != 0) {
          // read viewModel.amount
          viewModelAmount = (viewModel != null) ? viewModel.getAmount() : null;
          // Registering at slot 0 replaces the field observed there, so after a model swap only
          // the new model's amount field is watched. A null field leaves nothing observed.
          updateRegistration(0, viewModelAmount);

          // read viewModel.amount's current value
          amountText = (viewModelAmount != null) ? (SpannableStringBuilder) viewModelAmount.get() : null;
      }
      if ((dirtyFlags & 0xeL) != 0) {
          // read viewModel.title
          viewModelTitle = (viewModel != null) ? viewModel.getTitle() : null;
          updateRegistration(1, viewModelTitle);

          // read viewModel.title's current value
          titleTitle = (viewModelTitle != null) ? (CharSequence) viewModelTitle.get() : null;
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      TextViewBindingAdapter.setText(this.summaryText, amountText);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // A null model or a null title field passes null to the header binder.
      ListItemBinders.setSectionTitle(this.header, titleTitle);
    }
  }
}
