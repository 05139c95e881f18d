package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.ChipGroup;

import com.dranebex.ui.R;
import com.dranebex.ui.ui.customviews.KusAvatarView;

/** Binding of layout kus_item_quick_reply. */
public final class KusItemQuickReplyBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final KusAvatarView agentAvatar;
  public final ChipGroup chipGroup;
  public final RecyclerView rvActions;
  public final TextView tvMessage;

  private KusItemQuickReplyBinding(LinearLayout rootView, KusAvatarView agentAvatar, ChipGroup chipGroup,
      RecyclerView rvActions, TextView tvMessage) {
    this.rootView = rootView;
    this.agentAvatar = agentAvatar;
    this.chipGroup = chipGroup;
    this.rvActions = rvActions;
    this.tvMessage = tvMessage;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static KusItemQuickReplyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kus_item_quick_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KusItemQuickReplyBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.agent_avatar;
      KusAvatarView agentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (agentAvatar == null) {
        break missingId;
      }

      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.rv_actions;
      RecyclerView rvActions = ViewBindings.findChildViewById(rootView, id);
      if (rvActions == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new KusItemQuickReplyBinding((LinearLayout) rootView, agentAvatar, chipGroup, rvActions, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
