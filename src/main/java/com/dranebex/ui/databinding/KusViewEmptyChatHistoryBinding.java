/*
 * Wraps the kus_view_empty_chat_history layout, a LinearLayout root with a required button and
 * image. The inflate overloads create the view tree and pass it to bind, which resolves both
 * children in order and throws, naming the first missing ID, before any binding exists.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dranebex.ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KusViewEmptyChatHistoryBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnCreateConversation;

  public final ImageView offlineImage;

  public static KusViewEmptyChatHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KusViewEmptyChatHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; a true attachToParent adds the root afterwards, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.kus_view_empty_chat_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private KusViewEmptyChatHistoryBinding(LinearLayout rootView,
      Button btnCreateConversation, ImageView offlineImage) {
    this.rootView = rootView;
    this.btnCreateConversation = btnCreateConversation;
    this.offlineImage = offlineImage;
  }

  public static KusViewEmptyChatHistoryBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so if both views are absent only
      // btn_create_conversation is reported.
      id = R.id.btn_create_conversation;
      Button btnCreateConversation = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateConversation == null) {
        break missingId;
      }

      // id is overwritten before each lookup so the shared error path names the view that was
      // actually missing.
      id = R.id.offline_image;
      ImageView offlineImage = ViewBindings.findChildViewById(rootView, id);
      if (offlineImage == null) {
        break missingId;
      }

      return new KusViewEmptyChatHistoryBinding((LinearLayout) rootView, btnCreateConversation,
          offlineImage);
    }
    // getResourceName turns the numeric ID into its package:type/name form, which is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
