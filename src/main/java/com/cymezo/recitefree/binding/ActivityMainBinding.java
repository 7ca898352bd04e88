/*
 * Holds typed references to the views of the activity_main layout, whose root must be a
 * DrawerLayout. The two inflate overloads turn the layout into a view tree and hand its root to
 * bind. bind can also be called directly on a tree that is already inflated; it looks up each
 * required child by id and passes them all to the private constructor. Callers then read the
 * public final fields and use getRoot as the view to display. A missing view stops the build with
 * a NullPointerException naming that id, and a view of the wrong class fails at its typed
 * assignment.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.cymezo.recitefree.R;
import com.cymezo.recitefree.view.StatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMainBinding implements androidx.viewbinding.ViewBinding {

  /**
   * The root of the inflated tree and the value getRoot returns; bind also stores this same object
   * in drawerLayout, so the two fields refer to one view.
   */
  @androidx.annotation.NonNull
  private final DrawerLayout drawerRoot;

  @androidx.annotation.NonNull
  public final ConstraintLayout bannerLayout;

  @androidx.annotation.NonNull
  public final MaterialButton changeIdentityBtn;

  @androidx.annotation.NonNull
  public final ConstraintLayout constraintLayout14;

  @androidx.annotation.NonNull
  public final TextView curDateTv;

  @androidx.annotation.NonNull
  public final DrawerLayout drawerLayout;

  @androidx.annotation.NonNull
  public final ImageView headImg;

  @androidx.annotation.NonNull
  public final ImageView imageView40;

  @androidx.annotation.NonNull
  public final LinearLayout linearLayout25;

  @androidx.annotation.NonNull
  public final ImageView manageStudentImg;

  @androidx.annotation.NonNull
  public final TextView nameTv;

  @androidx.annotation.NonNull
  public final ImageView publishTaskImg;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final StatusView statusView;

  @androidx.annotation.NonNull
  public final RecyclerView taskRecyclerView;

  /**
   * Not a raw view but the binding built over the included teacher_main_left subtree, so that
   * subtree's own views are reached through this object.
   */
  @androidx.annotation.NonNull
  public final MainSlideLeftBinding teacherMainLeft;

  @androidx.annotation.NonNull
  public final TextView textView70;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; each field is
   * therefore set exactly once with a non-null view.
   */
  private ActivityMainBinding(@androidx.annotation.NonNull DrawerLayout drawerRoot,
      @androidx.annotation.NonNull ConstraintLayout bannerLayout,
      @androidx.annotation.NonNull MaterialButton changeIdentityBtn,
      @androidx.annotation.NonNull ConstraintLayout constraintLayout14,
      @androidx.annotation.NonNull TextView curDateTv, @androidx.annotation.NonNull DrawerLayout drawerLayout,
      @androidx.annotation.NonNull ImageView headImg, @androidx.annotation.NonNull ImageView imageView40,
      @androidx.annotation.NonNull LinearLayout linearLayout25,
      @androidx.annotation.NonNull ImageView manageStudentImg, @androidx.annotation.NonNull TextView nameTv,
      @androidx.annotation.NonNull ImageView publishTaskImg,
      @androidx.annotation.NonNull SmartRefreshLayout refreshLayout,
      @androidx.annotation.NonNull StatusView statusView,
      @androidx.annotation.NonNull RecyclerView taskRecyclerView,
      @androidx.annotation.NonNull MainSlideLeftBinding teacherMainLeft,
      @androidx.annotation.NonNull TextView textView70) {
    this.drawerRoot = drawerRoot;
    this.bannerLayout = bannerLayout;
    this.changeIdentityBtn = changeIdentityBtn;
    this.constraintLayout14 = constraintLayout14;
    this.curDateTv = curDateTv;
    this.drawerLayout = drawerLayout;
    this.headImg = headImg;
    this.imageView40 = imageView40;
    this.linearLayout25 = linearLayout25;
    this.manageStudentImg = manageStudentImg;
    this.nameTv = nameTv;
    this.publishTaskImg = publishTaskImg;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
    this.taskRecyclerView = taskRecyclerView;
    this.teacherMainLeft = teacherMainLeft;
    this.textView70 = textView70;
  }

  @Override
  @androidx.annotation.NonNull
  public DrawerLayout getRoot() {
    return drawerRoot;
  }

  @androidx.annotation.NonNull
  public static ActivityMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must place it in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, if given, only supplies layout params, and
    // attaching is done separately below, so the view passed to bind is the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityMainBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named below.
    int id;
    // The labeled block gives a single exit. Any failed lookup breaks out to the error path after
    // the block, while success returns from inside it, so the code below the block runs only on
    // failure.
    missingId: {
      id = R.id.bannerLayout;
      // findViewById searches rootView and its descendants. Because its result is assigned to a
      // typed local, a view with this id but another class throws ClassCastException here instead
      // of reaching the null check.
      ConstraintLayout bannerLayout = rootView.findViewById(id);
      if (bannerLayout == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first miss. For example, if bannerLayout
      // is found but changeIdentityBtn is not, id equals R.id.changeIdentityBtn at the break, the
      // message names that id, and no later view is searched.
      id = R.id.changeIdentityBtn;
      MaterialButton changeIdentityBtn = rootView.findViewById(id);
      if (changeIdentityBtn == null) {
        break missingId;
      }

      id = R.id.constraintLayout14;
      ConstraintLayout constraintLayout14 = rootView.findViewById(id);
      if (constraintLayout14 == null) {
        break missingId;
      }

      id = R.id.curDateTv;
      TextView curDateTv = rootView.findViewById(id);
      if (curDateTv == null) {
        break missingId;
      }

      // The drawer is the root view itself.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.headImg;
      ImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.imageView40;
      ImageView imageView40 = rootView.findViewById(id);
      if (imageView40 == null) {
        break missingId;
      }

      id = R.id.linearLayout25;
      LinearLayout linearLayout25 = rootView.findViewById(id);
      if (linearLayout25 == null) {
        break missingId;
      }

      id = R.id.manageStudentImg;
      ImageView manageStudentImg = rootView.findViewById(id);
      if (manageStudentImg == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.publishTaskImg;
      ImageView publishTaskImg = rootView.findViewById(id);
      if (publishTaskImg == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.statusView;
      StatusView statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.taskRecyclerView;
      RecyclerView taskRecyclerView = rootView.findViewById(id);
      if (taskRecyclerView == null) {
        break missingId;
      }

      id = R.id.teacher_main_left;
      // Looked up as a plain View because only its subtree matters here; the typed references come
      // from the nested bind below.
      View teacherMainLeft = rootView.findViewById(id);
      if (teacherMainLeft == null) {
        break missingId;
      }
      // The nested binding is built before textView70 is checked, so any exception thrown by
      // MainSlideLeftBinding.bind propagates before textView70 is looked up.
      MainSlideLeftBinding binding_teacherMainLeft = MainSlideLeftBinding.bind(teacherMainLeft);

      id = R.id.textView70;
      TextView textView70 = rootView.findViewById(id);
      if (textView70 == null) {
        break missingId;
      }

      // rootView is cast again for the root field; the same cast already succeeded above, so
      // drawerRoot and drawerLayout receive the same DrawerLayout.
      return new ActivityMainBinding((DrawerLayout) rootView, bannerLayout, changeIdentityBtn,
          constraintLayout14, curDateTv, drawerLayout, headImg, imageView40, linearLayout25,
          manageStudentImg, nameTv, publishTaskImg, refreshLayout, statusView, taskRecyclerView,
          binding_teacherMainLeft, textView70);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's NonNull result valid, so callers never need
    // a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
