/*
 * Collects the four required child views of the dialog_code_image_layout layout, whose root must
 * be a FrameLayout, into one object. inflate builds the view tree and forwards its root to bind.
 * bind checks each id in turn and either constructs the binding or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;
import com.cymezo.recitefree.R;

public final class CodeImageDialogBinding implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  private final FrameLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView closeImg;

  @androidx.annotation.NonNull
  public final EditText codeEt;

  @androidx.annotation.NonNull
  public final ImageView codeImg;

  @androidx.annotation.NonNull
  public final MaterialButton okBtn;

  private CodeImageDialogBinding(@androidx.annotation.NonNull FrameLayout rootView,
      @androidx.annotation.NonNull ImageView closeImg, @androidx.annotation.NonNull EditText codeEt,
      @androidx.annotation.NonNull ImageView codeImg,
      @androidx.annotation.NonNull MaterialButton okBtn) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.codeEt = codeEt;
    this.codeImg = codeImg;
    this.okBtn = okBtn;
  }

  @Override
  @androidx.annotation.NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static CodeImageDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static CodeImageDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when a parent is given, so bind receives the FrameLayout root.
    // Attaching, if asked for, happens next and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_code_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static CodeImageDialogBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named below.
    int id;
    missingId: {
      // closeImg is checked first, so if both closeImg and okBtn are missing, the error names
      // closeImg only.
      id = R.id.closeImg;
      ImageView closeImg = rootView.findViewById(id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.codeEt;
      EditText codeEt = rootView.findViewById(id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.codeImg;
      ImageView codeImg = rootView.findViewById(id);
      if (codeImg == null) {
        break missingId;
      }

      id = R.id.okBtn;
      MaterialButton okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException if bind is handed a tree whose root is
      // another view type, even when all four children were found.
      return new CodeImageDialogBinding((FrameLayout) rootView, closeImg, codeEt, codeImg, okBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after the labeled block exits through a break; a successful bind never reaches
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
