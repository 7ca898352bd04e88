/*
 * Binds the activity_setting screen: cache labels, rows for update check, privacy policies, cache
 * clearing, account deletion and user service, login and logout buttons, a logo, a scroll view, a
 * TitleView and a version label. Every path to an instance runs through bind, which looks up all
 * fifteen children in order and only then builds the binding, so callers can use any field without
 * null checks. The ConstraintLayout root is kept privately and returned by getRoot.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.cymezo.recitefree.R;
import com.cymezo.recitefree.view.TitleView;

public final class SettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cacheSizeTv;

  @NonNull
  public final TextView cacheTv;

  @NonNull
  public final LinearLayout checkUpdateLayout;

  @NonNull
  public final LinearLayout childPrivacyPolicyLayout;

  @NonNull
  public final LinearLayout clearCacheLayout;

  /**
   * Bound to the view with id deleteAccounttLayout.
   */
  @NonNull
  public final LinearLayout deleteAccountLayout;

  /**
   * Both the login and logout buttons must exist in the layout; this class changes no visibility,
   * so neither is hidden or shown here.
   */
  @NonNull
  public final MaterialButton loginBtn;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final MaterialButton logoutBtn;

  @NonNull
  public final LinearLayout privacyPolicyLayout;

  /**
   * Bound to the view with id scrollView3.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final LinearLayout userServiceLayout;

  @NonNull
  public final TextView versionTv;

  private SettingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cacheSizeTv,
      @NonNull TextView cacheTv, @NonNull LinearLayout checkUpdateLayout,
      @NonNull LinearLayout childPrivacyPolicyLayout, @NonNull LinearLayout clearCacheLayout,
      @NonNull LinearLayout deleteAccountLayout, @NonNull MaterialButton loginBtn,
      @NonNull ImageView logoImg, @NonNull MaterialButton logoutBtn,
      @NonNull LinearLayout privacyPolicyLayout, @NonNull ScrollView scrollView,
      @NonNull TextView textView2, @NonNull TitleView titleView,
      @NonNull LinearLayout userServiceLayout, @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.cacheSizeTv = cacheSizeTv;
    this.cacheTv = cacheTv;
    this.checkUpdateLayout = checkUpdateLayout;
    this.childPrivacyPolicyLayout = childPrivacyPolicyLayout;
    this.clearCacheLayout = clearCacheLayout;
    this.deleteAccountLayout = deleteAccountLayout;
    this.loginBtn = loginBtn;
    this.logoImg = logoImg;
    this.logoutBtn = logoutBtn;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.scrollView = scrollView;
    this.textView2 = textView2;
    this.titleView = titleView;
    this.userServiceLayout = userServiceLayout;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's own layout_ attributes have no container
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and adding the root manually keeps the return value the layout
    // root in both cases; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen lookups run in field order, and the first null exits with id pointing at that child.
    // For example, a layout without versionTv passes fourteen checks and then reports versionTv,
    // while one missing cacheSizeTv fails on the very first lookup.
    missingId: {
      id = R.id.cacheSizeTv;
      TextView cacheSizeTv = rootView.findViewById(id);
      if (cacheSizeTv == null) {
        break missingId;
      }

      id = R.id.cacheTv;
      TextView cacheTv = rootView.findViewById(id);
      if (cacheTv == null) {
        break missingId;
      }

      id = R.id.checkUpdateLayout;
      LinearLayout checkUpdateLayout = rootView.findViewById(id);
      if (checkUpdateLayout == null) {
        break missingId;
      }

      id = R.id.childPrivacyPolicyLayout;
      LinearLayout childPrivacyPolicyLayout = rootView.findViewById(id);
      if (childPrivacyPolicyLayout == null) {
        break missingId;
      }

      id = R.id.clearCacheLayout;
      LinearLayout clearCacheLayout = rootView.findViewById(id);
      if (clearCacheLayout == null) {
        break missingId;
      }

      id = R.id.deleteAccounttLayout;
      LinearLayout deleteAccountLayout = rootView.findViewById(id);
      if (deleteAccountLayout == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      MaterialButton loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.logoImg;
      ImageView logoImg = rootView.findViewById(id);
      if (logoImg == null) {
        break missingId;
      }

      id = R.id.logoutBtn;
      MaterialButton logoutBtn = rootView.findViewById(id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.privacyPolicyLayout;
      LinearLayout privacyPolicyLayout = rootView.findViewById(id);
      if (privacyPolicyLayout == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.userServiceLayout;
      LinearLayout userServiceLayout = rootView.findViewById(id);
      if (userServiceLayout == null) {
        break missingId;
      }

      id = R.id.versionTv;
      TextView versionTv = rootView.findViewById(id);
      if (versionTv == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after every lookup succeeds, so a missing child is
      // reported first and a root of another type ends in ClassCastException.
      return new SettingBinding((ConstraintLayout) rootView, cacheSizeTv, cacheTv,
          checkUpdateLayout, childPrivacyPolicyLayout, clearCacheLayout, deleteAccountLayout,
          loginBtn, logoImg, logoutBtn, privacyPolicyLayout, scrollView, textView2, titleView,
          userServiceLayout, versionTv);
    }
    // getResourceName yields the full package:type/entry name of the failed id, so the message
    // points straight at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
