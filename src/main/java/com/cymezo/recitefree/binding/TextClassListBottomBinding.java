/*
 * Binds text_class_list_bottom_layout, a ConstraintLayout root containing the TextView bottomTv,
 * to a public final field. Both inflate overloads end in bind. bind wraps bottomTv with the root,
 * or throws a NullPointerException naming bottomTv when it is absent.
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

public final class TextClassListBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomTv;

  /**
   * Private, so bind is the only way to create it.
   */
  private TextClassListBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomTv) {
    this.rootView = rootView;
    this.bottomTv = bottomTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextClassListBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextClassListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, only supplies layout params here; attaching through addView
    // below keeps the inflated root as bind's input.
    View root = inflater.inflate(R.layout.text_class_list_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextClassListBottomBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomTv;
      TextView bottomTv = rootView.findViewById(id);
      if (bottomTv == null) {
        break missingId;
      }

      // The root is cast, so a top-level view other than a ConstraintLayout throws
      // ClassCastException.
      return new TextClassListBottomBinding((ConstraintLayout) rootView, bottomTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
