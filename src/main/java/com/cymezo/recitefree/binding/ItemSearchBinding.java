/*
 * Gives typed access to the four children of the item_search_layout tree, three TextViews and an
 * ImageView, under a ConstraintLayout root. inflate creates that tree unattached and calls bind,
 * and bind can also be called on a tree created elsewhere. bind looks up each id in a fixed order
 * and returns a binding only when all are present; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cymezo.recitefree.R;

public final class ItemSearchBinding implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final TextView authorTv;

  /**
   * bind requires the view with id next to be an ImageView; any other class fails with
   * ClassCastException at its assignment.
   */
  @androidx.annotation.NonNull
  public final ImageView next;

  @androidx.annotation.NonNull
  public final TextView summaryTv;

  @androidx.annotation.NonNull
  public final TextView titleTv;

  private ItemSearchBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull TextView authorTv, @androidx.annotation.NonNull ImageView next,
      @androidx.annotation.NonNull TextView summaryTv, @androidx.annotation.NonNull TextView titleTv) {
    this.rootView = rootView;
    this.authorTv = authorTv;
    this.next = next;
    this.summaryTv = summaryTv;
    this.titleTv = titleTv;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attachToRoot false gives the root the parent's layout
    // params without adding it. addView below does the adding, and only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemSearchBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named below.
    int id;
    missingId: {
      id = R.id.authorTv;
      TextView authorTv = rootView.findViewById(id);
      if (authorTv == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.summaryTv;
      TextView summaryTv = rootView.findViewById(id);
      if (summaryTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The ConstraintLayout cast enforces the layout's root type; any other root class throws
      // ClassCastException here, after all child lookups have succeeded.
      return new ItemSearchBinding((ConstraintLayout) rootView, authorTv, next, summaryTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
