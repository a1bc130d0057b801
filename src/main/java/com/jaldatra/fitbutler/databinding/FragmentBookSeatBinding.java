/*
 * Wraps the seat-booking layout in a holder with one typed, final field per required view. Both
 * inflate overloads end in bind. bind looks up each id in a fixed order, wraps the included
 * toolbar in its own binding and builds the holder. The first id that cannot be found stops the
 * lookup with an exception that names it.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaldatra.fitbutler.R;

/**
 * Binds fragment_book_seat: the toolbar include over the grid of seats.
 */
public final class FragmentBookSeatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBookSeat;

  @NonNull
  public final LayoutToolbarBinding toolbarBookSeat;

  public FragmentBookSeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBookSeat, @NonNull LayoutToolbarBinding toolbarBookSeat) {
    this.rootView = rootView;
    this.rvBookSeat = rvBookSeat;
    this.toolbarBookSeat = toolbarBookSeat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that parent, while false
    // keeps the root detached; it is attached at most once, by the addView below, and only when
    // asked.
    View root = inflater.inflate(R.layout.fragment_book_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookSeatBinding bind(@NonNull View rootView) {
    // id always holds the id of the last lookup, so when a lookup fails and breaks out of the
    // labelled block, the message names exactly that view: with rv_book_seat found but
    // toolbar_book_seat absent, the text ends in "id/toolbar_book_seat".
    int id;
    missingId: {
      id = R.id.rv_book_seat;
      RecyclerView rvBookSeat = rootView.findViewById(id);
      if (rvBookSeat == null) {
        break missingId;
      }

      id = R.id.toolbar_book_seat;
      View toolbarBookSeat = rootView.findViewById(id);
      if (toolbarBookSeat == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarBookSeat = LayoutToolbarBinding.bind(toolbarBookSeat);

      // The cast assumes the layout's outermost element is a ConstraintLayout; any other root type
      // fails here with a ClassCastException rather than the missing-view exception.
      return new FragmentBookSeatBinding((ConstraintLayout) rootView, rvBookSeat,
          binding_toolbarBookSeat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
