/*
 * One line of the local cart (LitePal table): a goods id and its quantity for a member.
 */
package com.bravonia.ec.db.mode;

import org.litepal.crud.DataSupport;

public class Commodity extends DataSupport {

    private int goodsId;
    private int goodsNum;
    private int memberId;

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }
}
