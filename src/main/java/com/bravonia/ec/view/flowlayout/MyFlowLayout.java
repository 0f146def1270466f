/*
 * Lays out child views in rows that wrap. onMeasure measures each child at its preferred size,
 * groups children into Line rows that fit the width inside the padding, and adds up row heights
 * and gaps to get its own height. onLayout then stacks the rows and places each child after the
 * previous one. onMeasure rebuilds lines and onLayout reads it, so a layout needs a measure pass
 * before it.
 */
package com.bravonia.ec.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class MyFlowLayout extends ViewGroup {
    private int mHorizontalSpacing=30;
    private int mVerticalSpacing=20;
    ArrayList<Line> lines;

    /**
     * One row: its children in order, the width they take including gaps, and the height of its
     * tallest child.
     */
    class Line{
        private ArrayList<View> lineList;
        private int width;
        private int height;

        public Line() {
            lineList=new ArrayList<>();
        }

        /**
         * The first child sets the width by itself, and each later child adds its own width plus
         * one gap; with spacing 30, three children of width 50 give 50+80+80=210.
         */
        public void addView(View view){
            if(!lineList.contains(view)){
                lineList.add(view);
            }
            if(lineList.size()==1){//行首
                width=view.getMeasuredWidth();
            }else {
                width+=view.getMeasuredWidth()+mHorizontalSpacing;
            }
            height=Math.max(height,view.getMeasuredHeight());
        }

        public ArrayList<View> getLineList() {
            return lineList;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    public MyFlowLayout(Context context) {
        super(context);
    }

    public MyFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHorizontalSpacing(int horizontalSpacing) {
        // Values under 15 are raised to 15, so setHorizontalSpacing(10) stores 15.
        if(horizontalSpacing<15){
            this.mHorizontalSpacing = 15;
        }else {
            this.mHorizontalSpacing = horizontalSpacing;
        }

    }

    public void setVerticalSpacing(int verticalSpacing){
        if(verticalSpacing<15){
            this.mVerticalSpacing = 15;
        }else {
            this.mVerticalSpacing = verticalSpacing;
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        lines=new ArrayList<>();
        int totalWidth= MeasureSpec.getSize(widthMeasureSpec);
        totalWidth-=getPaddingLeft()+getPaddingRight();
        int totalHeight;
        Line line=new Line();
        for(int i=0;i<getChildCount();i++){
            View view=getChildAt(i);
            // A spec of 0 means UNSPECIFIED with size 0, so each child reports the size it wants.
            view.measure(0,0);
            if(line.getLineList().size()==0){
                line.addView(view);
            }else if(line.getLineList().size()!=0&&view.getMeasuredWidth()+line.getWidth()+mHorizontalSpacing>totalWidth){
                lines.add(line);
                line=new Line();
                line.addView(view);
            }else {
                line.addView(view);
            }

            // No wrap ever closes the last row, so it is added after the final child; with no
            // children, lines stays empty.
            if(i==getChildCount()-1){//最后一行
                lines.add(line);
            }
        }
        totalHeight=getPaddingBottom()+getPaddingTop();
        for(Line item:lines){
            totalHeight=totalHeight+item.getHeight();
        }
        // There is one gap between each pair of rows, and the max keeps an empty layout at padding
        // height only.
        totalHeight+=Math.max(lines.size()-1,0)*mVerticalSpacing;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),totalHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left=getPaddingLeft();
        int top=getPaddingTop();
        for(int i=0;i<lines.size();i++){
            Line line=lines.get(i);
            // Each row's top is the previous row's top plus that row's height and one vertical
            // gap.
            if(i>0){
                Line prevLine=lines.get(i-1);
                top+=prevLine.getHeight()+mVerticalSpacing;
            }
            ArrayList<View> views=line.getLineList();
            int remainSpacing=getLineRemainSpacing(line);
            float avgSpacing=remainSpacing/views.size();
            for(int j=0;j<views.size();j++){
                View view=views.get(j);
                // Each child is measured again at exactly its measured width, with height
                // unspecified, before it is placed.
                int widthSpec=MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(),MeasureSpec.EXACTLY);
                view.measure(widthSpec,0);
                if(j==0){
                    view.layout(left,top,left+view.getMeasuredWidth(),top+view.getMeasuredHeight());
                }else {
                    View prevView=views.get(j-1);
                    int startLeft=prevView.getRight()+mHorizontalSpacing;
                    // Later views share the previous view's top and keep their own height.
                    view.layout(startLeft,prevView.getTop(),startLeft+view.getMeasuredWidth(),prevView.getTop()+view.getMeasuredHeight());
                }
            }
        }
    }

    private int getLineRemainSpacing(Line line){
        return getMeasuredWidth()-getPaddingRight()-getPaddingLeft()-line.getWidth();
    }
}
