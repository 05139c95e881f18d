/*
 * Wraps the wallet card layout, exposing its root LinearLayout and twenty-one child views as typed
 * final fields. inflate creates the layout and hands it to bind, which looks up every child by id
 * in a fixed order, casts each to its widget type and builds the binding only when all are found.
 * Several ids come from other packages' R classes, so the layout must give those views the ids of
 * those packages. When a view is missing, bind throws with the resource name of the first missing
 * id rather than returning a partial binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetec.design.infoBadge.InfoBadge;
import com.zalvetec.wallet.payment.header.ui.WalletAmountItemView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.britenix.curve.prd.R;
import com.britenix.curve.v2.wallet.views.wallet.TransactionEmptyStateItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set once in the constructor; nothing here changes them afterwards.
 */
public final class WalletCardViewBinding implements ViewBinding {
  public final LinearLayout root;

  public final FrameLayout bottomDrawerContainer;

  public final InfoBadge cardStateBadge;

  /**
   * The field name ends in a lowercase view, unlike the constructor parameter that fills it; code
   * reading the field must use this spelling.
   */
  public final RecyclerView cardTransactionsRecyclerview;

  public final MaterialButton creditPayButton;

  public final MaterialButton creditPayButtonMuted;

  /**
   * Typed as plain View, so bind assigns it without a cast and any view with this id is accepted;
   * the same holds for pull.
   */
  public final View divider;

  public final FragmentContainerView faafsWalletContainer;

  public final InfoBadge infoBadge;

  public final ImageView infoIcon;

  public final CoordinatorLayout layCoordinator;

  public final FrameLayout layoutBalance;

  public final View pull;

  public final MaterialButton refiButton;

  public final LinearLayout sheet;

  public final WalletAmountItemView spentBalance;

  public final LinearLayout topLayer;

  public final WalletAmountItemView topupBalance;

  public final TransactionEmptyStateItemView transactionEmptyState;

  public final LinearLayout valuesContainer;

  public final MaterialTextView walletCardNickname;

  public final RecyclerView walletCardView;

  /**
   * Assigns each argument to its field without checks; only bind ensures none is null.
   */
  public WalletCardViewBinding(LinearLayout rootView,
      FrameLayout bottomDrawerContainer, InfoBadge cardStateBadge,
      RecyclerView cardTransactionsRecyclerView, MaterialButton creditPayButton,
      MaterialButton creditPayButtonMuted, View divider,
      FragmentContainerView faafsWalletContainer, InfoBadge infoBadge,
      ImageView infoIcon, CoordinatorLayout layCoordinator,
      FrameLayout layoutBalance, View pull, MaterialButton refiButton,
      LinearLayout sheet, WalletAmountItemView spentBalance,
      LinearLayout topLayer, WalletAmountItemView topupBalance,
      TransactionEmptyStateItemView transactionEmptyState,
      LinearLayout valuesContainer, MaterialTextView walletCardNickname,
      RecyclerView walletCardView) {
    this.root = rootView;
    this.bottomDrawerContainer = bottomDrawerContainer;
    this.cardStateBadge = cardStateBadge;
    this.cardTransactionsRecyclerview = cardTransactionsRecyclerView;
    this.creditPayButton = creditPayButton;
    this.creditPayButtonMuted = creditPayButtonMuted;
    this.divider = divider;
    this.faafsWalletContainer = faafsWalletContainer;
    this.infoBadge = infoBadge;
    this.infoIcon = infoIcon;
    this.layCoordinator = layCoordinator;
    this.layoutBalance = layoutBalance;
    this.pull = pull;
    this.refiButton = refiButton;
    this.sheet = sheet;
    this.spentBalance = spentBalance;
    this.topLayer = topLayer;
    this.topupBalance = topupBalance;
    this.transactionEmptyState = transactionEmptyState;
    this.valuesContainer = valuesContainer;
    this.walletCardNickname = walletCardNickname;
    this.walletCardView = walletCardView;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Passes the parent so layout parameters match it but never attaches there; the view is added
   * with addView only when attachToParent is true, which then needs a non-null parent.
   */
  public static WalletCardViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v2_wallet_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each of the twenty-one lookups stores its id first, so a break leaves id on the view that
   * failed. Example: if the layout lacks the refi button but has every view before it, the lookups
   * up to pull succeed, id becomes the refi button's id, the null check breaks out, and the
   * message names refi_button.
   */
  public static WalletCardViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.bottom_drawer_container;
      FrameLayout bottomDrawerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomDrawerContainer == null) {
        break missingId;
      }

