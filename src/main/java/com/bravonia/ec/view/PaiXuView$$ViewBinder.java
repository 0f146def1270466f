/*
 * ButterKnife binder for PaiXuView. bind resolves the three text views and three image views from
 * source, failing on any missing id, and gives each text view its own debouncing click listener
 * that forwards the clicked view to target.onClick. unbind nulls all six fields.
 */
package com.bravonia.ec.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.ec.R;

public class PaiXuView$$ViewBinder<T extends PaiXuView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv1, "field 'mTv1' and method 'onClick'");
    target.mTv1 = finder.castView(view, R.id.tv1, "field 'mTv1'");
    // The clicked view is passed through unchanged because onClick tells the three entries apart
    // by getId. The image views get no listener, so only the text is tappable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv1, "field 'mIv1'");
    target.mIv1 = finder.castView(view, R.id.iv1, "field 'mIv1'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'mTv2' and method 'onClick'");
    target.mTv2 = finder.castView(view, R.id.tv2, "field 'mTv2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv2, "field 'mIv2'");
    target.mIv2 = finder.castView(view, R.id.iv2, "field 'mIv2'");
    view = finder.findRequiredView(source, R.id.tv3, "field 'mTv3' and method 'onClick'");
    target.mTv3 = finder.castView(view, R.id.tv3, "field 'mTv3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv3, "field 'mIv3'");
    target.mIv3 = finder.castView(view, R.id.iv3, "field 'mIv3'");
  }

  /**
   * Once unbind has run the fields are null, so onClick must not be reached on an unbound target.
   */
  @Override public void unbind(T target) {
    target.mTv1 = null;
    target.mIv1 = null;
    target.mTv2 = null;
    target.mIv2 = null;
    target.mTv3 = null;
    target.mIv3 = null;
  }
}
