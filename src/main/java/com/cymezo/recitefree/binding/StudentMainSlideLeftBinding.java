/*
 * Binds student_main_slide_left_layout to public final fields: two LinearLayouts, an ImageView, a
 * TextView and a MaterialButton found by id, plus rootLayout, which is the root itself. inflate
 * produces the root and passes it to bind. bind checks customerLayout, leftUserHeadImg,
 * leftUserNameTv, settingLayout and vipExpTimeTv in that order and throws a NullPointerException
 * naming the first one missing. rootLayout is never looked up, so it cannot trigger that error,
 * and it always refers to the same object that getRoot returns.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.cymezo.recitefree.R;

public final class StudentMainSlideLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout customerLayout;

  @NonNull
  public final ImageView leftUserHeadImg;

  @NonNull
  public final TextView leftUserNameTv;

  @NonNull
  public final LinearLayout settingLayout;

  /**
   * Same object as rootView, so rootLayout and getRoot() can be used interchangeably.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton vipExpTimeTv;

  private StudentMainSlideLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout customerLayout, @NonNull ImageView leftUserHeadImg,
      @NonNull TextView leftUserNameTv, @NonNull LinearLayout settingLayout,
      @NonNull ConstraintLayout rootLayout, @NonNull MaterialButton vipExpTimeTv) {
    this.rootView = rootView;
    this.customerLayout = customerLayout;
    this.leftUserHeadImg = leftUserHeadImg;
    this.leftUserNameTv = leftUserNameTv;
    this.settingLayout = settingLayout;
    this.rootLayout = rootLayout;
    this.vipExpTimeTv = vipExpTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentMainSlideLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentMainSlideLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the layout's own root; when attachToParent is true,
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.student_main_slide_left_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentMainSlideLeftBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.customerLayout;
      LinearLayout customerLayout = rootView.findViewById(id);
      if (customerLayout == null) {
        break missingId;
      }

      id = R.id.leftUserHeadImg;
      ImageView leftUserHeadImg = rootView.findViewById(id);
      if (leftUserHeadImg == null) {
        break missingId;
      }

      id = R.id.leftUserNameTv;
      TextView leftUserNameTv = rootView.findViewById(id);
      if (leftUserNameTv == null) {
        break missingId;
      }

      id = R.id.settingLayout;
      LinearLayout settingLayout = rootView.findViewById(id);
      if (settingLayout == null) {
        break missingId;
      }

      // Taken from rootView by cast, not by lookup, so id is not updated here; a root that is not
      // a ConstraintLayout throws ClassCastException at this line.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.vipExpTimeTv;
      MaterialButton vipExpTimeTv = rootView.findViewById(id);
      if (vipExpTimeTv == null) {
        break missingId;
      }

      return new StudentMainSlideLeftBinding((ConstraintLayout) rootView, customerLayout,
          leftUserHeadImg, leftUserNameTv, settingLayout, rootLayout, vipExpTimeTv);
    }
    // Example: if vipExpTimeTv is missing, id holds R.id.vipExpTimeTv, so the message names
    // vipExpTimeTv and not the settingLayout id set before the root cast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
