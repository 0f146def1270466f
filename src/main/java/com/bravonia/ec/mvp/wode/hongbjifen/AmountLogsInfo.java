/*
 * Response body for a paged list of amount log entries, where each ListBean holds one entry's
 * amount, running total, kind, memos and creation time.
 */
package com.bravonia.ec.mvp.wode.hongbjifen;

import com.bravonia.ec.net.ServiceResponse;

import java.util.ArrayList;
import java.util.List;

public class AmountLogsInfo extends ServiceResponse {

    public List<ListBean> list = new ArrayList<>();

    public static class ListBean {

        public long id;
        public double amount;
        public double total;
        public String kind = "";
        public String kindMemo = "";
        public String memo = "";
        public long gmtCreate;
    }
}
