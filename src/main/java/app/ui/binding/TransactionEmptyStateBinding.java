/*
 * Wraps the empty-state layout of the wallet transaction list, holding its root and four children
 * as typed fields. inflate creates the layout and delegates to bind, which looks up each child by
 * id and throws with the missing id's resource name if any of them is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.britenix.curve.prd.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TransactionEmptyStateBinding implements ViewBinding {
  public final LinearLayout root;

  public final MaterialButton action;

  public final MaterialTextView description;

  public final MaterialTextView title;

  public final ImageView topIcon;

  public TransactionEmptyStateBinding(LinearLayout rootView,
      MaterialButton action, MaterialTextView description,
      MaterialTextView title, ImageView topIcon) {
    this.root = rootView;
    this.action = action;
    this.description = description;
    this.title = title;
    this.topIcon = topIcon;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with attachToRoot false, so the parent only supplies layout parameters, then adds the
   * view itself when asked; parent must therefore be non-null whenever attachToParent is true.
   */
  public static TransactionEmptyStateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v2_wallet_transaction_empty_state_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TransactionEmptyStateBinding bind(View rootView) {
    int id;
    // Each step records the id before its lookup, so breaking out of the labeled block leaves id
    // on the first missing view for the message below.
    missingId: {
      id = R.ViewIds.action;
      MaterialButton action = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      // The title and description ids come from com.zalvetec.R, so the layout must use those shared
      // ids rather than ids from this app's R.
      id = com.zalvetec.R.ViewIds.description;
      MaterialTextView description = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = com.zalvetec.R.ViewIds.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.ViewIds.top_icon;
      ImageView topIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with any other root type throws
      // ClassCastException here.
      return new TransactionEmptyStateBinding((LinearLayout) rootView, action, description, title,
          topIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
