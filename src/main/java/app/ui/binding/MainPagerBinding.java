/*
 * Declares the data-binding base for a layout with a bottom navigation bar and a ViewPager2,
 * holding both views and the current view model that subclasses push into those views.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.wallet.carousel.HomeContract;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainPagerBinding extends ViewDataBinding {
  public final BottomNavigationView bottomNavigation;

  public final ViewPager2 viewPager;

  public HomeContract mViewModel;

  public MainPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(HomeContract viewModel);
}
