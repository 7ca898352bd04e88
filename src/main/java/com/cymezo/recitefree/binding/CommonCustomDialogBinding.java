/*
 * Binds the five named children of common_custom_dialog_layout (two MaterialButtons, two TextViews
 * and a plain View) to final fields under a FrameLayout root. inflate builds the tree and hands it
 * to bind, which checks each id in order and throws for the first one that is absent. Only a
 * complete set produces an instance.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.cymezo.recitefree.R;
import androidx.viewbinding.ViewBinding;

public final class CommonCustomDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final MaterialButton leftBtn;

  @NonNull
  public final View lineCenter;

  @NonNull
  public final TextView messageTV;

  @NonNull
  public final MaterialButton rightBtn;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so an instance exists only after bind has found all five views.
   */
  private CommonCustomDialogBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton leftBtn,
      @NonNull View lineCenter, @NonNull TextView messageTV, @NonNull MaterialButton rightBtn,
      @NonNull TextView titleTv) {
    this.root = rootView;
    this.leftBtn = leftBtn;
    this.lineCenter = lineCenter;
    this.messageTV = messageTV;
    this.rightBtn = rightBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the FrameLayout itself, which bind casts.
    // The parent, if any, only shapes the layout parameters.
    View root = inflater.inflate(R.layout.common_custom_dialog_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCustomDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups stop at the first miss. If leftBtn is absent, the break fires with id equal to
    // R.id.leftBtn, and lineCenter through titleTv are never searched.
    missingId: {
      id = R.id.leftBtn;
      MaterialButton leftBtn = rootView.findViewById(id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.lineCenter;
      View lineCenter = rootView.findViewById(id);
      if (lineCenter == null) {
        break missingId;
      }

      id = R.id.messageTV;
      TextView messageTV = rootView.findViewById(id);
      if (messageTV == null) {
        break missingId;
      }

      id = R.id.rightBtn;
      MaterialButton rightBtn = rootView.findViewById(id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The layout's root element must be a FrameLayout, or this cast throws ClassCastException.
      return new CommonCustomDialogBinding((FrameLayout) rootView, leftBtn, lineCenter, messageTV,
          rightBtn, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
