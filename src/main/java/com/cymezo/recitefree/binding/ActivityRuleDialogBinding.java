/*
 * Gives typed access to the views of the dialog_activity_rule_layout layout: a FrameLayout root, a
 * MaterialButton and an ImageView. Callers either inflate the layout or pass an existing tree to
 * bind. Both paths end in bind, which looks up each view by id and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.cymezo.recitefree.R;

public final class ActivityRuleDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final ImageView ruleImage;

  private ActivityRuleDialogBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton closeButton, @NonNull ImageView ruleImage) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.ruleImage = ruleImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRuleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRuleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs. Passing the parent still lets the inflater give that root layout params
    // suited to it.
    View root = inflater.inflate(R.layout.dialog_activity_rule_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRuleDialogBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.closeBtn;
      MaterialButton closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        // break skips the return and jumps to the exception code below, with id still holding
        // R.id.closeBtn.
        break missingId;
      }

      id = R.id.imageView13;
      ImageView ruleImage = rootView.findViewById(id);
      if (ruleImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ActivityRuleDialogBinding((FrameLayout) rootView, closeButton, ruleImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
