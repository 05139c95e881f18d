/*
 * Binds the fragment_settings_main layout, giving typed, non-null access to its root LinearLayout
 * and thirty other views. These are list rows from the design package, their toggle, icon and
 * label parts, panels, buttons, a toolbar, and separate loading, error and scrolling content
 * views. inflate builds the view tree and hands it to bind. bind looks up each id from the root in
 * alphabetical order of field name and stops at the first one missing. The private constructor
 * only stores what bind found, so every public field is set once and is never null.
 */
package com.zalvetec.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.design.listItem.ListItemLabel;
import com.zalvetec.design.listItem.ListItemToggle;
import com.zalvetec.design.panel.Panel;
import com.zalvetec.settings.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentSettingsMainBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, which lets getRoot return the narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListItem aboutCurve;

  @NonNull
  public final ListItemIcon aboutCurveIcon;

  @NonNull
  public final ListItem antiEmbarrassmentMode;

  @NonNull
  public final ListItem appNotifications;

  @NonNull
  public final ListItemToggle appNotificationsToggle;

  @NonNull
  public final ListItem changeLanguage;

  @NonNull
  public final Panel curveFeatures;

  @NonNull
  public final ListItem curveFronted;

  @NonNull
  public final ListItemLabel curveFrontedLabel;

  @NonNull
  public final ListItem curvePay;

  @NonNull
  public final ListItem deleteAccountListItem;

  @NonNull
  public final Panel deleteAccountPanel;

  /**
   * errorView and retry use ids that FragmentSettingsPersonalDetailsBinding also looks up. Each
   * binding searches only below its own root, so the shared names do not clash.
   */
  @NonNull
  public final CollectionView errorView;

  @NonNull
  public final MaterialButton logout;

  @NonNull
  public final ListItem logoutListItem;

  @NonNull
  public final Panel logoutPanel;

  @NonNull
  public final ListItem mastercardBenefits;

  @NonNull
  public final ListItem passcode;

  @NonNull
  public final Panel personalDetailContainer;

  @NonNull
  public final ListItem personalDetails;

  @NonNull
  public final MaterialButton retry;

  @NonNull
  public final LinearLayout settingsError;

  /**
   * settingsLayout, settingsLoading and settingsError are held side by side. This class never
   * changes their visibility; choosing which one shows is left to callers.
   */
  @NonNull
  public final ScrollView settingsLayout;

  @NonNull
  public final ProgressBar settingsLoading;

  @NonNull
  public final MaterialToolbar settingsMainToolbar;

  @NonNull
  public final ListItem signInWithBiometrics;

  @NonNull
  public final ListItemToggle signInWithBiometricsToggle;

  @NonNull
  public final ListItem theme;

  @NonNull
  public final ListItemIcon themeIcon;

  @NonNull
  public final ListItemLabel themeLabel;

  /**
   * Private, so an instance can only come from bind, which has already rejected every null. The
   * constructor itself checks nothing and just stores references.
   */
  private FragmentSettingsMainBinding(@NonNull LinearLayout rootView, @NonNull ListItem aboutCurve,
      @NonNull ListItemIcon aboutCurveIcon, @NonNull ListItem antiEmbarrassmentMode,
      @NonNull ListItem appNotifications, @NonNull ListItemToggle appNotificationsToggle,
      @NonNull ListItem changeLanguage, @NonNull Panel curveFeatures,
      @NonNull ListItem curveFronted, @NonNull ListItemLabel curveFrontedLabel,
      @NonNull ListItem curvePay, @NonNull ListItem deleteAccountListItem,
      @NonNull Panel deleteAccountPanel, @NonNull CollectionView errorView,
      @NonNull MaterialButton logout, @NonNull ListItem logoutListItem,
      @NonNull Panel logoutPanel, @NonNull ListItem mastercardBenefits,
      @NonNull ListItem passcode, @NonNull Panel personalDetailContainer,
      @NonNull ListItem personalDetails, @NonNull MaterialButton retry,
      @NonNull LinearLayout settingsError, @NonNull ScrollView settingsLayout,
      @NonNull ProgressBar settingsLoading, @NonNull MaterialToolbar settingsMainToolbar,
      @NonNull ListItem signInWithBiometrics,
      @NonNull ListItemToggle signInWithBiometricsToggle, @NonNull ListItem theme,
      @NonNull ListItemIcon themeIcon, @NonNull ListItemLabel themeLabel) {
    this.rootView = rootView;
    this.aboutCurve = aboutCurve;
    this.aboutCurveIcon = aboutCurveIcon;
    this.antiEmbarrassmentMode = antiEmbarrassmentMode;
    this.appNotifications = appNotifications;
    this.appNotificationsToggle = appNotificationsToggle;
    this.changeLanguage = changeLanguage;
    this.curveFeatures = curveFeatures;
    this.curveFronted = curveFronted;
    this.curveFrontedLabel = curveFrontedLabel;
    this.curvePay = curvePay;
    this.deleteAccountListItem = deleteAccountListItem;
    this.deleteAccountPanel = deleteAccountPanel;
    this.errorView = errorView;
    this.logout = logout;
    this.logoutListItem = logoutListItem;
    this.logoutPanel = logoutPanel;
    this.mastercardBenefits = mastercardBenefits;
    this.passcode = passcode;
    this.personalDetailContainer = personalDetailContainer;
    this.personalDetails = personalDetails;
    this.retry = retry;
    this.settingsError = settingsError;
    this.settingsLayout = settingsLayout;
    this.settingsLoading = settingsLoading;
    this.settingsMainToolbar = settingsMainToolbar;
    this.signInWithBiometrics = signInWithBiometrics;
    this.signInWithBiometricsToggle = signInWithBiometricsToggle;
    this.theme = theme;
    this.themeIcon = themeIcon;
    this.themeLabel = themeLabel;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout and returns the same instance that bind
   * received on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout params on the layout's root are not resolved against any container, and
   * the view stays detached.
   */
  @NonNull
  public static FragmentSettingsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so bind always receives the layout's own
    // root. With true and a non-null parent, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_settings_main, parent, false);
    // Attaches manually afterward; a null parent with attachToParent true throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsMainBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives break missingId and names the
    // absent view.
    int id;
    missingId: {
      id = R.id.about_curve;
      // findChildViewById is generic, so each result is cast to the declared type at assignment. A
      // view with the right id but another class throws ClassCastException rather than breaking
      // out with the missing-view message.
      ListItem aboutCurve = ViewBindings.findChildViewById(rootView, id);
      if (aboutCurve == null) {
        break missingId;
      }

      id = R.id.about_curve_icon;
      ListItemIcon aboutCurveIcon = ViewBindings.findChildViewById(rootView, id);
      if (aboutCurveIcon == null) {
        break missingId;
      }

      id = R.id.anti_embarrassment_mode;
      ListItem antiEmbarrassmentMode = ViewBindings.findChildViewById(rootView, id);
      if (antiEmbarrassmentMode == null) {
        break missingId;
      }

      id = R.id.app_notifications;
      ListItem appNotifications = ViewBindings.findChildViewById(rootView, id);
      if (appNotifications == null) {
        break missingId;
      }

      id = R.id.app_notifications_toggle;
      // Looked up from rootView like every other view, not from inside appNotifications. If this
      // id occurred twice below the root, the first match found would be bound.
      ListItemToggle appNotificationsToggle = ViewBindings.findChildViewById(rootView, id);
      if (appNotificationsToggle == null) {
        break missingId;
      }

      id = R.id.changeLanguage;
      ListItem changeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (changeLanguage == null) {
        break missingId;
      }

      id = R.id.curve_features;
      Panel curveFeatures = ViewBindings.findChildViewById(rootView, id);
      if (curveFeatures == null) {
        break missingId;
      }

      id = R.id.curve_fronted;
      ListItem curveFronted = ViewBindings.findChildViewById(rootView, id);
      if (curveFronted == null) {
        break missingId;
      }

      id = R.id.curve_fronted_label;
      ListItemLabel curveFrontedLabel = ViewBindings.findChildViewById(rootView, id);
      if (curveFrontedLabel == null) {
        break missingId;
      }

      id = R.id.curve_pay;
      ListItem curvePay = ViewBindings.findChildViewById(rootView, id);
      if (curvePay == null) {
        break missingId;
      }

      id = R.id.delete_account_list_item;
      ListItem deleteAccountListItem = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountListItem == null) {
        break missingId;
      }

      id = R.id.delete_account_panel;
      Panel deleteAccountPanel = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountPanel == null) {
        break missingId;
      }

      id = R.id.error_view;
      CollectionView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.logout;
      MaterialButton logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.logout_list_item;
      ListItem logoutListItem = ViewBindings.findChildViewById(rootView, id);
      if (logoutListItem == null) {
        break missingId;
      }

      id = R.id.logout_panel;
      Panel logoutPanel = ViewBindings.findChildViewById(rootView, id);
      if (logoutPanel == null) {
        break missingId;
      }

      id = R.id.mastercard_benefits;
      ListItem mastercardBenefits = ViewBindings.findChildViewById(rootView, id);
      if (mastercardBenefits == null) {
        break missingId;
      }

      id = R.id.passcode;
      ListItem passcode = ViewBindings.findChildViewById(rootView, id);
      if (passcode == null) {
        break missingId;
      }

      id = R.id.personal_detail_container;
      Panel personalDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailContainer == null) {
        break missingId;
      }

      id = R.id.personal_details;
      ListItem personalDetails = ViewBindings.findChildViewById(rootView, id);
      if (personalDetails == null) {
        break missingId;
      }

      id = R.id.retry;
      MaterialButton retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.settings_error;
      LinearLayout settingsError = ViewBindings.findChildViewById(rootView, id);
      if (settingsError == null) {
        break missingId;
      }

      id = R.id.settings_layout;
      ScrollView settingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLayout == null) {
        break missingId;
      }

      id = R.id.settings_loading;
      ProgressBar settingsLoading = ViewBindings.findChildViewById(rootView, id);
      if (settingsLoading == null) {
        break missingId;
      }

      id = R.id.settings_main_toolbar;
      MaterialToolbar settingsMainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsMainToolbar == null) {
        break missingId;
      }

      id = R.id.sign_in_with_biometrics;
      ListItem signInWithBiometrics = ViewBindings.findChildViewById(rootView, id);
      if (signInWithBiometrics == null) {
        break missingId;
      }

      id = R.id.sign_in_with_biometrics_toggle;
      ListItemToggle signInWithBiometricsToggle = ViewBindings.findChildViewById(rootView, id);
      if (signInWithBiometricsToggle == null) {
        break missingId;
      }

      id = R.id.theme;
      ListItem theme = ViewBindings.findChildViewById(rootView, id);
      if (theme == null) {
        break missingId;
      }

      id = R.id.theme_icon;
      ListItemIcon themeIcon = ViewBindings.findChildViewById(rootView, id);
      if (themeIcon == null) {
        break missingId;
      }

      id = R.id.theme_label;
      ListItemLabel themeLabel = ViewBindings.findChildViewById(rootView, id);
      if (themeLabel == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded. Argument order must match the
      // constructor's parameters: many share a type such as ListItem, so a swap would still
      // compile but put a view in the wrong field.
      return new FragmentSettingsMainBinding((LinearLayout) rootView, aboutCurve, aboutCurveIcon,
          antiEmbarrassmentMode, appNotifications, appNotificationsToggle, changeLanguage,
          curveFeatures, curveFronted, curveFrontedLabel, curvePay, deleteAccountListItem,
          deleteAccountPanel, errorView, logout, logoutListItem, logoutPanel, mastercardBenefits,
          passcode, personalDetailContainer, personalDetails, retry, settingsError, settingsLayout,
          settingsLoading, settingsMainToolbar, signInWithBiometrics, signInWithBiometricsToggle,
          theme, themeIcon, themeLabel);
    }
    // Example: if theme_icon is absent, every lookup up to theme succeeds, id is left at
    // R.id.theme_icon, and the message ends with ":id/theme_icon". Only the first missing id is
    // reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
