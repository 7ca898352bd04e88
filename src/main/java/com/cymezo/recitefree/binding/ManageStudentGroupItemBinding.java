/*
 * Gives typed access to the six named children of item_manage_student_group_layout, whose root
 * must be an EasySwipeMenuLayout. inflate builds the tree and delegates to bind. bind resolves
 * content, deleteTv, groupNameTv, numTv, right and summaryTv in that order, and either returns a
 * fully populated instance or throws naming the first absent id. The three-argument inflate
 * attaches only when asked, so it can build the view with a container's layout parameters and
 * leave attaching to the caller.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.cymezo.recitefree.R;

public final class ManageStudentGroupItemBinding implements ViewBinding {
  /**
   * Typed as EasySwipeMenuLayout, so getRoot hands callers that type directly without a cast of
   * their own.
   */
  @NonNull
  private final EasySwipeMenuLayout root;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final TextView groupNameTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final TextView summaryTv;

  private ManageStudentGroupItemBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull ConstraintLayout content, @NonNull TextView deleteTv, @NonNull TextView groupNameTv,
      @NonNull TextView numTv, @NonNull LinearLayout right, @NonNull TextView summaryTv) {
    this.root = rootView;
    this.content = content;
    this.deleteTv = deleteTv;
    this.groupNameTv = groupNameTv;
    this.numTv = numTv;
    this.right = right;
    this.summaryTv = summaryTv;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return root;
  }

  @NonNull
  public static ManageStudentGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout attributes on the root element are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageStudentGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the EasySwipeMenuLayout root rather than the
    // parent, so the cast in bind holds.
    View root = inflater.inflate(R.layout.item_manage_student_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageStudentGroupItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break leaves id set to the id that failed. If numTv is missing, content, deleteTv and
    // groupNameTv pass first, the break fires on R.id.numTv, and right and summaryTv are never
    // checked.
    missingId: {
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

      id = R.id.groupNameTv;
      TextView groupNameTv = rootView.findViewById(id);
      if (groupNameTv == null) {
        break missingId;
      }

      id = R.id.numTv;
      TextView numTv = rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.summaryTv;
      TextView summaryTv = rootView.findViewById(id);
      if (summaryTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not an EasySwipeMenuLayout.
      return new ManageStudentGroupItemBinding((EasySwipeMenuLayout) rootView, content, deleteTv,
          groupNameTv, numTv, right, summaryTv);
    }
    // getResourceName returns the full package:type/entry form, so a missing numTv yields a
    // message ending in id/numTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
