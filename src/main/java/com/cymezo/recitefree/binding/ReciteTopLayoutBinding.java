/*
 * Holds the three required views of the recite_top_layout layout: two TextViews and an ImageView
 * under a LinearLayout root. The inflate methods inflate the layout, optionally add it to a parent
 * and pass it to bind. bind looks up feedbackTv, uploadHeadImg and uploadNameTv in that order. It
 * throws NullPointerException naming the first missing one, and otherwise returns the holder.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cymezo.recitefree.R;

/**
 * 文件功能 背诵页面 顶部布局
 * ************************************
 */
public final class ReciteTopLayoutBinding implements ViewBinding {
  /**
   * Cast from the view given to bind. A root that is not a LinearLayout fails with
   * ClassCastException after the three lookups.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null in an instance, because bind checks each lookup before calling the private
   * constructor.
   */
  @NonNull
  public final TextView feedbackTv;

  @NonNull
  public final ImageView uploadHeadImg;

  @NonNull
  public final TextView uploadNameTv;

  private ReciteTopLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView feedbackTv,
      @NonNull ImageView uploadHeadImg, @NonNull TextView uploadNameTv) {
    this.rootView = rootView;
    this.feedbackTv = feedbackTv;
    this.uploadHeadImg = uploadHeadImg;
    this.uploadNameTv = uploadNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReciteTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the caller must pass a non-null parent, because the root is added
   * through parent.addView after inflation.
   */
  @NonNull
  public static ReciteTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recite_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If feedbackTv is found but uploadHeadImg is not, id is left at R.id.uploadHeadImg and
   * uploadNameTv is never looked up.
   */
  @NonNull
  public static ReciteTopLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.feedbackTv;
      TextView feedbackTv = rootView.findViewById(id);
      if (feedbackTv == null) {
        break missingId;
      }

      id = R.id.uploadHeadImg;
      ImageView uploadHeadImg = rootView.findViewById(id);
      if (uploadHeadImg == null) {
        break missingId;
      }

      id = R.id.uploadNameTv;
      TextView uploadNameTv = rootView.findViewById(id);
      if (uploadNameTv == null) {
        break missingId;
      }

      return new ReciteTopLayoutBinding((LinearLayout) rootView, feedbackTv, uploadHeadImg,
          uploadNameTv);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
