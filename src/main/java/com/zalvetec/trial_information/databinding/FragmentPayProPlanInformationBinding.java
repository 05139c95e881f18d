/*
 * Binds the pay pro plan information fragment layout, a ConstraintLayout root with thirteen
 * required children. They are three benefit rows, a benefits card, a button stack, primary and
 * secondary buttons, an image, a payment card row and its icon, a scroll container, a promotion
 * card and a title. bind resolves the children one at a time in a fixed order and keeps the id of
 * each lookup, so the first absent child stops the search and is the one reported. Once a binding
 * exists, none of its fields is null.
 */
package com.zalvetec.trial_information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.trial_information.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPayProPlanInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListItem benefitFirst;

  @NonNull
  public final ListItem benefitSecond;

  @NonNull
  public final ListItem benefitThird;

  @NonNull
  public final MaterialCardView benefits;

  @NonNull
  public final ButtonStack buttonStack;

  @NonNull
  public final MaterialButton ctaPrimary;

  @NonNull
  public final MaterialButton ctaSecondary;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ListItem listItemPaymentCard;

  @NonNull
  public final ListItemIcon listItemPaymentCardImg;

  @NonNull
  public final ScrollView planContainer;

  @NonNull
  public final MaterialCardView planPromotion;

  @NonNull
  public final TextView title;

  private FragmentPayProPlanInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListItem benefitFirst, @NonNull ListItem benefitSecond,
      @NonNull ListItem benefitThird, @NonNull MaterialCardView benefits,
      @NonNull ButtonStack buttonStack, @NonNull MaterialButton ctaPrimary,
      @NonNull MaterialButton ctaSecondary, @NonNull ImageView image,
      @NonNull ListItem listItemPaymentCard, @NonNull ListItemIcon listItemPaymentCardImg,
      @NonNull ScrollView planContainer, @NonNull MaterialCardView planPromotion,
      @NonNull TextView title) {
    // Stores references only; nothing is checked again here, since bind has already made sure each
    // view is non-null.
    this.rootView = rootView;
    this.benefitFirst = benefitFirst;
    this.benefitSecond = benefitSecond;
    this.benefitThird = benefitThird;
    this.benefits = benefits;
    this.buttonStack = buttonStack;
    this.ctaPrimary = ctaPrimary;
    this.ctaSecondary = ctaSecondary;
    this.image = image;
    this.listItemPaymentCard = listItemPaymentCard;
    this.listItemPaymentCardImg = listItemPaymentCardImg;
    this.planContainer = planContainer;
    this.planPromotion = planPromotion;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayProPlanInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayProPlanInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false for the inflater so the root is added by hand only on
    // request; bind then runs on it whether or not it was attached.
    View root = inflater.inflate(R.layout.fragment_pay_pro_plan_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayProPlanInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing. If both benefit_second
      // and title are absent, the message names benefit_second because it is checked first.
      ListItem benefitFirst = ViewBindings.findChildViewById(rootView, id = R.id.benefit_first);
      if (benefitFirst == null) {
        break missingId;
      }

      ListItem benefitSecond = ViewBindings.findChildViewById(rootView, id = R.id.benefit_second);
      if (benefitSecond == null) {
        break missingId;
      }

      ListItem benefitThird = ViewBindings.findChildViewById(rootView, id = R.id.benefit_third);
      if (benefitThird == null) {
        break missingId;
      }

      // The result is cast to the declared type at assignment, so a view with this id but another
      // type throws ClassCastException rather than reaching the missing-id path.
      MaterialCardView benefits = ViewBindings.findChildViewById(rootView, id = R.id.benefits);
      if (benefits == null) {
        break missingId;
      }

      ButtonStack buttonStack = ViewBindings.findChildViewById(rootView, id = R.id.button_stack);
      if (buttonStack == null) {
        break missingId;
      }

      MaterialButton ctaPrimary = ViewBindings.findChildViewById(rootView, id = R.id.cta_primary);
      if (ctaPrimary == null) {
        break missingId;
      }

      MaterialButton ctaSecondary = ViewBindings.findChildViewById(rootView, id = R.id.cta_secondary);
      if (ctaSecondary == null) {
        break missingId;
      }

      ImageView image = ViewBindings.findChildViewById(rootView, id = R.id.image);
      if (image == null) {
        break missingId;
      }

      ListItem listItemPaymentCard = ViewBindings.findChildViewById(rootView, id = R.id.list_item_payment_card);
      if (listItemPaymentCard == null) {
        break missingId;
      }

      // The payment card icon is looked up from the root like every other child, not from
      // listItemPaymentCard, so it only has to sit somewhere under the root.
      ListItemIcon listItemPaymentCardImg = ViewBindings.findChildViewById(rootView, id = R.id.list_item_payment_card_img);
      if (listItemPaymentCardImg == null) {
        break missingId;
      }

      ScrollView planContainer = ViewBindings.findChildViewById(rootView, id = R.id.plan_container);
      if (planContainer == null) {
        break missingId;
      }

      MaterialCardView planPromotion = ViewBindings.findChildViewById(rootView, id = R.id.plan_promotion);
      if (planPromotion == null) {
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, id = R.id.title);
      if (title == null) {
        break missingId;
      }

      // All thirteen lookups succeeded. The root is cast to ConstraintLayout only now, so a
      // differently typed root fails after every child was found.
      return new FragmentPayProPlanInformationBinding((ConstraintLayout) rootView, benefitFirst,
          benefitSecond, benefitThird, benefits, buttonStack, ctaPrimary, ctaSecondary, image,
          listItemPaymentCard, listItemPaymentCardImg, planContainer, planPromotion, title);
    }
    // id still holds the value from the lookup that broke out, so getResourceName gives that
    // child's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
