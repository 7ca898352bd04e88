/*
 * Wraps recite_spell_layout and exposes its RecyclerView and tips TextView under a
 * ConstraintLayout root. inflate creates the tree and calls bind, which finds both children or
 * throws for the first one missing.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cymezo.recitefree.R;

public final class ReciteSpellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView spellRecyclerView;

  @NonNull
  public final TextView spellTipsTv;

  /**
   * Private, so every instance comes from bind with both children already resolved.
   */
  private ReciteSpellBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView spellRecyclerView,
      @NonNull TextView spellTipsTv) {
    this.root = rootView;
    this.spellRecyclerView = spellRecyclerView;
    this.spellTipsTv = spellTipsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ReciteSpellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReciteSpellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own ConstraintLayout, which
    // bind expects.
    View root = inflater.inflate(R.layout.recite_spell_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReciteSpellBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // spellRecyclerView is checked first, so if both children are missing, the error names
    // spellRecyclerView, and spellTipsTv is never looked up.
    missingId: {
      id = R.id.spellRecyclerView;
      RecyclerView spellRecyclerView = rootView.findViewById(id);
      if (spellRecyclerView == null) {
        break missingId;
      }

      id = R.id.spellTipsTv;
      TextView spellTipsTv = rootView.findViewById(id);
      if (spellTipsTv == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout. Any other type throws ClassCastException
      // instead of the missing-view error.
      return new ReciteSpellBinding((ConstraintLayout) rootView, spellRecyclerView, spellTipsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
