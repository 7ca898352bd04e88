/*
 * Gives typed access to the ten views of the dialog_share_for_vip layout: four text views, three
 * images and three ConstraintLayout sections. bind checks the ids in a fixed order and runs the
 * constructor only after every lookup succeeds, so no field is ever null. The two inflate
 * overloads differ only in whether a parent is supplied.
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

public final class DialogShareForVipBinding implements ViewBinding {

  /**
   * The root is also a ConstraintLayout but is a separate object from the three section fields,
   * and callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView78;

  /**
   * Declared as ConstraintLayout, so the view under this id must be one, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout shareGuimiLayout;

  @NonNull
  public final ConstraintLayout shareTongxueLayout;

  @NonNull
  public final ConstraintLayout shareXionxdiLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView88;

  @NonNull
  public final TextView textView9;

  private DialogShareForVipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelTv,
      @NonNull ImageView imageView2, @NonNull ImageView imageView7, @NonNull ImageView imageView78,
      @NonNull ConstraintLayout shareGuimiLayout, @NonNull ConstraintLayout shareTongxueLayout,
      @NonNull ConstraintLayout shareXionxdiLayout, @NonNull TextView textView1,
      @NonNull TextView textView88, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.imageView2 = imageView2;
    this.imageView7 = imageView7;
    this.imageView78 = imageView78;
    this.shareGuimiLayout = shareGuimiLayout;
    this.shareTongxueLayout = shareTongxueLayout;
    this.shareXionxdiLayout = shareXionxdiLayout;
    this.textView1 = textView1;
    this.textView88 = textView88;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareForVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the result is a detached root with no parent layout
    // params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareForVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the addView below is the only attachment, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_share_for_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareForVipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.cancelTv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView78;
      ImageView imageView78 = rootView.findViewById(id);
      if (imageView78 == null) {
        break missingId;
      }

      // findViewById searches the root and everything below it, so these sections may sit at any
      // depth, and the root itself matches if it carries the id.
      id = R.id.shareGuimiLayout;
      ConstraintLayout shareGuimiLayout = rootView.findViewById(id);
      if (shareGuimiLayout == null) {
        break missingId;
      }

      id = R.id.shareTongxueLayout;
      ConstraintLayout shareTongxueLayout = rootView.findViewById(id);
      if (shareTongxueLayout == null) {
        break missingId;
      }

      id = R.id.shareXionxdiLayout;
      ConstraintLayout shareXionxdiLayout = rootView.findViewById(id);
      if (shareXionxdiLayout == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView88;
      TextView textView88 = rootView.findViewById(id);
      if (textView88 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root class throws ClassCastException
      // after all lookups have passed.
      return new DialogShareForVipBinding((ConstraintLayout) rootView, cancelTv, imageView2,
          imageView7, imageView78, shareGuimiLayout, shareTongxueLayout, shareXionxdiLayout,
          textView1, textView88, textView9);
    }
    // For example, if the first eight views through textView1 are found but textView88 is missing,
    // the message names textView88 and textView9 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
