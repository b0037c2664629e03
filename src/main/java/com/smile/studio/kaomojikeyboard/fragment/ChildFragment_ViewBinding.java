/*
 * Connects ChildFragment to its layout: the constructor finds recyclerView and requires it to be a
 * RecyclerView. unbind, which ChildFragment calls from onDestroyView, nulls that field and the
 * target.
 */
package com.smile.studio.kaomojikeyboard.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import bth.com.kaomojikeyboard.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChildFragment_ViewBinding<T extends ChildFragment> implements Unbinder {
  protected T target;

  public ChildFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    this.target = null;
  }
}
