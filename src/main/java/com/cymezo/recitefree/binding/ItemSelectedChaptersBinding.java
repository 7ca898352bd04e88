/*
 * Binds item_selected_chapters, a LinearLayout root with the TextView nameTv and the ImageView
 * removeImg, to public final fields. inflate builds the root and passes it to bind, which checks
 * nameTv before removeImg. Both children are required; otherwise bind throws a
 * NullPointerException naming the first missing one.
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

public final class ItemSelectedChaptersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView removeImg;

  /**
   * Private, so bind is the only way to construct it, and both child arguments are non-null by
   * then.
   */
  private ItemSelectedChaptersBinding(@NonNull LinearLayout rootView, @NonNull TextView nameTv,
      @NonNull ImageView removeImg) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.removeImg = removeImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedChaptersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedChaptersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null; it is used only for layout params unless attachToParent asks for
    // addView.
    View root = inflater.inflate(R.layout.item_selected_chapters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedChaptersBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.removeImg;
      ImageView removeImg = rootView.findViewById(id);
      if (removeImg == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top-level view is not a
      // LinearLayout.
      return new ItemSelectedChaptersBinding((LinearLayout) rootView, nameTv, removeImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
