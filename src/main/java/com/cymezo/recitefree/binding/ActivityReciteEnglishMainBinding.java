/*
 * Binds the views of activity_recite_english_main_layout to typed final fields so callers can
 * reach them without looking each one up. Either inflate overload inflates the layout and hands
 * the root to bind. bind looks up each required view by id in a fixed order, wraps each included
 * sub-layout in that layout's own binding class, and only then calls the private constructor. If
 * any required id is absent, bind throws instead of returning a partly filled object, so every
 * field of a returned instance is set; getRoot returns the inflated root.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cymezo.recitefree.R;

public final class ActivityReciteEnglishMainBinding implements ViewBinding {
  /**
   * Holds the same object as rootLayout, because bind passes the root view for both constructor
   * arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding object rather than a raw view; bind builds it from the view whose id is
   * authorLayout.
   */
  @NonNull
  public final ReciteTopLayoutBinding authorLayout;

  @NonNull
  public final ImageButton backBtn;

  /**
   * Taken from the root view itself by a cast rather than found by id, so no missing-id check
   * guards it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final ImageButton editBtn;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ReciteResultBinding reStartReciteLayout;

  @NonNull
  public final RecitingBinding recitingLayout;

  @NonNull
  public final LinearLayout roleLayout;

  @NonNull
  public final RecyclerView roleRecyclerView;

  /**
   * Built from the view whose id is screenshotlayout with a lower-case l, so the field and id
   * names differ in case; screenshotLayout2 likewise comes from screenshotlayout2.
   */
  @NonNull
  public final ScreenshotsLayoutBinding screenshotLayout;

  @NonNull
  public final ScreenshotsShareLayoutBinding screenshotLayout2;

  @NonNull
  public final ReciteSpellEnglishBinding spellLayout;

  @NonNull
  public final ReciteStartReciteLayoutBinding startReciteLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final FrameLayout topLayout;

  private ActivityReciteEnglishMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReciteTopLayoutBinding authorLayout, @NonNull ImageButton backBtn,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView contentRecyclerView,
      @NonNull ImageButton editBtn, @NonNull ImageView imageView31,
      @NonNull ReciteResultBinding reStartReciteLayout, @NonNull RecitingBinding recitingLayout,
      @NonNull LinearLayout roleLayout, @NonNull RecyclerView roleRecyclerView,
      @NonNull ScreenshotsLayoutBinding screenshotLayout,
      @NonNull ScreenshotsShareLayoutBinding screenshotLayout2,
      @NonNull ReciteSpellEnglishBinding spellLayout,
      @NonNull ReciteStartReciteLayoutBinding startReciteLayout, @NonNull TextView titleTv,
      @NonNull FrameLayout topLayout) {
    this.rootView = rootView;
    this.authorLayout = authorLayout;
    this.backBtn = backBtn;
    this.rootLayout = rootLayout;
    this.contentRecyclerView = contentRecyclerView;
    this.editBtn = editBtn;
    this.imageView31 = imageView31;
    this.reStartReciteLayout = reStartReciteLayout;
    this.recitingLayout = recitingLayout;
    this.roleLayout = roleLayout;
    this.roleRecyclerView = roleRecyclerView;
    this.screenshotLayout = screenshotLayout;
    this.screenshotLayout2 = screenshotLayout2;
    this.spellLayout = spellLayout;
    this.startReciteLayout = startReciteLayout;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReciteEnglishMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not built for any container and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReciteEnglishMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false lets LayoutInflater build layout
    // parameters that suit the parent's type, while attaching is done separately below;
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recite_english_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReciteEnglishMainBinding bind(@NonNull View rootView) {
    // Breaks out with id holding the first view that is missing.
    int id;
    // Example: if backBtn and titleTv were both absent, id is set to R.id.backBtn, the break fires
    // there, and the exception names only backBtn; the later views are never looked up.
    missingId: {
      id = R.id.authorLayout;
      View authorLayout = rootView.findViewById(id);
      if (authorLayout == null) {
        break missingId;
      }
      // The included view is handed to that layout's binding class, so the field holds the binding
      // instead of the raw view.
      ReciteTopLayoutBinding binding_authorLayout = ReciteTopLayoutBinding.bind(authorLayout);

      id = R.id.backBtn;
      ImageButton backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      // The root is cast after two lookups have passed; a root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.contentRecyclerView;
      RecyclerView contentRecyclerView = rootView.findViewById(id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = R.id.editBtn;
      ImageButton editBtn = rootView.findViewById(id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.imageView31;
      ImageView imageView31 = rootView.findViewById(id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.reStartReciteLayout;
      View reStartReciteLayout = rootView.findViewById(id);
      if (reStartReciteLayout == null) {
        break missingId;
      }
      ReciteResultBinding binding_reStartReciteLayout = ReciteResultBinding.bind(reStartReciteLayout);

      id = R.id.recitingLayout;
      View recitingLayout = rootView.findViewById(id);
      if (recitingLayout == null) {
        break missingId;
      }
      RecitingBinding binding_recitingLayout = RecitingBinding.bind(recitingLayout);

      id = R.id.roleLayout;
      LinearLayout roleLayout = rootView.findViewById(id);
      if (roleLayout == null) {
        break missingId;
      }

      id = R.id.roleRecyclerView;
      RecyclerView roleRecyclerView = rootView.findViewById(id);
      if (roleRecyclerView == null) {
        break missingId;
      }

      id = R.id.screenshotlayout;
      View screenshotLayout = rootView.findViewById(id);
      if (screenshotLayout == null) {
        break missingId;
      }
      ScreenshotsLayoutBinding binding_screenshotLayout = ScreenshotsLayoutBinding.bind(screenshotLayout);

      id = R.id.screenshotlayout2;
      View screenshotLayout2 = rootView.findViewById(id);
      if (screenshotLayout2 == null) {
        break missingId;
      }
      ScreenshotsShareLayoutBinding binding_screenshotLayout2 = ScreenshotsShareLayoutBinding.bind(screenshotLayout2);

      id = R.id.spellLayout;
      View spellLayout = rootView.findViewById(id);
      if (spellLayout == null) {
        break missingId;
      }
      ReciteSpellEnglishBinding binding_spellLayout = ReciteSpellEnglishBinding.bind(spellLayout);

      id = R.id.startReciteLayout;
      View startReciteLayout = rootView.findViewById(id);
      if (startReciteLayout == null) {
        break missingId;
      }
      ReciteStartReciteLayoutBinding binding_startReciteLayout = ReciteStartReciteLayoutBinding.bind(startReciteLayout);

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topLayout;
      FrameLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // rootLayout fills both the first argument, which is stored as rootView, and the rootLayout
      // argument.
      return new ActivityReciteEnglishMainBinding(rootLayout, binding_authorLayout, backBtn,
          rootLayout, contentRecyclerView, editBtn, imageView31, binding_reStartReciteLayout,
          binding_recitingLayout, roleLayout, roleRecyclerView, binding_screenshotLayout,
          binding_screenshotLayout2, binding_spellLayout, binding_startReciteLayout, titleTv,
          topLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with NullPointerException rather than returning null, so callers never hold a binding
    // that lacks a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
