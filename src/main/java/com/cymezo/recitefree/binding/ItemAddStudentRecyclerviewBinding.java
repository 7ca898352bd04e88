/*
 * Wraps the item_add_student_recyclerview_layout tree as one object of typed references: a
 * ConstraintLayout holding a RecyclerView alongside a LinearLayout and two TextViews. Both inflate
 * overloads end in bind. bind finds each child by id, returns a new binding when all four exist,
 * and otherwise throws a NullPointerException naming the missing id. The views are only exposed
 * together; nothing here switches between them.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cymezo.recitefree.R;

public final class ItemAddStudentRecyclerviewBinding implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final TextView emptyMessageTv;

  @androidx.annotation.NonNull
  public final TextView emptyTipsTv;

  /**
   * Found by id like the two TextViews, but bind does not check that those TextViews sit inside
   * it, only that each id exists somewhere under the root.
   */
  @androidx.annotation.NonNull
  public final LinearLayout emptyView;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  private ItemAddStudentRecyclerviewBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull TextView emptyMessageTv, @androidx.annotation.NonNull TextView emptyTipsTv,
      @androidx.annotation.NonNull LinearLayout emptyView,
      @androidx.annotation.NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyMessageTv = emptyMessageTv;
    this.emptyTipsTv = emptyTipsTv;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemAddStudentRecyclerviewBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemAddStudentRecyclerviewBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned view is the ConstraintLayout itself, which bind
    // then casts. Attaching happens below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_add_student_recyclerview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemAddStudentRecyclerviewBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named below.
    int id;
    missingId: {
      // The first missing id stops the search. If emptyMessageTv is absent, id holds
      // R.id.emptyMessageTv and the other three views are never looked up.
      id = R.id.emptyMessageTv;
      TextView emptyMessageTv = rootView.findViewById(id);
      if (emptyMessageTv == null) {
        break missingId;
      }

      id = R.id.emptyTipsTv;
      TextView emptyTipsTv = rootView.findViewById(id);
      if (emptyTipsTv == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Every local passed here cleared its null check above, so no field of the result is null.
      return new ItemAddStudentRecyclerviewBinding((ConstraintLayout) rootView, emptyMessageTv,
          emptyTipsTv, emptyView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
