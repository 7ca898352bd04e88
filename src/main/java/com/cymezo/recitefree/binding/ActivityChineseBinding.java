/*
 * Gives typed access to the ten views of the activity_chinese_layout layout. Either inflate
 * overload builds the view tree and passes its root to bind, or a caller hands an existing root
 * straight to bind. bind resolves every id under that root before calling the private constructor,
 * so an instance exists only when all its fields are non-null. The fields are final and are set
 * once, in the constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.cymezo.recitefree.R;
import com.cymezo.recitefree.view.StatusView;

public final class ActivityChineseBinding implements ViewBinding {

  /**
   * Private and reached only through getRoot, which returns it as a ConstraintLayout rather than a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final MaterialButton catalogueBtn;

  @NonNull
  public final TextView changeVersionTv;

  @NonNull
  public final TextView gradeInfoTv;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final LinearLayout linearLayout15;

  @NonNull
  public final MaterialButton numsTv;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * bind assigns the found view to this type, so a view of another class under this id fails with
   * a ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final StatusView statusView;

  @NonNull
  public final MaterialButton versionTv;

  private ActivityChineseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull MaterialButton catalogueBtn, @NonNull TextView changeVersionTv,
      @NonNull TextView gradeInfoTv, @NonNull LinearLayout linearLayout14,
      @NonNull LinearLayout linearLayout15, @NonNull MaterialButton numsTv,
      @NonNull RecyclerView recyclerview, @NonNull StatusView statusView,
      @NonNull MaterialButton versionTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.catalogueBtn = catalogueBtn;
    this.changeVersionTv = changeVersionTv;
    this.gradeInfoTv = gradeInfoTv;
    this.linearLayout14 = linearLayout14;
    this.linearLayout15 = linearLayout15;
    this.numsTv = numsTv;
    this.recyclerview = recyclerview;
    this.statusView = statusView;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChineseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes get no parent to resolve against, and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChineseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot false and adds the view by hand afterwards, so here the
    // parent only supplies layout params. When attachToParent is true the parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_chinese_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChineseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.backImg;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.catalogueBtn;
      MaterialButton catalogueBtn = rootView.findViewById(id);
      if (catalogueBtn == null) {
        break missingId;
      }

      id = R.id.changeVersionTv;
      TextView changeVersionTv = rootView.findViewById(id);
      if (changeVersionTv == null) {
        break missingId;
      }

      id = R.id.gradeInfoTv;
      TextView gradeInfoTv = rootView.findViewById(id);
      if (gradeInfoTv == null) {
        break missingId;
      }

      id = R.id.linearLayout14;
      LinearLayout linearLayout14 = rootView.findViewById(id);
      if (linearLayout14 == null) {
        break missingId;
      }

      id = R.id.linearLayout15;
      LinearLayout linearLayout15 = rootView.findViewById(id);
      if (linearLayout15 == null) {
        break missingId;
      }

      id = R.id.numsTv;
      MaterialButton numsTv = rootView.findViewById(id);
      if (numsTv == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.statusView;
      StatusView statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.versionTv;
      MaterialButton versionTv = rootView.findViewById(id);
      if (versionTv == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other root throws
      // ClassCastException here, even after all ten lookups succeed.
      return new ActivityChineseBinding((ConstraintLayout) rootView, backImg, catalogueBtn,
          changeVersionTv, gradeInfoTv, linearLayout14, linearLayout15, numsTv, recyclerview,
          statusView, versionTv);
    }
    // getResourceName turns the numeric id into its full name. For example, if backImg is found
    // but catalogueBtn is missing, the message ends in id/catalogueBtn and the remaining eight ids
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
