/*
 * Gives typed access to the common_dialog_loading layout: a CardView root holding an image and a
 * text view. The inflate overloads create the tree and call bind, which finds both ids before
 * building the instance.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.cymezo.recitefree.R;

public final class CommonDialogLoadingBinding implements ViewBinding {

  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView loadingImg;

  @NonNull
  public final TextView titileTv;

  private CommonDialogLoadingBinding(@NonNull CardView rootView, @NonNull ImageView loadingImg,
      @NonNull TextView titileTv) {
    this.rootView = rootView;
    this.loadingImg = loadingImg;
    this.titileTv = titileTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached only by the addView below; passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.common_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.loadingImg;
      ImageView loadingImg = rootView.findViewById(id);
      if (loadingImg == null) {
        break missingId;
      }

      id = R.id.titileTv;
      TextView titileTv = rootView.findViewById(id);
      if (titileTv == null) {
        break missingId;
      }

      // Requires the root to be a CardView; bind on any other root throws ClassCastException.
      return new CommonDialogLoadingBinding((CardView) rootView, loadingImg, titileTv);
    }
    // If loadingImg is missing, titileTv is never looked up and the message names loadingImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
