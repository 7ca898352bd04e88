/*
 * Gives typed access to the views of the activity_choose_identity_layout layout: a
 * NestedScrollView root holding five ImageViews, one LinearLayout and three TextViews. inflate
 * creates the tree and may add it to a parent before handing it to bind. bind resolves each view
 * by id, in a fixed order, into final fields. A binding is built only if every view is found;
 * otherwise no object is made and the missing id is reported.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.cymezo.recitefree.R;

public final class ChooseIdentityActivityBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final ImageView studentImage;

  @NonNull
  public final ImageView teacherImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView studentText;

  @NonNull
  public final TextView teacherText;

  private ChooseIdentityActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView firstIcon, @NonNull ImageView secondIcon,
      @NonNull LinearLayout optionsLayout, @NonNull ImageView studentImage,
      @NonNull ImageView teacherImage, @NonNull TextView titleText, @NonNull TextView studentText,
      @NonNull TextView teacherText) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.optionsLayout = optionsLayout;
    this.studentImage = studentImage;
    this.teacherImage = teacherImage;
    this.titleText = titleText;
    this.studentText = studentText;
    this.teacherText = teacherText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseIdentityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseIdentityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated NestedScrollView itself and
    // not the parent. The optional attach happens on the next lines.
    View root = inflater.inflate(R.layout.activity_choose_identity_layout, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseIdentityActivityBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Each lookup sets id before searching, so whichever lookup fails first decides the message.
    // For example, if imageView47 and imageView48 resolve but linearLayout18 does not, the break
    // leaves id at R.id.linearLayout18, and later ids are never searched.
    missingId: {
      id = R.id.imageView47;
      // findViewById searches rootView and all its descendants, and the result is assigned without
      // a check to the declared widget type.
      ImageView firstIcon = rootView.findViewById(id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.imageView48;
      ImageView secondIcon = rootView.findViewById(id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout18;
      LinearLayout optionsLayout = rootView.findViewById(id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.studentImg;
      ImageView studentImage = rootView.findViewById(id);
      if (studentImage == null) {
        break missingId;
      }

      id = R.id.teacherImg;
      ImageView teacherImage = rootView.findViewById(id);
      if (teacherImage == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.textView65;
      TextView studentText = rootView.findViewById(id);
      if (studentText == null) {
        break missingId;
      }

      id = R.id.textView68;
      TextView teacherText = rootView.findViewById(id);
      if (teacherText == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The cast requires the layout root
      // to be a NestedScrollView.
      return new ChooseIdentityActivityBinding((NestedScrollView) rootView, firstIcon, secondIcon,
          optionsLayout, studentImage, teacherImage, titleText, studentText, teacherText);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
