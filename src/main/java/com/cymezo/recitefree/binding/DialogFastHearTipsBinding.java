/*
 * Binds the four views of dialog_fast_hear_tips_layout, a close image and three text views, to
 * final fields; inflate builds the view tree, and bind checks that each id is present before the
 * private constructor runs.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cymezo.recitefree.R;

public final class DialogFastHearTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ShapeableImageView from the Material library, so it is typed as that class rather than as a
   * plain ImageView.
   */
  @NonNull
  public final ShapeableImageView closeImg;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView61;

  private DialogFastHearTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView closeImg, @NonNull TextView textView45,
      @NonNull TextView textView49, @NonNull TextView textView61) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.textView45 = textView45;
    this.textView49 = textView49;
    this.textView61 = textView61;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFastHearTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFastHearTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout parameters; attaching is done by the branch
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fast_hear_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFastHearTipsBinding bind(@NonNull View rootView) {
    // Breaks out with id holding the first view that is missing.
    int id;
    // Checked in the order closeImg, textView45, textView49, textView61; if only textView49 is
    // missing, the first two lookups pass and the exception names textView49.
    missingId: {
      id = R.id.closeImg;
      ShapeableImageView closeImg = rootView.findViewById(id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = rootView.findViewById(id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = rootView.findViewById(id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textView61;
      TextView textView61 = rootView.findViewById(id);
      if (textView61 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups pass; any other root type
      // throws ClassCastException here.
      return new DialogFastHearTipsBinding((ConstraintLayout) rootView, closeImg, textView45,
          textView49, textView61);
    }
    // Converts the failed id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
