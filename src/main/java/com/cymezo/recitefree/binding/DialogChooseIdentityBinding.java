/*
 * Wraps the dialog_choose_identity layout so code can reach its close image, ok button, the
 * TextViews studentBtn and teacherBtn, and textView45 without repeated lookups. Either inflate
 * method creates the view tree and forwards its root to bind, which can also be called on its own.
 * bind resolves the five ids one after another and builds the holder only if none is missing.
 * Otherwise it throws with the name of the first absent id.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.cymezo.recitefree.R;

/**
 * 文件功能 选择身份
 * ************************************
 */
public final class DialogChooseIdentityBinding implements ViewBinding {
  /**
   * Root view, which must be a ConstraintLayout because bind casts to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final MaterialButton okBtn;

  /**
   * studentBtn and teacherBtn are declared as TextView, so code using these fields sees only
   * TextView methods, whatever subclass the layout uses.
   */
  @NonNull
  public final TextView studentBtn;

  @NonNull
  public final TextView teacherBtn;

  @NonNull
  public final TextView textView45;

  /**
   * Private: bind is the only caller, and it passes views it has already checked for null.
   */
  private DialogChooseIdentityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImg, @NonNull MaterialButton okBtn, @NonNull TextView studentBtn,
      @NonNull TextView teacherBtn, @NonNull TextView textView45) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.okBtn = okBtn;
    this.studentBtn = studentBtn;
    this.teacherBtn = teacherBtn;
    this.textView45 = textView45;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When given, parent supplies layout params during inflation, because attachToRoot is false.
   * Attaching is then done by addView only when attachToParent is true, which requires a non-null
   * parent.
   */
  @NonNull
  public static DialogChooseIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first null. If closeImg and okBtn resolve but studentBtn does not, id
   * holds R.id.studentBtn and the block is left, so teacherBtn and textView45 are never searched.
   */
  @NonNull
  public static DialogChooseIdentityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.closeImg;
      ImageView closeImg = rootView.findViewById(id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.okBtn;
      MaterialButton okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.studentBtn;
      TextView studentBtn = rootView.findViewById(id);
      if (studentBtn == null) {
        break missingId;
      }

      id = R.id.teacherBtn;
      TextView teacherBtn = rootView.findViewById(id);
      if (teacherBtn == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = rootView.findViewById(id);
      if (textView45 == null) {
        break missingId;
      }

      return new DialogChooseIdentityBinding((ConstraintLayout) rootView, closeImg, okBtn,
          studentBtn, teacherBtn, textView45);
    }
    // getResourceName maps the int id back to its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
