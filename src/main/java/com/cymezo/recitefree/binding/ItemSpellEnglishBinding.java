/*
 * Binds item_spell_english_layout, whose root must be a CardView, to a single public final field
 * holding the MaterialButton spellTv. inflate creates and optionally attaches the root. bind then
 * looks up spellTv and throws a NullPointerException with its resource name if it is absent.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.cymezo.recitefree.R;

public final class ItemSpellEnglishBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton spellTv;

  /**
   * Private; bind calls it only after spellTv was found.
   */
  private ItemSpellEnglishBinding(@NonNull CardView rootView, @NonNull MaterialButton spellTv) {
    this.rootView = rootView;
    this.spellTv = spellTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpellEnglishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpellEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the CardView root itself; attachment, when
    // asked for, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_spell_english_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpellEnglishBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.spellTv;
      MaterialButton spellTv = rootView.findViewById(id);
      if (spellTv == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here.
      return new ItemSpellEnglishBinding((CardView) rootView, spellTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
