/*
 * Binds the views of the add-chapter-to-task screen layout to typed, non-null fields, so screen
 * code can reach each child without its own lookups. An instance is made in one of two ways.
 * Either inflate overload inflates activity_add_chapter_to_task_layout and hands the root to bind,
 * or bind is called directly on a view that already holds that layout. bind looks up every child
 * by id in a fixed order and stops at the first one it cannot find, so any binding that is
 * returned has every field filled.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cymezo.recitefree.R;
import com.cymezo.recitefree.view.StatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 添加章节到任务
 */
public final class AddChapterToTaskLayoutBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts it to ConstraintLayout, so the layout's top-level element has
   * to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Several field names differ from their layout ids (backBtn, clearImg, finishTv, imageView, rl,
   * titleTv). bind shows which id fills each field, so renaming an id in the layout means editing
   * the matching lookup there.
   */
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final TextView finishText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout lastRecordLayout;

  @NonNull
  public final RecyclerView lastRecordRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Private, so instances come only from bind, after every argument has been found and checked for
   * null.
   */
  private AddChapterToTaskLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull ImageView clearImage,
      @NonNull TextView finishText, @NonNull ImageView image,
      @NonNull ConstraintLayout lastRecordLayout,
      @NonNull RecyclerView lastRecordRecyclerView,
      @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout rlContainer,
      @NonNull EditText searchEditText,
      @NonNull ConstraintLayout searchLayout,
      @NonNull StatusView statusView, @NonNull TextView textView14,
      @NonNull TextView titleText,
      @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.clearImage = clearImage;
    this.finishText = finishText;
    this.image = image;
    this.lastRecordLayout = lastRecordLayout;
    this.lastRecordRecyclerView = lastRecordRecyclerView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.relativeLayout = relativeLayout;
    this.rlContainer = rlContainer;
    this.searchEditText = searchEditText;
    this.searchLayout = searchLayout;
    this.statusView = statusView;
    this.textView14 = textView14;
    this.titleText = titleText;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, typed as the layout's ConstraintLayout root.
    return rootView;
  }

  @NonNull
  public static AddChapterToTaskLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddChapterToTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params and the
    // returned view is the layout root, not the parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_add_chapter_to_task_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddChapterToTaskLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path after it, and only a complete
    // set of views reaches the return inside it.
    missingId: {
      id = R.id.backBtn;
      ImageButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.clearImg;
      ImageView clearImage = rootView.findViewById(id);
      if (clearImage == null) {
        break missingId;
      }

      id = R.id.finishTv;
      TextView finishText = rootView.findViewById(id);
      if (finishText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lastRecordLayout;
      ConstraintLayout lastRecordLayout = rootView.findViewById(id);
      if (lastRecordLayout == null) {
        break missingId;
      }

      id = R.id.lastRecordRecyclerView;
      RecyclerView lastRecordRecyclerView = rootView.findViewById(id);
      if (lastRecordRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = rootView.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      ConstraintLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.statusView;
      StatusView statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new AddChapterToTaskLayoutBinding((ConstraintLayout) rootView, backButton, clearImage,
          finishText, image, lastRecordLayout, lastRecordRecyclerView, recyclerView, refreshLayout,
          relativeLayout, rlContainer, searchEditText, searchLayout, statusView, textView14,
          titleText, topLayout);
    }
    // Turns the numeric id into its full resource name, e.g. com.cymezo.recitefree:id/backBtn, so
    // the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown when the binding is created, so a layout that lacks a required view fails at once
    // rather than on first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
