/*
 * Binds the views of the activity_manage_student_layout layout to public final fields so callers
 * reach each one without further lookups. The one-argument inflate passes no parent to the
 * three-argument form. That form inflates the layout, optionally adds it to the parent, and hands
 * the root to bind. bind looks up all thirteen child views and calls the private constructor only
 * when every one is found; otherwise it throws a NullPointerException naming the first missing id.
 * The layout's root must be a ConstraintLayout, because bind casts it to that type.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.button.MaterialButton;
import com.cymezo.recitefree.R;
import com.cymezo.recitefree.view.TitleView;

public final class ActivityManageStudentBinding implements ViewBinding {
  /**
   * Returned by getRoot, whose return type is narrowed to ConstraintLayout so callers need no
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyMessageTv;

  @NonNull
  public final TextView emptyTipsTv;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rl;

  @NonNull
  public final MaterialButton searchBtn;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TitleView titleView17;

  @NonNull
  public final View view30;

  @NonNull
  public final View view31;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * checked for null.
   */
  private ActivityManageStudentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyMessageTv, @NonNull TextView emptyTipsTv,
      @NonNull LinearLayout emptyView, @NonNull FrameLayout frameLayout3,
      @NonNull ImageView imageView, @NonNull RecyclerView recyclerView, @NonNull LinearLayout rl,
      @NonNull MaterialButton searchBtn, @NonNull EditText searchEditText,
      @NonNull DslTabLayout tabLayout, @NonNull TitleView titleView17, @NonNull View view30,
      @NonNull View view31) {
    this.rootView = rootView;
    this.emptyMessageTv = emptyMessageTv;
    this.emptyTipsTv = emptyTipsTv;
    this.emptyView = emptyView;
    this.frameLayout3 = frameLayout3;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.rl = rl;
    this.searchBtn = searchBtn;
    this.searchEditText = searchEditText;
    this.tabLayout = tabLayout;
    this.titleView17 = titleView17;
    this.view30 = view30;
    this.view31 = view31;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The parent still supplies layout
    // params, but attaching here would make LayoutInflater return the parent instead of the
    // inflated root that bind needs.
    View root = inflater.inflate(R.layout.activity_manage_student_layout, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageStudentBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, so reaching the
    // return means every view was found; lookups stop at the first missing id.
    missingId: {
      id = R.id.emptyMessageTv;
      // findViewById casts its match to the declared type, so a view with this id but another
      // class throws ClassCastException instead of the missing-view error.
      TextView emptyMessageTv = rootView.findViewById(id);
      if (emptyMessageTv == null) {
        break missingId;
      }

      id = R.id.emptyTipsTv;
      TextView emptyTipsTv = rootView.findViewById(id);
      if (emptyTipsTv == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.frameLayout3;
      FrameLayout frameLayout3 = rootView.findViewById(id);
      if (frameLayout3 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl;
      LinearLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      MaterialButton searchBtn = rootView.findViewById(id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = rootView.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      DslTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleView17;
      TitleView titleView17 = rootView.findViewById(id);
      if (titleView17 == null) {
        break missingId;
      }

      id = R.id.view30;
      View view30 = rootView.findViewById(id);
      if (view30 == null) {
        break missingId;
      }

      id = R.id.view31;
      View view31 = rootView.findViewById(id);
      if (view31 == null) {
        break missingId;
      }

      return new ActivityManageStudentBinding((ConstraintLayout) rootView, emptyMessageTv,
          emptyTipsTv, emptyView, frameLayout3, imageView, recyclerView, rl, searchBtn,
          searchEditText, tabLayout, titleView17, view30, view31);
    }
    // Example: if emptyTipsTv is absent, id still holds R.id.emptyTipsTv, so the message is the
    // fixed prefix followed by the resource name ending in id/emptyTipsTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
