/*
 * Keeps the entry list and the current index. render builds the shown text from them. schedule
 * keeps one delayed mNext pending: it advances the index modulo the list size, re-renders,
 * animates scrollY from minus one view height to 0, and schedules itself again. The ticker runs
 * only while attached and while there are at least two entries. setmTexts, setInterval and
 * attaching each restart the timer; detaching stops it.
 */
package com.bravonia.ec.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * One-line notice ticker: shows each entry's front text then its back text, in their colours, and
 * every interval ms scrolls the next entry up into view at speed px per frame. A tap reports the
 * entry on show.
 */
public class ADTextView extends TextView {

    private List<ADEnity> mTexts = new ArrayList<>();
    private int mIndex;
    private int mFrontColor;
    private int mBackColor;
    /**
     * Delay between entries in ms. It is read when schedule posts, so a change applies from the
     * next post.
     */
    private int mInterval = 3000;
    /**
     * Sets the animation length: duration = height × 16 ms / speed, with values under 1 counted as
     * 1. For example, a 48 px view at speed 2 animates for 384 ms.
     */
    private int mSpeed = 2;

    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            // Wraps to 0 after the last entry. mNext is posted only when there are at least two
            // entries.
            mIndex = (mIndex + 1) % mTexts.size();
            render();
            ObjectAnimator.ofInt(ADTextView.this, "scrollY", -getHeight(), 0)
                    .setDuration(getHeight() * 16L / Math.max(mSpeed, 1))
                    .start();
            schedule();
        }
    };

    public interface onClickListener {
        void onClick(ADEnity data);
    }

    public ADTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both colours start as the text colour the view was created with, until the setters
        // change them.
        mFrontColor = getCurrentTextColor();
        mBackColor = getCurrentTextColor();
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setmTexts(List<ADEnity> texts) {
        // The given list is kept as is, not copied, and the index restarts at the first entry.
        mTexts = texts == null ? new ArrayList<ADEnity>() : texts;
        mIndex = 0;
        render();
        schedule();
    }

    public void setFrontColor(int color) {
        mFrontColor = color;
        render();
    }

    public void setBackColor(int color) {
        mBackColor = color;
        render();
    }

    public void setInterval(int interval) {
        mInterval = interval;
        schedule();
    }

    /**
     * Takes effect at the next scroll; nothing is re-rendered.
     */
    public void setSpeed(int speed) {
        mSpeed = speed;
    }

    /**
     * Overloads View.setOnClickListener with an entry-based listener, which receives the entry at
     * mIndex when the view is tapped.
     */
    public void setOnClickListener(final onClickListener listener) {
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an empty list, taps do nothing.
                if (!mTexts.isEmpty()) {
                    listener.onClick(mTexts.get(mIndex));
                }
            }
        });
    }

    private void render() {
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (!mTexts.isEmpty()) {
            ADEnity entity = mTexts.get(mIndex);
            append(text, entity.getmFront(), mFrontColor);
            text.append("  ");
            append(text, entity.getmBack(), mBackColor);
        }
        setText(text);
    }

    private static void append(SpannableStringBuilder text, String part, int color) {
        int start = text.length();
        text.append(part == null ? "" : part);
        // EXCLUSIVE_EXCLUSIVE keeps each span to its own part, so the two-space gap and the back
        // text do not pick up the front colour.
        text.setSpan(new ForegroundColorSpan(color), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void schedule() {
        // Removing first keeps at most one mNext pending, so repeated calls do not speed up the
        // ticker.
        removeCallbacks(mNext);
        if (mTexts.size() > 1) {
            postDelayed(mNext, mInterval);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the pending advance while the view is off screen; onAttachedToWindow arms it
        // again.
        removeCallbacks(mNext);
        super.onDetachedFromWindow();
    }
}
