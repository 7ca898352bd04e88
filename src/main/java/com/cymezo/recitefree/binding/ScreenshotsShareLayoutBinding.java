/*
 * Wraps the screenshot-share layout, a FrameLayout holding an image and a NestedScrollView, so
 * callers can reach both as typed fields. bind looks up the two ids in order and throws on the
 * first absent one. Otherwise it builds the binding through the private constructor.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import com.cymezo.recitefree.R;

/**
 * A view binding for layout resource R.layout.screenshots_share_layout.
 */
public final class ScreenshotsShareLayoutBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The root of the corresponding layout.
   */
  @androidx.annotation.NonNull
  private final FrameLayout rootView;

  /**
   * The corresponding view.
   */
  @androidx.annotation.NonNull
  public final ImageView shareImg2;

  /**
   * The corresponding view.
   */
  @androidx.annotation.NonNull
  public final NestedScrollView shareScrollview2;

  private ScreenshotsShareLayoutBinding(@androidx.annotation.NonNull FrameLayout rootView,
      @androidx.annotation.NonNull ImageView shareImg2,
      @androidx.annotation.NonNull NestedScrollView shareScrollview2) {
    this.rootView = rootView;
    this.shareImg2 = shareImg2;
    this.shareScrollview2 = shareScrollview2;
  }

  @Override
  @androidx.annotation.NonNull
  public FrameLayout getRoot() {
    // Returns the root under its FrameLayout type.
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ScreenshotsShareLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ScreenshotsShareLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout parameters only; attaching is the explicit
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.screenshots_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ScreenshotsShareLayoutBinding bind(@androidx.annotation.NonNull View rootView) {
    // The first required view that is missing breaks out with its id left in id.
    int id;
    missingId: {
      // If shareImg2 is absent, id keeps this value, the scroll view lookup is skipped and the
      // exception names shareImg2.
      id = R.id.shareImg2;
      ImageView shareImg2 = rootView.findViewById(id);
      if (shareImg2 == null) {
        break missingId;
      }

      id = R.id.shareScrollview2;
      NestedScrollView shareScrollview2 = rootView.findViewById(id);
      if (shareScrollview2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, even with both
      // children found.
      return new ScreenshotsShareLayoutBinding((FrameLayout) rootView, shareImg2, shareScrollview2);
    }
    // getResourceName gives the full package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
