/*
 * Holds typed references to the four required views of the activity_delete_account_layout layout,
 * whose root is a LinearLayout. The inflate methods build the view tree and pass its root to bind.
 * bind finds checkeBox, deleteBtn, infoTv and titleView16 in that order. It either returns a
 * filled holder or throws NullPointerException naming the first id it could not find.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.cymezo.recitefree.R;
import com.cymezo.recitefree.view.TitleView;

/**
 * 文件功能 删除账号
 * ************************************
 */
public final class ActivityDeleteAccountLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied root to LinearLayout, so a root of another type
   * fails with ClassCastException once all lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null in every instance: the constructor is private, and bind calls it only after all four
   * lookups returned a view.
   */
  @NonNull
  public final CheckBox checkeBox;

  @NonNull
  public final MaterialButton deleteBtn;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TitleView titleView16;

  private ActivityDeleteAccountLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkeBox, @NonNull MaterialButton deleteBtn, @NonNull TextView infoTv,
      @NonNull TitleView titleView16) {
    this.rootView = rootView;
    this.checkeBox = checkeBox;
    this.deleteBtn = deleteBtn;
    this.infoTv = infoTv;
    this.titleView16 = titleView16;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater with attachToRoot false, so it only shapes layout params.
   * Attaching happens afterwards through addView, which needs a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityDeleteAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_delete_account_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id before searching. If checkeBox and deleteBtn exist but infoTv does
   * not, the exception names infoTv's resource and titleView16 is never looked up.
   */
  @NonNull
  public static ActivityDeleteAccountLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.checkeBox;
      CheckBox checkeBox = rootView.findViewById(id);
      if (checkeBox == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      MaterialButton deleteBtn = rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.infoTv;
      TextView infoTv = rootView.findViewById(id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.titleView16;
      TitleView titleView16 = rootView.findViewById(id);
      if (titleView16 == null) {
        break missingId;
      }

      return new ActivityDeleteAccountLayoutBinding((LinearLayout) rootView, checkeBox, deleteBtn,
          infoTv, titleView16);
    }
    // Only reached by a break out of the labelled block, because the success path returns inside
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
