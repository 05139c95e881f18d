/*
 * Binds one transaction list row to a ReceiptViewModel, which is set through setItem or
 * setVariable. executeBindings reads up to seventeen observable fields from the model and writes
 * text, colours, alpha, images, visibility and a click listener into the row's views. Each
 * observable read is registered in its own slot, numbered 0 to 16. A change in slot n arrives
 * through onFieldChange, sets dirty bit 1<<n and requests a rebind. Bit 0x20000 marks a new item
 * and bit 0x40000 a full invalidation, so either one refreshes every view. All the bits live in
 * one long guarded by the instance lock.
 */
package app.ui.binding;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.britenix.curve.prd.R;
import com.britenix.curve.viewgroup.CardCarouselItem;
import com.britenix.curve.widget.FixedLineTextView;
import app.currency.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.transactions.list.ReceiptViewModel;

public class TransactionListItemBindingImpl extends TransactionListItemBinding {

  public TransactionListItemBindingImpl(DataBindingComponent component, View view) {
    // mapBindings locates thirteen views, slots 0 to 12. Slot 12, the category layout, comes from
    // sViewsWithIds because it has no expression of its own.
    this(component, view, mapBindings(component, view, 13, sIncludes, sViewsWithIds));
  }

  public TransactionListItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
    // The 17 passed here is the number of observable slots, matching the onFieldChange cases 0 to
    // 16.
    super(component, view, 17,
        (CardCarouselItem) bindings[2],
        (ImageView) bindings[4],
        (LinearLayout) bindings[12],
        (TextView) bindings[5],
        (TextView) bindings[8],
        (ImageView) bindings[6],
        (TextView) bindings[7],
        (MaterialTextView) bindings[3],
        (FixedLineTextView) bindings[9]
    );
    // Clears each bound view's tag after lookup so that the tag no longer looks like a binding
    // marker.
    carouselItem.setTag(null);
    iconImage.setTag(null);
    titleText.setTag(null);
    subtitleText.setTag(null);
    // The outer layout, the clickable row, the progress bar and the divider are owned by this
    // class rather than the base binding.
    contentLayout2 = (LinearLayout) bindings[0];
    contentLayout2.setTag(null);
    clickLayout = (LinearLayout) bindings[1];
    clickLayout.setTag(null);
    progressBar = (ProgressBar) bindings[10];
    progressBar.setTag(null);
    divider = (View) bindings[11];
    divider.setTag(null);
    trailingImage.setTag(null);
    amountText.setTag(null);
    labelText.setTag(null);
    descriptionText.setTag(null);
    setRootTag(view);
    // Replaces the initial -1 with the full-invalidation bit, so the first executeBindings
    // refreshes every view.
    invalidateAll();
  }

  public void setItem(ReceiptViewModel item) {
    this.mViewModel = item;
    synchronized (this) {
      // Bit 0x20000 appears in every read mask, so a new item, including null, forces all
      // seventeen fields to be re-read and re-registered.
      dirtyFlags |= 0x20000L;
    }
    notifyPropertyChanged(108);
    super.requestRebind();
  }


  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Has an id but no binding expression, so it is only looked up and passed to the base
    // constructor.
    sViewsWithIds.put(R.id.categoryLayout, 12);
  }
  // views
  public final ProgressBar progressBar;
  public final View divider;
  public final LinearLayout clickLayout;
  public final LinearLayout contentLayout2;

  /**
   * Starts with every bit set. The constructor's invalidateAll overwrites this before any binding
   * runs.
   */
  public long dirtyFlags = -1L;

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case routes to the handler whose bit matches the slot given in updateRegistration. For
    // example, slot 10 (amount) sets 0x400. An unknown slot returns false and no rebind follows.
    switch (localFieldId) {
      case 0:
        return onChangeAlpha((ObservableFloat) object, fieldId);
      case 1:
        return onChangeIconRes((ObservableInt) object, fieldId);
      case 2:
        return onChangeProgress((ObservableInt) object, fieldId);
      case 3:
        return onChangeCount((ObservableInt) object, fieldId);
      case 4:
        return onChangeHasReceipt((ObservableBoolean) object, fieldId);
      case 5:
        return onChangeHasPayment((ObservableBoolean) object, fieldId);
      case 6:
        return onChangeTitle((ObservableField) object, fieldId);
      case 7:
        return onChangeSpannable((ObservableField) object, fieldId);
      case 8:
        return onChangeBadge((ObservableField) object, fieldId);
      case 9:
        return onChangeLoading((ObservableBoolean) object, fieldId);
      case 10:
        return onChangeAmount((ObservableField) object, fieldId);
      case 11:
        return onChangeLabel((ObservableField) object, fieldId);
      case 12:
        return onChangeEmptyState((ObservableBoolean) object, fieldId);
      case 13:
        return onChangeTextColor((ObservableInt) object, fieldId);
      case 14:
        return onChangeEnabled((ObservableBoolean) object, fieldId);
      case 15:
        return onChangeLabelAlpha((ObservableFloat) object, fieldId);
      case 16:
        return onChangeTag((ObservableField) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeAlpha(ObservableFloat object,int fieldId) {
    // Only a notification with field id 0 marks the slot dirty. Any other field id returns false
    // and schedules nothing.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeAmount(ObservableField object,int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeBadge(ObservableField object,int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeCount(ObservableInt object,int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeEmptyState(ObservableBoolean object,int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeEnabled(ObservableBoolean object,int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4000L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeHasPayment(ObservableBoolean object,int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeHasReceipt(ObservableBoolean object,int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeIconRes(ObservableInt object,int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeLabel(ObservableField object,int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeLabelAlpha(ObservableFloat object,int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x8000L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeLoading(ObservableBoolean object,int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeProgress(ObservableInt object,int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeSpannable(ObservableField object,int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeTag(ObservableField object,int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x10000L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeTextColor(ObservableInt object,int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeTitle(ObservableField object,int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Reads and clears the flags atomically, so a change that arrives while views are being
    // written sets a bit for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // Read once. Every slot below uses this same instance, even if setItem runs concurrently.
    ReceiptViewModel viewModel = this.mViewModel;
    float labelAlpha = 0.0F;
    int iconRes;
    SpannableStringBuilder subtitle;
    int subtitleVisibility;
    float textAlpha;
    int amountColorRes;
    CharSequence titleValue;
    int tagVisibility;
    SpannableStringBuilder amountValue;
    SpannableString labelValue;
    int labelVisibility;
    boolean overlayEnabled;
    int labelTextColor;
    String tag;
    int titleColorRes;
    int dividerVisibility;
    int iconVisibility;
    ViewBindings.ImageSpec cardImage;
    int progressVisibility;
    int receiptVisibility;

    // Bits 0 to 18 are the slot bits plus the item and invalidate bits. If none is set, every
    // value falls back to the defaults in the final else branch.
    if ((0x7ffffL & dirtyFlags) != 0L) {
      // Example: when only the amount alpha changes, dirtyFlags is 0x1, so 0x1 & 0x60001 is
      // nonzero and the alpha is re-read, while the other slots keep their defaults.
      if ((dirtyFlags & 0x60001L) != 0L) {
        ObservableFloat textAlphaField;
        if (viewModel != null) {
          textAlphaField = viewModel.getAmountAlpha();
        } else {
          textAlphaField = null;
        }
        // Registers this observable in slot 0, replacing any previous one, so later changes return
        // through onFieldChange case 0. With null, the slot no longer listens.
        updateRegistration(0, textAlphaField);
        if (textAlphaField != null) {
          textAlpha = textAlphaField.get();
        } else {
          // With no item or no field, the alpha becomes 0. It is written only if this slot's mask
          // matched, so the defaults from skipped slots never reach a view.
          textAlpha = 0.0F;
        }
      } else {
        textAlpha = 0.0F;
      }
      if ((dirtyFlags & 0x60002L) != 0L) {
        ObservableInt iconResField;
        if (viewModel != null) {
          iconResField = viewModel.getIconRes();
        } else {
          iconResField = null;
        }
        updateRegistration(1, iconResField);
        if (iconResField != null) {
          iconRes = iconResField.get();
        } else {
          iconRes = 0;
        }
      } else {
        iconRes = 0;
      }
      if ((dirtyFlags & 0x60004L) != 0L) {
        ObservableInt titleColorField;
        if (viewModel != null) {
          titleColorField = viewModel.getTextColor();
        } else {
          titleColorField = null;
        }
        updateRegistration(2, titleColorField);
        if (titleColorField != null) {
          titleColorRes = titleColorField.get();
        } else {
          titleColorRes = 0;
        }
      } else {
        titleColorRes = 0;
      }
      if ((dirtyFlags & 0x60008L) != 0L) {
        ObservableInt amountColorField;
        if (viewModel != null) {
          amountColorField = viewModel.getAmountColor();
        } else {
          amountColorField = null;
        }
        updateRegistration(3, amountColorField);
        if (amountColorField != null) {
          amountColorRes = amountColorField.get();
        } else {
          amountColorRes = 0;
        }
      } else {
        amountColorRes = 0;
      }
      long receiptDirty = dirtyFlags & 0x60010L;
      if (receiptDirty != 0L) {
        ObservableBoolean hasReceipt;
        if (viewModel != null) {
          hasReceipt = viewModel.getHasReceipt();
        } else {
          hasReceipt = null;
        }
        updateRegistration(4, hasReceipt);
        boolean hasReceiptValue;
        if (hasReceipt != null) {
          hasReceiptValue = hasReceipt.get();
        } else {
          hasReceiptValue = false;
        }
        if (receiptDirty != 0L) {
          dirtyFlags |= hasReceiptValue ? 1073741824L : 536870912L;
        }
        // hasReceipt false hides the trailing image with GONE, so it takes no space in the row.
        if (!hasReceiptValue) {
          receiptVisibility = View.GONE;
        } else {
          receiptVisibility = View.VISIBLE;
        }
      } else {
        receiptVisibility = 0;
      }
      long paymentDirty = dirtyFlags & 0x60020L;
      if (paymentDirty != 0L) {
        ObservableBoolean hasPaymentField;
        if (viewModel != null) {
          hasPaymentField = viewModel.getNoteVisible();
        } else {
          hasPaymentField = null;
        }
        updateRegistration(5, hasPaymentField);
        boolean hasPayment;
        if (hasPaymentField != null) {
          hasPayment = hasPaymentField.get();
        } else {
          hasPayment = false;
        }
        if (paymentDirty != 0L) {
          dirtyFlags |= hasPayment ? 4194304L : 2097152L;
        }
        // The divider uses INVISIBLE rather than GONE, so it keeps its space even when it is
        // hidden.
        if (!hasPayment) {
          dividerVisibility = View.INVISIBLE;
        } else {
          dividerVisibility = View.VISIBLE;
        }
      } else {
        dividerVisibility = 0;
      }
      if ((dirtyFlags & 0x60040L) != 0L) {
        ObservableField title;
        if (viewModel != null) {
          title = viewModel.getTitle();
        } else {
          title = null;
        }
        updateRegistration(6, title);
        if (title != null) {
          titleValue = (CharSequence) title.get();
        } else {
          titleValue = null;
        }
      } else {
        titleValue = null;
      }
      long subtitleDirty = dirtyFlags & 0x60080L;
      if (subtitleDirty != 0L) {
        ObservableField subtitleField;
        if (viewModel != null) {
          subtitleField = viewModel.getSubtitle();
        } else {
          subtitleField = null;
        }
        updateRegistration(7, subtitleField);
        if (subtitleField != null) {
          // The cast requires the subtitle observable to hold a SpannableStringBuilder or null.
          // Any other type throws ClassCastException here.
          subtitle = (SpannableStringBuilder) subtitleField.get();
        } else {
          subtitle = null;
        }
        int subtitleMissing;
        // The subtitle is hidden only when it is null. An empty but non-null builder stays
        // VISIBLE.
        if (subtitle == null) {
          subtitleMissing = 1;
        } else {
          subtitleMissing = 0;
        }
        if (subtitleDirty != 0L) {
          dirtyFlags |= subtitleMissing != 0 ? 1048576L : 524288L;
        }
        if (subtitleMissing != 0) {
          subtitleVisibility = View.GONE;
        } else {
          subtitleVisibility = View.VISIBLE;
        }
      } else {
        subtitle = null;
        subtitleVisibility = 0;
      }
      if ((dirtyFlags & 0x60100L) != 0L) {
        ObservableField cardImageField;
        if (viewModel != null) {
          cardImageField = viewModel.getCardImage();
        } else {
          cardImageField = null;
        }
        updateRegistration(8, cardImageField);
        if (cardImageField != null) {
          cardImage = (ViewBindings.ImageSpec) cardImageField.get();
        } else {
          cardImage = null;
        }
      } else {
        cardImage = null;
      }
      long iconDirty = dirtyFlags & 0x60200L;
      if (iconDirty != 0L) {
        ObservableBoolean iconVisibleField;
        if (viewModel != null) {
          iconVisibleField = viewModel.getShowIcon();
        } else {
          iconVisibleField = null;
        }
        updateRegistration(9, iconVisibleField);
        boolean iconVisible;
        if (iconVisibleField != null) {
          iconVisible = iconVisibleField.get();
        } else {
          iconVisible = false;
        }
        if (iconDirty != 0L) {
          dirtyFlags |= iconVisible ? 16777216L : 8388608L;
        }
        if (!iconVisible) {
          iconVisibility = View.GONE;
        } else {
          iconVisibility = View.VISIBLE;
        }
      } else {
        iconVisibility = 0;
      }
      if ((dirtyFlags & 0x60400L) != 0L) {
        ObservableField amount;
        if (viewModel != null) {
          amount = viewModel.getAmount();
        } else {
          amount = null;
        }
        updateRegistration(10, amount);
        if (amount != null) {
          amountValue = (SpannableStringBuilder) amount.get();
        } else {
          amountValue = null;
        }
      } else {
        amountValue = null;
      }
      long labelDirty = dirtyFlags & 0x60800L;
      if (labelDirty != 0L) {
        ObservableField label;
        if (viewModel != null) {
          label = viewModel.getLabel();
        } else {
          label = null;
        }
        updateRegistration(11, label);
        if (label != null) {
          labelValue = (SpannableString) label.get();
        } else {
          labelValue = null;
        }
        // TextUtils.isEmpty treats null and zero length alike, so either one hides
        // descriptionText.
        boolean empty = TextUtils.isEmpty(labelValue);
        if (labelDirty != 0L) {
          dirtyFlags |= empty ? 268435456L : 134217728L;
        }
        if (empty) {
          labelVisibility = View.GONE;
        } else {
          labelVisibility = View.VISIBLE;
        }
      } else {
        labelValue = null;
        labelVisibility = 0;
      }
      long loadingDirty = dirtyFlags & 0x61000L;
      if (loadingDirty != 0L) {
        ObservableBoolean loadingField;
        if (viewModel != null) {
          loadingField = viewModel.getLoading();
        } else {
          loadingField = null;
        }
        updateRegistration(12, loadingField);
        boolean loading;
        if (loadingField != null) {
          loading = loadingField.get();
        } else {
          loading = false;
        }
        if (loadingDirty != 0L) {
          dirtyFlags |= loading ? 67108864L : 33554432L;
        }
        if (!loading) {
          // The progress bar is shown only while loading is true. A null item or field counts as
          // not loading.
          progressVisibility = View.GONE;
        } else {
          progressVisibility = View.VISIBLE;
        }
      } else {
        progressVisibility = 0;
      }
      if ((dirtyFlags & 0x62000L) != 0L) {
        ObservableInt labelTextColorField;
        if (viewModel != null) {
          labelTextColorField = viewModel.getCategoryColor();
        } else {
          labelTextColorField = null;
        }
        updateRegistration(13, labelTextColorField);
        if (labelTextColorField != null) {
          labelTextColor = labelTextColorField.get();
        } else {
          labelTextColor = 0;
        }
      } else {
        labelTextColor = 0;
      }
      if ((dirtyFlags & 0x64000L) != 0L) {
        ObservableBoolean overlayEnabledField;
        if (viewModel != null) {
          overlayEnabledField = viewModel.getInternalTransfer();
        } else {
          overlayEnabledField = null;
        }
        updateRegistration(14, overlayEnabledField);
        if (overlayEnabledField != null) {
          overlayEnabled = overlayEnabledField.get();
        } else {
          overlayEnabled = false;
        }
      } else {
        overlayEnabled = false;
      }
      if ((dirtyFlags & 0x68000L) != 0L) {
        ObservableFloat labelAlphaField;
        if (viewModel != null) {
          labelAlphaField = viewModel.getLabelAlpha();
        } else {
          labelAlphaField = null;
        }
        updateRegistration(15, labelAlphaField);
        if (labelAlphaField != null) {
          // If the field is null, labelAlpha keeps its initial 0.0F from the declaration, so the
          // description becomes fully transparent.
          labelAlpha = labelAlphaField.get();
        }
      }
      long tagDirty = dirtyFlags & 0x70000L;
      if (tagDirty != 0L) {
        ObservableField tagField;
        if (viewModel != null) {
          tagField = viewModel.getCategoryName();
        } else {
          tagField = null;
        }
        updateRegistration(16, tagField);
        if (tagField != null) {
          tag = (String) tagField.get();
        } else {
          tag = null;
        }
        // An empty or missing category name hides titleText with GONE. For example, "" gives GONE
        // and a non-empty name gives VISIBLE.
        boolean empty = TextUtils.isEmpty(tag);
        if (tagDirty != 0L) {
          dirtyFlags |= empty ? 4294967296L : 2147483648L;
        }
        tagVisibility = empty ? View.GONE : View.VISIBLE;
      } else {
        tag = null;
        tagVisibility = 0;
      }
    } else {
      // Nothing was dirty. These defaults only satisfy definite assignment, because none of the
      // write masks below can match.
      textAlpha = 0.0F;
      labelAlpha = 0.0F;
      overlayEnabled = false;
      iconVisibility = 0;
      tag = null;
      tagVisibility = 0;
      cardImage = null;
      iconRes = 0;
      titleColorRes = 0;
      progressVisibility = 0;
      subtitle = null;
      dividerVisibility = 0;
      subtitleVisibility = 0;
      receiptVisibility = 0;
      amountColorRes = 0;
      amountValue = null;
      titleValue = null;
      labelValue = null;
      labelVisibility = 0;
      labelTextColor = 0;
    }
    // Each write reuses the exact mask of its read, so a view is touched only when its own value,
    // the item or a full invalidation changed.
    if ((dirtyFlags & 0x60100L) != 0L) {
      ViewBindings.loadCardImage(this.carouselItem, cardImage);
    }
    if ((dirtyFlags & 0x64000L) != 0L) {
      ViewBindings.setOverlayEnabled(this.carouselItem, overlayEnabled);
    }
    if ((dirtyFlags & 0x60002L) != 0L) {
      this.iconImage.setImageResource(iconRes);
    }
    if ((0x60200L & dirtyFlags) != 0L) {
      this.iconImage.setVisibility(iconVisibility);
    }
    // titleText shows the category name taken from slot 16, together with the visibility derived
    // from it.
    if ((0x70000L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(this.titleText, tag);
      this.titleText.setVisibility(tagVisibility);
    }
    if ((dirtyFlags & 0x60004L) != 0L) {
      ViewBindings.setTextColorRes(this.titleText, titleColorRes);
    }
    if ((dirtyFlags & 0x60080L) != 0L) {
      TextViewBindingAdapter.setText(this.subtitleText, subtitle);
      this.subtitleText.setVisibility(subtitleVisibility);
    }
    // The item itself is the row's click listener. It is reset only on a new item or a full
    // invalidation, and a null item removes the listener.
    if ((0x60000L & dirtyFlags) != 0L) {
      this.clickLayout.setOnClickListener(viewModel);
    }
    if ((0x61000L & dirtyFlags) != 0L) {
      this.progressBar.setVisibility(progressVisibility);
    }
    if ((dirtyFlags & 0x60020L) != 0L) {
      this.divider.setVisibility(dividerVisibility);
    }
    if ((dirtyFlags & 0x60010L) != 0L) {
      this.trailingImage.setVisibility(receiptVisibility);
    }
    if ((dirtyFlags & 0x60008L) != 0L) {
      // The row gives the amount's colour resolved from the theme (a colour, not a resource).
      this.amountText.setTextColor(amountColorRes);
    }
    // View.setAlpha exists only from API 11, so older builds skip the alpha write.
    if ((dirtyFlags & 0x60001L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
      this.amountText.setAlpha(textAlpha);
    }
    if ((0x60400L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(this.amountText, amountValue);
    }
    if ((dirtyFlags & 0x60040L) != 0L) {
      TextViewBindingAdapter.setText(this.labelText, titleValue);
    }
    if ((0x60800L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(this.descriptionText, labelValue);
      this.descriptionText.setVisibility(labelVisibility);
    }
    // The same API 11 check applies to the description alpha.
    if ((0x68000L & dirtyFlags) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
      this.descriptionText.setAlpha(labelAlpha);
    }
    if ((dirtyFlags & 0x62000L) != 0L) {
      this.descriptionText.setTextColor(labelTextColor);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any remaining bit, including one set by a change that arrived during the last pass, means
      // another executeBindings is due.
      if (dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only bit 0x40000 (262144). Every read and write mask includes it, so the next pass
      // refreshes every view from the current item.
      dirtyFlags = 262144L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet;
    // 108 is the only id handled. It routes to setItem, and the cast throws if the value is not a
    // ReceiptViewModel.
    if (108 == variableId) {
      setItem((ReceiptViewModel) variable);
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
