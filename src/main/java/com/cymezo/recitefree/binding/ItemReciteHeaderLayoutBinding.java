/*
 * Wraps the item_recite_header_layout layout, whose root is a LinearLayout, and exposes only that
 * root with no child views. inflate creates the layout and hands its root to bind, which checks
 * the root for null and wraps it.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cymezo.recitefree.R;

/**
 * 文件功能 背诵功能，头部内容
 * ************************************
 */
public final class ItemReciteHeaderLayoutBinding implements ViewBinding {
  /**
   * The only state held; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  private ItemReciteHeaderLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReciteHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReciteHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_recite_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no child ids to look up, the only checks are the explicit null test and the cast. Any
   * LinearLayout is therefore accepted, and a root of another type throws ClassCastException.
   */
  @NonNull
  public static ItemReciteHeaderLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemReciteHeaderLayoutBinding((LinearLayout) rootView);
  }
}
