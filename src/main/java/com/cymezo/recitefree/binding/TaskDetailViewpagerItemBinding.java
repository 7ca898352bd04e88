/*
 * Binds item_task_detail_viewpager_layout, a page holding a RecyclerView plus an empty-state
 * LinearLayout with its message text. bind resolves all three children before creating the
 * binding, so callers can reach the list and the empty-state views through these fields without
 * null checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cymezo.recitefree.R;

public final class TaskDetailViewpagerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyMessageTv;

  /**
   * emptyMessageTv is looked up from the root, not from inside this view, so bind only needs it to
   * exist somewhere in the tree.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  private TaskDetailViewpagerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyMessageTv, @NonNull LinearLayout emptyView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyMessageTv = emptyMessageTv;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskDetailViewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout_ attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskDetailViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned binding always wraps the page root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_task_detail_viewpager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskDetailViewpagerItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go emptyMessageTv, emptyView, recyclerView; the first null leaves id on that child,
    // so a page with no RecyclerView reports recyclerView after the other two succeed.
    missingId: {
      id = R.id.emptyMessageTv;
      TextView emptyMessageTv = rootView.findViewById(id);
      if (emptyMessageTv == null) {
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

      return new TaskDetailViewpagerItemBinding((ConstraintLayout) rootView, emptyMessageTv,
          emptyView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
