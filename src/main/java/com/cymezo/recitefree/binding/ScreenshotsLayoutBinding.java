/*
 * Wraps the screenshot layout in one object with a typed field per child: a FrameLayout holding a
 * NestedScrollView, nested constraint and linear layouts, count and time texts, two images and
 * several plain views. inflate reads the layout and passes its root to bind. bind looks up
 * nineteen children by id in a fixed order, throws for the first that is absent, and otherwise
 * builds the binding through the private constructor. Every public field is therefore non-null
 * once a binding exists.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.cymezo.recitefree.R;

/**
 * A view binding for layout resource R.layout.screenshots_layout.
 */
public final class ScreenshotsLayoutBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The root of the corresponding layout.
   */
  @androidx.annotation.NonNull
  private final FrameLayout rootView;

  /**
   * The corresponding view.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout constraintLayout12;

  /**
   * The corresponding view.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout constraintLayout5;

  /**
   * The corresponding view.
   */
  @androidx.annotation.NonNull
  public final LinearLayout linearLayout3;

  /**
   * The corresponding view.
   */
  @androidx.annotation.NonNull
  public final LinearLayout linearLayout4;

  /**
   * The corresponding view.
   */
  @androidx.annotation.NonNull
  public final LinearLayout linearLayout5;

  /**
   * The corresponding view.
   */
  @androidx.annotation.NonNull
  public final TextView correctNumTv;

  /**
   * The corresponding view.
   */
  @androidx.annotation.NonNull
  public final TextView errorNumTv;

  /**
   * The corresponding view.
   */
  @androidx.annotation.NonNull
  public final ImageView shareImg;

  /**
   * The corresponding view.
   */
  @androidx.annotation.NonNull
  public final ImageView shareQrCodeImg;

  /**
   * The corresponding view.
   */
  @androidx.annotation.NonNull
  public final NestedScrollView shareScrollview;

  /**
   * The corresponding view.
   */
  @androidx.annotation.NonNull
  public final TextView tipsNumTv;

  /**
   * The corresponding view.
   */
  @androidx.annotation.NonNull
  public final TextView totalNumTv;

  /**
   * The corresponding view.
   */
  @androidx.annotation.NonNull
  public final TextView textView;

  /**
   * The corresponding view.
   */
  @androidx.annotation.NonNull
  public final TextView textView20;

  /**
   * The corresponding view.
   */
  @androidx.annotation.NonNull
  public final TextView textView40;

  /**
   * The corresponding view.
   */
  @androidx.annotation.NonNull
  public final TextView timeTv;

  /**
   * The corresponding view.
   */
  @androidx.annotation.NonNull
  public final View view;

  /**
   * The corresponding view.
   */
  @androidx.annotation.NonNull
  public final View view14;

  /**
   * The corresponding view.
   */
  @androidx.annotation.NonNull
  public final View view24;

  /**
   * Arguments are positional and eight of them are TextViews, so bind must pass them in exactly
   * this order; a swap compiles but puts the wrong view in a field.
   */
  private ScreenshotsLayoutBinding(@androidx.annotation.NonNull FrameLayout rootView,
      @androidx.annotation.NonNull ConstraintLayout constraintLayout12,
      @androidx.annotation.NonNull ConstraintLayout constraintLayout5,
      @androidx.annotation.NonNull LinearLayout linearLayout3,
      @androidx.annotation.NonNull LinearLayout linearLayout4,
      @androidx.annotation.NonNull LinearLayout linearLayout5, @androidx.annotation.NonNull TextView correctNumTv,
      @androidx.annotation.NonNull TextView errorNumTv, @androidx.annotation.NonNull ImageView shareImg,
      @androidx.annotation.NonNull ImageView shareQrCodeImg,
      @androidx.annotation.NonNull NestedScrollView shareScrollview,
      @androidx.annotation.NonNull TextView tipsNumTv, @androidx.annotation.NonNull TextView totalNumTv,
      @androidx.annotation.NonNull TextView textView, @androidx.annotation.NonNull TextView textView20,
      @androidx.annotation.NonNull TextView textView40, @androidx.annotation.NonNull TextView timeTv,
      @androidx.annotation.NonNull View view, @androidx.annotation.NonNull View view14,
      @androidx.annotation.NonNull View view24) {
    // Every field is final and assigned once here, so a binding's view references never change
    // after bind returns.
    this.rootView = rootView;
    this.constraintLayout12 = constraintLayout12;
    this.constraintLayout5 = constraintLayout5;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.correctNumTv = correctNumTv;
    this.errorNumTv = errorNumTv;
    this.shareImg = shareImg;
    this.shareQrCodeImg = shareQrCodeImg;
    this.shareScrollview = shareScrollview;
    this.tipsNumTv = tipsNumTv;
    this.totalNumTv = totalNumTv;
    this.textView = textView;
    this.textView20 = textView20;
    this.textView40 = textView40;
    this.timeTv = timeTv;
    this.view = view;
    this.view14 = view14;
    this.view24 = view24;
  }

  @Override
  @androidx.annotation.NonNull
  public FrameLayout getRoot() {
    // Returns the root under its FrameLayout type, the same object bind received.
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ScreenshotsLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ScreenshotsLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used by the inflater only to build the root's layout parameters;
    // attaching is the explicit addView below.
    View root = inflater.inflate(R.layout.screenshots_layout, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true the root is already in the parent by the time bind runs, and
    // stays there if bind throws.
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ScreenshotsLayoutBinding bind(@androidx.annotation.NonNull View rootView) {
    // The first required view that is missing breaks out with its id left in id.
    int id;
    // Lookup order decides which id is reported: with both constraintLayout5 and timeTv absent,
    // the break happens at constraintLayout5 and the later lookups never run.
    missingId: {
      id = R.id.constraintLayout12;
      ConstraintLayout constraintLayout12 = rootView.findViewById(id);
      if (constraintLayout12 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = rootView.findViewById(id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = rootView.findViewById(id);
      if (linearLayout5 == null) {
        break missingId;
      }

      // The four count texts are found under ids with a share_ prefix, while their fields drop it,
      // so field and id names differ for these four.
      id = R.id.share_correctNumTv;
      TextView correctNumTv = rootView.findViewById(id);
      if (correctNumTv == null) {
        break missingId;
      }

      id = R.id.share_errorNumTv;
      TextView errorNumTv = rootView.findViewById(id);
      if (errorNumTv == null) {
        break missingId;
      }

      id = R.id.shareImg;
      ImageView shareImg = rootView.findViewById(id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.shareQrCodeImg;
      ImageView shareQrCodeImg = rootView.findViewById(id);
      if (shareQrCodeImg == null) {
        break missingId;
      }

      id = R.id.shareScrollview;
      // findViewById searches the whole subtree from the root, so this scroll view is found
      // however deeply it is nested; a view of another type under this id throws
      // ClassCastException.
      NestedScrollView shareScrollview = rootView.findViewById(id);
      if (shareScrollview == null) {
        break missingId;
      }

      id = R.id.share_tipsNumTv;
      TextView tipsNumTv = rootView.findViewById(id);
      if (tipsNumTv == null) {
        break missingId;
      }

      id = R.id.share_totalNumTv;
      TextView totalNumTv = rootView.findViewById(id);
      if (totalNumTv == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = rootView.findViewById(id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = rootView.findViewById(id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // The last three lookups accept any View type, so these ids can belong to any widget without
      // a cast failure.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view14;
      View view14 = rootView.findViewById(id);
      if (view14 == null) {
        break missingId;
      }

      id = R.id.view24;
      View view24 = rootView.findViewById(id);
      if (view24 == null) {
        break missingId;
      }

      // Only reached when all nineteen lookups found a view; the cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new ScreenshotsLayoutBinding((FrameLayout) rootView, constraintLayout12,
          constraintLayout5, linearLayout3, linearLayout4, linearLayout5, correctNumTv, errorNumTv,
          shareImg, shareQrCodeImg, shareScrollview, tipsNumTv, totalNumTv, textView, textView20,
          textView40, timeTv, view, view14, view24);
    }
    // getResourceName turns the stored id into its package:type/entry name, for example naming
    // share_totalNumTv when that lookup was the first to fail.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException carrying that name, not as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
