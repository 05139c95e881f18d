/*
 * Binds fragment_smart_rules_intro, whose ConstraintLayout root contains a ButtonStack, a
 * TabLayout, a MaterialButton and a ViewPager2. The inflate overloads inflate the layout and
 * funnel into bind, which looks up those four children by id. bind returns an instance only when
 * all four are found. A missing child stops binding with a NullPointerException whose message
 * carries that id's resource name. The class holds references only and attaches no listeners,
 * adapters or pager-to-tab wiring.
 */
package com.zalvetec.smartrules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.smartrules.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSmartRulesIntroBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonStack buttonStack;

  @NonNull
  public final TabLayout smartRulesCarouselIndicator;

  @NonNull
  public final MaterialButton smartRulesIntroCta;

  @NonNull
  public final ViewPager2 smartRulesIntroPager;

  /**
   * Private, so every instance comes from bind with all four views already resolved and non-null.
   */
  private FragmentSmartRulesIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonStack buttonStack, @NonNull TabLayout smartRulesCarouselIndicator,
      @NonNull MaterialButton smartRulesIntroCta, @NonNull ViewPager2 smartRulesIntroPager) {
    this.rootView = rootView;
    this.buttonStack = buttonStack;
    this.smartRulesCarouselIndicator = smartRulesCarouselIndicator;
    this.smartRulesIntroCta = smartRulesIntroCta;
    this.smartRulesIntroPager = smartRulesIntroPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartRulesIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attach; the returned root is
    // not part of any hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartRulesIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only shapes the layout params. Attachment is the
    // explicit addView below, which fails with a NullPointerException if attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.fragment_smart_rules_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartRulesIntroBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported by name.
    int id;
    // Each step overwrites id before its lookup, so at the throw below id equals the id of the
    // lookup that failed. For instance, a layout lacking smart_rules_intro_pager passes the first
    // three checks and reports that pager's id.
    missingId: {
      id = R.id.button_stack;
      ButtonStack buttonStack = ViewBindings.findChildViewById(rootView, id);
      if (buttonStack == null) {
        break missingId;
      }

      id = R.id.smart_rules_carousel_indicator;
      TabLayout smartRulesCarouselIndicator = ViewBindings.findChildViewById(rootView, id);
      if (smartRulesCarouselIndicator == null) {
        break missingId;
      }

      id = R.id.smart_rules_intro_cta;
      MaterialButton smartRulesIntroCta = ViewBindings.findChildViewById(rootView, id);
      if (smartRulesIntroCta == null) {
        break missingId;
      }

      id = R.id.smart_rules_intro_pager;
      ViewPager2 smartRulesIntroPager = ViewBindings.findChildViewById(rootView, id);
      if (smartRulesIntroPager == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type makes it throw
      // ClassCastException even when all four children exist.
      return new FragmentSmartRulesIntroBinding((ConstraintLayout) rootView, buttonStack,
          smartRulesCarouselIndicator, smartRulesIntroCta, smartRulesIntroPager);
    }
    // getResourceName gives the id in package:id/entry form, which is appended to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
