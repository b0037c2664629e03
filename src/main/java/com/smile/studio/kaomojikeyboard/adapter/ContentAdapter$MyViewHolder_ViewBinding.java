/*
 * Connects a ContentAdapter row holder to its layout: the constructor finds tv_title in the row
 * view and fails if it is missing or not a TextView. unbind clears the field and the target.
 */
package com.smile.studio.kaomojikeyboard.adapter;

import android.view.View;
import android.widget.TextView;

import bth.com.kaomojikeyboard.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ContentAdapter$MyViewHolder_ViewBinding<T extends ContentAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  public ContentAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;

    this.target = null;
  }
}
