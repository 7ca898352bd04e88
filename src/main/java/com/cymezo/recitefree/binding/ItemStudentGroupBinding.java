/*
 * Binds a list-item layout holding an add image and two text views to final fields; inflate
 * creates the tree, and bind confirms that each view exists before building the object.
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

public final class ItemStudentGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the id addImg inside the root; like the other fields, it is never null in a returned
   * binding.
   */
  @NonNull
  public final ImageView addImg;

  @NonNull
  public final TextView groupNameTv;

  @NonNull
  public final TextView summaryTv;

  private ItemStudentGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addImg,
      @NonNull TextView groupNameTv, @NonNull TextView summaryTv) {
    this.rootView = rootView;
    this.addImg = addImg;
    this.groupNameTv = groupNameTv;
    this.summaryTv = summaryTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; whether the root joins it is decided by
    // attachToParent below.
    View root = inflater.inflate(R.layout.item_student_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentGroupBinding bind(@NonNull View rootView) {
    // Breaks out with id holding the first view that is missing.
    int id;
    // Example: for a layout that lacks groupNameTv, the addImg check passes, then id becomes
    // R.id.groupNameTv and the block exits before summaryTv is looked up.
    missingId: {
      id = R.id.addImg;
      ImageView addImg = rootView.findViewById(id);
      if (addImg == null) {
        break missingId;
      }

      id = R.id.groupNameTv;
      TextView groupNameTv = rootView.findViewById(id);
      if (groupNameTv == null) {
        break missingId;
      }

      id = R.id.summaryTv;
      TextView summaryTv = rootView.findViewById(id);
      if (summaryTv == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout root is of
      // another type.
      return new ItemStudentGroupBinding((ConstraintLayout) rootView, addImg, groupNameTv,
          summaryTv);
    }
    // Turns the failing id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
