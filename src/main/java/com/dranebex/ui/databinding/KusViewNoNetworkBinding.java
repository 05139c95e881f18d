/*
 * Wraps the kus_view_no_network layout: a LinearLayout root with an error title, an error
 * description and a retry button, all required. The inflate overloads create the tree and call
 * bind, which resolves the three children in a fixed order. The first missing one aborts with a
 * NullPointerException naming its ID, so a returned binding always has every field set.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranebex.ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KusViewNoNetworkBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView errorDescription;

  public final TextView errorTitle;

  public final Button retryConversation;

  public static KusViewNoNetworkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KusViewNoNetworkBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.kus_view_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private KusViewNoNetworkBinding(LinearLayout rootView,
      TextView errorDescription, TextView errorTitle,
      Button retryConversation) {
    this.rootView = rootView;
    this.errorDescription = errorDescription;
    this.errorTitle = errorTitle;
    this.retryConversation = retryConversation;
  }

  public static KusViewNoNetworkBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the single throw below, skipping the
    // remaining lookups and the constructor.
    missingId: {
      id = R.id.error_description;
      TextView errorDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorDescription == null) {
        break missingId;
      }

      id = R.id.error_title;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      // The retry button is looked up last; it is only reported missing when both text views were
      // found.
      id = R.id.retry_conversation;
      Button retryConversation = ViewBindings.findChildViewById(rootView, id);
      if (retryConversation == null) {
        break missingId;
      }

      // The constructor runs only after all three lookups succeed; a root that is not a
      // LinearLayout throws ClassCastException.
      return new KusViewNoNetworkBinding((LinearLayout) rootView, errorDescription, errorTitle,
          retryConversation);
    }
    // id still holds the value set just before the failing lookup, so the message names that
    // view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
