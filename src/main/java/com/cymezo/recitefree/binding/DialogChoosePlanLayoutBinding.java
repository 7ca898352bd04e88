/*
 * Holds the four required views of the dialog_choose_plan_layout layout: a MaterialButton, an
 * ImageView, the plan RecyclerView and a TextView. Every instance is created through bind, either
 * called directly on an existing root or reached via the inflate methods, which inflate the layout
 * and pass its root on. bind checks each id in turn. It either returns a complete holder or throws
 * NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.cymezo.recitefree.R;

/**
 * 文件功能 选择计划
 * ************************************
 */
public final class DialogChoosePlanLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the root passed to bind after a cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addPlanBtn;

  @NonNull
  public final ImageView imageView34;

  /**
   * The RecyclerView as found in the layout; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView planRecyclerView;

  @NonNull
  public final TextView textView13;

  private DialogChoosePlanLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addPlanBtn, @NonNull ImageView imageView34,
      @NonNull RecyclerView planRecyclerView, @NonNull TextView textView13) {
    this.rootView = rootView;
    this.addPlanBtn = addPlanBtn;
    this.imageView34 = imageView34;
    this.planRecyclerView = planRecyclerView;
    this.textView13 = textView13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached.
   */
  @NonNull
  public static DialogChoosePlanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached, and parent only affects layout params. attachToParent
   * true with a null parent leads to a NullPointerException from addView.
   */
  @NonNull
  public static DialogChoosePlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_plan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order addPlanBtn, imageView34, planRecyclerView, textView13. On a root that
   * holds none of them, the first lookup fails and the exception names addPlanBtn.
   */
  @NonNull
  public static DialogChoosePlanLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.addPlanBtn;
      MaterialButton addPlanBtn = rootView.findViewById(id);
      if (addPlanBtn == null) {
        break missingId;
      }

      id = R.id.imageView34;
      ImageView imageView34 = rootView.findViewById(id);
      if (imageView34 == null) {
        break missingId;
      }

      id = R.id.planRecyclerView;
      RecyclerView planRecyclerView = rootView.findViewById(id);
      if (planRecyclerView == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      // Constructed only after all four lookups succeeded, so every field of the result is
      // non-null.
      return new DialogChoosePlanLayoutBinding((ConstraintLayout) rootView, addPlanBtn, imageView34,
          planRecyclerView, textView13);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
