/*
 * Wraps the recite_text_footer_layout_v2 layout, whose root is a ConstraintLayout, without
 * exposing any child views. bind has nothing to look up, so it only null-checks and casts the
 * root.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cymezo.recitefree.R;

public final class ReciteTextFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ReciteTextFooterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReciteTextFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReciteTextFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's root; attachment to a non-null
    // parent is done separately below.
    View root = inflater.inflate(R.layout.recite_text_footer_layout_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReciteTextFooterBinding bind(@NonNull View rootView) {
    // This replaces the per-id lookup used elsewhere: a null root fails at once with a
    // NullPointerException whose message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a ConstraintLayout, or it throws ClassCastException.
    return new ReciteTextFooterBinding((ConstraintLayout) rootView);
  }
}
