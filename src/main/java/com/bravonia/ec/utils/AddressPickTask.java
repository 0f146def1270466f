/*
 * Works in three AsyncTask steps. onPreExecute shows a LoadingDialog on the main thread.
 * doInBackground records the start names and parses the province list from the asset.
 * onPostExecute closes the dialog and either opens an AddressPicker or reports failure. The hide
 * flags and the callback are read only in onPostExecute, and an AsyncTask instance can be executed
 * once.
 */
package com.bravonia.ec.utils;

import android.app.Activity;
import android.os.AsyncTask;

import cn.addapp.pickers.entity.Province;
import cn.addapp.pickers.listeners.OnLinkageListener;
import cn.addapp.pickers.picker.AddressPicker;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.bravonia.ec.R;
import com.bravonia.ec.view.LoadingDialog;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;

/**
 * Loads the provinces, cities and counties from assets/city.json off the main thread, then shows
 * the address picker at the given province, city and county names. No data means
 * onAddressInitFailed.
 */
public class AddressPickTask extends AsyncTask<String, Void, ArrayList<Province>> {

    private Activity mActivity;
    private LoadingDialog mDialog;
    private Callback mCallback;
    private String mSelectedProvince = "";
    private String mSelectedCity = "";
    private String mSelectedCounty = "";
    private boolean mHideProvince;
    private boolean mHideCounty;

    /**
     * Extends the picker's linkage listener, so one object receives both the chosen address and
     * the failure notice.
     */
    public interface Callback extends OnLinkageListener {
        void onAddressInitFailed();
    }

    public AddressPickTask(Activity activity) {
        mActivity = activity;
    }

    public void setHideProvince(boolean hideProvince) {
        mHideProvince = hideProvince;
    }

    public void setHideCounty(boolean hideCounty) {
        mHideCounty = hideCounty;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    protected void onPreExecute() {
        mDialog = new LoadingDialog(mActivity, R.style.LoadingDialog);
        mDialog.show();
    }

    /**
     * params: the province, city and county to start at (each may be left out).
     */
    @Override
    protected ArrayList<Province> doInBackground(String... params) {
        // Missing trailing params leave the fields at their initial values. For example,
        // execute(p) starts at province p, and the city and county stay as initialised.
        if (params.length > 0) {
            mSelectedProvince = params[0];
        }
        if (params.length > 1) {
            mSelectedCity = params[1];
        }
        if (params.length > 2) {
            mSelectedCounty = params[2];
        }
        // try-with-resources closes the reader, and the asset stream under it, on success and on
        // failure alike.
        try (Reader reader = new InputStreamReader(mActivity.getAssets().open("city.json"), "UTF-8")) {
            return new Gson().fromJson(reader, new TypeToken<ArrayList<Province>>() {
            }.getType());
        } catch (IOException | JsonParseException e) {
            // A read or parse error returns null, which onPostExecute handles the same way as an
            // empty list.
            return null;
        }
    }

    @Override
    protected void onPostExecute(ArrayList<Province> result) {
        // Dismissed before branching, so the dialog is gone whether the picker opens or failure is
        // reported.
        mDialog.dismiss();
        if (result != null && result.size() > 0) {
            AddressPicker picker = new AddressPicker(mActivity, result);
            picker.setHideProvince(mHideProvince);
            picker.setHideCounty(mHideCounty);
            picker.setSelectedItem(mSelectedProvince, mSelectedCity, mSelectedCounty);
            picker.setOnLinkageListener(mCallback);
            picker.show();
        } else {
            mCallback.onAddressInitFailed();
        }
    }
}
