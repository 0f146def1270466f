/*
 * Binds the edit-address screen's views to the activity's fields and sends clicks on four of them
 * to the activity's single onClick handler. bind looks each view up by resource id, fails with the
 * given description if a required view is absent, casts it into the matching field, and attaches a
 * debouncing listener where a click method is declared. unbind clears the same eight fields so the
 * activity stops holding the views, and it has to stay in step with bind field for field.
 */
package com.bravonia.ec.mvp.address.add;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.ec.R;

public class EditAddressActivity$$ViewBinder<T extends EditAddressActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names both the field and the method, and it is what the error reports
        // when the view cannot be found.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
        // DebouncingOnClickListener drops rapid repeat taps before passing the view to onClick,
        // which picks the action by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The title takes no click method, so only its field is set.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onClick'");
        target.mTvSave = finder.castView(view, R.id.tv_save, "field 'mTvSave'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ed_name, "field 'mEdName'");
        target.mEdName = finder.castView(view, R.id.ed_name, "field 'mEdName'");
        view = finder.findRequiredView(source, R.id.ed_phone, "field 'mEdPhone'");
        target.mEdPhone = finder.castView(view, R.id.ed_phone, "field 'mEdPhone'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress' and method 'onClick'");
        target.mTvAddress = finder.castView(view, R.id.tv_address, "field 'mTvAddress'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.et_address, "field 'mEtAddress'");
        target.mEtAddress = finder.castView(view, R.id.et_address, "field 'mEtAddress'");
        // The default-address toggle image; its clicks flip the activity's kaiguan flag and swap
        // the image.
        view = finder.findRequiredView(source, R.id.kaiguan, "field 'mKaiguan' and method 'onClick'");
        target.mKaiguan = finder.castView(view, R.id.kaiguan, "field 'mKaiguan'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mIvBack = null;
        target.mTvTitle = null;
        target.mTvSave = null;
        target.mEdName = null;
        target.mEdPhone = null;
        target.mTvAddress = null;
        target.mEtAddress = null;
        target.mKaiguan = null;
    }
}
