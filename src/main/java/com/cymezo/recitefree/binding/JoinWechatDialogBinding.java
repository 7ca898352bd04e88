/*
 * Binds the dialog_jion_wechat tree and keeps typed references to its close image, two other
 * images, the save button and a plain view. Callers inflate or bind the layout once and then reach
 * each child through these fields; bind is the single place that searches the tree and requires
 * all five children to be present.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.cymezo.recitefree.R;

public final class JoinWechatDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView qrcodeImg;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final View view2;

  private JoinWechatDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeImg,
      @NonNull ImageView imageView3, @NonNull ImageView qrcodeImg,
      @NonNull MaterialButton saveBtn, @NonNull View view2) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.imageView3 = imageView3;
    this.qrcodeImg = qrcodeImg;
    this.saveBtn = saveBtn;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinWechatDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinWechatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; when attachToParent is true the root is added to parent
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_jion_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinWechatDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the identifier of the lookup in progress, so the code after this block can
    // report exactly which child was missing, for instance qrcodeImg when only that one is absent.
    missingId: {
      id = R.id.closeImg;
      ImageView closeImg = rootView.findViewById(id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.qrcodeImg;
      ImageView qrcodeImg = rootView.findViewById(id);
      if (qrcodeImg == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      MaterialButton saveBtn = rootView.findViewById(id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the cast runs last, so it only fails once all five
      // children have been found.
      return new JoinWechatDialogBinding((FrameLayout) rootView, closeImg, imageView3, qrcodeImg,
          saveBtn, view2);
    }
    // getResourceName turns the numeric id into its package:type/entry form, giving a readable
    // name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
