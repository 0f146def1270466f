/*
 * The result map that Alipay's PayTask.payV2 returns, read by key: resultStatus ("9000" means
 * paid) and result.
 */
package com.bravonia.ec.mvp.pay;

import java.util.Map;

public class PayResult {

    private String mResultStatus;
    private String mResult;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult != null) {
            mResultStatus = rawResult.get("resultStatus");
            mResult = rawResult.get("result");
        }
    }

    public String getResultStatus() {
        return mResultStatus;
    }

    public String getResult() {
        return mResult;
    }
}
