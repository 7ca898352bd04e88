/*
 * Wraps the row layout R.layout.item_teaching_materia_layout, whose only required child is the
 * TextView materiaNameTv. inflate creates the row, and bind finds that view by ID, throwing with
 * its resource name when absent. Otherwise bind returns a binding holding the root and that view.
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

public final class ItemTeachingMateriaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView materiaNameTv;

  private ItemTeachingMateriaBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemTeachingMateriaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeachingMateriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand only on request. A null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.item_teaching_materia_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeachingMateriaBinding bind(@NonNull View rootView) {
    int id = R.id.materiaNameTv;
    TextView materiaNameTv = rootView.findViewById(id);
    // getResourceName turns the numeric ID into its readable resource name so the message
    // identifies the missing view.
    if (materiaNameTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException.
    return new ItemTeachingMateriaBinding((ConstraintLayout) rootView, materiaNameTv);
  }
}
