/*
 * Exact decimal arithmetic for money sums (BigDecimal over the decimal text of each double).
 */
package com.bravonia.ec.utils;

import java.math.BigDecimal;

public class MathUtils {

    public static double add(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).add(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    public static double subtract(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).subtract(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    public static double multiply(double v1, int v2) {
        return new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(v2)).doubleValue();
    }

    /**
     * Rounds half up to scale decimals, e.g. roundStr(2.5, 2) is "2.50".
     */
    public static String roundStr(double v, int scale) {
        return new BigDecimal(Double.toString(v)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
