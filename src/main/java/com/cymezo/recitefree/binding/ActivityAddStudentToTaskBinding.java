/*
 * Gives typed, non-null access to the views of the activity_add_student_to_task_layout layout.
 * Either inflate overload builds the view tree and passes its root to bind. bind looks up sixteen
 * child views by ID in a fixed order and stores them with the root in a new instance only when
 * every one is found. The first ID that cannot be found stops the lookup and becomes a
 * NullPointerException naming that ID, so a partly filled binding is never returned. Instances
 * hold nothing beyond these final references.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.angcyo.tablayout.DslTabLayout;
import com.cymezo.recitefree.R;

public final class ActivityAddStudentToTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ImageView clearImg;

  @NonNull
  public final TextView emptyMessageTv;

  @NonNull
  public final TextView emptyTipsTv;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView finishTv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private ActivityAddStudentToTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backBtn, @NonNull ImageView clearImg, @NonNull TextView emptyMessageTv,
      @NonNull TextView emptyTipsTv, @NonNull LinearLayout emptyView, @NonNull TextView finishTv,
      @NonNull ImageView imageView, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout relativeLayout, @NonNull RelativeLayout rl,
      @NonNull EditText searchEditText, @NonNull DslTabLayout tabLayout,
      @NonNull TextView textView, @NonNull TextView textView3, @NonNull TextView titleTv,
      @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.clearImg = clearImg;
    this.emptyMessageTv = emptyMessageTv;
    this.emptyTipsTv = emptyTipsTv;
    this.emptyView = emptyView;
    this.finishTv = finishTv;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.rl = rl;
    this.searchEditText = searchEditText;
    this.tabLayout = tabLayout;
    this.textView = textView;
    this.textView3 = textView3;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityAddStudentToTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddStudentToTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container, while false keeps
    // it from attaching; attaching happens below only on request. When attachToParent is true,
    // parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_student_to_task_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddStudentToTaskBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so after a break it names exactly the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below; reaching the return
    // inside it means all sixteen views were found.
    missingId: {
      id = R.id.backBtn;
      ImageButton backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.clearImg;
      ImageView clearImg = rootView.findViewById(id);
      if (clearImg == null) {
        break missingId;
      }

      id = R.id.emptyMessageTv;
      TextView emptyMessageTv = rootView.findViewById(id);
      if (emptyMessageTv == null) {
        break missingId;
      }

      id = R.id.emptyTipsTv;
      TextView emptyTipsTv = rootView.findViewById(id);
      if (emptyTipsTv == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.finishTv;
      TextView finishTv = rootView.findViewById(id);
      if (finishTv == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      ConstraintLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = rootView.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      DslTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityAddStudentToTaskBinding((ConstraintLayout) rootView, backBtn, clearImg,
          emptyMessageTv, emptyTipsTv, emptyView, finishTv, imageView, recyclerView,
          relativeLayout, rl, searchEditText, tabLayout, textView, textView3, titleTv, topLayout);
    }
    // getResourceName gives the full package:type/entry name. For example, if there is no clearImg
    // view, the lookup stops right after backBtn and the message ends in id/clearImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
