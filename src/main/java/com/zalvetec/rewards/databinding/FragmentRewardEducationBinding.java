/*
 * Binds the fragment_reward_education layout: a ConstraintLayout root holding a ViewPager2
 * carousel, a TabLayout indicator and a MaterialButton. inflate creates the view tree and passes
 * its root to bind. bind looks the three children up in that order and builds the instance only
 * when all are found; otherwise it throws a NullPointerException naming the first missing id. The
 * binding only holds references and does not connect the TabLayout to the ViewPager2.
 */
package com.zalvetec.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvetec.rewards.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class FragmentRewardEducationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 rewardEducationCarousel;

  @NonNull
  public final TabLayout rewardEducationCarouselIndicator;

  @NonNull
  public final MaterialButton rewardEducationCta;

  /**
   * Only bind calls this, with all three children already found.
   */
  private FragmentRewardEducationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 rewardEducationCarousel,
      @NonNull TabLayout rewardEducationCarouselIndicator,
      @NonNull MaterialButton rewardEducationCta) {
    this.rootView = rootView;
    this.rewardEducationCarousel = rewardEducationCarousel;
    this.rewardEducationCarouselIndicator = rewardEducationCarouselIndicator;
    this.rewardEducationCta = rewardEducationCta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself, which bind needs.
    // When attachment is requested, it follows through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reward_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardEducationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a failed lookup can be named. The ids here use
    // underscore names, while the fields are camel case.
    int id;
    missingId: {
      id = R.id.reward_education_carousel;
      ViewPager2 rewardEducationCarousel = ViewBindings.findChildViewById(rootView, id);
      if (rewardEducationCarousel == null) {
        break missingId;
      }

      id = R.id.reward_education_carousel_indicator;
      TabLayout rewardEducationCarouselIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rewardEducationCarouselIndicator == null) {
        break missingId;
      }

      id = R.id.reward_education_cta;
      MaterialButton rewardEducationCta = ViewBindings.findChildViewById(rootView, id);
      if (rewardEducationCta == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // here.
      return new FragmentRewardEducationBinding((ConstraintLayout) rootView, rewardEducationCarousel,
          rewardEducationCarouselIndicator, rewardEducationCta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
