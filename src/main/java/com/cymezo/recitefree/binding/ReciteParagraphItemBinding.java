/*
 * Binds item_recite_paragraph, a layout whose root is itself a ReciteTextView, so there are no
 * child ids to look up. bind checks for null, casts the view once and stores that one object both
 * as the root and as reciteTextView. getRoot() and reciteTextView therefore refer to the same
 * instance.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cymezo.recitefree.R;
import com.cymezo.recitefree.view.ReciteTextView;

public final class ReciteParagraphItemBinding implements ViewBinding {
  @NonNull
  private final ReciteTextView rootView;

  @NonNull
  public final ReciteTextView reciteTextView;

  private ReciteParagraphItemBinding(@NonNull ReciteTextView rootView,
      @NonNull ReciteTextView reciteTextView) {
    this.rootView = rootView;
    this.reciteTextView = reciteTextView;
  }

  @Override
  @NonNull
  public ReciteTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReciteParagraphItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReciteParagraphItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true, so bind
    // always receives the ReciteTextView itself.
    View root = inflater.inflate(R.layout.item_recite_paragraph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReciteParagraphItemBinding bind(@NonNull View rootView) {
    // The explicit null check fails with the message "rootView". Without it, a cast of null would
    // succeed and yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout root is not a ReciteTextView, this cast throws ClassCastException. There is no
    // id lookup here, so no missing-view message is produced.
    ReciteTextView reciteTextView = (ReciteTextView) rootView;

    return new ReciteParagraphItemBinding((ReciteTextView) rootView, reciteTextView);
  }
}
