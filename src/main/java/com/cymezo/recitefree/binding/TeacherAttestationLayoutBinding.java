/*
 * Binds the views of the teacher-attestation layout to typed fields, so screen code can use the
 * three card slots, the tips image, the title and the submit button directly. Both inflate
 * overloads inflate activity_teacher_attestation_layout and pass its root to bind; bind can also
 * be called on a view inflated elsewhere. bind finds each child by id in a fixed order. If any
 * child is absent, it throws naming that id and returns nothing, so a binding that exists has
 * every field non-null.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cymezo.recitefree.R;
import com.cymezo.recitefree.view.TitleView;

/**
 * 教师认证
 */
public final class TeacherAttestationLayoutBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts it to LinearLayout, so the layout must have one at its
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names differ from several ids (idcard1Img, idcard1Tv, idcard2Img, idcard2Tv, submitBtn,
   * teacherCardImg, teacherCardTv, titleView15). bind holds the mapping and must change with any
   * id rename.
   */
  @NonNull
  public final ImageView idcard1Image;

  @NonNull
  public final ConstraintLayout idcard1Layout;

  @NonNull
  public final TextView idcard1Text;

  @NonNull
  public final ImageView idcard2Image;

  @NonNull
  public final ConstraintLayout idcard2Layout;

  @NonNull
  public final TextView idcard2Text;

  @NonNull
  public final ImageView imageTips;

  @NonNull
  public final LinearLayout linearLayout23;

  @NonNull
  public final LinearLayout linearLayout24;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ImageView teacherCardImage;

  @NonNull
  public final ConstraintLayout teacherCardLayout;

  @NonNull
  public final TextView teacherCardText;

  @NonNull
  public final TitleView titleView;

  /**
   * Private, so only bind builds instances, and only after every view has been found.
   */
  private TeacherAttestationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView idcard1Image,
      @NonNull ConstraintLayout idcard1Layout,
      @NonNull TextView idcard1Text, @NonNull ImageView idcard2Image,
      @NonNull ConstraintLayout idcard2Layout,
      @NonNull TextView idcard2Text, @NonNull ImageView imageTips,
      @NonNull LinearLayout linearLayout23,
      @NonNull LinearLayout linearLayout24, @NonNull Button submitButton,
      @NonNull ImageView teacherCardImage,
      @NonNull ConstraintLayout teacherCardLayout,
      @NonNull TextView teacherCardText,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.idcard1Image = idcard1Image;
    this.idcard1Layout = idcard1Layout;
    this.idcard1Text = idcard1Text;
    this.idcard2Image = idcard2Image;
    this.idcard2Layout = idcard2Layout;
    this.idcard2Text = idcard2Text;
    this.imageTips = imageTips;
    this.linearLayout23 = linearLayout23;
    this.linearLayout24 = linearLayout24;
    this.submitButton = submitButton;
    this.teacherCardImage = teacherCardImage;
    this.teacherCardLayout = teacherCardLayout;
    this.teacherCardText = teacherCardText;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, typed as the layout's LinearLayout.
    return rootView;
  }

  @NonNull
  public static TeacherAttestationLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherAttestationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here so the call returns the layout root itself; attaching,
    // when asked for, is done by the addView below.
    View root = inflater.inflate(R.layout.activity_teacher_attestation_layout, parent, false);
    // A null parent with attachToParent true fails here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherAttestationLayoutBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so on a break it names the view that was missing.
    int id;
    // Labeled block: every failed lookup breaks to the error path below it, and only a full set of
    // views gets to construct the binding.
    missingId: {
      id = R.id.idcard1Img;
      ImageView idcard1Image = rootView.findViewById(id);
      if (idcard1Image == null) {
        break missingId;
      }

      id = R.id.idcard1Layout;
      ConstraintLayout idcard1Layout = rootView.findViewById(id);
      if (idcard1Layout == null) {
        break missingId;
      }

      id = R.id.idcard1Tv;
      TextView idcard1Text = rootView.findViewById(id);
      if (idcard1Text == null) {
        break missingId;
      }

      id = R.id.idcard2Img;
      ImageView idcard2Image = rootView.findViewById(id);
      if (idcard2Image == null) {
        break missingId;
      }

      id = R.id.idcard2Layout;
      ConstraintLayout idcard2Layout = rootView.findViewById(id);
      if (idcard2Layout == null) {
        break missingId;
      }

      id = R.id.idcard2Tv;
      TextView idcard2Text = rootView.findViewById(id);
      if (idcard2Text == null) {
        break missingId;
      }

      id = R.id.imageTips;
      ImageView imageTips = rootView.findViewById(id);
      if (imageTips == null) {
        break missingId;
      }

      id = R.id.linearLayout23;
      LinearLayout linearLayout23 = rootView.findViewById(id);
      if (linearLayout23 == null) {
        break missingId;
      }

      id = R.id.linearLayout24;
      LinearLayout linearLayout24 = rootView.findViewById(id);
      if (linearLayout24 == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.teacherCardImg;
      ImageView teacherCardImage = rootView.findViewById(id);
      if (teacherCardImage == null) {
        break missingId;
      }

      id = R.id.teacherCardLayout;
      ConstraintLayout teacherCardLayout = rootView.findViewById(id);
      if (teacherCardLayout == null) {
        break missingId;
      }

      id = R.id.teacherCardTv;
      TextView teacherCardText = rootView.findViewById(id);
      if (teacherCardText == null) {
        break missingId;
      }

      id = R.id.titleView15;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new TeacherAttestationLayoutBinding((LinearLayout) rootView, idcard1Image,
          idcard1Layout, idcard1Text, idcard2Image, idcard2Layout, idcard2Text, imageTips,
          linearLayout23, linearLayout24, submitButton, teacherCardImage, teacherCardLayout,
          teacherCardText, titleView);
    }
    // Resolves the id to its name, e.g. com.cymezo.recitefree:id/submitBtn, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
