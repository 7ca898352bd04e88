/*
 * Wraps the exchange-code result screen, a ConstraintLayout with a result image, result and reason
 * texts, a result button, a title view and a plain view, in one object with a typed field per
 * child. inflate reads the layout and passes its root to bind. bind resolves all six children or
 * throws, and only then calls the private constructor, so every public field is set and non-null.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.cymezo.recitefree.R;
import com.cymezo.recitefree.view.TitleView;

/**
 * A view binding for layout resource R.layout.activity_exchange_code_reesult_layout.
 */
public final class ActivityExchangeCodeResultBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The root of the corresponding layout.
   */
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  /**
   * The corresponding view.
   */
  @androidx.annotation.NonNull
  public final TextView reasonTv;

  /**
   * The corresponding view.
   */
  @androidx.annotation.NonNull
  public final MaterialButton resultBtn;

  /**
   * The corresponding view.
   */
  @androidx.annotation.NonNull
  public final ImageView resultImg;

  /**
   * The corresponding view.
   */
  @androidx.annotation.NonNull
  public final TextView resultTv;

  /**
   * The corresponding view.
   */
  @androidx.annotation.NonNull
  public final TitleView titleView;

  /**
   * The corresponding view.
   */
  @androidx.annotation.NonNull
  public final View view23;

  /**
   * Private; bind is the only caller here, and it passes no argument it has not first checked
   * against null.
   */
  private ActivityExchangeCodeResultBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull TextView reasonTv, @androidx.annotation.NonNull MaterialButton resultBtn,
      @androidx.annotation.NonNull ImageView resultImg, @androidx.annotation.NonNull TextView resultTv,
      @androidx.annotation.NonNull TitleView titleView, @androidx.annotation.NonNull View view23) {
    this.rootView = rootView;
    this.reasonTv = reasonTv;
    this.resultBtn = resultBtn;
    this.resultImg = resultImg;
    this.resultTv = resultTv;
    this.titleView = titleView;
    this.view23 = view23;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityExchangeCodeResultBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the root is neither attached nor
    // given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityExchangeCodeResultBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for resolving layout parameters here; attachment, when asked for, is
    // the explicit addView below, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_exchange_code_reesult_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating and binding share one path, so a layout missing any required child fails during
    // inflate as well.
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityExchangeCodeResultBinding bind(@androidx.annotation.NonNull View rootView) {
    // The first required view that is missing breaks out with its id left in id.
    int id;
    missingId: {
      // Lookups run in the listed order and stop at the first miss, so only that one id is
      // reported even when several views are absent.
      id = R.id.reasonTv;
      TextView reasonTv = rootView.findViewById(id);
      if (reasonTv == null) {
        break missingId;
      }

      id = R.id.resultBtn;
      MaterialButton resultBtn = rootView.findViewById(id);
      if (resultBtn == null) {
        break missingId;
      }

      id = R.id.resultImg;
      ImageView resultImg = rootView.findViewById(id);
      if (resultImg == null) {
        break missingId;
      }

      id = R.id.resultTv;
      TextView resultTv = rootView.findViewById(id);
      if (resultTv == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.view23;
      View view23 = rootView.findViewById(id);
      if (view23 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root view is not a ConstraintLayout, even
      // though every child was found.
      return new ActivityExchangeCodeResultBinding((ConstraintLayout) rootView, reasonTv,
          resultBtn, resultImg, resultTv, titleView, view23);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message carries the resource name
    // looked up just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
