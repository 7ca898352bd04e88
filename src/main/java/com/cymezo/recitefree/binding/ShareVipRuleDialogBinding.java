/*
 * Gives typed access to the views of the dialog_share_vip_rule_layout layout: a FrameLayout root,
 * a MaterialButton and an ImageView. It looks up the same two ids, closeBtn and imageView13, that
 * the activity rule dialog binding uses, but against a different layout. inflate builds the tree
 * and calls bind. bind either returns the binding with both views or throws a NullPointerException
 * naming the missing id.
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

public final class ShareVipRuleDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final ImageView ruleImage;

  private ShareVipRuleDialogBinding(@NonNull FrameLayout rootView,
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
  public static ShareVipRuleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareVipRuleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation returns the FrameLayout root for bind; the parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.dialog_share_vip_rule_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareVipRuleDialogBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // closeBtn is checked first. If it is absent, the message names closeBtn even when imageView13
    // is absent too.
    missingId: {
      id = R.id.closeBtn;
      MaterialButton closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView ruleImage = rootView.findViewById(id);
      if (ruleImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, or it throws ClassCastException.
      return new ShareVipRuleDialogBinding((FrameLayout) rootView, closeButton, ruleImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
