/*
 * Gives typed access to the views of the activity_custom_taokong layout. A caller can inflate the
 * layout through either inflate method, which hands the new root to bind, or pass an already
 * inflated root straight to bind. bind looks up each of the seven required child views by id. It
 * builds the holder only when all of them are present, and otherwise throws naming the first
 * missing id. The holder keeps no other state, and its fields are fixed once it is built.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cymezo.recitefree.R;

/**
 * 文件功能 自定义陶空功能页面
 * ************************************
 */
public final class ActivityCustomTaokongBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy. bind casts the given root to ConstraintLayout, so the layout's
   * root element must be one, or a ClassCastException follows.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is set only by the private constructor. Only bind calls that constructor,
   * after checking each lookup for null, so none of these fields is ever null.
   */
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ConstraintLayout constraintLayout18;

  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final TextView finishTv;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final ConstraintLayout tipsLayout;

  /**
   * Private so that instances come only from bind, which has already checked every argument.
   */
  private ActivityCustomTaokongBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull ConstraintLayout constraintLayout18,
      @NonNull RecyclerView contentRecyclerView, @NonNull TextView finishTv,
      @NonNull FrameLayout frameLayout2, @NonNull TextView textView67,
      @NonNull ConstraintLayout tipsLayout) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.constraintLayout18 = constraintLayout18;
    this.contentRecyclerView = contentRecyclerView;
    this.finishTv = finishTv;
    this.frameLayout2 = frameLayout2;
    this.textView67 = textView67;
    this.tipsLayout = tipsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityCustomTaokongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so parent only supplies layout params, then attaches the
   * root by hand when asked. attachToParent true with a null parent makes parent.addView throw
   * NullPointerException.
   */
  @NonNull
  public static ActivityCustomTaokongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_custom_taokong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order. For example, if backImg, constraintLayout18 and
   * contentRecyclerView are found but finishTv is not, id ends as R.id.finishTv, frameLayout2,
   * textView67 and tipsLayout are never searched, and the message names finishTv.
   */
  @NonNull
  public static ActivityCustomTaokongBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backImg;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.constraintLayout18;
      ConstraintLayout constraintLayout18 = rootView.findViewById(id);
      if (constraintLayout18 == null) {
        break missingId;
      }

      id = R.id.contentRecyclerView;
      RecyclerView contentRecyclerView = rootView.findViewById(id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = R.id.finishTv;
      TextView finishTv = rootView.findViewById(id);
      if (finishTv == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = rootView.findViewById(id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.textView67;
      TextView textView67 = rootView.findViewById(id);
      if (textView67 == null) {
        break missingId;
      }

      id = R.id.tipsLayout;
      ConstraintLayout tipsLayout = rootView.findViewById(id);
      if (tipsLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast is done last, so a missing view is
      // reported before a wrong root type.
      return new ActivityCustomTaokongBinding((ConstraintLayout) rootView, backImg,
          constraintLayout18, contentRecyclerView, finishTv, frameLayout2, textView67, tipsLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
