/*
 * Gives typed access to the views of the recite_text_header layout: a LinearLayout root and two
 * TextViews. Both inflate overloads lead into bind, which looks up authorTv and then titleTv. bind
 * returns a binding holding both views, or throws a NullPointerException naming whichever id is
 * missing first.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cymezo.recitefree.R;

public final class ReciteTextHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView titleText;

  private ReciteTextHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView authorText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.authorText = authorText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReciteTextHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReciteTextHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the LinearLayout root itself; the parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.recite_text_header, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent for this addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReciteTextHeaderBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // The break exits this labelled block with id still set to the lookup that failed. If authorTv
    // is missing, titleTv is never searched.
    missingId: {
      id = R.id.authorTv;
      TextView authorText = rootView.findViewById(id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ReciteTextHeaderBinding((LinearLayout) rootView, authorText, titleText);
    }
    // The readable resource name goes into the exception message in place of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
