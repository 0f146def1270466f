/*
 * Form screen for adding or editing one delivery address. start passes an existing entry as a
 * parcelable extra; initData fills the form from it and sets the edit title, or leaves the form
 * blank for a new address. The region picker, the default toggle and the text fields collect the
 * values, and saving validates the form before asking the presenter to submit it. On success the
 * screen shows a toast, posts a refresh event on EventBus and closes.
 */
package com.bravonia.ec.mvp.address.add;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;

import com.bravonia.ec.R;
import com.bravonia.ec.base.BaseMvpActivity;
import com.bravonia.ec.mvp.address.AddressListInfo;
import com.bravonia.ec.utils.AddressPickTask;
import com.bravonia.ec.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class EditAddressActivity extends BaseMvpActivity<EditAddressPresenter> implements EditAddressContrct.IEditAddressView {
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_save)
    TextView mTvSave;
    @Bind(R.id.ed_name)
    EditText mEdName;
    @Bind(R.id.ed_phone)
    EditText mEdPhone;
    @Bind(R.id.tv_address)
    TextView mTvAddress;
    @Bind(R.id.et_address)
    EditText mEtAddress;
    @Bind(R.id.kaiguan)
    ImageView mKaiguan;
    /**
     * Default-address flag sent as defau; the toggle image flips it and UpUI sets it from the
     * edited entry.
     */
    private boolean kaiguan = false;
    private AddressListInfo.ListBean mAddress;
    /**
     * Stays null for a new address and takes the entry's id when editing, so save sends either a
     * null id or the existing one.
     */
    private Integer id = null;
/**
 * Set by the picker when a county is chosen, and by UpUI from the edited address.
 */
private String pro,cit,coun;
    /**
     * Passing null opens an empty form, because initData then finds no entry.
     */
    public static void start(Context context, AddressListInfo.ListBean address) {
        Intent intent = new Intent(context, EditAddressActivity.class);
        intent.putExtra("address",address);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_address;
    }

    @Override
    protected void initData() {
        super.initData();

        // A missing extra yields null, which selects add mode.
        this.mAddress = getIntent().getParcelableExtra("address");
        if(mAddress!=null){
            UpUI(mAddress);
            mTvTitle.setText("编辑地址");
        }else {
            mTvTitle.setText("新增地址");
        }

    }

    private void UpUI(AddressListInfo.ListBean address) {
        mEdName.setText(address.name);
        mEdPhone.setText(address.phone);
        // The region label joins province, city and area with no separator, e.g. "A", "B" and "C"
        // show as "ABC".
        mTvAddress.setText(address.prov+address.city+address.area);
        pro=address.prov;
        cit=address.city;
        coun=address.area;
        // Street and address are joined into one detail field, and save later sends an empty
        // street with this combined text as address.
        mEtAddress.setText(address.street+address.address);
        kaiguan=address.defau;
        id=address.id;
        if(address.defau){
            mKaiguan.setImageResource(R.drawable.kai);
        }else mKaiguan.setImageResource(R.drawable.guan);
    }

    @Override
    protected EditAddressPresenter createPresenter() {
        return new EditAddressPresenter(this);
    }

    @Override
    public void onSuccess(Object data) {
        ToastUtils.showToast("保存成功");
        // Posts a plain String event so that subscribers can refresh the list before this screen
        // finishes.
        EventBus.getDefault().post("REFRESH_ADDRESS_LIST");
        finish();
    }

    @Override
    public void onFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void onnEmpty(String errmsg) {

    }

    @OnClick({R.id.tv_save, R.id.tv_address,R.id.kaiguan,R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                showAddressPicker();
                break;
            case R.id.kaiguan:
                // The flag and the on/off image change together, so the image always shows what
                // save will send.
                kaiguan=!kaiguan;
                if(kaiguan){
                    mKaiguan.setImageResource(R.drawable.kai);
                }else {
                    mKaiguan.setImageResource(R.drawable.guan);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                if(checkPramas()){
                    // Street goes as "" because the detail text already holds street and address
                    // together.
                    mPresenter.addAddress(id,kaiguan,getName(),getPhone(),pro,cit,coun,"",getAddress());
                }

                break;
            default:
                break;
        }
    }

    public void showAddressPicker() {
        AddressPickTask task = new AddressPickTask(this);
        // Both set to false, so the picker shows province, city and county.
        task.setHideProvince(false);
        task.setHideCounty(false);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                ToastUtils.showToast("数据初始化失败");
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                // With no county, only the label changes and pro, cit and coun keep their earlier
                // values.
                if (county == null) {
                    EditAddressActivity.this.mTvAddress.setText(province.getAreaName() + city.getAreaName());
                } else {
                    pro=province.getAreaName();
                    cit=city.getAreaName();
                    coun=county.getAreaName();
                    EditAddressActivity.this.mTvAddress.setText(province.getAreaName() + city.getAreaName()+county.getAreaName());
                }
            }
        });
        // The picker opens at the current address, or at a default location for a new one
        if(mAddress!=null){

            task.execute(mAddress.prov,mAddress.city,mAddress.area);
        }else task.execute("北京市","北京市","东城区");
    }
    private String getName() {
        // Trimmed, so input of only spaces counts as empty in checkPramas.
        return mEdName.getText().toString().trim();
    }

    private String getPhone() {
        return mEdPhone.getText().toString().trim();
    }


    private String getSelectAddress() {
        // Reads the region label rather than pro, cit and coun, so validation checks what the user
        // sees.
        return mTvAddress.getText().toString().trim();
    }

    private String getAddress(){
       return mEtAddress.getText().toString().trim();
    }

    /**
     * Checks name, phone, region and detail in that order and toasts only the first one missing,
     * e.g. an empty name and phone show just the name prompt. Returns true only when all four are
     * filled.
     */
    private boolean checkPramas(){
        boolean valid=false;
        if (TextUtils.isEmpty(getName())) {
            ToastUtils.showToast("请输入姓名");
        }else if (TextUtils.isEmpty(getPhone())) {
            ToastUtils.showToast("请输入联系电话");
        } else if (TextUtils.isEmpty(getSelectAddress())) {
            ToastUtils.showToast("请选择收货地址");
        } else if (TextUtils.isEmpty(getAddress())) {
            ToastUtils.showToast("请输入详细地址");
        }else valid=true;
        return valid;
    }
}
