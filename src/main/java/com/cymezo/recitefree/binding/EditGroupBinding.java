/*
 * Binds the activity_edit_group_layout tree: a back button, a nested ConstraintLayout, a
 * RecyclerView and two TextViews, all held as final fields. inflate builds the tree and hands its
 * root to bind, which looks up the five ids in turn. The first id that returns null ends binding
 * with a NullPointerException naming that resource, so an instance exists only when all five
 * children are present.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cymezo.recitefree.R;

public final class EditGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView renameText;

  @NonNull
  public final TextView titleText;

  private EditGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView renameText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.renameText = renameText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and carries no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true. This
    // keeps the returned value the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_edit_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order only matters for the error. With both recyclerview and titleTv absent,
    // recyclerview is checked first and is the id reported.
    missingId: {
      id = R.id.backBtn;
      ImageButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout21;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // This layout uses the all-lowercase recyclerview entry, a different id from the
      // recyclerView entry used by the recite-paragraph dialog.
      id = R.id.recyclerview;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.renameTv;
      TextView renameText = rootView.findViewById(id);
      if (renameText == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, otherwise the cast throws
      // ClassCastException after all lookups have passed.
      return new EditGroupBinding((ConstraintLayout) rootView, backButton, contentLayout,
          recyclerView, renameText, titleText);
    }
    // The resource name, not the raw integer, goes into the message, so the failing XML id can be
    // found directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
