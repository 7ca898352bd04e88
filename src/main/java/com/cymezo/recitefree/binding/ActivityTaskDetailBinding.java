/*
 * Wraps the task detail screen's view tree so callers reach its children through typed final
 * fields. The inflate overloads build the tree from R.layout.activity_task_detail_layout and pass
 * its root to bind. bind resolves each of the fourteen required children by ID in a fixed order
 * and constructs the binding only when all are present. The root must be a ConstraintLayout, and
 * getRoot returns it with that type.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.angcyo.tablayout.DslTabLayout;
import com.cymezo.recitefree.R;
import com.cymezo.recitefree.view.TitleView;

public final class ActivityTaskDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final TextView noErrorTv;

  @NonNull
  public final TextView oneErrorTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView reciteNumTv;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TextView taskEndTimeTv;

  @NonNull
  public final TextView taskNameTv;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView totalNumTv;

  @NonNull
  public final TextView twoErrorTv;

  /**
   * Typed as a plain View because bind looks it up without a narrower type, so only View methods
   * are available on it without a cast.
   */
  @NonNull
  public final View view30;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Reached only from bind, so every field is non-null once an instance exists.
   */
  private ActivityTaskDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout3, @NonNull TextView noErrorTv,
      @NonNull TextView oneErrorTv, @NonNull ProgressBar progressBar,
      @NonNull TextView reciteNumTv, @NonNull DslTabLayout tabLayout,
      @NonNull TextView taskEndTimeTv, @NonNull TextView taskNameTv, @NonNull TextView textView72,
      @NonNull TitleView titleView, @NonNull TextView totalNumTv, @NonNull TextView twoErrorTv,
      @NonNull View view30, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.frameLayout3 = frameLayout3;
    this.noErrorTv = noErrorTv;
    this.oneErrorTv = oneErrorTv;
    this.progressBar = progressBar;
    this.reciteNumTv = reciteNumTv;
    this.tabLayout = tabLayout;
    this.taskEndTimeTv = taskEndTimeTv;
    this.taskNameTv = taskNameTv;
    this.textView72 = textView72;
    this.titleView = titleView;
    this.totalNumTv = totalNumTv;
    this.twoErrorTv = twoErrorTv;
    this.view30 = view30;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true, the root is added with
    // addView below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_task_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out of this block with id left at the failing ID. Falling through to
    // the return means all lookups succeeded.
    missingId: {
      // findViewById searches the root and all its descendants, so a view with the ID anywhere in
      // the tree satisfies each check.
      id = R.id.frameLayout3;
      FrameLayout frameLayout3 = rootView.findViewById(id);
      if (frameLayout3 == null) {
        break missingId;
      }

      id = R.id.noErrorTv;
      TextView noErrorTv = rootView.findViewById(id);
      if (noErrorTv == null) {
        break missingId;
      }

      id = R.id.oneErrorTv;
      TextView oneErrorTv = rootView.findViewById(id);
      if (oneErrorTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reciteNumTv;
      TextView reciteNumTv = rootView.findViewById(id);
      if (reciteNumTv == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      DslTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.taskEndTimeTv;
      TextView taskEndTimeTv = rootView.findViewById(id);
      if (taskEndTimeTv == null) {
        break missingId;
      }

      id = R.id.taskNameTv;
      TextView taskNameTv = rootView.findViewById(id);
      if (taskNameTv == null) {
        break missingId;
      }

      id = R.id.textView72;
      TextView textView72 = rootView.findViewById(id);
      if (textView72 == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.totalNumTv;
      TextView totalNumTv = rootView.findViewById(id);
      if (totalNumTv == null) {
        break missingId;
      }

      id = R.id.twoErrorTv;
      TextView twoErrorTv = rootView.findViewById(id);
      if (twoErrorTv == null) {
        break missingId;
      }

      id = R.id.view30;
      View view30 = rootView.findViewById(id);
      if (view30 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout. Any other root type fails with
      // ClassCastException, but only after all lookups have succeeded.
      return new ActivityTaskDetailBinding((ConstraintLayout) rootView, frameLayout3, noErrorTv,
          oneErrorTv, progressBar, reciteNumTv, tabLayout, taskEndTimeTv, taskNameTv, textView72,
          titleView, totalNumTv, twoErrorTv, view30, viewPager);
    }
    // Example: if the tree has every view except viewPager, checks pass down to the last one, id
    // equals R.id.viewPager, and the message names that resource. An earlier absence would stop
    // the checks there, so later views are never examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
