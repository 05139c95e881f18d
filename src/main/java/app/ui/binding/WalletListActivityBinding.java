/*
 * Gives typed access to a wallet list screen's toolbar, title, progress bar and list. It inflates
 * the layout and checks in bind that each child exists before building the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.britenix.curve.prd.R;
import com.britenix.curve.widget.SpendLimitProgressBar;

public final class WalletListActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar idToolbar;

  @NonNull
  public final SpendLimitProgressBar progressBarWallet;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final RecyclerView walletListRecyclerview;

  public WalletListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar idToolbar, @NonNull SpendLimitProgressBar progressBarWallet,
      @NonNull TextView toolbarTitle, @NonNull RecyclerView walletListRecyclerview) {
    this.rootView = rootView;
    this.idToolbar = idToolbar;
    this.progressBarWallet = progressBarWallet;
    this.toolbarTitle = toolbarTitle;
    this.walletListRecyclerview = walletListRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied to the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. Attachment happens here afterwards and only when asked
    // for, which needs a non-null parent.
    View root = inflater.inflate(R.layout.wallet_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child throws with the view already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static WalletListActivityBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the id that was just searched for.
    missingId: {
      id = R.id.idToolbar;
      MaterialToolbar idToolbar = ViewBindings.findChildViewById(rootView, R.id.idToolbar);
      if (idToolbar == null) {
        break missingId;
      }

      id = R.id.progress_bar_wallet;
      SpendLimitProgressBar progressBarWallet = ViewBindings.findChildViewById(rootView, R.id.progress_bar_wallet);
      if (progressBarWallet == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.wallet_list_recyclerview;
      RecyclerView walletListRecyclerview = ViewBindings.findChildViewById(rootView, R.id.wallet_list_recyclerview);
      if (walletListRecyclerview == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type throws
      // ClassCastException after every child has been found.
      return new WalletListActivityBinding((ConstraintLayout) rootView, idToolbar,
          progressBarWallet, toolbarTitle, walletListRecyclerview);
    }
    // The message carries the resource name, so a layout without the list reports
    // wallet_list_recyclerview rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
