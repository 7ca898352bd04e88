/*
 * Binds the status_view_layout tree, whose root is a LinearLayout, to typed references for a
 * MaterialButton, an ImageView and a TextView. inflate leads to bind, which finds the three
 * children by id and reuses the root as statusLayout. Only those three ids can be reported
 * missing, and the first one not found goes into a NullPointerException.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.cymezo.recitefree.R;

public final class StatusViewBinding implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final MaterialButton statusBtn;

  @androidx.annotation.NonNull
  public final ImageView statusImg;

  /**
   * The same object as the root returned by getRoot; bind assigns the root to it instead of
   * looking it up.
   */
  @androidx.annotation.NonNull
  public final LinearLayout statusLayout;

  @androidx.annotation.NonNull
  public final TextView statusTitleTv;

  private StatusViewBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull MaterialButton statusBtn, @androidx.annotation.NonNull ImageView statusImg,
      @androidx.annotation.NonNull LinearLayout statusLayout,
      @androidx.annotation.NonNull TextView statusTitleTv) {
    this.rootView = rootView;
    this.statusBtn = statusBtn;
    this.statusImg = statusImg;
    this.statusLayout = statusLayout;
    this.statusTitleTv = statusTitleTv;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static StatusViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static StatusViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the LinearLayout root comes back for bind. addView below
    // attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.status_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static StatusViewBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named below.
    int id;
    missingId: {
      id = R.id.statusBtn;
      MaterialButton statusBtn = rootView.findViewById(id);
      if (statusBtn == null) {
        break missingId;
      }

      id = R.id.statusImg;
      ImageView statusImg = rootView.findViewById(id);
      if (statusImg == null) {
        break missingId;
      }

      // This cast happens after statusBtn and statusImg are found, so with a non-LinearLayout root
      // those lookups still run before ClassCastException is thrown here.
      LinearLayout statusLayout = (LinearLayout) rootView;

      id = R.id.statusTitleTv;
      TextView statusTitleTv = rootView.findViewById(id);
      if (statusTitleTv == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as statusLayout.
      return new StatusViewBinding((LinearLayout) rootView, statusBtn, statusImg, statusLayout,
          statusTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
