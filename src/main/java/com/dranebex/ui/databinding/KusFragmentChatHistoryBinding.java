package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dranebex.ui.R;
import com.google.android.material.appbar.AppBarLayout;

public final class KusFragmentChatHistoryBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppBarLayout appbarLayout;

  public final Button btnNewConversation;

  public final SwipeRefreshLayout conversationListSwipeRefresh;

  public final TextView dranebexWatermark;

  public final RecyclerView rvConversation;

  public final KusViewEmptyChatHistoryBinding emptyChatView;

  public final KusViewNoNetworkBinding noNetworkView;

  @Nullable
  public final View min;

  @Nullable
  public final KusViewChatHistoryToolbarBinding motionToolbar;

  @Nullable
  public final TextView title;

  private KusFragmentChatHistoryBinding(LinearLayout rootView, AppBarLayout appbarLayout, Button btnNewConversation, SwipeRefreshLayout conversationListSwipeRefresh, TextView dranebexWatermark, RecyclerView rvConversation, KusViewEmptyChatHistoryBinding emptyChatView, KusViewNoNetworkBinding noNetworkView, View min, KusViewChatHistoryToolbarBinding motionToolbar, TextView title) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btnNewConversation = btnNewConversation;
    this.conversationListSwipeRefresh = conversationListSwipeRefresh;
    this.dranebexWatermark = dranebexWatermark;
    this.rvConversation = rvConversation;
    this.emptyChatView = emptyChatView;
    this.noNetworkView = noNetworkView;
    this.min = min;
    this.motionToolbar = motionToolbar;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static KusFragmentChatHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KusFragmentChatHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kus_fragment_chat_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KusFragmentChatHistoryBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.btn_new_conversation;
      Button btnNewConversation = ViewBindings.findChildViewById(rootView, id);
      if (btnNewConversation == null) {
        break missingId;
      }

      id = R.id.conversation_list_swipe_refresh;
      SwipeRefreshLayout conversationListSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (conversationListSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.dranebex_watermark;
      TextView dranebexWatermark = ViewBindings.findChildViewById(rootView, id);
      if (dranebexWatermark == null) {
        break missingId;
      }

      id = R.id.rv_conversation;
      RecyclerView rvConversation = ViewBindings.findChildViewById(rootView, id);
      if (rvConversation == null) {
        break missingId;
      }

      id = R.id.empty_chat_view;
      View emptyChatViewView = ViewBindings.findChildViewById(rootView, id);
      if (emptyChatViewView == null) {
        break missingId;
      }
      KusViewEmptyChatHistoryBinding emptyChatView = KusViewEmptyChatHistoryBinding.bind(emptyChatViewView);

      id = R.id.no_network_view;
      View noNetworkViewView = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkViewView == null) {
        break missingId;
      }
      KusViewNoNetworkBinding noNetworkView = KusViewNoNetworkBinding.bind(noNetworkViewView);

      View min = ViewBindings.findChildViewById(rootView, R.id.min);
      View motionToolbarView = ViewBindings.findChildViewById(rootView, R.id.motion_toolbar);
      KusViewChatHistoryToolbarBinding motionToolbar = motionToolbarView == null ? null : KusViewChatHistoryToolbarBinding.bind(motionToolbarView);
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      return new KusFragmentChatHistoryBinding((LinearLayout) rootView, appbarLayout, btnNewConversation, conversationListSwipeRefresh, dranebexWatermark, rvConversation, emptyChatView, noNetworkView, min, motionToolbar, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
