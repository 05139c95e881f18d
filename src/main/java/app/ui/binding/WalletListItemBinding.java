/*
 * Wraps the views of the wallet_list_item layout: a FrameLayout root holding a drag area, a list
 * item, an icon and a spend-limit progress bar. inflate builds the layout without attaching it,
 * adds it to the parent if asked, then hands it to bind. bind looks up each child by id and either
 * returns a holder or throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemIcon;
import com.britenix.curve.prd.R;
import com.britenix.curve.widget.SpendLimitProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WalletListItemBinding implements ViewBinding {

  @NonNull
  public final ListItem listItem;

  @NonNull
  public final ListItemIcon listItemImg;

  @NonNull
  public final View dragArea;

  @NonNull
  public final SpendLimitProgressBar progressBar;

  @NonNull
  public final FrameLayout rootView;

  public WalletListItemBinding(@NonNull FrameLayout rootView, @NonNull View dragArea,
      @NonNull ListItem listItem, @NonNull ListItemIcon listItemImg,
      @NonNull SpendLimitProgressBar progressBar) {
    this.rootView = rootView;
    this.listItem = listItem;
    this.listItemImg = listItemImg;
    this.dragArea = dragArea;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so bind always receives the inflated root; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.wallet_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves the
    // id of the first missing view for the error message.
    missingId: {
      id = R.id.drag_area;
      View dragArea = ViewBindings.findChildViewById(rootView, id);
      if (dragArea == null) {
        break missingId;
      }

      id = com.zalvetec.R.id.list_item;
      ListItem listItem = (ListItem) ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = com.zalvetec.wallet.payment.R.id.list_item_img;
      ListItemIcon listItemImg = (ListItemIcon) ViewBindings.findChildViewById(rootView, id);
      if (listItemImg == null) {
        break missingId;
      }

      id = com.zalvetec.debug.R.id.progress_bar;
      SpendLimitProgressBar progressBar = (SpendLimitProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so any other root type throws ClassCastException here.
      return new WalletListItemBinding((FrameLayout) rootView, dragArea, listItem, listItemImg,
          progressBar);
    }
    // Lookups run in the order drag area, list item, icon, progress bar; only the first missing
    // view is reported, by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
