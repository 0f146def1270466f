/*
 * One order line as sent to the server: goods id and quantity.
 */
package com.bravonia.ec.mvp.order.submit;

public class OrderSubmitInfo {
    public int goodsId;
    public int num;
}
