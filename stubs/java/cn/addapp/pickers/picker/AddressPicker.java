/*
 * Stand-in for AndroidPicker's AddressPicker (cn.addapp.pickers.picker): a bottom dialog with
 * linked province, city and county lists; a tap on one level resets the levels below it, and
 * confirm reports the picked three. Built in code.
 */
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.addapp.pickers.common.BaseDialog;
import cn.addapp.pickers.entity.Area;
import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;
import cn.addapp.pickers.listeners.OnLinkageListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddressPicker extends BaseDialog {

    private static final int TEXT_COLOR = 0xFF333333;
    private static final int SELECTED_COLOR = 0xFFE53935;
    private static final int SELECTED_BACKGROUND = 0xFFF0F0F0;

    private final List<Province> mProvinces;
    private boolean mHideProvince;
    private boolean mHideCounty;
    private int mProvinceIndex;
    private int mCityIndex;
    private int mCountyIndex;
    private OnLinkageListener mListener;
    private AreaAdapter mProvinceAdapter;
    private AreaAdapter mCityAdapter;
    private AreaAdapter mCountyAdapter;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        super(activity);
        mProvinces = provinces;
    }

    /** Hides the province list; the selected province stays in use. */
    public void setHideProvince(boolean hideProvince) {
        mHideProvince = hideProvince;
    }

    /** Hides the county list; confirm then reports a null county. */
    public void setHideCounty(boolean hideCounty) {
        mHideCounty = hideCounty;
    }

    /**
     * Opens at the items with these names; a name not found picks the first item of its level.
     */
    public void setSelectedItem(String province, String city, String county) {
        mProvinceIndex = indexOf(mProvinces, province);
        mCityIndex = indexOf(cities(), city);
        mCountyIndex = indexOf(counties(), county);
    }

    public void setOnLinkageListener(OnLinkageListener listener) {
        mListener = listener;
    }

    @Override
    protected View makeContentView() {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(getContext());
        bar.setBackgroundColor(SELECTED_BACKGROUND);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
        addBarText(bar, "取消", Color.GRAY, 0).setOnClickListener(v -> dismiss());
        addBarText(bar, "请选择地区", TEXT_COLOR, 1);
        addBarText(bar, "确定", SELECTED_COLOR, 0).setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                List<City> cities = cities();
                List<County> counties = counties();
                mListener.onAddressPicked(mProvinces.get(mProvinceIndex),
                        cities.isEmpty() ? null : cities.get(mCityIndex),
                        mHideCounty || counties.isEmpty() ? null : counties.get(mCountyIndex));
            }
        });

        // The three levels are plain ListViews side by side, where a tap picks an item;
        // AndroidPicker's own AddressPicker shows its levels as scrolling wheels instead.
        LinearLayout lists = new LinearLayout(getContext());
        root.addView(lists, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(240)));
        mProvinceAdapter = new AreaAdapter();
        mCityAdapter = new AreaAdapter();
        mCountyAdapter = new AreaAdapter();
        final ListView provinceList = addList(lists, mProvinceAdapter, !mHideProvince);
        final ListView cityList = addList(lists, mCityAdapter, true);
        final ListView countyList = addList(lists, mCountyAdapter, !mHideCounty);
        provinceList.setOnItemClickListener((parent, view, position, id) -> {
            mProvinceIndex = position;
            mCityIndex = 0;
            mCountyIndex = 0;
            refresh();
            cityList.setSelection(0);
            countyList.setSelection(0);
        });
        cityList.setOnItemClickListener((parent, view, position, id) -> {
            mCityIndex = position;
            mCountyIndex = 0;
            refresh();
            countyList.setSelection(0);
        });
        countyList.setOnItemClickListener((parent, view, position, id) -> {
            mCountyIndex = position;
            refresh();
        });
        refresh();
        provinceList.setSelection(mProvinceIndex);
        cityList.setSelection(mCityIndex);
        countyList.setSelection(mCountyIndex);
        return root;
    }

    private void refresh() {
        mProvinceAdapter.set(mProvinces, mProvinceIndex);
        mCityAdapter.set(cities(), mCityIndex);
        mCountyAdapter.set(counties(), mCountyIndex);
    }

    private List<City> cities() {
        return mProvinces.isEmpty() ? Collections.<City>emptyList() : mProvinces.get(mProvinceIndex).getCities();
    }

    private List<County> counties() {
        List<City> cities = cities();
        return cities.isEmpty() ? Collections.<County>emptyList() : cities.get(mCityIndex).getCounties();
    }

    private static int indexOf(List<? extends Area> areas, String name) {
        for (int i = 0; i < areas.size(); i++) {
            if (areas.get(i).getAreaName().equals(name)) {
                return i;
            }
        }
        return 0;
    }

    private TextView addBarText(LinearLayout bar, String text, int color, int weight) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(16), 0, dp(16), 0);
        bar.addView(view, new LinearLayout.LayoutParams(weight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : 0,
                ViewGroup.LayoutParams.MATCH_PARENT, weight));
        return view;
    }

    private ListView addList(LinearLayout lists, AreaAdapter adapter, boolean visible) {
        ListView list = new ListView(getContext());
        list.setAdapter(adapter);
        list.setVisibility(visible ? View.VISIBLE : View.GONE);
        lists.addView(list, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return list;
    }

    private int dp(int value) {
        return (int) (value * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The names of one level, the selected one in red on grey. */
    private class AreaAdapter extends BaseAdapter {

        private List<? extends Area> mItems = Collections.emptyList();
        private int mSelected;

        void set(List<? extends Area> items, int selected) {
            mItems = items;
            mSelected = selected;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mItems.size();
        }

        @Override
        public Object getItem(int position) {
            return mItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = (TextView) convertView;
            if (view == null) {
                view = new TextView(getContext());
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                view.setGravity(Gravity.CENTER);
                view.setPadding(dp(4), dp(10), dp(4), dp(10));
            }
            boolean selected = position == mSelected;
            view.setText(mItems.get(position).getAreaName());
            view.setTextColor(selected ? SELECTED_COLOR : TEXT_COLOR);
            view.setBackgroundColor(selected ? SELECTED_BACKGROUND : Color.WHITE);
            return view;
        }
    }
}
