/*
 * Attaches the fragment's four view fields to views found in the inflated layout and wires the
 * right toolbar button to backToRecords. unbind clears the fields and the listener, and calling it
 * a second time throws.
 */
package com.jaldatra.fitbutler.app.suspend.form;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldatra.fitbutler.Base.BaseFragment_ViewBinding;
import com.jaldatra.fitbutler.R;

public class SuspendFormFragment_ViewBinding extends BaseFragment_ViewBinding {
  public SuspendFormFragment target;

  public View view7f0901b5;

  @UiThread
  public SuspendFormFragment_ViewBinding(final SuspendFormFragment target, View source) {
    super(target, source);

    this.target = target;

    // The lookup fails with an exception naming the field if the id is missing or the view has
    // another type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    View view;
    // Fetched untyped first, so the same view can be cast for the field and also kept for the
    // click listener.
    view = Utils.findRequiredView(source, R.id.ib_nav_right_item, "field 'mNavRightItem' and method 'backToRecords'");
    target.mNavRightItem = Utils.castView(view, R.id.ib_nav_right_item, "field 'mNavRightItem'", ImageButton.class);
    // Kept so unbind can remove the listener later.
    view7f0901b5 = view;
    // The debouncing listener drops a click that follows another too closely, in addition to the
    // double-click check in backToRecords.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backToRecords();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SuspendFormFragment target = this.target;
    // A null target means unbind has already run, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mNavRightItem = null;
    target.mRecyclerView = null;

    // Removing the listener stops the button from keeping a reference to the fragment after
    // unbinding.
    view7f0901b5.setOnClickListener(null);
    view7f0901b5 = null;

    super.unbind();
  }
}
