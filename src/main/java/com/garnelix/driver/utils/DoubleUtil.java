package com.garnelix.driver.utils;

import java.math.BigDecimal;

/**
 * Each value passes through Double.toString before BigDecimal, so 0.1 is taken as exactly 0.1. For
 * example, add(0.1, 0.2) gives 0.3, while plain 0.1 + 0.2 gives 0.30000000000000004. A null
 * argument throws NullPointerException on unboxing.
 */
public class DoubleUtil {

    /**
     * The number of decimal places the two-argument divide keeps.
     */
    private static final Integer DEF_DIV_SCALE = 5;

    /**
     * 提供精确的加法运算。
     *
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */
    public static Double add(Double v1, Double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }

    /**
     * 提供精确的减法运算。
     *
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */
    public static double sub(Double v1, Double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 提供精确的乘法运算。
     *
     * @param v1 被乘数
     * @param v2 乘数
     * @return 两个参数的积
     */
    public static Double mul(Double v1, Double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * 提供（相对）精确的除法运算，当发生除不尽的情况时，由scale参数指
     * 定精度，以后的数字舍去。
     *
     * @param v1 被除数
     * @param v2 除数
     * @return 两个参数的商
     */
    public static Double divide(Double v1, Double v2) {
        return divide(v1, v2, DEF_DIV_SCALE);
    }

    /**
     * 提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数指
     * 定精度，以后的数字舍去。
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 表示表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static Double divide(Double v1, Double v2, Integer scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // ROUND_DOWN truncates toward zero, so divide(10.0, 3.0) gives 3.33333 and divide(-10.0,
        // 3.0) gives -3.33333. A zero divisor throws ArithmeticException.
        return b1.divide(b2, scale, BigDecimal.ROUND_DOWN).doubleValue();
    }

    /**
     * 提供精确的小数位截断处理。
     *
     * @param v     需要处理的数字
     * @param scale 小数点后保留几位
     * @return 截断后的结果
     */
    public static double round(double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b = new BigDecimal(Double.toString(v));
        BigDecimal one = new BigDecimal("1");
        // Dividing by one only sets the scale, so round(2.789, 2) gives 2.78, not 2.79.
        return b.divide(one, scale, BigDecimal.ROUND_DOWN).doubleValue();
    }

    /**
     * 乘方
     */
    public static double pow(double x, int nn, int m) {
        // Truncates the power to m places, so pow(1.1, 2, 1) turns 1.21 into 1.2.
        return new BigDecimal(x + "").pow(nn).setScale(m, BigDecimal.ROUND_DOWN).doubleValue();
    }

    /**
     * 提供精确的乘法运算。
     *
     * @param v1 被乘数
     * @param v2 乘数
     * @return 两个参数的积
     */
    public static Double mul(Double v1, Double v2, int m) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // Truncates the product to m places, so mul(1.25, 3.0, 1) turns 3.75 into 3.7.
        return b1.multiply(b2).setScale(m, BigDecimal.ROUND_DOWN).doubleValue();
    }

    /**
     * 去除double string 尾巴的 0和点
     *
     * @param s 要处理的 double string
     */
    public static String subZeroAndDot(String s) {
        // Only strings with a dot after the first character are trimmed, so "100" keeps its zeros.
        // "1.500" becomes "1.5" and "2.0" becomes "2".
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    /**
     * 去除double尾巴的 0和点
     *
     * @param s 要处理的 double
     */
    public static String subZeroAndDot(Double s) {
        String ss = String.valueOf(s);
        if (ss.indexOf(".") > 0) {
            ss = ss.replaceAll("0+?$", "");//去掉多余的0
            ss = ss.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return ss;
    }

    /**
     * 格式化double
     *
     * @param d double
     * @param s 保留的小数点几位
     * @return String 格式化完成的double
     */
    public static String formatDouble(double d, int s) {
        // Truncates, then drops trailing zeros in plain notation, so formatDouble(3.999, 2) gives
        // "3.99" and formatDouble(2.0, 2) gives "2".
        return new BigDecimal(String.valueOf(d)).setScale(s, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString();
    }

    /**
     * 格式化字符串数字
     *
     * @param d String double
     * @param s 保留的小数点几位
     * @return String 格式化完成的double
     */
    public static String formatDouble(String d, int s) {
        // Starts from the string, so no double rounding happens first. A non-numeric string throws
        // NumberFormatException.
        return new BigDecimal(d).setScale(s, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString();
    }
}
