/*
 * Binds reciting_layout, a FrameLayout holding two ImageViews and a TextView, and exposes them as
 * final fields. inflate creates the tree and passes its root to bind. bind looks up the three ids
 * in order and throws a NullPointerException naming the first one not found. The private
 * constructor runs only when all three exist, so no field is ever null.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cymezo.recitefree.R;

public final class RecitingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView micVoiceView;

  @NonNull
  public final TextView tipsText;

  private RecitingBinding(@NonNull FrameLayout rootView, @NonNull ImageView leftIcon,
      @NonNull ImageView micVoiceView, @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.micVoiceView = micVoiceView;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecitingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns a detached root without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true. This
    // keeps the value handed to bind the FrameLayout root rather than parent.
    View root = inflater.inflate(R.layout.reciting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecitingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If micVoiceView and tipsTv are both absent, imageView33 still succeeds, the break leaves id
    // at micVoiceView, and micVoiceView is the name reported.
    missingId: {
      id = R.id.imageView33;
      ImageView leftIcon = rootView.findViewById(id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.micVoiceView;
      ImageView micVoiceView = rootView.findViewById(id);
      if (micVoiceView == null) {
        break missingId;
      }

      id = R.id.tipsTv;
      TextView tipsText = rootView.findViewById(id);
      if (tipsText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException even though all three children were found.
      return new RecitingBinding((FrameLayout) rootView, leftIcon, micVoiceView, tipsText);
    }
    // getResourceName converts the failing numeric id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
