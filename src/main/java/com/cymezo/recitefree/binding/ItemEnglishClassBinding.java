/*
 * Wraps one row layout, R.layout.item_english_class_layout, exposing its six required children as
 * typed fields. The inflate overloads create the row and delegate to bind, which finds each child
 * by ID in order and builds the binding only when all are found. Its field set matches
 * ItemTeachingContentBinding, but the two bind different layouts, so changing one layout's IDs
 * leaves the other class untouched.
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

public final class ItemEnglishClassBinding implements ViewBinding {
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
   * Private, so an instance exists only after bind has found all six views.
   */
  private ItemEnglishClassBinding(@NonNull ConstraintLayout rootView, @NonNull TextView authorTv,
      @NonNull ImageView imageView15, @NonNull TextView reciteTimesTv,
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
  public static ItemEnglishClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row gets no layout params from a container. The three-argument
    // overload with a parent and attachToParent false lets the inflater size the row against that
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnglishClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through this addView, so a non-null parent is required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_english_class_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnglishClassBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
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

      // view13 is held as a plain View, so callers get only View methods on it without a cast.
      id = R.id.view13;
      View view13 = rootView.findViewById(id);
      if (view13 == null) {
        break missingId;
      }

      return new ItemEnglishClassBinding((ConstraintLayout) rootView, authorTv, imageView15,
          reciteTimesTv, summaryTv, titleTv, view13);
    }
    // The message names the first missing ID in lookup order. For example, it names summaryTv when
    // the first three views are present and summaryTv is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
