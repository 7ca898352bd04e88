/*
 * Gives typed access to the views of the item_manage_student_recyclerview_layout layout: a
 * ConstraintLayout root, two TextViews, a LinearLayout and a RecyclerView. Both inflate overloads
 * funnel into bind, which looks up the four views by id in declaration order. It returns a fully
 * populated binding or throws a NullPointerException naming the first absent id, so no instance
 * has a null field.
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

public final class ManageStudentRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyMessageText;

  @NonNull
  public final TextView emptyTipsText;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ManageStudentRecyclerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyMessageText, @NonNull TextView emptyTipsText,
      @NonNull LinearLayout emptyLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyMessageText = emptyMessageText;
    this.emptyTipsText = emptyTipsText;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageStudentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageStudentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape layout params; attachToRoot false keeps the returned view
    // as the inflated ConstraintLayout.
    View root = inflater
        .inflate(R.layout.item_manage_student_recyclerview_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null; the two-argument inflate overload
      // always passes null and false, so it never reaches here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageStudentRecyclerviewBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Each step records its id before the lookup. A break from any step leaves the failing id in
    // place for the exception below.
    missingId: {
      id = R.id.emptyMessageTv;
      TextView emptyMessageText = rootView.findViewById(id);
      if (emptyMessageText == null) {
        break missingId;
      }

      id = R.id.emptyTipsTv;
      TextView emptyTipsText = rootView.findViewById(id);
      if (emptyTipsText == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // RecyclerView is the last lookup, so its id is reported only if the three earlier views
      // were all found.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the root of the inflated or supplied tree to be a ConstraintLayout, or
      // it throws ClassCastException.
      return new ManageStudentRecyclerviewBinding((ConstraintLayout) rootView, emptyMessageText,
          emptyTipsText, emptyLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
