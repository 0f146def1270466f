/*
 * Holds a goods list response whose list starts empty; each ListBean carries one product's id,
 * image, name, prices, sales count and flags.
 */
package com.bravonia.ec.mvp.search;

import com.bravonia.ec.net.ServiceResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表
 */

public class GoodsListInfo extends ServiceResponse {

    public List<ListBean> list = new ArrayList<>();

    public static class ListBean {
        public int id;
        /**
         * String fields start as empty text rather than null.
         */
        public String imgHead = "";
        public String name = "";
        public String sname = "";
        public int sellNum;
        public String title = "";
        public double price;
        public double priceVip;
        public boolean markRemai;
        public boolean markTuij;
        public boolean markXinp;


        public boolean cheked;
        public int goodsCarNum; // 购物车中数量
    }
}
