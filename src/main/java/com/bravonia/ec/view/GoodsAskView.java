/*
 * A compound AutoLinearLayout holding two text views. Every constructor leads into init, which
 * inflates R.layout.item_goods_ask_view into this layout, lets AutoUtils scale it and binds the
 * two fields. After that, the setters only replace the text of those views.
 */
package com.bravonia.ec.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bravonia.ec.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

public class GoodsAskView extends AutoLinearLayout {


    @Bind(R.id.tv_aks)
    TextView mTvAks;
    @Bind(R.id.tv_askNum)
    TextView mTvAskNum;

    public GoodsAskView(Context context) {
        super(context);
        init(context);
    }

    public GoodsAskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GoodsAskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Passing this as the root attaches the layout's children directly under this view, so the
        // returned view is this layout itself.
        View view = View.inflate(context, R.layout.item_goods_ask_view, this);
        AutoUtils.auto(view);
        ButterKnife.bind(this,view);


    }

    public void setTvAks(String aks) {
        mTvAks.setText(aks);
    }

    public void setTvAksNum(String aksNum) {
        mTvAskNum.setText(aksNum);
    }
}
