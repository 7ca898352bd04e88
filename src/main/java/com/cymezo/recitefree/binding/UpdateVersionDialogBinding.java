/*
 * Binds dialog_update_version, a ConstraintLayout holding three MaterialButtons, a ProgressBar, a
 * LinearLayout and five TextViews, and exposes all ten as final fields. inflate builds the tree
 * and hands its root to bind. bind looks up each id in a fixed order and stops at the first absent
 * one with a NullPointerException naming it. Since every field is non-null once the constructor
 * runs, callers can set text, progress or visibility on any of them without null checks.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.cymezo.recitefree.R;

public final class UpdateVersionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final MaterialButton okButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialButton updatingButton;

  @NonNull
  public final TextView versionText;

  private UpdateVersionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelButton, @NonNull LinearLayout buttonLayout,
      @NonNull TextView messageText, @NonNull MaterialButton okButton,
      @NonNull ProgressBar progressBar, @NonNull TextView progressText, @NonNull TextView sizeText,
      @NonNull TextView titleText, @NonNull MaterialButton updatingButton,
      @NonNull TextView versionText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.buttonLayout = buttonLayout;
    this.messageText = messageText;
    this.okButton = okButton;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.sizeText = sizeText;
    this.titleText = titleText;
    this.updatingButton = updatingButton;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind, which is the view to install as the dialog's
    // content.
    return rootView;
  }

  @NonNull
  public static UpdateVersionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateVersionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true, so bind
    // always starts from the layout root.
    View root = inflater.inflate(R.layout.dialog_update_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateVersionDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ten lookups run top to bottom. If linearLayout21 and versionTV were both absent,
    // linearLayout21 is checked second and would be the id reported.
    missingId: {
      id = R.id.cancelBtn;
      MaterialButton cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.linearLayout21;
      LinearLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.messageTV;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      // okBtn also appears in dialog_choose_recite_paragraph_layout. The search is confined to
      // this root, so the shared id finds this dialog's button.
      id = R.id.okBtn;
      MaterialButton okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      // The ProgressBar is found like the other children. Its range and current value are whatever
      // the layout and callers set, not anything set here.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressTv;
      TextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.sizeTv;
      TextView sizeText = rootView.findViewById(id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.textView66;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.updatingBtn;
      MaterialButton updatingButton = rootView.findViewById(id);
      if (updatingButton == null) {
        break missingId;
      }

      id = R.id.versionTV;
      TextView versionText = rootView.findViewById(id);
      if (versionText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // after all ten lookups succeed.
      return new UpdateVersionDialogBinding((ConstraintLayout) rootView, cancelButton, buttonLayout,
          messageText, okButton, progressBar, progressText, sizeText, titleText, updatingButton,
          versionText);
    }
    // getResourceName renders the failing id as package:type/entry, so the message points straight
    // at the XML entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
