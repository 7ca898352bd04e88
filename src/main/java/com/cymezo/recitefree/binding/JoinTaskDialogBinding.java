/*
 * Binds the dialog_jion_task_layout tree and exposes its two buttons, the centre line view, the
 * name and task id fields and the title text as final fields. Every way to get an instance runs
 * through bind, which checks that all six children exist before the constructor runs, so none of
 * the fields is ever null.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.cymezo.recitefree.R;

public final class JoinTaskDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final MaterialButton goReciteBtn;

  @NonNull
  public final View lineCenter;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final EditText taskIdEt;

  @NonNull
  public final TextView titleTv;

  private JoinTaskDialogBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton cancelBtn, @NonNull MaterialButton goReciteBtn,
      @NonNull View lineCenter, @NonNull EditText nameEt, @NonNull EditText taskIdEt,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.goReciteBtn = goReciteBtn;
    this.lineCenter = lineCenter;
    this.nameEt = nameEt;
    this.taskIdEt = taskIdEt;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinTaskDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's own layout_ attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the result is always the layout root rather than the parent;
    // the explicit addView below is what carries out attachToParent.
    View root = inflater.inflate(R.layout.dialog_jion_task_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinTaskDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first failure; for example, if goReciteBtn is
    // absent, id still holds R.id.goReciteBtn at the break, and nameEt, taskIdEt and titleTv are
    // never searched.
    missingId: {
      id = R.id.cancelBtn;
      MaterialButton cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.goReciteBtn;
      MaterialButton goReciteBtn = rootView.findViewById(id);
      if (goReciteBtn == null) {
        break missingId;
      }

      id = R.id.lineCenter;
      View lineCenter = rootView.findViewById(id);
      if (lineCenter == null) {
        break missingId;
      }

      id = R.id.nameEt;
      EditText nameEt = rootView.findViewById(id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.taskIdEt;
      EditText taskIdEt = rootView.findViewById(id);
      if (taskIdEt == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The FrameLayout cast comes only after every child is found, so a missing child is reported
      // before a wrong root type could raise ClassCastException.
      return new JoinTaskDialogBinding((FrameLayout) rootView, cancelBtn, goReciteBtn, lineCenter,
          nameEt, taskIdEt, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
