/*
 * Wraps one paragraph item, a ConstraintLayout holding a ReciteTextView for the text and an image
 * for the background, so callers can reach both as typed fields. bind checks the two ids in order
 * and throws on the first absent one. Otherwise it builds the binding through the private
 * constructor.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cymezo.recitefree.R;
import com.cymezo.recitefree.view.ReciteTextView;

/**
 * A view binding for layout resource R.layout.item_recite_paragraph_english.
 */
public final class ItemReciteParagraphEnglishBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The root of the corresponding layout.
   */
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  /**
   * The corresponding view.
   */
  @androidx.annotation.NonNull
  public final ReciteTextView contentTv;

  /**
   * The corresponding view.
   */
  @androidx.annotation.NonNull
  public final ImageView paragraphBg;

  private ItemReciteParagraphEnglishBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ReciteTextView contentTv,
      @androidx.annotation.NonNull ImageView paragraphBg) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.paragraphBg = paragraphBg;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    // Returns the root under its ConstraintLayout type; bind has already cast it.
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemReciteParagraphEnglishBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemReciteParagraphEnglishBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout parameters here; attaching happens
    // through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recite_paragraph_english, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemReciteParagraphEnglishBinding bind(@androidx.annotation.NonNull View rootView) {
    // The first required view that is missing breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.contentTv;
      // A view under contentTv that is not a ReciteTextView throws ClassCastException here instead
      // of reaching the break.
      ReciteTextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.paragraphBg;
      ImageView paragraphBg = rootView.findViewById(id);
      if (paragraphBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new ItemReciteParagraphEnglishBinding((ConstraintLayout) rootView, contentTv,
          paragraphBg);
    }
    // id still holds the first id that was not found, either contentTv or paragraphBg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
