/*
 * Gives typed access to the views of the dialog_share_task_layout layout: a ConstraintLayout root
 * holding three ConstraintLayouts, a LinearLayout, three ImageViews and four TextViews. inflate
 * creates the tree and optionally adds it to a parent, then delegates to bind. bind resolves
 * eleven ids one by one, in the order of its code, into final fields. The first id with no
 * matching view stops the process with a NullPointerException that names it, so a returned binding
 * never has a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cymezo.recitefree.R;

public final class ShareTaskDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ConstraintLayout copyLayout;

  @NonNull
  public final ImageView copyIcon;

  @NonNull
  public final ImageView qqIcon;

  @NonNull
  public final ImageView wechatIcon;

  @NonNull
  public final ConstraintLayout shareQqLayout;

  @NonNull
  public final ConstraintLayout shareWechatLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView footerText;

  private ShareTaskDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelText,
      @NonNull LinearLayout contentLayout, @NonNull ConstraintLayout copyLayout,
      @NonNull ImageView copyIcon, @NonNull ImageView qqIcon, @NonNull ImageView wechatIcon,
      @NonNull ConstraintLayout shareQqLayout, @NonNull ConstraintLayout shareWechatLayout,
      @NonNull TextView titleText, @NonNull TextView descText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.contentLayout = contentLayout;
    this.copyLayout = copyLayout;
    this.copyIcon = copyIcon;
    this.qqIcon = qqIcon;
    this.wechatIcon = wechatIcon;
    this.shareQqLayout = shareQqLayout;
    this.shareWechatLayout = shareWechatLayout;
    this.titleText = titleText;
    this.descText = descText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareTaskDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false is needed so the returned view is the inflated ConstraintLayout and not
    // the parent.
    View root = inflater.inflate(R.layout.dialog_share_task_layout, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareTaskDialogBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Eleven lookups run in sequence, each storing its id before searching. For example, if
    // cancelTv, constraintLayout16 and copyLayout resolve but imageView2 does not, id is left at
    // R.id.imageView2 and the remaining seven ids are skipped.
    missingId: {
      id = R.id.cancelTv;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.constraintLayout16;
      // The value from findViewById is assigned straight to a LinearLayout variable, so the view
      // under this id must be a LinearLayout or the assignment fails with ClassCastException.
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.copyLayout;
      ConstraintLayout copyLayout = rootView.findViewById(id);
      if (copyLayout == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView copyIcon = rootView.findViewById(id);
      if (copyIcon == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView qqIcon = rootView.findViewById(id);
      if (qqIcon == null) {
        break missingId;
      }

      id = R.id.imageView78;
      ImageView wechatIcon = rootView.findViewById(id);
      if (wechatIcon == null) {
        break missingId;
      }

      id = R.id.shareQQLayout;
      ConstraintLayout shareQqLayout = rootView.findViewById(id);
      if (shareQqLayout == null) {
        break missingId;
      }

      id = R.id.shareWechatLayout;
      ConstraintLayout shareWechatLayout = rootView.findViewById(id);
      if (shareWechatLayout == null) {
        break missingId;
      }

      // titleText, descText and footerText come from textView1, textView88 and textView9. The id
      // names do not follow the field names, so the mapping must be kept as written.
      id = R.id.textView1;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.textView88;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new ShareTaskDialogBinding((ConstraintLayout) rootView, cancelText, contentLayout,
          copyLayout, copyIcon, qqIcon, wechatIcon, shareQqLayout, shareWechatLayout, titleText,
          descText, footerText);
    }
    // Resolves the id left by the failed step to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
