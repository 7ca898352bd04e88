/*
 * Wraps a FrameLayout dialog layout holding two MaterialButtons and two TextViews, exposing each
 * as a typed field. inflate builds the tree from R.layout.dialog_privacy_protocol, and bind
 * resolves the four children by ID, throwing on the first one absent.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.cymezo.recitefree.R;

public final class DialogPrivacyProtocolBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton agreeBtn;

  @NonNull
  public final MaterialButton disagreeBtn;

  @NonNull
  public final TextView messageTV;

  @NonNull
  public final TextView titleTv;

  private DialogPrivacyProtocolBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton agreeBtn, @NonNull MaterialButton disagreeBtn,
      @NonNull TextView messageTV, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.disagreeBtn = disagreeBtn;
    this.messageTV = messageTV;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only when asked. A true attachToParent needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.dialog_privacy_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyProtocolBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // Lookups run agreeBtn, disagreeBtn, messageTV, then titleTv. If both buttons are absent, only
    // agreeBtn is reported, because the first null breaks out at once.
    missingId: {
      id = R.id.agreeBtn;
      MaterialButton agreeBtn = rootView.findViewById(id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.disagreeBtn;
      MaterialButton disagreeBtn = rootView.findViewById(id);
      if (disagreeBtn == null) {
        break missingId;
      }

      id = R.id.messageTV;
      TextView messageTV = rootView.findViewById(id);
      if (messageTV == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Succeeds only if the dialog root is a FrameLayout; otherwise the cast throws
      // ClassCastException.
      return new DialogPrivacyProtocolBinding((FrameLayout) rootView, agreeBtn, disagreeBtn,
          messageTV, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
