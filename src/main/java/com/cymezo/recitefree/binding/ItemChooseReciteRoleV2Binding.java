/*
 * Wraps a layout whose root is itself a MaterialButton, so bind does no id lookups and only casts
 * the root.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.cymezo.recitefree.R;

public final class ItemChooseReciteRoleV2Binding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  /**
   * The same object as rootView, since bind passes the single cast root to both constructor
   * arguments.
   */
  @NonNull
  public final MaterialButton button;

  private ItemChooseReciteRoleV2Binding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseReciteRoleV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseReciteRoleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching waits for the branch below.
    View root = inflater.inflate(R.layout.item_choose_recite_role_layout_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseReciteRoleV2Binding bind(@NonNull View rootView) {
    // An explicit null guard, since there are no lookups whose failure would otherwise report a
    // bad argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a MaterialButton.
    MaterialButton button = (MaterialButton) rootView;

    return new ItemChooseReciteRoleV2Binding((MaterialButton) rootView, button);
  }
}
