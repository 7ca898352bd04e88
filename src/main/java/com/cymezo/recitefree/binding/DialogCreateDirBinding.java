/*
 * Binds the five child views of the dialog_create_dir layout, whose root must be a FrameLayout, to
 * public final fields. Both inflate overloads end in bind, which looks up dirNameEt, leftBtn,
 * lineCenter, rightBtn and titleTv in that order. The binding is built only when all five are
 * found; the first absent id is reported by name in a NullPointerException.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.cymezo.recitefree.R;

public final class DialogCreateDirBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText dirNameEt;

  @NonNull
  public final MaterialButton leftBtn;

  @NonNull
  public final View lineCenter;

  @NonNull
  public final MaterialButton rightBtn;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private DialogCreateDirBinding(@NonNull FrameLayout rootView, @NonNull EditText dirNameEt,
      @NonNull MaterialButton leftBtn, @NonNull View lineCenter, @NonNull MaterialButton rightBtn,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.dirNameEt = dirNameEt;
    this.leftBtn = leftBtn;
    this.lineCenter = lineCenter;
    this.rightBtn = rightBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateDirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateDirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is done by addView below so that
    // bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_create_dir, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateDirBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dirNameEt;
      EditText dirNameEt = rootView.findViewById(id);
      if (dirNameEt == null) {
        break missingId;
      }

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

      // Casting the root means a layout whose top-level view is not a FrameLayout fails with
      // ClassCastException after all five lookups succeed.
      return new DialogCreateDirBinding((FrameLayout) rootView, dirNameEt, leftBtn, lineCenter,
          rightBtn, titleTv);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
