/*
 * Binds item_choose_plan_layout to public final fields: a ConstraintLayout root holding the
 * TextViews chaterCountTv and titleTv and the ImageView imageView35. Both inflate overloads
 * inflate the layout, leave attachment to addView, and then call bind. bind checks the three ids
 * in the order chaterCountTv, imageView35, titleTv. All three must be present for the binding to
 * be built; the first one absent is named in a NullPointerException.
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

public final class ItemChoosePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chaterCountTv;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final TextView titleTv;

  private ItemChoosePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chaterCountTv, @NonNull ImageView imageView35, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.chaterCountTv = chaterCountTv;
    this.imageView35 = imageView35;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoosePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoosePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching via addView rather than through the inflater keeps the inflated root, not the
    // parent, as the view passed to bind.
    View root = inflater.inflate(R.layout.item_choose_plan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoosePlanBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.chaterCountTv;
      TextView chaterCountTv = rootView.findViewById(id);
      if (chaterCountTv == null) {
        break missingId;
      }

      id = R.id.imageView35;
      // A view with this id that is not an ImageView throws ClassCastException at this assignment
      // rather than reaching the null check.
      ImageView imageView35 = rootView.findViewById(id);
      if (imageView35 == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemChoosePlanBinding((ConstraintLayout) rootView, chaterCountTv, imageView35,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
