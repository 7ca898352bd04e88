/*
 * Binds a list-item layout with a check image and two text views to final fields, following the
 * same inflate-then-bind path as the other binding classes, so a returned object always holds all
 * three views.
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

public final class ItemChooseReciteRoleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkImg;

  @NonNull
  public final TextView roleNameTv;

  @NonNull
  public final TextView sentenceNumTv;

  /**
   * Only bind calls this, once each lookup has succeeded.
   */
  private ItemChooseReciteRoleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkImg, @NonNull TextView roleNameTv, @NonNull TextView sentenceNumTv) {
    this.rootView = rootView;
    this.checkImg = checkImg;
    this.roleNameTv = roleNameTv;
    this.sentenceNumTv = sentenceNumTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseReciteRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseReciteRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent so the root gets layout parameters that match it, without being
    // attached; the branch below adds it only when asked.
    View root = inflater.inflate(R.layout.item_choose_recite_role_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseReciteRoleBinding bind(@NonNull View rootView) {
    // Breaks out with id holding the first view that is missing.
    int id;
    // The lookup order is checkImg, roleNameTv, sentenceNumTv; the first absent view ends the
    // block, and the later ones are not searched.
    missingId: {
      id = R.id.checkImg;
      ImageView checkImg = rootView.findViewById(id);
      if (checkImg == null) {
        break missingId;
      }

      id = R.id.roleNameTv;
      TextView roleNameTv = rootView.findViewById(id);
      if (roleNameTv == null) {
        break missingId;
      }

      id = R.id.sentenceNumTv;
      TextView sentenceNumTv = rootView.findViewById(id);
      if (sentenceNumTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after the
      // lookups.
      return new ItemChooseReciteRoleBinding((ConstraintLayout) rootView, checkImg, roleNameTv,
          sentenceNumTv);
    }
    // getResourceName gives the full name of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
