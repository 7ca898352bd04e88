/*
 * Gives typed access to the views of dialog_recite_step_layout, whose top view is a FrameLayout.
 * The inflate overloads build the view tree and call bind. bind checks six IDs in turn and either
 * wraps the views in a new instance or throws a NullPointerException naming the first one missing.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cymezo.recitefree.R;

public final class DialogReciteStepBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final ImageView stepImg;

  @NonNull
  public final TextView stepInfoTv;

  @NonNull
  public final TextView stepTv;

  @NonNull
  public final View view7;

  /**
   * Private so that instances come only from bind, after every view was found.
   */
  private DialogReciteStepBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeImg,
      @NonNull TextView nextTv, @NonNull ImageView stepImg, @NonNull TextView stepInfoTv,
      @NonNull TextView stepTv, @NonNull View view7) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.nextTv = nextTv;
    this.stepImg = stepImg;
    this.stepInfoTv = stepInfoTv;
    this.stepTv = stepTv;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReciteStepBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReciteStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that attaching is done once, below, and only on
    // request. A true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_recite_step_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReciteStepBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check skips the return and falls through to the throw, with id still naming
    // the view that failed.
    missingId: {
      id = R.id.closeImg;
      ImageView closeImg = rootView.findViewById(id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.nextTv;
      TextView nextTv = rootView.findViewById(id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.stepImg;
      ImageView stepImg = rootView.findViewById(id);
      if (stepImg == null) {
        break missingId;
      }

      id = R.id.stepInfoTv;
      TextView stepInfoTv = rootView.findViewById(id);
      if (stepInfoTv == null) {
        break missingId;
      }

      id = R.id.stepTv;
      TextView stepTv = rootView.findViewById(id);
      if (stepTv == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = rootView.findViewById(id);
      if (view7 == null) {
        break missingId;
      }

      // The top view must be a FrameLayout, or this cast throws ClassCastException.
      return new DialogReciteStepBinding((FrameLayout) rootView, closeImg, nextTv, stepImg,
          stepInfoTv, stepTv, view7);
    }
    // For example, with no stepTv view, closeImg through stepInfoTv are found, id holds
    // R.id.stepTv, and the message ends in id/stepTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
