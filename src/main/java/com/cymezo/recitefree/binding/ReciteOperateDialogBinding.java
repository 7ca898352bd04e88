/*
 * Gives typed access to the views of dialog_recite_operate_layout, two of which are included
 * layouts exposed as their own bindings. The inflate overloads build the tree and call bind. bind
 * looks up seven IDs in order. For the two included layouts, it passes the found view to
 * TextOperateBinding.bind or TextSettingLayoutBinding.bind and stores the result. Any ID not found
 * ends the lookup with a NullPointerException naming it.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.cymezo.recitefree.R;

public final class ReciteOperateDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelTv;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MaterialButton textOperateBtn;

  /**
   * Holds the binding made from the included view, not the View itself.
   */
  @NonNull
  public final TextOperateBinding textOperateLayout;

  @NonNull
  public final MaterialButton textSettingBtn;

  @NonNull
  public final TextSettingLayoutBinding textSettingLayout;

  private ReciteOperateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelTv, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout linearLayout, @NonNull MaterialButton textOperateBtn,
      @NonNull TextOperateBinding textOperateLayout, @NonNull MaterialButton textSettingBtn,
      @NonNull TextSettingLayoutBinding textSettingLayout) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
    this.textOperateBtn = textOperateBtn;
    this.textOperateLayout = textOperateLayout;
    this.textSettingBtn = textSettingBtn;
    this.textSettingLayout = textSettingLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReciteOperateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReciteOperateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The root is added below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_recite_operate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReciteOperateDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancelTv;
      MaterialButton cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      // The field is named linearLayout, but the ID looked up is linearLayout12, so a missing view
      // is reported as id/linearLayout12.
      id = R.id.linearLayout12;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.textOperateBtn;
      MaterialButton textOperateBtn = rootView.findViewById(id);
      if (textOperateBtn == null) {
        break missingId;
      }

      id = R.id.textOperateLayout;
      // Found as a plain View and only then bound. The null check here covers only the included
      // root; what lies inside it is handled by TextOperateBinding.bind.
      View textOperateLayout = rootView.findViewById(id);
      if (textOperateLayout == null) {
        break missingId;
      }
      TextOperateBinding binding_textOperateLayout = TextOperateBinding.bind(textOperateLayout);

      id = R.id.textSettingBtn;
      MaterialButton textSettingBtn = rootView.findViewById(id);
      if (textSettingBtn == null) {
        break missingId;
      }

      id = R.id.textSettingLayout;
      View textSettingLayout = rootView.findViewById(id);
      if (textSettingLayout == null) {
        break missingId;
      }
      // As with textOperateLayout, the included view is first checked for presence and then
      // wrapped by its own binding class.
      TextSettingLayoutBinding binding_textSettingLayout = TextSettingLayoutBinding.bind(textSettingLayout);

      // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ReciteOperateDialogBinding((ConstraintLayout) rootView, cancelTv, frameLayout,
          linearLayout, textOperateBtn, binding_textOperateLayout, textSettingBtn,
          binding_textSettingLayout);
    }
    // For example, with textSettingBtn absent, the first five lookups and the textOperateLayout
    // binding complete, and the message ends in id/textSettingBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
