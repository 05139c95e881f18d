package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dranebex.ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Binding of layout kus_fragment_chat. */
public final class KusFragmentChatBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnEndChat;
  public final Button btnSend;
  public final EditText etMessage;
  public final RecyclerView rvChat;

  public static KusFragmentChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kus_fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private KusFragmentChatBinding(LinearLayout rootView, Button btnEndChat, Button btnSend, EditText etMessage, RecyclerView rvChat) {
    this.rootView = rootView;
    this.btnEndChat = btnEndChat;
    this.btnSend = btnSend;
    this.etMessage = etMessage;
    this.rvChat = rvChat;
  }

  public static KusFragmentChatBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_end_chat;
      Button btnEndChat = ViewBindings.findChildViewById(rootView, id);
      if (btnEndChat == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_message;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.rv_chat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      return new KusFragmentChatBinding((LinearLayout) rootView, btnEndChat, btnSend, etMessage, rvChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
