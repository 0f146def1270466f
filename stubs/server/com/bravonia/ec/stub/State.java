/*
 * Part of the stand-in for the shop backend of net/API.java (see ShopServer): its in-memory data.
 */
package com.bravonia.ec.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * In-memory data of the shop stand-in (ShopServer), loaded from seed.json beside it. Field names
 * are the app's response fields, so entities go out as they are. Every list is kept oldest
 * first; seed ids stay below 1000, new ids come from ShopServer.nextId(). In seed.json a string
 * "@name" is the URL of the seed image name (served at baseUrl() + "/img/name").
 */
public class State {
    /** Image names of the seed → colour (hex RRGGBB) of the placeholder served for each. */
    public Map<String, String> images = new HashMap<>();
    /** The merchant's return address for after-sale (recipient, phone, address, memo). */
    public JsonObject returnAddress = new JsonObject();
    public List<Cate> cates = new ArrayList<>();
    public List<Goods> goods = new ArrayList<>();
    public List<Page> pages = new ArrayList<>();
    public List<Cust> custs = new ArrayList<>();
    public List<Member> members = new ArrayList<>();
    public List<Address> addresses = new ArrayList<>();
    public List<Order> orders = new ArrayList<>();
    public List<Msg> messages = new ArrayList<>();
    public List<Log> logs = new ArrayList<>();
    public List<Ask> asks = new ArrayList<>();
    public List<Cuss> cusses = new ArrayList<>();

    /** 分类 */
    public static class Cate {
        public int id, superId;
        public String name = "", title = "", img1URL = "";
    }

    /** 商品; sellState "onsale" is listed by search. */
    public static class Goods {
        public int id, catesId, stock, sellNum;
        public String name = "", sname = "", title = "", imgHead = "";
        public String sellState = "onsale", sellStateMemo = "在售";
        public double price, priceVip;
        public boolean markRemai, markTuij, markXinp;
        public List<String> imgHeadsURL = new ArrayList<>(), imgContsURL = new ArrayList<>();
        public JsonArray specs = new JsonArray();
    }

    /** 页面: blocks as the app reads them; a block's goodsIds become its goodsGroup. */
    public static class Page {
        public int id;
        public String code = "", name = "";
        public List<JsonObject> list = new ArrayList<>();
    }

    /** 客服页面 (COM_PROB, ABOUT_US, ...) */
    public static class Cust {
        public int id;
        public String code = "", name = "", title = "", content = "";
        public long gmtCreate;
    }

    /** 会员; follows holds the followed goods ids. */
    public static class Member {
        public int id, amountOthjf;
        public String phone = "", nickname = "", sex = "", sexMemo = "", imgHead = "", recomURL = "", wxOpenid = "";
        public boolean isvip;
        public double amountHongb, amountJifen;
        public List<Integer> follows = new ArrayList<>();
    }

    /** 收货地址 */
    public static class Address {
        public int id, memberId;
        public String name = "", phone = "", prov = "", city = "", area = "", street = "", address = "";
        public boolean defau;
    }

    /** 订单; used* are the deductions (hongb in yuan, jifen/othjf in points, 1 point = 1 fen). */
    public static class Order {
        public int id, memberId;
        public long gmtCreate;
        public String state = "", stateMemo = "", finalState = "", finalStateMemo = "";
        public String recipient = "", phoneNum = "", prov = "", city = "", area = "", address = "", buyerMsg = "";
        public double moneyTotal, moneyReal, usedHongb;
        public long usedJifen, usedOthjf;
        public String payType = "", payTypeMemo = "", expressName = "", expressNum = "", expressPhone = "";
        public boolean cussing, deleted;
        public List<Detail> details = new ArrayList<>();
        public List<Trace> trace = new ArrayList<>();
    }

    public static class Detail {
        public int goodsId, num;
        public String goodsImg = "", goodsName = "", goodsTitle = "";
        public double price;
    }

    /** 物流跟踪 */
    public static class Trace {
        public int id;
        public long gmtTime;
        public String info = "";
    }

    /** 消息; ready = read. */
    public static class Msg {
        public int id, memberId;
        public long gmtCreate;
        public String title = "";
        public boolean ready;
    }

    /** 账户明细; type hongb / jifen / othjf, kind plus / minus, total = balance after. */
    public static class Log {
        public long id, gmtCreate;
        public int memberId;
        public String type = "", kind = "", kindMemo = "", memo = "";
        public double amount, total;
    }

    /** 咨询 (goodsId set) or its answer (in anses). */
    public static class Ask {
        public int id, goodsId, memberId;
        public String membHead = "", membName = "", content = "";
        public long gmtCreate;
        public List<String> imgs = new ArrayList<>();
        public List<Ask> anses = new ArrayList<>();
    }

    /** 售后: wait_regds → (courier filled) wait_check. */
    public static class Cuss {
        public int id, gsodId, memberId;
        public String type = "", typeMemo = "", state = "", stateMemo = "", explains = "", expName = "", expNum = "";
        public long gmtCreate, gmtModify;
        public double refund;
        public List<String> imgs = new ArrayList<>();
    }
}
