/*
 * Binds the two text views of item_home_recite_history_layout, whose root is a LinearLayout, to
 * fields. bind finds summaryTv and then titleTv by ID, and throws a NullPointerException naming
 * the first one absent. The inflate overloads inflate the layout and call bind.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cymezo.recitefree.R;

public final class ItemHomeReciteHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView summaryTv;

  @NonNull
  public final TextView titleTv;

  private ItemHomeReciteHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView summaryTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.summaryTv = summaryTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeReciteHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeReciteHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null; otherwise the root is returned
    // unattached.
    View root = inflater.inflate(R.layout.item_home_recite_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeReciteHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemHomeReciteHistoryBinding((LinearLayout) rootView, summaryTv, titleTv);
    }
    // If titleTv is absent, id still holds R.id.titleTv, so the message ends in id/titleTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
