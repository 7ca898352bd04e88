/*
 * Gives typed access to the views of the item_my_task layout, whose root is an
 * EasySwipeMenuLayout. The root holds a ConstraintLayout, four LinearLayouts in total, a
 * ProgressBar and eight TextViews. inflate builds the tree, optionally adds it to a parent, then
 * calls bind. bind resolves fourteen ids in a fixed order and either builds the binding with every
 * field set or throws a NullPointerException naming the first id it could not resolve. The binding
 * holds no state beyond these final references and the root returned by getRoot.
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

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.cymezo.recitefree.R;

public final class MyTaskItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the EasySwipeMenuLayout that bind casts the
   * root to.
   */
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView noErrorText;

  @NonNull
  public final TextView oneErrorText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView reciteNumText;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView taskEndTimeText;

  @NonNull
  public final TextView taskNameText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView totalNumText;

  @NonNull
  public final TextView twoErrorText;

  private MyTaskItemBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView deleteText,
      @NonNull LinearLayout actionLayout, @NonNull TextView noErrorText,
      @NonNull TextView oneErrorText, @NonNull ProgressBar progressBar,
      @NonNull TextView reciteNumText, @NonNull LinearLayout rightLayout,
      @NonNull LinearLayout shareLayout, @NonNull TextView taskEndTimeText,
      @NonNull TextView taskNameText, @NonNull TextView countText, @NonNull TextView totalNumText,
      @NonNull TextView twoErrorText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.deleteText = deleteText;
    this.actionLayout = actionLayout;
    this.noErrorText = noErrorText;
    this.oneErrorText = oneErrorText;
    this.progressBar = progressBar;
    this.reciteNumText = reciteNumText;
    this.rightLayout = rightLayout;
    this.shareLayout = shareLayout;
    this.taskEndTimeText = taskEndTimeText;
    this.taskNameText = taskNameText;
    this.countText = countText;
    this.totalNumText = totalNumText;
    this.twoErrorText = twoErrorText;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent and no attach, the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the EasySwipeMenuLayout root instead of the
    // parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.item_my_task, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTaskItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Fourteen lookups run in order, each setting id first. For example, if content through
    // reciteNumTv resolve but right is absent, the break leaves id equal to R.id.right. None of
    // the later ids such as shareLayout are then looked up.
    missingId: {
      id = R.id.content;
      // findViewById also matches rootView itself and returns the first match in its subtree. A
      // duplicate id would bind to that first match.
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.deleteTv;
      TextView deleteText = rootView.findViewById(id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.linearLayout22;
      LinearLayout actionLayout = rootView.findViewById(id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.noErrorTv;
      TextView noErrorText = rootView.findViewById(id);
      if (noErrorText == null) {
        break missingId;
      }

      id = R.id.oneErrorTv;
      TextView oneErrorText = rootView.findViewById(id);
      if (oneErrorText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reciteNumTv;
      TextView reciteNumText = rootView.findViewById(id);
      if (reciteNumText == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout rightLayout = rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      LinearLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.taskEndTimeTv;
      TextView taskEndTimeText = rootView.findViewById(id);
      if (taskEndTimeText == null) {
        break missingId;
      }

      id = R.id.taskNameTv;
      TextView taskNameText = rootView.findViewById(id);
      if (taskNameText == null) {
        break missingId;
      }

      // The result is stored in countText even though the id is textView72; the field name and the
      // id are independent.
      id = R.id.textView72;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.totalNumTv;
      TextView totalNumText = rootView.findViewById(id);
      if (totalNumText == null) {
        break missingId;
      }

      id = R.id.twoErrorTv;
      TextView twoErrorText = rootView.findViewById(id);
      if (twoErrorText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast fails with ClassCastException if the
      // root is not an EasySwipeMenuLayout.
      return new MyTaskItemBinding((EasySwipeMenuLayout) rootView, contentLayout, deleteText,
          actionLayout, noErrorText, oneErrorText, progressBar, reciteNumText, rightLayout,
          shareLayout, taskEndTimeText, taskNameText, countText, totalNumText, twoErrorText);
    }
    // getResourceName gives the readable name of the id left by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
