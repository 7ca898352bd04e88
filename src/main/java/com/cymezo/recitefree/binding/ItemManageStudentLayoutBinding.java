/*
 * Gives typed access to the item_manage_student_layout layout, whose root is an
 * EasySwipeMenuLayout, through seven typed child fields. Both inflate overloads inflate the layout
 * and pass its root to bind. bind looks the seven ids up in order and calls the private
 * constructor only once all are found; otherwise it throws, naming the first missing id.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.cymezo.recitefree.R;

public final class ItemManageStudentLayoutBinding implements ViewBinding {

  /**
   * Typed as EasySwipeMenuLayout so getRoot hands callers that class directly without a cast.
   */
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final ImageView addImg;

  /**
   * Looked up like any other child; bind requires the view under this id to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final ImageView imageView52;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final TextView studentGroupTv;

  @NonNull
  public final TextView studentNameTv;

  private ItemManageStudentLayoutBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull ImageView addImg, @NonNull ConstraintLayout content, @NonNull TextView deleteTv,
      @NonNull ImageView imageView52, @NonNull LinearLayout right,
      @NonNull TextView studentGroupTv, @NonNull TextView studentNameTv) {
    this.rootView = rootView;
    this.addImg = addImg;
    this.content = content;
    this.deleteTv = deleteTv;
    this.imageView52 = imageView52;
    this.right = right;
    this.studentGroupTv = studentGroupTv;
    this.studentNameTv = studentNameTv;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManageStudentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageStudentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only supplies layout params; attaching is
    // left to the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_manage_student_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageStudentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.addImg;
      ImageView addImg = rootView.findViewById(id);
      if (addImg == null) {
        break missingId;
      }

      // R here is the app's own class, so this is the layout's content id, not the platform's
      // android.R.id.content.
      id = R.id.content;
      ConstraintLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.deleteTv;
      TextView deleteTv = rootView.findViewById(id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.imageView52;
      ImageView imageView52 = rootView.findViewById(id);
      if (imageView52 == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.studentGroupTv;
      TextView studentGroupTv = rootView.findViewById(id);
      if (studentGroupTv == null) {
        break missingId;
      }

      id = R.id.studentNameTv;
      TextView studentNameTv = rootView.findViewById(id);
      if (studentNameTv == null) {
        break missingId;
      }

      // Requires the root to be an EasySwipeMenuLayout; any other root throws ClassCastException.
      return new ItemManageStudentLayoutBinding((EasySwipeMenuLayout) rootView, addImg, content,
          deleteTv, imageView52, right, studentGroupTv, studentNameTv);
    }
    // For example, if addImg, content, deleteTv and imageView52 are found but right is missing,
    // the message names right, and studentGroupTv and studentNameTv are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
