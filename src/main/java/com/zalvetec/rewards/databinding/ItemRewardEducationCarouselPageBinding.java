/*
 * Binds the item_reward_education_carousel_page layout: a ScrollView root holding a single
 * CollectionView. Either inflate overload inflates the layout and calls bind. bind finds the
 * CollectionView by id and builds the instance, or throws a NullPointerException naming that id
 * when it is absent.
 */
package com.zalvetec.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.rewards.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRewardEducationCarouselPageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The only child reference; getRoot returns the enclosing ScrollView.
   */
  @NonNull
  public final CollectionView itemRewardEducationCarouselPage;

  private ItemRewardEducationCarouselPageBinding(@NonNull ScrollView rootView,
      @NonNull CollectionView itemRewardEducationCarouselPage) {
    this.rootView = rootView;
    this.itemRewardEducationCarouselPage = itemRewardEducationCarouselPage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardEducationCarouselPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes get no parent layout params until the caller
    // adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardEducationCarouselPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the parent only shapes layout params; a true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_reward_education_carousel_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardEducationCarouselPageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.item_reward_education_carousel_page;
      CollectionView itemRewardEducationCarouselPage = ViewBindings.findChildViewById(rootView, id);
      if (itemRewardEducationCarouselPage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ScrollView.
      return new ItemRewardEducationCarouselPageBinding((ScrollView) rootView,
          itemRewardEducationCarouselPage);
    }
    // Only one id can be missing, so this always names item_reward_education_carousel_page.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
