/*
 * Connects a MenuAdapter row holder to its layout: the constructor finds the thumb ImageView and
 * the tv_title TextView in the row view, and fails if either is absent or of another type. unbind
 * clears both fields and the target.
 */
package com.smile.studio.kaomojikeyboard.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bth.com.kaomojikeyboard.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MenuAdapter$MyViewHolder_ViewBinding<T extends MenuAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  public MenuAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.thumb = Utils.findRequiredViewAsType(source, R.id.thumb, "field 'thumb'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.thumb = null;
    target.tv_title = null;

    this.target = null;
  }
}
