/*
 * Gives typed access to the views of main_slide_left_layout, which has a ConstraintLayout root.
 * The inflate overloads build the tree and call bind. bind finds eleven child views by ID in order
 * and takes the root itself as relativeLayout. It returns a binding only when every lookup
 * succeeds; otherwise it throws a NullPointerException naming the first missing ID.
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

public final class MainSlideLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView certBackground;

  @NonNull
  public final TextView certBtn;

  @NonNull
  public final ConstraintLayout certLayout;

  @NonNull
  public final TextView certMessageTv;

  @NonNull
  public final LinearLayout customerLayout;

  @NonNull
  public final ImageView leftUserHeadImg;

  @NonNull
  public final TextView leftUserNameTv;

  @NonNull
  public final LinearLayout settingLayout;

  /**
   * Refers to the same object as the private root view, because bind assigns the root to it rather
   * than looking up a child.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final View view28;

  /**
   * Typed as MaterialButton, so the view with this ID must be one or a subclass; otherwise the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MaterialButton vipExpTimeTv;

  private MainSlideLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView certBackground, @NonNull TextView certBtn,
      @NonNull ConstraintLayout certLayout, @NonNull TextView certMessageTv,
      @NonNull LinearLayout customerLayout, @NonNull ImageView leftUserHeadImg,
      @NonNull TextView leftUserNameTv, @NonNull LinearLayout settingLayout,
      @NonNull ConstraintLayout relativeLayout, @NonNull TextView textView71, @NonNull View view28,
      @NonNull MaterialButton vipExpTimeTv) {
    this.rootView = rootView;
    this.certBackground = certBackground;
    this.certBtn = certBtn;
    this.certLayout = certLayout;
    this.certMessageTv = certMessageTv;
    this.customerLayout = customerLayout;
    this.leftUserHeadImg = leftUserHeadImg;
    this.leftUserNameTv = leftUserNameTv;
    this.settingLayout = settingLayout;
    this.relativeLayout = relativeLayout;
    this.textView71 = textView71;
    this.view28 = view28;
    this.vipExpTimeTv = vipExpTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSlideLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSlideLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent. The view is inflated unattached first and
    // added only here.
    View root = inflater.inflate(R.layout.main_slide_left_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSlideLeftBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves it on the ID that failed.
    int id;
    missingId: {
      id = R.id.certBackground;
      ImageView certBackground = rootView.findViewById(id);
      if (certBackground == null) {
        break missingId;
      }

      id = R.id.certBtn;
      TextView certBtn = rootView.findViewById(id);
      if (certBtn == null) {
        break missingId;
      }

      id = R.id.certLayout;
      ConstraintLayout certLayout = rootView.findViewById(id);
      if (certLayout == null) {
        break missingId;
      }

      id = R.id.certMessageTv;
      TextView certMessageTv = rootView.findViewById(id);
      if (certMessageTv == null) {
        break missingId;
      }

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

      // There is no lookup and no id update here; the root itself is used. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException, before textView71 is checked,
      // rather than with the missing-view message.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      id = R.id.textView71;
      TextView textView71 = rootView.findViewById(id);
      if (textView71 == null) {
        break missingId;
      }

      id = R.id.view28;
      View view28 = rootView.findViewById(id);
      if (view28 == null) {
        break missingId;
      }

      id = R.id.vipExpTimeTv;
      MaterialButton vipExpTimeTv = rootView.findViewById(id);
      if (vipExpTimeTv == null) {
        break missingId;
      }

      // The same root reference becomes both the private rootView and the public relativeLayout.
      return new MainSlideLeftBinding((ConstraintLayout) rootView, certBackground, certBtn,
          certLayout, certMessageTv, customerLayout, leftUserHeadImg, leftUserNameTv, settingLayout,
          relativeLayout, textView71, view28, vipExpTimeTv);
    }
    // For example, with every view present except view28, the lookups run through textView71 and
    // the message ends in id/view28.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
