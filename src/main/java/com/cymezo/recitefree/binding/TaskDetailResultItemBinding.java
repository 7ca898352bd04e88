/*
 * Binds one row of item_task_detail_result_layout, holding the row's error count text and student
 * name text beside its LinearLayout root. bind checks that both children exist before building the
 * object, so a row's fields are never null.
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

public final class TaskDetailResultItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorNumTv;

  @NonNull
  public final TextView stuNameTv;

  private TaskDetailResultItemBinding(@NonNull LinearLayout rootView, @NonNull TextView errorNumTv,
      @NonNull TextView stuNameTv) {
    this.rootView = rootView;
    this.errorNumTv = errorNumTv;
    this.stuNameTv = stuNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskDetailResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskDetailResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated without attaching; a true attachToParent adds it to parent afterwards
    // and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_task_detail_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskDetailResultItemBinding bind(@NonNull View rootView) {
    int id;
    // errorNumTv is searched first, so if both children are missing the message names errorNumTv;
    // if only stuNameTv is missing, id has moved on and the message names stuNameTv.
    missingId: {
      id = R.id.errorNumTv;
      TextView errorNumTv = rootView.findViewById(id);
      if (errorNumTv == null) {
        break missingId;
      }

      id = R.id.stuNameTv;
      TextView stuNameTv = rootView.findViewById(id);
      if (stuNameTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs only after both children are found,
      // otherwise it raises ClassCastException.
      return new TaskDetailResultItemBinding((LinearLayout) rootView, errorNumTv, stuNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
