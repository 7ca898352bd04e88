/*
 * Gives typed access to the seven child views of the dialog_choose_recite_paragraph_layout tree,
 * so callers can use final fields instead of repeated lookups. Both inflate overloads build the
 * layout and pass its root to bind. bind finds each child by id in a fixed order and calls the
 * private constructor only once all seven are found. A missing child stops binding with a
 * NullPointerException that names the resource, so a layout that drops an id fails at bind time
 * rather than at first use.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.cymezo.recitefree.R;

public final class ChooseReciteParagraphDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final TextView checkLabel;

  @NonNull
  public final LinearLayout checkLayout;

  @NonNull
  public final ShapeableImageView closeImage;

  @NonNull
  public final MaterialButton okButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView messageText;

  private ChooseReciteParagraphDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkImage, @NonNull TextView checkLabel,
      @NonNull LinearLayout checkLayout, @NonNull ShapeableImageView closeImage,
      @NonNull MaterialButton okButton, @NonNull RecyclerView recyclerView,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.checkImage = checkImage;
    this.checkLabel = checkLabel;
    this.checkLayout = checkLayout;
    this.closeImage = closeImage;
    this.okButton = okButton;
    this.recyclerView = recyclerView;
    this.messageText = messageText;
  }

  /**
   * Returns the same view that was passed to bind, typed as the ConstraintLayout it was cast to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseReciteParagraphDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached, and its XML layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseReciteParagraphDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // while leaving the root detached. Inflating with attachToRoot true would return parent
    // instead, so bind would search from the wrong view.
    View root = inflater.inflate(R.layout.dialog_choose_recite_paragraph_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseReciteParagraphDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each break leaves id holding the failing entry, so one throw site can report it. If checkImg
    // and okBtn were both absent, checkImg is tested first and is the one named.
    missingId: {
      id = R.id.checkImg;
      ImageView checkImage = rootView.findViewById(id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.checkL;
      TextView checkLabel = rootView.findViewById(id);
      if (checkLabel == null) {
        break missingId;
      }

      id = R.id.checkLayout;
      LinearLayout checkLayout = rootView.findViewById(id);
      if (checkLayout == null) {
        break missingId;
      }

      id = R.id.closeImg;
      ShapeableImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      // okBtn is also used by dialog_update_version, but findViewById searches only below this
      // root, so the shared id does not mix the two layouts.
      id = R.id.okBtn;
      MaterialButton okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when all seven children were found.
      return new ChooseReciteParagraphDialogBinding((ConstraintLayout) rootView, checkImage,
          checkLabel, checkLayout, closeImage, okButton, recyclerView, messageText);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable id such as the checkImg entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
