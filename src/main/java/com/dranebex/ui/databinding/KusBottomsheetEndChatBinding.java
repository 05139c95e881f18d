package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.dranebex.ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Binding of layout kus_bottomsheet_end_chat. */
public final class KusBottomsheetEndChatBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button cancel;
  public final Button endChat;
  public final ProgressBar loadingSpinner;

  public static KusBottomsheetEndChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kus_bottomsheet_end_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private KusBottomsheetEndChatBinding(LinearLayout rootView, Button cancel, Button endChat, ProgressBar loadingSpinner) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.endChat = endChat;
    this.loadingSpinner = loadingSpinner;
  }

  public static KusBottomsheetEndChatBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.end_chat;
      Button endChat = ViewBindings.findChildViewById(rootView, id);
      if (endChat == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      return new KusBottomsheetEndChatBinding((LinearLayout) rootView, cancel, endChat, loadingSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
