/*
 * Wraps the kus_view_chat_disabled layout, whose root is a LinearLayout holding one required
 * TextView. Callers either inflate the layout, optionally adding it to a parent, or hand an
 * already inflated root to bind, which finds the text view by ID and fails at once if it is
 * absent.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranebex.ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KusViewChatDisabledBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView unavailableGreetingMessage;

  public static KusViewChatDisabledBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KusViewChatDisabledBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added explicitly below; with attachToParent true
    // a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.kus_view_chat_disabled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private KusViewChatDisabledBinding(LinearLayout rootView,
      TextView unavailableGreetingMessage) {
    this.rootView = rootView;
    this.unavailableGreetingMessage = unavailableGreetingMessage;
  }

  public static KusViewChatDisabledBinding bind(View rootView) {
    int id;
    // The labelled block lets a failed lookup jump to one shared error path, and id keeps the ID
    // that failed so the message can name it.
    missingId: {
      id = R.id.unavailable_greeting_message;
      TextView unavailableGreetingMessage = ViewBindings.findChildViewById(rootView, id);
      if (unavailableGreetingMessage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new KusViewChatDisabledBinding((LinearLayout) rootView, unavailableGreetingMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
