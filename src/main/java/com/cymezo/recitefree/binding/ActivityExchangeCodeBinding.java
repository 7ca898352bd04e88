/*
 * Wraps the exchange-code screen, a ConstraintLayout with a code input, an exchange button, a
 * guideline, two images and a title view, in one object with a typed field per child. Both inflate
 * overloads read the layout and hand its root to bind. bind checks each child by id in a fixed
 * order. It either throws on the first absent one or builds the binding, so a caller never gets a
 * partly filled one.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.cymezo.recitefree.R;
import com.cymezo.recitefree.view.TitleView;

/**
 * A view binding for layout resource R.layout.activity_exchange_code_layout.
 */
public final class ActivityExchangeCodeBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The root of the corresponding layout.
   */
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  /**
   * The corresponding view.
   */
  @androidx.annotation.NonNull
  public final MaterialButton exchangeBtn;

  /**
   * The corresponding view.
   */
  @androidx.annotation.NonNull
  public final EditText cdkeyEt;

  /**
   * The corresponding view.
   */
  @androidx.annotation.NonNull
  public final Guideline guideline;

  /**
   * The corresponding view.
   */
  @androidx.annotation.NonNull
  public final ImageView imageView23;

  /**
   * The corresponding view.
   */
  @androidx.annotation.NonNull
  public final ImageView imageView24;

  /**
   * The corresponding view.
   */
  @androidx.annotation.NonNull
  public final TitleView titleView4;

  private ActivityExchangeCodeBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull MaterialButton exchangeBtn, @androidx.annotation.NonNull EditText cdkeyEt,
      @androidx.annotation.NonNull Guideline guideline, @androidx.annotation.NonNull ImageView imageView23,
      @androidx.annotation.NonNull ImageView imageView24, @androidx.annotation.NonNull TitleView titleView4) {
    this.rootView = rootView;
    this.exchangeBtn = exchangeBtn;
    this.cdkeyEt = cdkeyEt;
    this.guideline = guideline;
    this.imageView23 = imageView23;
    this.imageView24 = imageView24;
    this.titleView4 = titleView4;
  }

  /**
   * Returns the root under its concrete ConstraintLayout type, so callers need no cast.
   */
  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityExchangeCodeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityExchangeCodeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but asking the inflater not to attach lets the root's layout attributes be
    // resolved against that parent; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_exchange_code_layout, parent, false);
    // Asking to attach with a null parent ends in NullPointerException on the next line, so a
    // parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityExchangeCodeBinding bind(@androidx.annotation.NonNull View rootView) {
    // The first required view that is missing breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.ExchangeBtn;
      // findViewById searches the root and its descendants; a view of another type under this id
      // throws ClassCastException here rather than breaking out.
      MaterialButton exchangeBtn = rootView.findViewById(id);
      if (exchangeBtn == null) {
        break missingId;
      }

      // Had the button lookup failed, id would still name ExchangeBtn; if this field is absent, id
      // holds R.id.cdkeyEt when the block is left.
      id = R.id.cdkeyEt;
      EditText cdkeyEt = rootView.findViewById(id);
      if (cdkeyEt == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = rootView.findViewById(id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = rootView.findViewById(id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.titleView4;
      TitleView titleView4 = rootView.findViewById(id);
      if (titleView4 == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityExchangeCodeBinding((ConstraintLayout) rootView, exchangeBtn, cdkeyEt,
          guideline, imageView23, imageView24, titleView4);
    }
    // Turns the numeric id back into its package:type/entry name so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
