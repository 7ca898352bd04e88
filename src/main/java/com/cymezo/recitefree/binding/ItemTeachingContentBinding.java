/*
 * Wraps the row layout R.layout.item_teaching_content_layout so callers reach its six children
 * through typed fields. The inflate overloads create the row and hand the root to bind, which
 * looks up each child by ID and builds the binding only when none is missing. Its fields and
 * lookup order match ItemEnglishClassBinding, but the layouts differ, so the two classes stay in
 * step only if both layouts keep the same IDs.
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

public final class ItemTeachingContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorTv;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final TextView reciteTimesTv;

  @NonNull
  public final TextView summaryTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View view13;

  /**
   * Private; bind is the only path to construction and passes only non-null views.
   */
  private ItemTeachingContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorTv, @NonNull ImageView imageView15, @NonNull TextView reciteTimesTv,
      @NonNull TextView summaryTv, @NonNull TextView titleTv, @NonNull View view13) {
    this.rootView = rootView;
    this.authorTv = authorTv;
    this.imageView15 = imageView15;
    this.reciteTimesTv = reciteTimesTv;
    this.summaryTv = summaryTv;
    this.titleTv = titleTv;
    this.view13 = view13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeachingContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout attributes from the layout file are not applied
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeachingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. When attachToParent is true, addView below needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.item_teaching_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeachingContentBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // Each failed lookup exits this block early with id still holding the ID that failed.
    missingId: {
      id = R.id.authorTv;
      TextView authorTv = rootView.findViewById(id);
      if (authorTv == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = rootView.findViewById(id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.reciteTimesTv;
      TextView reciteTimesTv = rootView.findViewById(id);
      if (reciteTimesTv == null) {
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

      id = R.id.view13;
      View view13 = rootView.findViewById(id);
      if (view13 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw, even after all six lookups
      // succeeded.
      return new ItemTeachingContentBinding((ConstraintLayout) rootView, authorTv, imageView15,
          reciteTimesTv, summaryTv, titleTv, view13);
    }
    // Example: with authorTv and imageView15 present but reciteTimesTv absent, id is
    // R.id.reciteTimesTv here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
