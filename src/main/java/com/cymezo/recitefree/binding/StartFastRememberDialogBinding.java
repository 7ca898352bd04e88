/*
 * Binds dialog_start_fast_remember_layout: a FrameLayout root holding a countdown TextView, an
 * ImageView and a second TextView. Callers get an instance through inflate, which builds the tree,
 * or through bind on an existing root. bind resolves the three ids in order and constructs the
 * binding only after all of them succeed. Otherwise it throws a NullPointerException that names
 * the missing id.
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

public final class StartFastRememberDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView contentText;

  private StartFastRememberDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView countdownText, @NonNull ImageView icon, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.countdownText = countdownText;
    this.icon = icon;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartFastRememberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached with no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartFastRememberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root params for that container
    // without adding it. The addView below attaches it only on request.
    View root = inflater.inflate(R.layout.dialog_start_fast_remember_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartFastRememberDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order decides which id the error names. countdownTv is tested first, so if it and textView63
    // are both absent, countdownTv is reported.
    missingId: {
      id = R.id.countdownTv;
      TextView countdownText = rootView.findViewById(id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.imageView42;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.textView63;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      // Requires a FrameLayout root, otherwise the cast throws ClassCastException after all three
      // lookups pass.
      return new StartFastRememberDialogBinding((FrameLayout) rootView, countdownText, icon,
          contentText);
    }
    // The id still holds the entry that failed, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
