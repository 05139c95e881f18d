package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranebex.ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Binding of layout kus_item_other_chat_message. */
public final class KusItemOtherChatMessageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvMessage;
  public final TextView tvSender;

  public static KusItemOtherChatMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kus_item_other_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private KusItemOtherChatMessageBinding(LinearLayout rootView, TextView tvMessage, TextView tvSender) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvSender = tvSender;
  }

  public static KusItemOtherChatMessageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_sender;
      TextView tvSender = ViewBindings.findChildViewById(rootView, id);
      if (tvSender == null) {
        break missingId;
      }

      return new KusItemOtherChatMessageBinding((LinearLayout) rootView, tvMessage, tvSender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
