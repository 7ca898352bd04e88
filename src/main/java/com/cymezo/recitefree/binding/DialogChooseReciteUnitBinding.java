/*
 * Wraps the unit-choosing dialog layout, a ConstraintLayout holding a RecyclerView and a plain
 * view, so callers can reach both as typed fields. bind checks the two ids in order and throws on
 * the first absent one; otherwise it builds the binding through the private constructor.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cymezo.recitefree.R;

/**
 * A view binding for layout resource R.layout.dialog_choose_recite_unit_layout.
 */
public final class DialogChooseReciteUnitBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The root of the corresponding layout.
   */
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  /**
   * The corresponding view.
   */
  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  /**
   * The corresponding view.
   */
  @androidx.annotation.NonNull
  public final View view26;

  private DialogChooseReciteUnitBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull RecyclerView recyclerView, @androidx.annotation.NonNull View view26) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.view26 = view26;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    // Returns the root under its concrete ConstraintLayout type.
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DialogChooseReciteUnitBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogChooseReciteUnitBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets its layout parameters apply without
    // attaching; addView below attaches only when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.dialog_choose_recite_unit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogChooseReciteUnitBinding bind(@androidx.annotation.NonNull View rootView) {
    // The first required view that is missing breaks out with its id left in id.
    int id;
    missingId: {
      // If the RecyclerView is absent, id stays R.id.recyclerView and the view26 lookup never
      // runs.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view26;
      View view26 = rootView.findViewById(id);
      if (view26 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new DialogChooseReciteUnitBinding((ConstraintLayout) rootView, recyclerView, view26);
    }
    // getResourceName gives the full package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