      id = R.ViewIds.card_state_badge;
      InfoBadge cardStateBadge = (InfoBadge) ViewBindings.findChildViewById(rootView, id);
      if (cardStateBadge == null) {
        break missingId;
      }

      id = R.ViewIds.card_transactions_recyclerview;
      RecyclerView cardTransactionsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (cardTransactionsRecyclerView == null) {
        break missingId;
      }

      id = R.ViewIds.credit_pay_button;
      MaterialButton creditPayButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (creditPayButton == null) {
        break missingId;
      }

      id = R.ViewIds.credit_pay_button_muted;
      MaterialButton creditPayButtonMuted = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (creditPayButtonMuted == null) {
        break missingId;
      }

      // This id, like those for the container, info badge, pull handle and spent balance below,
      // comes from another package's R class rather than the imported R, so the layout must use
      // that package's id for the view.
      id = com.zalvetec.R.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.zalvetec.carddetails.R.ViewIds.faafs_wallet_container;
      FragmentContainerView faafsWalletContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (faafsWalletContainer == null) {
        break missingId;
      }

      id = com.zalvetec.wallet.payment.R.ViewIds.info_badge;
      InfoBadge infoBadge = (InfoBadge) ViewBindings.findChildViewById(rootView, id);
      if (infoBadge == null) {
        break missingId;
      }

      id = R.ViewIds.info_icon;
      ImageView infoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.ViewIds.layCoordinator;
      CoordinatorLayout layCoordinator = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (layCoordinator == null) {
        break missingId;
      }

      id = R.ViewIds.layout_balance;
      FrameLayout layoutBalance = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBalance == null) {
        break missingId;
      }

      id = com.zalvetec.debug.R.ViewIds.pull;
      View pull = ViewBindings.findChildViewById(rootView, id);
      if (pull == null) {
        break missingId;
      }

      id = R.ViewIds.refi_button;
      MaterialButton refiButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (refiButton == null) {
        break missingId;
      }

      id = R.ViewIds.sheet;
      LinearLayout sheet = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sheet == null) {
        break missingId;
      }

      id = com.zalvetec.carddetails.R.ViewIds.spent_balance;
      WalletAmountItemView spentBalance = (WalletAmountItemView) ViewBindings.findChildViewById(rootView, id);
      if (spentBalance == null) {
        break missingId;
      }

      id = R.ViewIds.top_layer;
      LinearLayout topLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayer == null) {
        break missingId;
      }

      id = R.ViewIds.topup_balance;
      WalletAmountItemView topupBalance = (WalletAmountItemView) ViewBindings.findChildViewById(rootView, id);
      if (topupBalance == null) {
        break missingId;
      }

      id = R.ViewIds.transaction_empty_state;
      // The view with this id must be an instance of TransactionEmptyStateItemView, or the cast
      // throws ClassCastException.
      TransactionEmptyStateItemView transactionEmptyState = (TransactionEmptyStateItemView) ViewBindings.findChildViewById(rootView, id);
      if (transactionEmptyState == null) {
        break missingId;
      }

      id = R.ViewIds.values_container;
      LinearLayout valuesContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (valuesContainer == null) {
        break missingId;
      }

      id = R.ViewIds.wallet_card_nickname;
      MaterialTextView walletCardNickname = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (walletCardNickname == null) {
        break missingId;
      }

      id = R.ViewIds.wallet_card_view;
      RecyclerView walletCardView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (walletCardView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a wrong root type
      // surfaces here as ClassCastException rather than as a missing-id error.
      return new WalletCardViewBinding((LinearLayout) rootView, bottomDrawerContainer,
          cardStateBadge, cardTransactionsRecyclerView, creditPayButton, creditPayButtonMuted,
          divider, faafsWalletContainer, infoBadge, infoIcon, layCoordinator, layoutBalance, pull,
          refiButton, sheet, spentBalance, topLayer, topupBalance, transactionEmptyState,
          valuesContainer, walletCardNickname, walletCardView);
    }
    // Reached only through a break; getResourceName turns the stored id into package:type/name
    // text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
