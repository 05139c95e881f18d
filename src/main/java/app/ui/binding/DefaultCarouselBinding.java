/*
 * Wraps an already inflated carousel layout, exposing its root and eleven other views as typed
 * final fields. The static bind method is the only factory: it looks up ten children by id in a
 * fixed order, casts each to its expected widget type, and passes the results to the constructor.
 * If any lookup finds nothing, bind builds no binding and throws with the resource name of the
 * first missing id. Fields are assigned once and never change, so callers can read them freely
 * after bind returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvetec.design.buttons.ButtonStack;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.britenix.curve.prd.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds references only and does no inflation, so the layout must be inflated elsewhere and its
 * root passed to bind.
 */
public final class DefaultCarouselBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final MaterialButton buttonNext;

  public final MaterialButton buttonSeeHowCurveWorks;

  public final ButtonStack buttonStack;

  public final ViewPager2 carouselPager;

  public final ConstraintLayout countrySelector;

  public final ImageView countrySelectorChevron;

  public final ImageView countrySelectorFlag;

  public final TextView countrySelectorName;

  public final ConstraintLayout rootContainer;

  public final ImageView spinningCard;

  public final TabLayout tabDots;

  /**
   * Stores each view as given, without checks; bind is the path that ensures none of them is null.
   */
  public DefaultCarouselBinding(ConstraintLayout rootView, MaterialButton buttonNext,
      MaterialButton buttonSeeHowCurveWorks, ButtonStack buttonStack,
      ViewPager2 carouselPager, ConstraintLayout countrySelector,
      ImageView countrySelectorChevron, ImageView countrySelectorFlag,
      TextView countrySelectorName, ConstraintLayout rootContainer,
      ImageView spinningCard, TabLayout tabDots) {
    this.root = rootView;
    this.buttonNext = buttonNext;
    this.buttonSeeHowCurveWorks = buttonSeeHowCurveWorks;
    this.buttonStack = buttonStack;
    this.carouselPager = carouselPager;
    this.countrySelector = countrySelector;
    this.countrySelectorChevron = countrySelectorChevron;
    this.countrySelectorFlag = countrySelectorFlag;
    this.countrySelectorName = countrySelectorName;
    this.rootContainer = rootContainer;
    this.spinningCard = spinningCard;
    this.tabDots = tabDots;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Uses a labeled block as a jump target: each step stores the id it is about to look up before
   * checking for null, so after a break id still names the view that was missing. Lookups run in
   * field order, so when several views are absent only the first is reported.
   */
  public static DefaultCarouselBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.button_next;
      MaterialButton buttonNext = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.ViewIds.button_see_how_curve_works;
      MaterialButton buttonSeeHowCurveWorks = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonSeeHowCurveWorks == null) {
        break missingId;
      }

      id = R.ViewIds.button_stack_carousel;
      ButtonStack buttonStack = (ButtonStack) ViewBindings.findChildViewById(rootView, id);
      if (buttonStack == null) {
        break missingId;
      }

      id = R.ViewIds.carouselViewPager;
      ViewPager2 carouselPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (carouselPager == null) {
        break missingId;
      }

      id = R.ViewIds.country_selector;
      ConstraintLayout countrySelector = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (countrySelector == null) {
        break missingId;
      }

      id = R.ViewIds.country_selector_chevron;
      ImageView countrySelectorChevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (countrySelectorChevron == null) {
        break missingId;
      }

      id = R.ViewIds.country_selector_flag;
      ImageView countrySelectorFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (countrySelectorFlag == null) {
        break missingId;
      }

      id = R.ViewIds.country_selector_name;
      TextView countrySelectorName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countrySelectorName == null) {
        break missingId;
      }

      // rootContainer needs no lookup because it is the root itself cast to ConstraintLayout, so
      // root and rootContainer are the same object, and a root of any other type throws
      // ClassCastException here.
      final ConstraintLayout rootContainer = (ConstraintLayout) rootView;
      id = R.ViewIds.ivSpinningCard;
      ImageView spinningCard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (spinningCard == null) {
        break missingId;
      }

      id = R.ViewIds.tablayout_dots;
      TabLayout tabDots = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabDots == null) {
        break missingId;
      }

      return new DefaultCarouselBinding((ConstraintLayout) rootView, buttonNext, buttonSeeHowCurveWorks,
          buttonStack, carouselPager, countrySelector, countrySelectorChevron, countrySelectorFlag,
          countrySelectorName, rootContainer, spinningCard, tabDots);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing tab strip
    // is reported by its tablayout_dots name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
