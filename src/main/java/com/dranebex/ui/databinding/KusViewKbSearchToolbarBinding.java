package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dranebex.ui.R;
import com.dranebex.ui.ui.customviews.KusAvatarView;

public final class KusViewKbSearchToolbarBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageButton min;

  public final TextView searchBar;

  public final ImageButton searchButton;

  public final KusAvatarView teamAvatar;

  public final TextView title;

  private KusViewKbSearchToolbarBinding(LinearLayout rootView, ImageButton min, TextView searchBar, ImageButton searchButton, KusAvatarView teamAvatar, TextView title) {
    this.rootView = rootView;
    this.min = min;
    this.searchBar = searchBar;
    this.searchButton = searchButton;
    this.teamAvatar = teamAvatar;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static KusViewKbSearchToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KusViewKbSearchToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kus_view_kb_search_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KusViewKbSearchToolbarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.min;
      ImageButton min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.search_bar;
      TextView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_button;
      ImageButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.team_avatar;
      KusAvatarView teamAvatar = ViewBindings.findChildViewById(rootView, id);
      if (teamAvatar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new KusViewKbSearchToolbarBinding((LinearLayout) rootView, min, searchBar, searchButton, teamAvatar, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
