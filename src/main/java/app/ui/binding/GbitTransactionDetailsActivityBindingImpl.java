/*
 * Connects a card detail view model to a transaction details layout made of text fields, a card
 * carousel, an image, a badge and a clickable action label. Changes arrive as bits in mDirtyFlags,
 * set either by setViewModel or by the model's property callbacks through onFieldChange.
 * requestRebind later leads to executeBindings, which takes and clears the flags, calls only the
 * getters whose bits are set and pushes those values to their views. Clicks on the action label
 * come back through onClick, which forwards them to the model's help handler.
 */
package app.ui.binding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;
import app.carddetail.CardDetailView;
import app.currency.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.britenix.curve.prd.R;
import com.britenix.curve.viewgroup.CardCarouselItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class GbitTransactionDetailsActivityBindingImpl extends GbitTransactionDetailsActivityBinding implements ClickHandler.ClickListener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the toolbar is mapped by id, into slot 11 of the bindings array. mapBindings fills
    // slots 0 to 10 from the layout itself.
    sViewsWithIds.put(R.id.idToolbar, 11);
  }
  @NonNull
  public final TextView actionLabel;
  @NonNull
  public final CardCarouselItem carousel;
  @NonNull
  public final TextView footerView;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final TextView subtitleView;
  @NonNull
  public final TextView captionView;
  @NonNull
  public final TextView badgeView;
  @NonNull
  public final TextView detailView;
  @NonNull
  public final TextView valueView;
  @NonNull
  public final FrameLayout rootFrame;
  public final View.OnClickListener clickListener;
  /**
   * Starts with every bit set. Bit 0x800 alone is enough for a full refresh, because every view
   * mask in executeBindings includes it.
   */
  public long mDirtyFlags = -1L;

  public GbitTransactionDetailsActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the number of view slots, and the constructor below reads indexes 0 to 11.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public GbitTransactionDetailsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (Toolbar) bindings[11]
        , (MaterialTextView) bindings[1]
        );
    this.actionLabel = (TextView) bindings[10];
    this.actionLabel.setTag(null);
    this.carousel = (CardCarouselItem) bindings[4];
    this.carousel.setTag(null);
    this.footerView = (TextView) bindings[9];
    this.footerView.setTag(null);
    this.imageView = (ImageView) bindings[2];
    this.imageView.setTag(null);
    this.subtitleView = (TextView) bindings[3];
    this.subtitleView.setTag(null);
    this.captionView = (TextView) bindings[6];
    this.captionView.setTag(null);
    this.badgeView = (TextView) bindings[8];
    this.badgeView.setTag(null);
    this.detailView = (TextView) bindings[7];
    this.detailView.setTag(null);
    this.valueView = (TextView) bindings[5];
    this.valueView.setTag(null);
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    // titleView was assigned by the superclass constructor from slot 1, so its tag is cleared here
    // alongside the others.
    this.titleView.setTag(null);
    setRootTag(root);
    // Passes this binding as the listener with source id 1. onClick ignores the source id, so
    // every click routed here reaches the help handler.
    this.clickListener = new ClickHandler(this, 1);
    // Marks everything dirty so the first executeBindings fills every view and attaches the click
    // listener, which happens only on bit 0x800.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the flags rather than ORing them in. 0x800 (2048) alone passes every view check,
      // so the other bits add nothing here.
      mDirtyFlags = 2048;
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
    // Only variable id 108 is accepted. Any other id returns false and leaves the model untouched.
    if (108 == variableId) {
      setViewModel((CardDetailView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CardDetailView ViewModel) {
    // Registers the new model under local field 0, so its property changes reach onFieldChange
    // with localFieldId 0.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 is in every model-driven mask, so a new model refreshes all of those views. The
      // click listener is not re-attached, because that step tests 0x800 only.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(108);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((CardDetailView) object, fieldId);
    }
    return false;
  }
  /**
   * Maps each property id to one dirty bit. fieldId 0 means all properties changed and sets 0x1.
   * For example, fieldId 23 sets 0x2, and only mask 0x803 tests that bit, so only titleView is
   * refreshed. An unrecognised id returns false and marks nothing.
   */
  public final boolean onChangeViewModel(CardDetailView ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 23) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 66) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 67) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 13) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 16) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 89) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 11) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == 95) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    else if (fieldId == 96) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    else if (fieldId == 12) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Copies and clears the flags under the lock. Bits set by another thread while the views are
    // updating are kept for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelVisibleVISIBLEGONE = 0;
    ViewBindings.ImageSpec viewModelFrontAddress = null;
    String viewModelSubtitle = null;
    String viewModelValue = null;
    String viewModelCardType = null;
    String viewModelCaption = null;
    // Reads the field once into a local, so a concurrent setViewModel cannot swap the model
    // partway through this pass.
    CardDetailView viewModel = mViewModel;
    boolean viewModelVisible = false;
    SpannableStringBuilder viewModelFrontDescription = null;
    String viewModelFooter = null;
    SpannableStringBuilder viewModelBackDescription = null;
    ViewBindings.ImageSpec viewModelBackAddress = null;

    // 0xfff covers every bit that can require reading the model. Each getter runs only when its
    // mask matches and the model is non-null; otherwise its local stays null or false.
    if ((dirtyFlags & 0xfffL) != 0) {

          // read viewModel.cardImageSpec
          viewModelFrontAddress = (((dirtyFlags & 0x811L) != 0) && (viewModel != null)) ? viewModel.getFrontAddress() : null;
      if ((dirtyFlags & 0x821L) != 0) {

            // read viewModel.issuerName
            viewModelValue = (((dirtyFlags & 0x821L) != 0) && (viewModel != null)) ? viewModel.getIssuerName() : null;
      }
      // read viewModel.cardType
      viewModelCardType = (((dirtyFlags & 0x803L) != 0) && (viewModel != null)) ? viewModel.getCardType() : null;
      if ((dirtyFlags & 0x841L) != 0) {

            // read viewModel.text
            viewModelCaption = (((dirtyFlags & 0x841L) != 0) && (viewModel != null)) ? viewModel.getText() : null;
      }
      // read viewModel.cardImageId
      viewModelSubtitle = (((dirtyFlags & 0x809L) != 0) && (viewModel != null)) ? viewModel.getCardImageId() : null;
      // Example: flags of 0x200 alone pass 0xa01, so the visibility is re-read. A null model gives
      // false, and the badge becomes GONE.
      if ((dirtyFlags & 0xa01L) != 0) {

            // read viewModel.cardVisible
            viewModelVisible = (viewModel != null) ? viewModel.isCardVisible() : false;
            if((dirtyFlags & 0xa01L) != 0) {
              if(viewModelVisible) {
                  dirtyFlags |= 0x2000L;
              } else {
                  dirtyFlags |= 0x1000L;
              }
            }
          // read viewModel.cardVisible ? View.VISIBLE : View.GONE
          viewModelVisibleVISIBLEGONE = ((viewModelVisible) ? (View.VISIBLE) : (View.GONE));
      }
      // read viewModel.frontDescription
      viewModelFrontDescription = (((dirtyFlags & 0x881L) != 0) && (viewModel != null)) ? viewModel.getFrontDescription() : null;
      // read viewModel.expiryText
      viewModelFooter = (((dirtyFlags & 0xc01L) != 0) && (viewModel != null)) ? viewModel.getExpiryText() : null;
      if ((dirtyFlags & 0x901L) != 0) {

            // read viewModel.backDescription
            viewModelBackDescription = (((dirtyFlags & 0x901L) != 0) && (viewModel != null)) ? viewModel.getBackDescription() : null;
      }
      if ((dirtyFlags & 0x805L) != 0) {

            // read viewModel.backAddress
            viewModelBackAddress = (((dirtyFlags & 0x805L) != 0) && (viewModel != null)) ? viewModel.getBackAddress() : null;
      }
    }
    // The click listener is attached only on a full refresh, because the listener object is fixed
    // at construction.
    if ((dirtyFlags & 0x800L) != 0) {
      this.actionLabel.setOnClickListener(clickListener);
    }
    // Mask 0x805 combines bit 0x4 with 0x1 and 0x800, so the image reloads only for that property,
    // a new model or a full refresh.
    if ((dirtyFlags & 0x805L) != 0) {
      ViewBindings.loadImageSpec(this.imageView, viewModelBackAddress);
    }
    if ((dirtyFlags & 0x809L) != 0) {
      TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitle);
    }
    if ((dirtyFlags & 0x811L) != 0) {
      ViewBindings.loadCardImage(this.carousel, viewModelFrontAddress);
    }
    if ((dirtyFlags & 0x821L) != 0) {
      TextViewBindingAdapter.setText(this.valueView, viewModelValue);
    }
    if ((dirtyFlags & 0x841L) != 0) {
      TextViewBindingAdapter.setText(this.captionView, viewModelCaption);
    }
    if ((dirtyFlags & 0x881L) != 0) {
      TextViewBindingAdapter.setText(this.detailView, viewModelFrontDescription);
    }
    if ((dirtyFlags & 0x901L) != 0) {
      TextViewBindingAdapter.setText(this.badgeView, viewModelBackDescription);
    }
    // badgeView takes its text from mask 0x901 and its visibility from mask 0xa01, so each can
    // refresh without the other.
    if ((dirtyFlags & 0xa01L) != 0) {
      this.badgeView.setVisibility(viewModelVisibleVISIBLEGONE);
    }
    if ((dirtyFlags & 0xc01L) != 0) {
      TextViewBindingAdapter.setText(this.footerView, viewModelFooter);
    }
    if ((dirtyFlags & 0x803L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, viewModelCardType);
    }
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    CardDetailView viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // Copies the model into a local and checks it, so a click that arrives while no model is set
    // does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      viewModel.onHelpClicked();
    }
  }
}
