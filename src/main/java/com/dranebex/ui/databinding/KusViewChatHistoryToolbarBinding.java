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

public final class KusViewChatHistoryToolbarBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final KusAvatarView teamAvatar;

  public final TextView greeting;

  public final TextView waiting;

  private KusViewChatHistoryToolbarBinding(LinearLayout rootView, KusAvatarView teamAvatar, TextView greeting, TextView waiting) {
    this.rootView = rootView;
    this.teamAvatar = teamAvatar;
    this.greeting = greeting;
    this.waiting = waiting;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static KusViewChatHistoryToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KusViewChatHistoryToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kus_view_chat_history_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KusViewChatHistoryToolbarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.team_avatar;
      KusAvatarView teamAvatar = ViewBindings.findChildViewById(rootView, id);
      if (teamAvatar == null) {
        break missingId;
      }

      id = R.id.greeting;
      TextView greeting = ViewBindings.findChildViewById(rootView, id);
      if (greeting == null) {
        break missingId;
      }

      id = R.id.waiting;
      TextView waiting = ViewBindings.findChildViewById(rootView, id);
      if (waiting == null) {
        break missingId;
      }

      return new KusViewChatHistoryToolbarBinding((LinearLayout) rootView, teamAvatar, greeting, waiting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
