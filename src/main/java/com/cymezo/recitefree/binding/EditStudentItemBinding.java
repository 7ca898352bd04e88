/*
 * Wraps the inflated item_edit_student_layout tree and keeps direct references to its delete image
 * and name text. Both inflate overloads end in bind, which resolves each required child by id
 * once, so later code reads fields instead of searching the tree again.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cymezo.recitefree.R;

public final class EditStudentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final TextView nameTv;

  private EditStudentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteImg, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.deleteImg = deleteImg;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditStudentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditStudentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent supply layout params, and the
    // separate addView keeps the return value the layout root; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_edit_student_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditStudentItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first child that was not found, and the later lookups are skipped.
    missingId: {
      id = R.id.deleteImg;
      ImageView deleteImg = rootView.findViewById(id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both children are found, so a missing child is
      // reported before a root of another type could raise ClassCastException.
      return new EditStudentItemBinding((ConstraintLayout) rootView, deleteImg, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
