/*
 * Holds typed references to the sixteen named child views of the activity_calendar_layout layout,
 * plus its ConstraintLayout root, so callers can reach them without their own lookups. An instance
 * comes either from inflate, which builds the view tree and passes it to bind, or from calling
 * bind directly on a tree that is already inflated. bind resolves every id under the root and
 * constructs the object only when all of them are found; otherwise it throws. Every field is final
 * and set once in the constructor.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.haibin.calendarview.CalendarView;
import com.cymezo.recitefree.R;
import com.cymezo.recitefree.view.TitleView;

public final class CalendarLayoutBinding implements ViewBinding {
  /**
   * The top-level view passed to bind. It stays private and is exposed only through getRoot, which
   * the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView attendanceDaysTv;

  @NonNull
  public final TextView calendarDateTv;

  /**
   * Typed as the library CalendarView, so the element with this id must be that class at run time.
   * bind's generic findViewById result is cast on assignment and throws ClassCastException
   * otherwise.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView chickenBloodText;

  @NonNull
  public final ConstraintLayout constraintLayout17;

  @NonNull
  public final ConstraintLayout constraintLayout19;

  @NonNull
  public final ImageView imageView43;

  @NonNull
  public final ImageView nextMonthImg;

  @NonNull
  public final ImageView preMonthImg;

  @NonNull
  public final MaterialButton shateBtn;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TitleView titleView12;

  @NonNull
  public final View view27;

  /**
   * The constructor is private, so bind is the only way to create an instance. That guarantees
   * every field points at a view that was actually found.
   */
  private CalendarLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView attendanceDaysTv,
      @NonNull TextView calendarDateTv, @NonNull CalendarView calendarView, @NonNull CardView cardView,
      @NonNull TextView chickenBloodText, @NonNull ConstraintLayout constraintLayout17,
      @NonNull ConstraintLayout constraintLayout19, @NonNull ImageView imageView43,
      @NonNull ImageView nextMonthImg, @NonNull ImageView preMonthImg, @NonNull MaterialButton shateBtn,
      @NonNull TextView textView53, @NonNull TextView textView54, @NonNull TextView timeTv,
      @NonNull TitleView titleView12, @NonNull View view27) {
    this.root = rootView;
    this.attendanceDaysTv = attendanceDaysTv;
    this.calendarDateTv = calendarDateTv;
    this.calendarView = calendarView;
    this.cardView = cardView;
    this.chickenBloodText = chickenBloodText;
    this.constraintLayout17 = constraintLayout17;
    this.constraintLayout19 = constraintLayout19;
    this.imageView43 = imageView43;
    this.nextMonthImg = nextMonthImg;
    this.preMonthImg = preMonthImg;
    this.shateBtn = shateBtn;
    this.textView53 = textView53;
    this.textView54 = textView54;
    this.timeTv = timeTv;
    this.titleView12 = titleView12;
    this.view27 = view27;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root gets no layout parameters from a container. Use the
    // three-argument form when the view will sit in a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. This makes inflate
    // return the layout's own root rather than the parent, which bind needs for its lookups and
    // its cast; the parent only supplies matching layout parameters.
    View root = inflater.inflate(R.layout.activity_calendar_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it.
      // The view is appended after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break out of this labeled block skips the constructor call and leaves id holding the id
    // just looked up. For example, if calendarView is absent, id equals R.id.calendarView when the
    // break fires, and cardView and the later views are never searched.
    missingId: {
      id = R.id.attendanceDaysTv;
      TextView attendanceDaysTv = rootView.findViewById(id);
      if (attendanceDaysTv == null) {
        break missingId;
      }

      id = R.id.calendarDateTv;
      TextView calendarDateTv = rootView.findViewById(id);
      if (calendarDateTv == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.chickenBloodText;
      TextView chickenBloodText = rootView.findViewById(id);
      if (chickenBloodText == null) {
        break missingId;
      }

      id = R.id.constraintLayout17;
      ConstraintLayout constraintLayout17 = rootView.findViewById(id);
      if (constraintLayout17 == null) {
        break missingId;
      }

      id = R.id.constraintLayout19;
      ConstraintLayout constraintLayout19 = rootView.findViewById(id);
      if (constraintLayout19 == null) {
        break missingId;
      }

      id = R.id.imageView43;
      ImageView imageView43 = rootView.findViewById(id);
      if (imageView43 == null) {
        break missingId;
      }

      id = R.id.nextMonthImg;
      ImageView nextMonthImg = rootView.findViewById(id);
      if (nextMonthImg == null) {
        break missingId;
      }

      id = R.id.preMonthImg;
      ImageView preMonthImg = rootView.findViewById(id);
      if (preMonthImg == null) {
        break missingId;
      }

      id = R.id.shateBtn;
      MaterialButton shateBtn = rootView.findViewById(id);
      if (shateBtn == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = rootView.findViewById(id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = rootView.findViewById(id);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleView12;
      TitleView titleView12 = rootView.findViewById(id);
      if (titleView12 == null) {
        break missingId;
      }

      id = R.id.view27;
      View view27 = rootView.findViewById(id);
      if (view27 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. Any other root type
      // throws ClassCastException here rather than the missing-view error.
      return new CalendarLayoutBinding((ConstraintLayout) rootView, attendanceDaysTv,
          calendarDateTv, calendarView, cardView, chickenBloodText, constraintLayout17,
          constraintLayout19, imageView43, nextMonthImg, preMonthImg, shateBtn, textView53,
          textView54, timeTv, titleView12, view27);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This line is reached only through a break, so id is always the first required id that was
    // not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
