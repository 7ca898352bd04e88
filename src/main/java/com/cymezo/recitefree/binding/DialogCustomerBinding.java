/*
 * Binds the dialog_customer_layout layout to public final fields under a ConstraintLayout root:
 * four TextViews (callTv, cancelTv, copyTv, titleTv) and three plain Views (view15, view16,
 * view18). inflate produces the root and passes it to bind, which looks up all seven children in a
 * fixed order and constructs the binding only if none is missing. A missing child stops the
 * lookups and raises a NullPointerException carrying that id's resource name, so no partly filled
 * binding is returned.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cymezo.recitefree.R;

public final class DialogCustomerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView callTv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View view15;

  @NonNull
  public final View view16;

  @NonNull
  public final View view18;

  /**
   * Private, so bind is the only entry point, and all seven arguments are already known to be
   * non-null.
   */
  private DialogCustomerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView callTv,
      @NonNull TextView cancelTv, @NonNull TextView copyTv, @NonNull TextView titleTv,
      @NonNull View view15, @NonNull View view16, @NonNull View view18) {
    this.rootView = rootView;
    this.callTv = callTv;
    this.cancelTv = cancelTv;
    this.copyTv = copyTv;
    this.titleTv = titleTv;
    this.view15 = view15;
    this.view16 = view16;
    this.view18 = view18;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout's own root; the parent, if
    // any, only contributes layout params.
    View root = inflater.inflate(R.layout.dialog_customer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and falls through to the throw, with id left at
    // the lookup that failed.
    missingId: {
      id = R.id.callTv;
      TextView callTv = rootView.findViewById(id);
      if (callTv == null) {
        break missingId;
      }

      id = R.id.cancelTv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.copyTv;
      TextView copyTv = rootView.findViewById(id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view15;
      View view15 = rootView.findViewById(id);
      if (view15 == null) {
        break missingId;
      }

      id = R.id.view16;
      View view16 = rootView.findViewById(id);
      if (view16 == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = rootView.findViewById(id);
      if (view18 == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top-level view is not a
      // ConstraintLayout.
      return new DialogCustomerBinding((ConstraintLayout) rootView, callTv, cancelTv, copyTv,
          titleTv, view15, view16, view18);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
