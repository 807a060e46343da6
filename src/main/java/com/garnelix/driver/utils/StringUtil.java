package com.garnelix.driver.utils;

import com.garnelix.driver.bean.entity.OrderListEntity;

/**
 * Text helpers. Also bound as the "StringUtils" variable of item_book_car_list.
 */
public class StringUtil {

    /**
     * null becomes "".
     */
    public static String getString(String text) {
        return text == null ? "" : text;
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /**
     * A mainland mobile number: 11 digits, starting 13-19.
     */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }

    /**
     * Wraps an HTML fragment in a page that fits the screen width, with images scaled down to
     * it.
     */
    public static String getNewHtml(String html) {
        return "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">"
                + "<style>img{max-width:100% !important;height:auto !important;}"
                + "body{word-wrap:break-word;}</style>"
                + "</head><body>" + getString(html) + "</body></html>";
    }

    /**
     * The state label of a booking row. status "1": booked, waiting for the shipper ("报价中" for
     * quoted offers, feeType "1", otherwise "预订中"); "2": cancelled, can be deleted; "3": the
     * shipper placed an order for the driver to accept; "4": accepted; "5": refused; anything
     * else: closed.
     */
    public static String getOrderState(OrderListEntity entity) {
        String status = entity.status == null ? "" : entity.status;
        switch (status) {
            case "1":
                return "1".equals(entity.feeType) ? "报价中" : "预订中";
            case "2":
                return "已取消";
            case "3":
                return "已成单";
            case "4":
                return "已接单";
            case "5":
                return "已拒绝";
            default:
                return "已失效";
        }
    }

    /**
     * The detail line under the state; shown for status "1", "2" and "3" only.
     */
    public static String getOrderStateInfo(OrderListEntity entity) {
        String status = entity.status == null ? "" : entity.status;
        switch (status) {
            case "1":
                return "等待货主确认";
            case "2":
                return "已取消，长按可删除";
            case "3":
                return "货主已下单，请确认接单";
            default:
                return "";
        }
    }

    /**
     * The label for a star score: up to 1 "非常差", 2 "差", 3 "一般", 4 "满意", above 4 "非常满意";
     * no stars give "".
     */
    public static String starNsg(float mark) {
        if (mark <= 0) {
            return "";
        } else if (mark <= 1) {
            return "非常差";
        } else if (mark <= 2) {
            return "差";
        } else if (mark <= 3) {
            return "一般";
        } else if (mark <= 4) {
            return "满意";
        }
        return "非常满意";
    }
}
