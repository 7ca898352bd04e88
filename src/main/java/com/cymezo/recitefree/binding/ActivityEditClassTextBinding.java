/*
 * Binds the activity_edit_class_text layout to typed fields for a MaterialButton, two EditText
 * inputs, a TitleView and a nested ConstraintLayout. Callers either inflate through inflate or
 * wrap an existing root with bind, and both routes end in bind. bind checks five ids in
 * declaration order and returns a holder only when every one resolves. A missing view ends the
 * call with a NullPointerException carrying that view's resource name, so a partial holder never
 * exists.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.cymezo.recitefree.R;
import com.cymezo.recitefree.view.TitleView;

/**
 * 文件功能 编辑课文
 * ************************************
 */
public final class ActivityEditClassTextBinding implements ViewBinding {
  /**
   * Root of the hierarchy, cast from the view given to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton confirmEditBtn;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  /**
   * textEt and titleEt are two separate EditText views. bind matches them only by id, so swapping
   * their ids in the layout would swap these fields without any error.
   */
  @NonNull
  public final EditText textEt;

  @NonNull
  public final EditText titleEt;

  @NonNull
  public final TitleView titleView9;

  private ActivityEditClassTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton confirmEditBtn, @NonNull ConstraintLayout constraintLayout15,
      @NonNull EditText textEt, @NonNull EditText titleEt, @NonNull TitleView titleView9) {
    this.rootView = rootView;
    this.confirmEditBtn = confirmEditBtn;
    this.constraintLayout15 = constraintLayout15;
    this.textEt = textEt;
    this.titleEt = titleEt;
    this.titleView9 = titleView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form, with no parent and no attaching.
   */
  @NonNull
  public static ActivityEditClassTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only if attachToParent is set. With a
   * null parent that flag must be false, because addView on null throws.
   */
  @NonNull
  public static ActivityEditClassTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_class_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is updated before every lookup. When textEt is missing, for example, confirmEditBtn and
   * constraintLayout15 have already been found and id equals R.id.textEt. Control then jumps to
   * the throw without trying titleEt or titleView9.
   */
  @NonNull
  public static ActivityEditClassTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.confirmEditBtn;
      MaterialButton confirmEditBtn = rootView.findViewById(id);
      if (confirmEditBtn == null) {
        break missingId;
      }

      id = R.id.constraintLayout15;
      ConstraintLayout constraintLayout15 = rootView.findViewById(id);
      if (constraintLayout15 == null) {
        break missingId;
      }

      id = R.id.textEt;
      EditText textEt = rootView.findViewById(id);
      if (textEt == null) {
        break missingId;
      }

      id = R.id.titleEt;
      EditText titleEt = rootView.findViewById(id);
      if (titleEt == null) {
        break missingId;
      }

      id = R.id.titleView9;
      TitleView titleView9 = rootView.findViewById(id);
      if (titleView9 == null) {
        break missingId;
      }

      // Reachable only when all five lookups returned views.
      return new ActivityEditClassTextBinding((ConstraintLayout) rootView, confirmEditBtn,
          constraintLayout15, textEt, titleEt, titleView9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
