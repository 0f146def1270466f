package com.bravonia.ec.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bravonia.ec.R;

/**
 * An on/off switch drawn as an image (kai when on, guan when off); starts off.
 */
public class SwitchImageView extends ImageView {

    private boolean mSwitchState;

    public SwitchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSwitchState(false);
    }

    public void setSwitchState(boolean on) {
        mSwitchState = on;
        setImageResource(on ? R.drawable.kai : R.drawable.guan);
    }

    public boolean getSwitchState() {
        return mSwitchState;
    }

    public void changeSwitchState() {
        setSwitchState(!mSwitchState);
    }
}
