/*
 * Binds the single materiaNameTv TextView of item_choose_group_layout, under a ConstraintLayout
 * root, to a public final field. inflate creates the root, optionally attaches it to the given
 * parent, and calls bind. bind either wraps the found view or throws a NullPointerException naming
 * the missing id.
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

public final class ItemChooseGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView materiaNameTv;

  /**
   * Private, so bind is the only way to build one.
   */
  private ItemChooseGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView materiaNameTv) {
    this.rootView = rootView;
    this.materiaNameTv = materiaNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_choose_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseGroupBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.materiaNameTv;
      TextView materiaNameTv = rootView.findViewById(id);
      if (materiaNameTv == null) {
        break missingId;
      }

      // Reached only when materiaNameTv was found; the root is cast, so a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new ItemChooseGroupBinding((ConstraintLayout) rootView, materiaNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
