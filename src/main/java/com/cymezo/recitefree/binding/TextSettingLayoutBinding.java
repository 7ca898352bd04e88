/*
 * Binds text_setting_layout to final fields: nine pairs of a MaterialButton and a FrameLayout,
 * named for audio speed, background and text size choices, plus one Switch. Either inflate
 * overload inflates the layout and passes its root to bind. bind looks up each of the nineteen ids
 * in a fixed order and builds the object only if all of them are present. The root is a
 * LinearLayout, so getRoot returns that type.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.cymezo.recitefree.R;

public final class TextSettingLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each Btn field has a FrameLayout partner with the matching Layout name; the two are looked up
   * separately, so either one can be missing on its own.
   */
  @NonNull
  public final MaterialButton audioSpeed08Btn;

  @NonNull
  public final FrameLayout audioSpeed08Layout;

  @NonNull
  public final MaterialButton audioSpeed10Btn;

  @NonNull
  public final FrameLayout audioSpeed10Layout;

  @NonNull
  public final MaterialButton audioSpeed12Btn;

  @NonNull
  public final FrameLayout audioSpeed12Layout;

  @NonNull
  public final MaterialButton defaultBgBtn;

  @NonNull
  public final FrameLayout defaultBgLayout;

  @NonNull
  public final MaterialButton greenBgBtn;

  @NonNull
  public final FrameLayout greenBgLayout;

  /**
   * A framework android.widget.Switch rather than a Material or AppCompat switch, so code that
   * uses it goes through that class's API.
   */
  @NonNull
  public final Switch palyTitleSwitch;

  @NonNull
  public final MaterialButton textSizeLargeBtn;

  @NonNull
  public final FrameLayout textSizeLargeLayout;

  @NonNull
  public final MaterialButton textSizeMiddleBtn;

  @NonNull
  public final FrameLayout textSizeMiddleLayout;

  @NonNull
  public final MaterialButton textSizeSmallBtn;

  @NonNull
  public final FrameLayout textSizeSmallLayout;

  @NonNull
  public final MaterialButton yellowBgBtn;

  @NonNull
  public final FrameLayout yellowBgLayout;

  /**
   * Takes the nineteen views after the root in the same order that bind passes them; many
   * parameters share a type, so swapping two of the same type would still compile while filling
   * the wrong fields.
   */
  private TextSettingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton audioSpeed08Btn, @NonNull FrameLayout audioSpeed08Layout,
      @NonNull MaterialButton audioSpeed10Btn, @NonNull FrameLayout audioSpeed10Layout,
      @NonNull MaterialButton audioSpeed12Btn, @NonNull FrameLayout audioSpeed12Layout,
      @NonNull MaterialButton defaultBgBtn, @NonNull FrameLayout defaultBgLayout,
      @NonNull MaterialButton greenBgBtn, @NonNull FrameLayout greenBgLayout,
      @NonNull Switch palyTitleSwitch, @NonNull MaterialButton textSizeLargeBtn,
      @NonNull FrameLayout textSizeLargeLayout, @NonNull MaterialButton textSizeMiddleBtn,
      @NonNull FrameLayout textSizeMiddleLayout, @NonNull MaterialButton textSizeSmallBtn,
      @NonNull FrameLayout textSizeSmallLayout, @NonNull MaterialButton yellowBgBtn,
      @NonNull FrameLayout yellowBgLayout) {
    this.rootView = rootView;
    this.audioSpeed08Btn = audioSpeed08Btn;
    this.audioSpeed08Layout = audioSpeed08Layout;
    this.audioSpeed10Btn = audioSpeed10Btn;
    this.audioSpeed10Layout = audioSpeed10Layout;
    this.audioSpeed12Btn = audioSpeed12Btn;
    this.audioSpeed12Layout = audioSpeed12Layout;
    this.defaultBgBtn = defaultBgBtn;
    this.defaultBgLayout = defaultBgLayout;
    this.greenBgBtn = greenBgBtn;
    this.greenBgLayout = greenBgLayout;
    this.palyTitleSwitch = palyTitleSwitch;
    this.textSizeLargeBtn = textSizeLargeBtn;
    this.textSizeLargeLayout = textSizeLargeLayout;
    this.textSizeMiddleBtn = textSizeMiddleBtn;
    this.textSizeMiddleLayout = textSizeMiddleLayout;
    this.textSizeSmallBtn = textSizeSmallBtn;
    this.textSizeSmallLayout = textSizeSmallLayout;
    this.yellowBgBtn = yellowBgBtn;
    this.yellowBgLayout = yellowBgLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent but not attached, so the root's layout parameters suit the parent;
    // attaching happens in the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.text_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextSettingLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id holding the first view that is missing.
    int id;
    // The ids keep underscores that the field names drop, for example R.id.audioSpeed_0_8_Btn is
    // stored in audioSpeed08Btn, so renaming an id means editing both spellings.
    missingId: {
      id = R.id.audioSpeed_0_8_Btn;
      MaterialButton audioSpeed08Btn = rootView.findViewById(id);
      if (audioSpeed08Btn == null) {
        break missingId;
      }

      id = R.id.audioSpeed_0_8_Layout;
      FrameLayout audioSpeed08Layout = rootView.findViewById(id);
      if (audioSpeed08Layout == null) {
        break missingId;
      }

      id = R.id.audioSpeed_1_0_Btn;
      MaterialButton audioSpeed10Btn = rootView.findViewById(id);
      if (audioSpeed10Btn == null) {
        break missingId;
      }

      id = R.id.audioSpeed_1_0_Layout;
      FrameLayout audioSpeed10Layout = rootView.findViewById(id);
      if (audioSpeed10Layout == null) {
        break missingId;
      }

      id = R.id.audioSpeed_1_2_Btn;
      MaterialButton audioSpeed12Btn = rootView.findViewById(id);
      if (audioSpeed12Btn == null) {
        break missingId;
      }

      id = R.id.audioSpeed_1_2_Layout;
      FrameLayout audioSpeed12Layout = rootView.findViewById(id);
      if (audioSpeed12Layout == null) {
        break missingId;
      }

      id = R.id.defaultBgBtn;
      MaterialButton defaultBgBtn = rootView.findViewById(id);
      if (defaultBgBtn == null) {
        break missingId;
      }

      id = R.id.defaultBgLayout;
      FrameLayout defaultBgLayout = rootView.findViewById(id);
      if (defaultBgLayout == null) {
        break missingId;
      }

      id = R.id.greenBgBtn;
      MaterialButton greenBgBtn = rootView.findViewById(id);
      if (greenBgBtn == null) {
        break missingId;
      }

      id = R.id.greenBgLayout;
      FrameLayout greenBgLayout = rootView.findViewById(id);
      if (greenBgLayout == null) {
        break missingId;
      }

      // The Switch sits between the green background pair and the text size pairs in lookup order,
      // so a missing switch keeps any later missing ids from being reported.
      id = R.id.palyTitleSwitch;
      Switch palyTitleSwitch = rootView.findViewById(id);
      if (palyTitleSwitch == null) {
        break missingId;
      }

      id = R.id.textSizeLargeBtn;
      MaterialButton textSizeLargeBtn = rootView.findViewById(id);
      if (textSizeLargeBtn == null) {
        break missingId;
      }

      id = R.id.textSizeLargeLayout;
      FrameLayout textSizeLargeLayout = rootView.findViewById(id);
      if (textSizeLargeLayout == null) {
        break missingId;
      }

      // Example: if only textSizeMiddleBtn is missing, the thirteen lookups before it pass, id
      // holds R.id.textSizeMiddleBtn, and the thrown message names it.
      id = R.id.textSizeMiddleBtn;
      MaterialButton textSizeMiddleBtn = rootView.findViewById(id);
      if (textSizeMiddleBtn == null) {
        break missingId;
      }

      id = R.id.textSizeMiddleLayout;
      FrameLayout textSizeMiddleLayout = rootView.findViewById(id);
      if (textSizeMiddleLayout == null) {
        break missingId;
      }

      id = R.id.textSizeSmallBtn;
      MaterialButton textSizeSmallBtn = rootView.findViewById(id);
      if (textSizeSmallBtn == null) {
        break missingId;
      }

      id = R.id.textSizeSmallLayout;
      FrameLayout textSizeSmallLayout = rootView.findViewById(id);
      if (textSizeSmallLayout == null) {
        break missingId;
      }

      id = R.id.yellowBgBtn;
      MaterialButton yellowBgBtn = rootView.findViewById(id);
      if (yellowBgBtn == null) {
        break missingId;
      }

      // This is the last lookup, so a missing yellowBgLayout is reported only when all eighteen
      // earlier ids were found.
      id = R.id.yellowBgLayout;
      FrameLayout yellowBgLayout = rootView.findViewById(id);
      if (yellowBgLayout == null) {
        break missingId;
      }

      // Casts the root to LinearLayout only after every lookup passes; a different root type
      // throws ClassCastException instead of the missing-view error.
      return new TextSettingLayoutBinding((LinearLayout) rootView, audioSpeed08Btn,
          audioSpeed08Layout, audioSpeed10Btn, audioSpeed10Layout, audioSpeed12Btn,
          audioSpeed12Layout, defaultBgBtn, defaultBgLayout, greenBgBtn, greenBgLayout,
          palyTitleSwitch, textSizeLargeBtn, textSizeLargeLayout, textSizeMiddleBtn,
          textSizeMiddleLayout, textSizeSmallBtn, textSizeSmallLayout, yellowBgBtn, yellowBgLayout);
    }
    // getResourceName expands the last id assigned before the break into its full name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only one view, the first one missing in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
