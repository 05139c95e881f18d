/*
 * Binds a Selectable model to a list item: its title, a verified-flag image, an end check icon, a
 * click listener and an icon built from three text observables. The six observables are registered
 * as local fields 0 to 5, and a change in one sets that field's bit in mDirtyFlags.
 * executeBindings takes and clears the flags under the lock, then recomputes and applies only the
 * groups whose mask overlaps them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.currency.ListItemBinders;
import app.cards2.Selectable;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.gbit.R;

import io.embrace.android.embracesdk.ViewSwazzledHooks;

public class TransactionFiltersCardItemBindingImpl extends TransactionFiltersCardItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final ListItem mboundView0;

  @NonNull
  public final ImageView mboundView1;

  @NonNull
  public final ListItemIcon mboundView2;

  /**
   * One listener is reused across rebinds; it is created on the first bind that has a non-null
   * model.
   */
  public OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

  /**
   * Bits 0x1 to 0x20 mark changes in local fields 0 to 5, 0x40 marks a new model and 0x80 a full
   * invalidation. Starting at -1 sets every bit before invalidateAll runs.
   */
  public long mDirtyFlags = -1L;

  public TransactionFiltersCardItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings gathers the three views of the layout into an array whose indexes match the
    // fields below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public TransactionFiltersCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count of six matches the six observables that onFieldChange dispatches.
    super(bindingComponent, root, 6);
    this.mboundView0 = (ListItem) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ListItemIcon) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs. 0x80 alone is enough because every mask in executeBindings
        // includes it, so all views are rebound.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only this one variable id is accepted; any other id returns false and changes nothing.
    if (108 == variableId) {
      setViewModel((Selectable) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable Selectable ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x40 is in every mask, so a new model rebinds all views the next time executeBindings
      // runs.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(108);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case casts to the type that executeBindings registered for that slot through
    // updateRegistration. Unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelState0((ObservableField) object, fieldId);
      case 1 :
        return onChangeViewModelState1((ObservableField) object, fieldId);
      case 2 :
        return onChangeViewModelFlag2((ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewModelFlag3((ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeViewModelState4((ObservableField) object, fieldId);
      case 5 :
        return onChangeViewModelState5((ObservableField) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeViewModelState0(ObservableField<String> ViewModelState, int fieldId) {
    // fieldId 0 is the whole-value change these observables report. Only then is the bit set and
    // true returned, which tells the library a rebind is needed.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelState1(ObservableField<String> ViewModelState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelFlag2(ObservableBoolean ViewModelFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelFlag3(ObservableBoolean ViewModelFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelState4(ObservableField<String> ViewModelState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelState5(ObservableField<String> ViewModelState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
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
      // Reading and clearing under the same lock means a change that arrives during the bind sets
      // a fresh bit for the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String viewModelStateGet = null;
    int viewModelFlagVisibleGone = 0;
    Selectable viewModel = mViewModel;
    java.lang.String viewModelTargetGet = null;
    OnClickListenerImpl viewModelClickAndroidViewViewOnClickListener = null;
    java.lang.String viewModelLogoUrlGet = null;
    java.lang.String viewModelTargetLogoUrlGet = null;
    ObservableBoolean viewModelFlag = null;
    ObservableField<String> viewModelState = null;
    ObservableField<String> viewModelLogoUrl = null;
    ObservableField<String> viewModelTarget = null;
    int viewModelFlagIconEnd = 0;

    if ((dirtyFlags & 0xffL) != 0) {


        // The 0xc1 mask means a title change, a new model or a full invalidation. Example: a title
        // change alone sets 0x1, which overlaps 0xc1 but not 0xf2, 0xc4 or 0xc8, so only the title
        // text is rebound.
        if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelState = viewModel.getTitle();
                }
                // Registering a null observable drops whatever slot 0 watched before, so a
                // replaced model's title stops triggering rebinds.
                updateRegistration(0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.getTitle().get()
                    viewModelStateGet = viewModelState.get();
                }
        }

        // The icon needs description, subtitle and location together, so a change in any of fields
        // 1, 4 or 5 reloads all three. viewModelState is reused here for location; the title value
        // was already read above, so overwriting it loses nothing.
        if ((dirtyFlags & 0xf2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getDescription()
                    viewModelTarget = viewModel.getDescription();
                    // read viewModel.getSubtitle()
                    viewModelLogoUrl = viewModel.getSubtitle();
                    // read viewModel.getLocation()
                    viewModelState = viewModel.getLocation();
                }
                updateRegistration(1, viewModelTarget);
                updateRegistration(4, viewModelLogoUrl);
                updateRegistration(5, viewModelState);


                if (viewModelTarget != null) {
                    // read viewModel.getDescription().get()
                    viewModelTargetGet = viewModelTarget.get();
                }
                if (viewModelLogoUrl != null) {
                    // read viewModel.getSubtitle().get()
                    viewModelLogoUrlGet = viewModelLogoUrl.get();
                }
                if (viewModelState != null) {
                    // read viewModel.getLocation().get()
                    viewModelTargetLogoUrlGet = viewModelState.get();
                }
        }
        if ((dirtyFlags & 0xc0L) != 0) {


                // With no model the local stays null, and the item's click listener is removed
                // below.
                if (viewModel != null) {
                    // read (viewModel::onClick)
                    viewModelClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // viewModelFlag is reused for the verified flag here and for the selected flag below. Each
        // block reads its value before the next block overwrites the variable.
        if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getVerifiedFlag()
                    viewModelFlag = viewModel.getVerifiedFlag();
                }
                updateRegistration(2, viewModelFlag);


                boolean viewModelFlagGet = viewModelFlag != null ? viewModelFlag.get() : false;
            if((dirtyFlags & 0xc4L) != 0) {
                if(viewModelFlagGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read viewModel.getVerifiedFlag().get() ? View.GONE : View.VISIBLE
                viewModelFlagVisibleGone = ((viewModelFlagGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSelectedFlag()
                    viewModelFlag = viewModel.getSelectedFlag();
                }
                updateRegistration(3, viewModelFlag);


                boolean viewModelFlagGet = viewModelFlag != null ? viewModelFlag.get() : false;
            if((dirtyFlags & 0xc8L) != 0) {
                if(viewModelFlagGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read viewModel.getSelectedFlag().get() ? R.drawable.ic_check_black_24dp : 0
                viewModelFlagIconEnd = ((viewModelFlagGet) ? (R.drawable.ic_check_black_24dp) : (0));
        }
    }
    // Views are updated only after every value is computed. Each update is guarded by the same
    // mask as its computation, so untouched views keep their state.
    if ((dirtyFlags & 0xc0L) != 0) {
        this.mboundView0.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
        ListItemBinders.setIconEndResource(this.mboundView0, viewModelFlagIconEnd);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
        ListItemBinders.setTitleText(this.mboundView0, viewModelStateGet);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
        this.mboundView1.setVisibility(viewModelFlagVisibleGone);
    }
    if ((dirtyFlags & 0xf2L) != 0) {
        ListItemBinders.setIconFromUrl(this.mboundView2, viewModelLogoUrlGet, viewModelTargetLogoUrlGet, viewModelTargetGet);
    }
  }

  /**
   * Forwards clicks to the Selectable it holds. setValue returns null for a null model, which
   * makes the caller clear the listener instead of keeping a stale target.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    public Selectable value;
    public OnClickListenerImpl setValue(Selectable value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // The Embrace SDK hook runs before the model handles the click.
      ViewSwazzledHooks.OnClickListener._preOnClick(this, arg0 );
      this.value.onClick(arg0);
    }
  }
}
