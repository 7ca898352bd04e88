/*
 * Binds one row of item_recite_history_layout, whose root is an EasySwipeMenuLayout, and exposes
 * its twelve child views as typed final fields. inflate creates the row detached, or adds it to a
 * parent on request, and passes its root to bind. bind resolves the twelve ids one after another
 * and calls the private constructor only after every lookup succeeds. The first id that is absent
 * ends binding with a NullPointerException naming it. Holding the references lets a caller refill
 * a row without searching the tree again.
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
import androidx.viewbinding.ViewBinding;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.cymezo.recitefree.R;

public final class ReciteHistoryItemBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, typed as EasySwipeMenuLayout so callers get the
   * swipe layout without casting.
   */
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final TextView cancelReviewText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView errorNumText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView recoveryReviewText;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView rightNumText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalNumText;

  @NonNull
  public final TextView updateTimeText;

  private ReciteHistoryItemBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull TextView cancelReviewText, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView deleteText, @NonNull TextView errorNumText, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull TextView recoveryReviewText,
      @NonNull LinearLayout rightLayout, @NonNull TextView rightNumText,
      @NonNull TextView titleText, @NonNull TextView totalNumText, @NonNull TextView updateTimeText) {
    this.rootView = rootView;
    this.cancelReviewText = cancelReviewText;
    this.contentLayout = contentLayout;
    this.deleteText = deleteText;
    this.errorNumText = errorNumText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.recoveryReviewText = recoveryReviewText;
    this.rightLayout = rightLayout;
    this.rightNumText = rightNumText;
    this.titleText = titleText;
    this.totalNumText = totalNumText;
    this.updateTimeText = updateTimeText;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    // Returns the swipe layout passed to bind, not a child such as contentLayout or rightLayout.
    return rootView;
  }

  @NonNull
  public static ReciteHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row. Lists usually go through the three-argument overload instead, so
    // that layout params are built for the container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReciteHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the row layout params for that parent
    // without adding it. The addView below runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recite_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReciteHistoryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The twelve lookups run in the order written. If only updateTimeTv were absent, the first
    // eleven would succeed and updateTimeTv would be the id named in the exception.
    missingId: {
      id = R.id.cancelReviewTv;
      TextView cancelReviewText = rootView.findViewById(id);
      if (cancelReviewText == null) {
        break missingId;
      }

      // content and right are searched from the row root like every other id, so each must be
      // unique within the row for the lookup to return the intended view.
      id = R.id.content;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.deleteTv;
      TextView deleteText = rootView.findViewById(id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.errorNumTv;
      TextView errorNumText = rootView.findViewById(id);
      if (errorNumText == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView leftIcon = rootView.findViewById(id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView rightIcon = rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.recoveryReviewTv;
      TextView recoveryReviewText = rootView.findViewById(id);
      if (recoveryReviewText == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout rightLayout = rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.rightNumTv;
      TextView rightNumText = rootView.findViewById(id);
      if (rightNumText == null) {
        break missingId;
      }

      // titleTv also appears in activity_edit_group_layout. The search is scoped to this row, so
      // the two do not collide.
      id = R.id.titleTv;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.totalNumTv;
      TextView totalNumText = rootView.findViewById(id);
      if (totalNumText == null) {
        break missingId;
      }

      id = R.id.updateTimeTv;
      TextView updateTimeText = rootView.findViewById(id);
      if (updateTimeText == null) {
        break missingId;
      }

      // The cast requires the row's root to be an EasySwipeMenuLayout; any other root type throws
      // ClassCastException after all twelve lookups pass.
      return new ReciteHistoryItemBinding((EasySwipeMenuLayout) rootView, cancelReviewText,
          contentLayout, deleteText, errorNumText, leftIcon, rightIcon, recoveryReviewText,
          rightLayout, rightNumText, titleText, totalNumText, updateTimeText);
    }
    // The id still holds the entry that failed, and getResourceName renders it as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
