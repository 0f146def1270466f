/*
 * Looks up each row view by id in the bound item view and stores it in the matching AddressAdapter
 * field; unbind sets all six back to null.
 */
package com.bravonia.ec.mvp.address;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravonia.ec.R;

public class AddressAdapter$$ViewBinder<T extends AddressAdapter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every id must be present in the item layout, or findRequiredView throws with the field named
    // in its message.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
    target.mTvPhone = finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'");
    target.mTvAddress = finder.castView(view, R.id.tv_address, "field 'mTvAddress'");
    view = finder.findRequiredView(source, R.id.iv_moren, "field 'mIvMoren'");
    target.mIvMoren = finder.castView(view, R.id.iv_moren, "field 'mIvMoren'");
    view = finder.findRequiredView(source, R.id.tv_edt, "field 'mTvEdt'");
    target.mTvEdt = finder.castView(view, R.id.tv_edt, "field 'mTvEdt'");
    view = finder.findRequiredView(source, R.id.tv_del, "field 'mTvDel'");
    target.mTvDel = finder.castView(view, R.id.tv_del, "field 'mTvDel'");
  }

  /**
   * AddressAdapter calls bind again for each row, so these fields are replaced each time; unbind
   * leaves none of them pointing at an old row.
   */
  @Override public void unbind(T target) {
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvAddress = null;
    target.mIvMoren = null;
    target.mTvEdt = null;
    target.mTvDel = null;
  }
}
