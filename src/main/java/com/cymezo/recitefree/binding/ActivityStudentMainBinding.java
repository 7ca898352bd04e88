/*
 * Wraps the student main screen's view tree so callers reach each child view through a typed final
 * field instead of repeated lookups. Either inflate overload builds the tree from
 * R.layout.activity_student_main and hands its root to bind. bind resolves every required child by
 * ID and builds the nested StudentMainSlideLeftBinding for the included side panel. Every field is
 * set once at construction and never looked up again, so views swapped into the tree later are not
 * reflected.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.cymezo.recitefree.R;
import com.cymezo.recitefree.view.StatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityStudentMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final MaterialButton changeIdentityBtn;

  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final ConstraintLayout constraintLayout20;

  @NonNull
  public final TextView curDateTv;

  /**
   * This is the same object as rootView, because bind casts the root into both.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView40;

  @NonNull
  public final MaterialButton jionTaskBtn;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatusView statusView;

  /**
   * Binding for the included side panel, built from the view found under R.id.student_main_Left.
   * Callers reach that panel's own children through this object's fields.
   */
  @NonNull
  public final StudentMainSlideLeftBinding studentMainLeft;

  @NonNull
  public final RecyclerView taskRecyclerView;

  @NonNull
  public final TextView textView70;

  /**
   * Private, so instances come only from bind, which has found every argument in the tree before
   * construction.
   */
  private ActivityStudentMainBinding(@NonNull DrawerLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull MaterialButton changeIdentityBtn, @NonNull ConstraintLayout constraintLayout14,
      @NonNull ConstraintLayout constraintLayout20, @NonNull TextView curDateTv,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView headImg, @NonNull ImageView imageView4,
      @NonNull ImageView imageView40, @NonNull MaterialButton jionTaskBtn, @NonNull TextView nameTv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StatusView statusView,
      @NonNull StudentMainSlideLeftBinding studentMainLeft,
      @NonNull RecyclerView taskRecyclerView, @NonNull TextView textView70) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.changeIdentityBtn = changeIdentityBtn;
    this.constraintLayout14 = constraintLayout14;
    this.constraintLayout20 = constraintLayout20;
    this.curDateTv = curDateTv;
    this.drawerLayout = drawerLayout;
    this.headImg = headImg;
    this.imageView4 = imageView4;
    this.imageView40 = imageView40;
    this.jionTaskBtn = jionTaskBtn;
    this.nameTv = nameTv;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
    this.studentMainLeft = studentMainLeft;
    this.taskRecyclerView = taskRecyclerView;
    this.textView70 = textView70;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // The return type is narrowed to DrawerLayout, so callers can use drawer methods on it without
    // a cast.
    return rootView;
  }

  @NonNull
  public static ActivityStudentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand below. Passing parent
    // still lets the inflater build layout params for the root from it.
    View root = inflater.inflate(R.layout.activity_student_main, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null, so callers
      // must supply a parent whenever they ask for attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentMainBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below while id
    // still holds the ID that failed. Reaching the return inside means every view was found.
    missingId: {
      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = rootView.findViewById(id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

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

      id = R.id.constraintLayout20;
      ConstraintLayout constraintLayout20 = rootView.findViewById(id);
      if (constraintLayout20 == null) {
        break missingId;
      }

      id = R.id.curDateTv;
      TextView curDateTv = rootView.findViewById(id);
      if (curDateTv == null) {
        break missingId;
      }

      // The drawer is the root itself, not a child, so it needs no lookup and cannot be missing. A
      // root of any other type fails here with ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.headImg;
      ImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView40;
      ImageView imageView40 = rootView.findViewById(id);
      if (imageView40 == null) {
        break missingId;
      }

      id = R.id.jionTaskBtn;
      MaterialButton jionTaskBtn = rootView.findViewById(id);
      if (jionTaskBtn == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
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

      id = R.id.student_main_Left;
      View studentMainLeft = rootView.findViewById(id);
      if (studentMainLeft == null) {
        break missingId;
      }
      // Building the nested binding runs that class's own bind on the panel subtree. Any exception
      // it raises leaves this method directly rather than through the missingId path.
      StudentMainSlideLeftBinding binding_studentMainLeft = StudentMainSlideLeftBinding.bind(studentMainLeft);

      id = R.id.taskRecyclerView;
      RecyclerView taskRecyclerView = rootView.findViewById(id);
      if (taskRecyclerView == null) {
        break missingId;
      }

      id = R.id.textView70;
      TextView textView70 = rootView.findViewById(id);
      if (textView70 == null) {
        break missingId;
      }

      // Passes the same root twice, once as the private rootView and once as drawerLayout.
      return new ActivityStudentMainBinding((DrawerLayout) rootView, calendarLayout, calendarView,
          changeIdentityBtn, constraintLayout14, constraintLayout20, curDateTv, drawerLayout,
          headImg, imageView4, imageView40, jionTaskBtn, nameTv, refreshLayout, statusView,
          binding_studentMainLeft, taskRecyclerView, textView70);
    }
    // Example: if every lookup succeeds up to curDateTv and that one returns null, id still equals
    // R.id.curDateTv, so the message ends with that resource's full package:type/entry name. Only
    // the first missing view is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
