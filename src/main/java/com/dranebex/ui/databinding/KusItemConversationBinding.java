package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dranebex.ui.R;
import com.dranebex.ui.ui.customviews.KusAvatarView;

public final class KusItemConversationBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final KusAvatarView avatar;

  public final TextView tvName;

  public final TextView tvPreview;

  public final TextView tvTime;

  public final TextView tvUnreadCount;

  private KusItemConversationBinding(LinearLayout rootView, KusAvatarView avatar, TextView tvName, TextView tvPreview, TextView tvTime, TextView tvUnreadCount) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.tvName = tvName;
    this.tvPreview = tvPreview;
    this.tvTime = tvTime;
    this.tvUnreadCount = tvUnreadCount;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static KusItemConversationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KusItemConversationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kus_item_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KusItemConversationBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      KusAvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      return new KusItemConversationBinding((LinearLayout) rootView, avatar, tvName, tvPreview, tvTime, tvUnreadCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
