/*
 * Stands in for the shop backend the app calls through net/API.java (BASE_API + "/<group>/<name>.api",
 * BASE_API = http://host:port/mall), which cannot be had. Plain JDK HTTP server and Gson, loopback
 * only, state in memory seeded from seed.json; SMS codes are printed on the console.
 */
package com.bravonia.ec.stub;

import com.bravonia.ec.stub.State.*;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * The shop server stand-in. Tests: {@code ShopServer s = ShopServer.start("127.0.0.1", 0)}, point
 * {@code mall.api} at {@link #baseUrl()}, and {@link #stop()} at the end.
 */
public class ShopServer {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final Gson GSON = new Gson();
    /** Writes the envelope; keeps an explicit "obj": null (delive_defau without default). */
    private static final Gson OUT = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /** The app's own WeChat app id (MyApplication) and made-up merchant data for well-formed pay parameters. */
    private static final String WX_APPID = "YOUR_WX_APP_ID", WX_MCH = "1900000109", WX_KEY = "0123456789abcdef0123456789abcdef";
    private static final String ZFB_APPID = "2021000000000000";

    private final HttpServer mHttp;
    private final String mBase;
    private final State mState;
    private final Map<String, Session> mSessions = new HashMap<>();
    /** member id → its current token; an older token answers 103. */
    private final Map<Integer, String> mLive = new HashMap<>();
    private final Map<String, String> mCodes = new HashMap<>();
    /** image path → bytes: uploads, and the seed's placeholders once drawn. */
    private final Map<String, byte[]> mFiles = new HashMap<>();
    private final SecureRandom mRandom = new SecureRandom();
    private KeyPair mZfbKey;
    private int mSeq = 1000;

    /** A login: token and secret for the member. */
    public static class Session {
        public int memberId;
        public String token, secret;
    }

    /** An answer other than errcode 0. */
    private static class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private ShopServer(HttpServer http) throws IOException {
        mHttp = http;
        InetSocketAddress a = http.getAddress();
        String host = a.getAddress().getHostAddress();
        mBase = "http://" + (host.contains(":") ? "[" + host + "]" : host) + ":" + a.getPort() + "/mall";
        mState = GSON.fromJson(seed().replace("\"@", "\"" + mBase + "/img/"), State.class);
        for (Member m : mState.members) {
            m.recomURL = mBase + "/recom?m=" + m.id;
        }
        http.createContext("/mall/", this::handle);
    }

    /** Binds host:port (loopback only; port 0 picks a free one) and starts serving. */
    public static ShopServer start(String host, int port) throws IOException {
        InetAddress addr = InetAddress.getByName(host);
        if (!addr.isLoopbackAddress()) {
            throw new IllegalArgumentException("loopback only: " + host);
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(addr, port), 0);
        try {
            ShopServer s = new ShopServer(http);
            http.start();
            return s;
        } catch (IOException | RuntimeException e) {
            http.stop(0);
            throw e;
        }
    }

    public static void main(String[] args) throws IOException {
        ShopServer s = start(args.length > 0 ? args[0] : "127.0.0.1", args.length > 1 ? Integer.parseInt(args[1]) : 8089);
        System.out.println("Shop server stand-in listening on " + s.baseUrl());
    }

    /** e.g. http://127.0.0.1:8089/mall, the value for mall.api */
    public String baseUrl() {
        return mBase;
    }

    public void stop() {
        mHttp.stop(0);
    }

    /** The data; read it while no request runs, or inside synchronized (server). */
    public State state() {
        return mState;
    }

    /** The last SMS code printed for the phone (null when none is pending). */
    public synchronized String lastCode(String phone) {
        return mCodes.get(phone);
    }

    /** Logs the phone's member in (creating it) as login.api does, superseding its older token. */
    public synchronized Session login(String phone) {
        return newSession(memberByPhone(phone));
    }

    public synchronized int nextId() {
        return mSeq++;
    }

    // ---------------------------------------------------------------- transport

    private static String seed() throws IOException {
        InputStream in = ShopServer.class.getResourceAsStream("seed.json");
        try {
            return new String(read(in), UTF8);
        } finally {
            in.close();
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            b.write(buf, 0, n);
        }
        return b.toByteArray();
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/mall".length());
        byte[] body = read(ex.getRequestBody());
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        if (path.startsWith("/img/")) {
            synchronized (this) {
                out = image(path.substring(5));
            }
            type = URLConnection.guessContentTypeFromName(path);
            if (out == null) {
                status = 404;
                out = new byte[0];
            }
        } else {
            JsonObject res = new JsonObject();
            res.addProperty("errcode", 0);
            res.addProperty("errmsg", "");
            try {
                JsonObject data;
                synchronized (this) {
                    data = api(path, query(ex.getRequestURI().getRawQuery()), body, ex.getRequestHeaders().getFirst("Content-Type"));
                }
                for (Map.Entry<String, JsonElement> e : data.entrySet()) {
                    res.add(e.getKey(), e.getValue());
                }
            } catch (Fail f) {
                res.addProperty("errcode", f.code);
                res.addProperty("errmsg", f.getMessage());
                status = f.code == 404 ? 404 : 200;
            } catch (RuntimeException e) {
                e.printStackTrace();
                res.addProperty("errcode", 100);
                res.addProperty("errmsg", "参数错误");
            }
            out = OUT.toJson(res).getBytes(UTF8);
        }
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        for (String kv : raw == null ? new String[0] : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) {
                q.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }
        return q;
    }

    /** Checks token and signature (md5 of the signed text + secret): 102 unknown, 103 superseded, 101 bad sign. */
    private Member auth(Map<String, String> query, String signed) {
        String token = query.get("token");
        Session s = token == null ? null : mSessions.get(token);
        if (s == null) {
            throw new Fail(102, "请先登录");
        }
        if (!token.equals(mLive.get(s.memberId))) {
            throw new Fail(103, "您的账号已在其他设备登录");
        }
        if (!md5(signed + s.secret).equals(query.get("signature"))) {
            throw new Fail(101, "签名错误");
        }
        return member(s.memberId);
    }

    private JsonObject api(String path, Map<String, String> query, byte[] body, String ctype) {
        if (path.equals("/utils/image_upload.api")) {
            return upload(query, body, ctype);
        }
        String text = new String(body, UTF8);
        JsonObject q = text.trim().isEmpty() ? new JsonObject() : new JsonParser().parse(text).getAsJsonObject();
        switch (path) {
            case "/memb/login_code.api":
            case "/utils/phone_code.api":
                return sendCode(q);
            case "/memb/login.api":
                return loginApi(q);
            case "/memb/login_weix.api":
                return loginWeix(q);
        }
        if (!path.endsWith(".api")) {
            throw new Fail(404, "接口不存在");
        }
        Member me = auth(query, text);
        switch (path) {
            case "/memb/memb_info.api":
                return obj("obj", me);
            case "/memb/memb_edit.api":
                return membEdit(q, me);
            case "/memb/amount_logs.api":
                return amountLogs(q, me);
            case "/memb/msgsp_list.api":
                return msgList(me);
            case "/memb/msgsp_read_all.api":
                for (Msg m : mState.messages) {
                    m.ready |= m.memberId == me.id;
                }
                return obj();
            case "/memb/delive_list.api":
                return obj("list", addresses(me));
            case "/memb/delive_edit.api":
                return deliveEdit(q, me);
            case "/memb/delive_del.api":
                mState.addresses.remove(address(me, num(q, "id", 0)));
                return obj();
            case "/memb/delive_defau.api":
                return deliveDefau(me);
            case "/page/page_info.api":
                return pageInfo(q);
            case "/page/cust_info.api":
                return custInfo(q);
            case "/goods/cates_tree.api":
                return catesTree(q);
            case "/goods/search.api":
                return search(q, me);
            case "/goods/goods_info.api":
                return goodsInfo(q, me);
            case "/goods/goods_foll.api":
                return goodsFoll(q, me);
            case "/goods/asks_list.api":
                return asksList(q);
            case "/goods/asks_create.api":
                return asksCreate(q, me);
            case "/gsod/gsod_create.api":
                return gsodCreate(q, me);
            case "/gsod/gsod_list.api":
                return gsodList(q, me);
            case "/gsod/gsod_info.api":
                return obj("obj", order(me, num(q, "id", 0)));
            case "/gsod/gsod_exper.api":
                return gsodExper(q, me);
            case "/gsod/gsod_cancel.api":
                return gsodCancel(q, me);
            case "/gsod/gsod_recev.api":
                return gsodRecev(q, me);
            case "/gsod/gsod_del.api":
                return gsodDel(q, me);
            case "/gsod/pay_apply.api":
                return payApply(q, me);
            case "/gsod/cuss_regds.api":
                order(me, num(q, "gsodId", 0));
                return obj("obj", mState.returnAddress);
            case "/gsod/cuss_create.api":
                return cussCreate(q, me);
            case "/gsod/cuss_list.api":
                return cussList(q, me);
            case "/gsod/cuss_deliv.api":
                return cussDeliv(q, me);
            default:
                throw new Fail(404, "接口不存在");
        }
    }

    // ---------------------------------------------------------------- member

    private JsonObject sendCode(JsonObject q) {
        String phone = str(q, "phone");
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new Fail(100, "请输入正确的手机号码");
        }
        String code = String.format("%06d", mRandom.nextInt(1000000));
        mCodes.put(phone, code);
        System.out.println("[短信] " + phone + " 验证码: " + code);
        return obj();
    }

    private JsonObject loginApi(JsonObject q) {
        String phone = str(q, "loginid"), vcode = str(q, "vcode"), wx = str(q, "wxOpenid");
        if (phone == null || vcode == null || !vcode.equals(mCodes.get(phone))) {
            throw new Fail(107, "验证码错误或已失效");
        }
        mCodes.remove(phone);
        Member m = memberByPhone(phone);
        if (wx != null && !wx.isEmpty()) {
            for (Member o : mState.members) {
                if (wx.equals(o.wxOpenid)) {
                    o.wxOpenid = "";
                }
            }
            m.wxOpenid = wx;
        }
        Session s = newSession(m);
        return obj("token", s.token, "secret", s.secret);
    }

    /** WeChat login: the openid is derived from the code; only a bound openid gets a session. */
    private JsonObject loginWeix(JsonObject q) {
        String code = str(q, "code");
        if (code == null || code.isEmpty()) {
            throw new Fail(100, "微信授权失败");
        }
        // The openid is computed locally from an MD5 of the code, so the same code always yields
        // the same openid and can be used again; WeChat's real login trades a single-use code with
        // WeChat's server for the openid.
        String openid = "o" + md5("wx:" + code).substring(0, 27);
        for (Member m : mState.members) {
            if (openid.equals(m.wxOpenid)) {
                Session s = newSession(m);
                return obj("token", s.token, "secret", s.secret, "openid", openid);
            }
        }
        return obj("token", "", "secret", "", "openid", openid);
    }

    private Member memberByPhone(String phone) {
        for (Member m : mState.members) {
            if (m.phone.equals(phone)) {
                return m;
            }
        }
        Member m = new Member();
        m.id = mSeq++;
        m.phone = phone;
        m.nickname = phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
        m.recomURL = mBase + "/recom?m=" + m.id;
        mState.members.add(m);
        return m;
    }

    private Session newSession(Member m) {
        Session s = new Session();
        s.memberId = m.id;
        s.token = hex(16);
        s.secret = hex(16);
        mSessions.put(s.token, s);
        mLive.put(m.id, s.token);
        return s;
    }

    private JsonObject membEdit(JsonObject q, Member me) {
        String img = str(q, "imgHead"), nick = str(q, "nickname");
        if (img != null) {
            me.imgHead = url(img);
        }
        if (nick != null) {
            if (nick.trim().isEmpty()) {
                throw new Fail(100, "请输入昵称");
            }
            me.nickname = nick.trim();
        }
        return obj();
    }

    private JsonObject amountLogs(JsonObject q, Member me) {
        String type = str(q, "type");
        List<Log> r = new ArrayList<>();
        for (Log l : mState.logs) {
            if (l.memberId == me.id && l.type.equals(type)) {
                r.add(0, l);
            }
        }
        return obj("list", page(r, q));
    }

    /** Changes a balance (hongb in yuan, jifen/othjf in points) and logs it. */
    private void change(Member m, String type, double delta, String kindMemo, String memo) {
        if (delta == 0) {
            return;
        }
        double total;
        if (type.equals("hongb")) {
            total = m.amountHongb = round(m.amountHongb + delta);
        } else if (type.equals("jifen")) {
            total = m.amountJifen = round(m.amountJifen + delta);
        } else {
            total = m.amountOthjf += (int) delta;
        }
        Log l = new Log();
        l.id = mSeq++;
        l.memberId = m.id;
        l.type = type;
        l.kind = delta < 0 ? "minus" : "plus";
        l.kindMemo = kindMemo;
        l.memo = memo;
        l.amount = Math.abs(delta);
        l.total = total;
        l.gmtCreate = System.currentTimeMillis();
        mState.logs.add(l);
    }

    private JsonObject msgList(Member me) {
        List<Msg> r = new ArrayList<>();
        for (Msg m : mState.messages) {
            if (m.memberId == me.id) {
                r.add(0, m);
            }
        }
        return obj("list", r);
    }

    private void msg(int memberId, String title) {
        Msg m = new Msg();
        m.id = mSeq++;
        m.memberId = memberId;
        m.title = title;
        m.gmtCreate = System.currentTimeMillis();
        mState.messages.add(m);
    }

    // ---------------------------------------------------------------- addresses

    private List<Address> addresses(Member me) {
        List<Address> r = new ArrayList<>();
        for (Address a : mState.addresses) {
            if (a.memberId == me.id) {
                r.add(a);
            }
        }
        return r;
    }

    private Address address(Member me, int id) {
        for (Address a : addresses(me)) {
            if (a.id == id) {
                return a;
            }
        }
        throw new Fail(104, "收货地址不存在");
    }

    /** Adds (no id; a member's first is default) or edits an address; an absent key keeps the stored value. */
    private JsonObject deliveEdit(JsonObject q, Member me) {
        Address a;
        boolean first = false;
        if (has(q, "id")) {
            a = address(me, num(q, "id", 0));
        } else {
            a = new Address();
            a.id = mSeq++;
            a.memberId = me.id;
            first = addresses(me).isEmpty();
            mState.addresses.add(a);
        }
        a.name = opt(q, "name", a.name);
        a.phone = opt(q, "phone", a.phone);
        a.prov = opt(q, "prov", a.prov);
        a.city = opt(q, "city", a.city);
        a.area = opt(q, "area", a.area);
        a.street = opt(q, "street", a.street);
        a.address = opt(q, "address", a.address);
        a.defau = (has(q, "defau") ? flag(q, "defau") : a.defau) || first;
        if (a.defau) {
            for (Address o : addresses(me)) {
                o.defau = o == a;
            }
        }
        return obj();
    }

    private JsonObject deliveDefau(Member me) {
        for (Address a : addresses(me)) {
            if (a.defau) {
                return obj("obj", a);
            }
        }
        return obj("obj", null);
    }

    // ---------------------------------------------------------------- pages, goods, asks

    private JsonObject pageInfo(JsonObject q) {
        for (Page pg : mState.pages) {
            if (has(q, "id") ? pg.id == num(q, "id", 0) : pg.code.equals(str(q, "code"))) {
                JsonArray list = new JsonArray();
                for (JsonObject b : pg.list) {
                    JsonObject c = b.deepCopy();
                    if (c.has("goodsIds")) {
                        List<Goods> group = new ArrayList<>();
                        for (JsonElement id : c.remove("goodsIds").getAsJsonArray()) {
                            group.add(goods(id.getAsInt()));
                        }
                        c.add("goodsGroup", GSON.toJsonTree(group));
                    }
                    list.add(c);
                }
                return obj("list", list);
            }
        }
        throw new Fail(104, "页面不存在");
    }

    private JsonObject custInfo(JsonObject q) {
        for (Cust c : mState.custs) {
            if (has(q, "id") ? c.id == num(q, "id", 0) : c.code.equals(str(q, "code"))) {
                return obj("obj", c);
            }
        }
        throw new Fail(104, "页面不存在");
    }

    private JsonObject catesTree(JsonObject q) {
        List<Cate> r = new ArrayList<>();
        for (Cate c : mState.cates) {
            if (c.superId == num(q, "superId", 0)) {
                r.add(c);
            }
        }
        return obj("list", r);
    }

    /** Filters by name, catesId, ids (those goods, on sale or not) and foll; sorts 1 overall, 2 sales, 3 price. */
    private JsonObject search(JsonObject q, final Member me) {
        String name = str(q, "name");
        List<Integer> ids = null;
        if (has(q, "ids")) {
            ids = new ArrayList<>();
            for (JsonElement e : q.getAsJsonArray("ids")) {
                ids.add(e.getAsInt());
            }
        }
        boolean foll = has(q, "foll") && q.get("foll").getAsBoolean();
        List<Goods> r = new ArrayList<>();
        for (Goods g : mState.goods) {
            if ((name == null || (g.name + "\n" + g.sname + "\n" + g.title).toLowerCase().contains(name.trim().toLowerCase()))
                    && (!has(q, "catesId") || g.catesId == num(q, "catesId", 0))
                    && (ids != null ? ids.contains(g.id) : "onsale".equals(g.sellState))
                    && (!foll || me.follows.contains(g.id))) {
                r.add(g);
            }
        }
        // Sort 1 (overall) keeps the catalogue's order; sortsMode true means most to fewest, as
        // the app's sort bar shows it.
        int type = num(q, "sortsType", 1);
        Comparator<Goods> c = type == 2 ? Comparator.comparingInt((Goods g) -> g.sellNum)
                : Comparator.comparingDouble((Goods g) -> me.isvip ? g.priceVip : g.price);
        boolean desc = has(q, "sortsMode") && q.get("sortsMode").getAsBoolean();
        if (type == 2 || type == 3) {
            r.sort(desc ? c.reversed() : c);
        }
        return obj("list", r);
    }

    private Goods goods(int id) {
        for (Goods g : mState.goods) {
            if (g.id == id) {
                return g;
            }
        }
        throw new Fail(104, "商品不存在");
    }

    private JsonObject goodsInfo(JsonObject q, Member me) {
        Goods g = goods(num(q, "id", 0));
        JsonObject o = GSON.toJsonTree(g).getAsJsonObject();
        o.addProperty("isfoll", me.follows.contains(g.id));
        List<JsonObject> asks = new ArrayList<>();
        for (Ask a : mState.asks) {
            if (a.goodsId == g.id) {
                asks.add(0, obj("id", a.id, "content", a.content, "ansNum", a.anses.size()));
            }
        }
        o.add("asks", GSON.toJsonTree(asks));
        return obj("obj", o);
    }

    private JsonObject goodsFoll(JsonObject q, Member me) {
        Goods g = goods(num(q, "id", 0));
        me.follows.remove(Integer.valueOf(g.id));
        if (q.get("foll").getAsBoolean()) {
            me.follows.add(g.id);
        }
        return obj();
    }

    private JsonObject asksList(JsonObject q) {
        List<Ask> r = new ArrayList<>();
        for (Ask a : mState.asks) {
            if (a.goodsId == num(q, "goodsId", 0)) {
                r.add(0, a);
            }
        }
        return obj("list", page(r, q));
    }

    /** A question on goodsId, or with asksId an answer to that question. */
    private JsonObject asksCreate(JsonObject q, Member me) {
        String content = str(q, "content");
        if (content == null || content.trim().isEmpty()) {
            throw new Fail(100, "请输入内容");
        }
        Ask a = new Ask();
        a.id = mSeq++;
        a.memberId = me.id;
        a.membHead = me.imgHead;
        a.membName = me.nickname;
        a.content = content.trim();
        a.imgs = urls(q);
        a.gmtCreate = System.currentTimeMillis();
        if (has(q, "asksId")) {
            for (Ask ask : mState.asks) {
                if (ask.id == num(q, "asksId", 0)) {
                    ask.anses.add(a);
                    return obj();
                }
            }
            throw new Fail(104, "咨询不存在");
        }
        a.goodsId = goods(num(q, "goodsId", 0)).id;
        mState.asks.add(a);
        return obj();
    }

    // ---------------------------------------------------------------- orders

    private Order orderById(int id) {
        for (Order o : mState.orders) {
            if (o.id == id && !o.deleted) {
                return o;
            }
        }
        throw new Fail(104, "订单不存在");
    }

    private Order order(Member me, int id) {
        Order o = orderById(id);
        if (o.memberId != me.id) {
            throw new Fail(104, "订单不存在");
        }
        return o;
    }

    private static void setState(Order o, String state, String memo) {
        o.state = state;
        o.stateMemo = memo;
    }

    /** Creates a waitpay order; deductions: hongb ¥1 each, jifen and othjf 100 = ¥1, capped at the total. */
    private JsonObject gsodCreate(JsonObject q, Member me) {
        Address a = address(me, num(q, "deliveId", 0));
        Order o = new Order();
        long cents = 0;
        for (JsonElement e : q.getAsJsonArray("goodses")) {
            JsonObject line = e.getAsJsonObject();
            Goods g = goods(num(line, "goodsId", 0));
            int n = num(line, "num", 0);
            if (!"onsale".equals(g.sellState)) {
                throw new Fail(105, g.name + "已下架");
            }
            if (n < 1) {
                throw new Fail(100, "商品数量有误");
            }
            if (n > g.stock) {
                throw new Fail(106, g.name + "库存不足");
            }
            Detail d = new Detail();
            d.goodsId = g.id;
            d.goodsImg = g.imgHead;
            d.goodsName = g.name;
            d.goodsTitle = g.title;
            d.price = me.isvip ? g.priceVip : g.price;
            d.num = n;
            cents += Math.round(d.price * 100) * n;
            o.details.add(d);
        }
        if (o.details.isEmpty()) {
            throw new Fail(100, "请选择商品");
        }
        o.id = mSeq++;
        o.memberId = me.id;
        o.gmtCreate = System.currentTimeMillis();
        setState(o, "waitpay", "待付款");
        o.recipient = a.name;
        o.phoneNum = a.phone;
        o.prov = a.prov;
        o.city = a.city;
        o.area = a.area;
        o.address = a.street + a.address;
        o.buyerMsg = opt(q, "buyerMsg", "");
        o.moneyTotal = cents / 100.0;
        long left = cents;
        if (flag(q, "hongb")) {
            long c = Math.min(Math.round(me.amountHongb * 100), left);
            o.usedHongb = c / 100.0;
            left -= c;
        }
        if (flag(q, "jifen")) {
            o.usedJifen = Math.min((long) me.amountJifen, left);
            left -= o.usedJifen;
        }
        if (flag(q, "othjf")) {
            o.usedOthjf = Math.min(me.amountOthjf, left);
            left -= o.usedOthjf;
        }
        o.moneyReal = left / 100.0;
        for (Detail d : o.details) {
            goods(d.goodsId).stock -= d.num;
        }
        String memo = "订单" + o.id;
        change(me, "hongb", -o.usedHongb, "订单抵扣", memo);
        change(me, "jifen", -o.usedJifen, "订单抵扣", memo);
        change(me, "othjf", -o.usedOthjf, "订单抵扣", memo);
        mState.orders.add(o);
        msg(me.id, "订单" + o.id + "已提交，请尽快付款");
        return obj("gsodId", o.id, "payPrice", o.moneyReal, "totalPrice", o.moneyTotal, "sellType", "");
    }

    private JsonObject gsodList(JsonObject q, Member me) {
        String state = str(q, "state");
        List<Order> r = new ArrayList<>();
        for (Order o : mState.orders) {
            if (o.memberId == me.id && !o.deleted && (state == null || state.equals(o.state))) {
                r.add(0, o);
            }
        }
        return obj("list", page(r, q));
    }

    private JsonObject gsodExper(JsonObject q, Member me) {
        Order o = order(me, num(q, "gsodId", 0));
        if (o.expressNum.isEmpty()) {
            throw new Fail(105, "订单还未发货");
        }
        List<Trace> r = new ArrayList<>(o.trace);
        Collections.reverse(r);
        return obj("obj", obj("expressName", o.expressName, "expressNum", o.expressNum, "expressPhone", o.expressPhone),
                "list", page(r, q));
    }

    /** waitpay (or proce) → cancel; stock and deductions go back. */
    private JsonObject gsodCancel(JsonObject q, Member me) {
        Order o = order(me, num(q, "id", 0));
        if (o.state.equals("cancel")) {
            return obj();
        }
        if (!o.state.equals("waitpay") && !o.state.equals("proce")) {
            throw new Fail(105, "当前订单不能取消");
        }
        for (Detail d : o.details) {
            goods(d.goodsId).stock += d.num;
        }
        String memo = "订单" + o.id + "取消";
        change(me, "hongb", o.usedHongb, "订单退回", memo);
        change(me, "jifen", o.usedJifen, "订单退回", memo);
        change(me, "othjf", o.usedOthjf, "订单退回", memo);
        setState(o, "cancel", "已取消");
        o.finalState = "fail";
        o.finalStateMemo = "交易关闭";
        msg(me.id, "订单" + o.id + "已取消");
        return obj();
    }

    private JsonObject gsodRecev(JsonObject q, Member me) {
        Order o = order(me, num(q, "id", 0));
        if (o.state.equals("succe")) {
            return obj();
        }
        if (!o.state.equals("waitrece")) {
            throw new Fail(105, "当前订单不能确认收货");
        }
        setState(o, "succe", "已收货");
        o.finalState = "succ";
        o.finalStateMemo = "交易成功";
        msg(me.id, "订单" + o.id + "已确认收货");
        return obj();
    }

    private JsonObject gsodDel(JsonObject q, Member me) {
        Order o = order(me, num(q, "id", 0));
        if (!o.finalState.equals("succ") && !o.finalState.equals("fail")) {
            throw new Fail(105, "订单未完成，不能删除");
        }
        o.deleted = true;
        return obj();
    }

    /** Well-formed WeChat (MD5-signed) or Alipay (RSA2-signed) parameters; nothing gets paid. */
    private JsonObject payApply(JsonObject q, Member me) {
        Order o = order(me, num(q, "gsodId", 0));
        if (!o.state.equals("waitpay")) {
            throw new Fail(105, "订单无需支付");
        }
        String now = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        if ("wx".equals(str(q, "type"))) {
            Map<String, String> p = new TreeMap<>();
            p.put("appid", WX_APPID);
            p.put("partnerid", WX_MCH);
            p.put("prepayid", "wx" + now + hex(10));
            p.put("package", "Sign=WXPay");
            p.put("noncestr", hex(16));
            p.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            StringBuilder s = new StringBuilder();
            for (Map.Entry<String, String> e : p.entrySet()) {
                s.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
            p.put("sign", md5(s + "key=" + WX_KEY).toUpperCase());
            return obj("wxObj", p);
        }
        if (!"zfb".equals(str(q, "type"))) {
            throw new Fail(100, "不支持的支付方式");
        }
        Map<String, String> p = new TreeMap<>();
        p.put("app_id", ZFB_APPID);
        p.put("biz_content", GSON.toJson(obj("out_trade_no", now + o.id, "total_amount", String.format("%.2f", o.moneyReal),
                "subject", "订单" + o.id, "product_code", "QUICK_MSECURITY_PAY")));
        p.put("charset", "utf-8");
        p.put("format", "json");
        p.put("method", "alipay.trade.app.pay");
        p.put("sign_type", "RSA2");
        p.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        p.put("version", "1.0");
        try {
            StringBuilder content = new StringBuilder(), order = new StringBuilder();
            for (Map.Entry<String, String> e : p.entrySet()) {
                content.append(content.length() > 0 ? "&" : "").append(e.getKey()).append('=').append(e.getValue());
                order.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8")).append('&');
            }
            // The key pair is generated on the first Alipay request and lives only in this
            // server's memory, so each run signs with a different key that Alipay has never seen;
            // a real Alipay integration signs with the merchant private key whose public half is
            // registered with Alipay.
            if (mZfbKey == null) {
                KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
                g.initialize(2048);
                mZfbKey = g.generateKeyPair();
            }
            Signature sig = Signature.getInstance("SHA256withRSA");
            sig.initSign(mZfbKey.getPrivate());
            sig.update(content.toString().getBytes(UTF8));
            order.append("sign=").append(URLEncoder.encode(Base64.getEncoder().encodeToString(sig.sign()), "UTF-8"));
            return obj("zfbObj", obj("appid", ZFB_APPID, "orderString", order.toString()));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- after-sale

    private JsonObject cussCreate(JsonObject q, Member me) {
        Order o = order(me, num(q, "id", 0));
        if (o.cussing) {
            throw new Fail(105, "该订单已在售后处理中");
        }
        if (!Arrays.asList("proce", "waitdeli", "waitrece", "succe").contains(o.state)) {
            throw new Fail(105, "当前订单不能申请售后");
        }
        String explains = str(q, "explains");
        if (explains == null || explains.trim().isEmpty()) {
            throw new Fail(100, "请填写问题描述");
        }
        Cuss c = new Cuss();
        c.id = mSeq++;
        c.gsodId = o.id;
        c.memberId = me.id;
        c.type = opt(q, "reason", "other");
        c.typeMemo = c.type.equals("other") ? "其他原因" : c.type;
        c.state = "wait_regds";
        c.stateMemo = "待寄回商品";
        c.explains = explains.trim();
        c.imgs = urls(q);
        c.refund = o.moneyReal;
        c.gmtCreate = c.gmtModify = System.currentTimeMillis();
        mState.cusses.add(c);
        o.cussing = true;
        msg(me.id, "订单" + o.id + "的售后申请已提交");
        return obj();
    }

    private JsonObject cussList(JsonObject q, Member me) {
        List<Cuss> r = new ArrayList<>();
        for (Cuss c : mState.cusses) {
            if (c.memberId == me.id) {
                r.add(0, c);
            }
        }
        return obj("list", page(r, q));
    }

    private JsonObject cussDeliv(JsonObject q, Member me) {
        for (Cuss c : mState.cusses) {
            if (c.memberId == me.id && c.id == num(q, "id", 0)) {
                String name = str(q, "expName"), no = str(q, "expNum");
                if (name == null || name.trim().isEmpty() || no == null || no.trim().isEmpty()) {
                    throw new Fail(100, "请填写物流信息");
                }
                if (!c.state.equals("wait_regds")) {
                    throw new Fail(105, "当前售后不能填写物流");
                }
                c.expName = name.trim();
                c.expNum = no.trim();
                c.state = "wait_check";
                c.stateMemo = "等待商家处理";
                c.gmtModify = System.currentTimeMillis();
                return obj();
            }
        }
        throw new Fail(104, "售后记录不存在");
    }

    // ---------------------------------------------------------------- images

    /** multipart: mark, timestamp (signed: md5(timestamp + secret)) and the parts named files. */
    private JsonObject upload(Map<String, String> query, byte[] body, String ctype) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(ctype == null ? "" : ctype);
        if (!bm.find()) {
            throw new Fail(100, "请上传图片");
        }
        byte[] sep = ("\r\n--" + bm.group(1)).getBytes(UTF8);
        String timestamp = "";
        List<String> names = new ArrayList<>();
        List<byte[]> files = new ArrayList<>();
        // The body starts with the boundary line itself, without the leading CRLF.
        int pos = indexOf(body, Arrays.copyOfRange(sep, 2, sep.length), 0);
        while (pos >= 0 && pos + sep.length + 2 <= body.length && body[pos + sep.length - 2] != '-') {
            int head = pos + sep.length; // past "--boundary\r\n" (sep minus its CRLF, plus one)
            int end = indexOf(body, "\r\n\r\n".getBytes(UTF8), head);
            String h = new String(body, head, end - head, UTF8);
            int next = indexOf(body, sep, end + 4);
            byte[] data = Arrays.copyOfRange(body, end + 4, next);
            Matcher n = Pattern.compile("\\bname=\"([^\"]*)\"").matcher(h), f = Pattern.compile("filename=\"([^\"]*)\"").matcher(h);
            String name = n.find() ? n.group(1) : "";
            if (name.equals("timestamp")) {
                timestamp = new String(data, UTF8).trim();
            } else if (name.equals("files")) {
                names.add(f.find() ? f.group(1).toLowerCase() : "");
                files.add(data);
            }
            pos = next + 2;
        }
        auth(query, timestamp);
        JsonArray imgs = new JsonArray();
        String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
        for (int i = 0; i < files.size(); i++) {
            String fn = names.get(i);
            String ext = fn.matches(".*\\.(png|jpe?g|gif|webp)") ? fn.substring(fn.lastIndexOf('.') + 1) : "jpg";
            String path = day + "/" + md5(files.get(i)) + "." + ext;
            mFiles.put(path, files.get(i));
            imgs.add(obj("imgPath", path, "imgURL", url(path)));
        }
        if (imgs.size() == 0) {
            throw new Fail(100, "请上传图片");
        }
        return obj("imgs", imgs);
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** An uploaded file, or the seed's placeholder: a solid square in the image's colour. */
    private byte[] image(String path) throws IOException {
        byte[] b = mFiles.get(path);
        String colour = mState.images.get(path);
        if (b == null && colour != null) {
            BufferedImage img = new BufferedImage(160, 160, BufferedImage.TYPE_INT_RGB);
            int[] px = new int[160 * 160];
            Arrays.fill(px, Integer.parseInt(colour, 16));
            img.setRGB(0, 0, 160, 160, px, 0, 160);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            mFiles.put(path, b = out.toByteArray());
        }
        return b;
    }

    /** The URL of an uploaded image path (an unknown path is refused). */
    private String url(String path) {
        if (!mFiles.containsKey(path) && !mState.images.containsKey(path)) {
            throw new Fail(100, "图片不存在");
        }
        return mBase + "/img/" + path;
    }

    private List<String> urls(JsonObject q) {
        List<String> r = new ArrayList<>();
        if (has(q, "imgs")) {
            for (JsonElement e : q.getAsJsonArray("imgs")) {
                r.add(url(e.getAsString()));
            }
        }
        return r;
    }

    // ---------------------------------------------------------------- helpers

    private Member member(int id) {
        for (Member m : mState.members) {
            if (m.id == id) {
                return m;
            }
        }
        throw new Fail(102, "请先登录");
    }

    /** A JSON object of key, value pairs (values through Gson; null stays an explicit null). */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    private static <T> List<T> page(List<T> all, JsonObject q) {
        int size = num(q, "pageSize", 10), from = Math.max(0, (num(q, "pageNum", 1) - 1) * size);
        return from >= all.size() ? new ArrayList<T>() : all.subList(from, Math.min(all.size(), from + size));
    }

    private static boolean has(JsonObject q, String k) {
        return q.has(k) && !q.get(k).isJsonNull();
    }

    private static String str(JsonObject q, String k) {
        return has(q, k) ? q.get(k).getAsString() : null;
    }

    private static String opt(JsonObject q, String k, String def) {
        return has(q, k) ? q.get(k).getAsString() : def;
    }

    private static int num(JsonObject q, String k, int def) {
        return has(q, k) ? q.get(k).getAsInt() : def;
    }

    private static boolean flag(JsonObject q, String k) {
        return has(q, k) && q.get(k).getAsBoolean();
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        mRandom.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }

    /** 32 lowercase hex of the UTF-8 text. */
    static String md5(String text) {
        return md5(text.getBytes(UTF8));
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder s = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(bytes)) {
                s.append(String.format("%02x", x));
            }
            return s.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
