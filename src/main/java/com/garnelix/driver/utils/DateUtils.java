package com.garnelix.driver.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date comparisons on the backend's date strings.
 */
public class DateUtils {

    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    /**
     * True when the arrival time is later than the shipper's load time, e.g. load
     * "2024-05-01 08:00:00" and arrival "2024-05-01 09:30:00". Equal times, or a time that
     * cannot be read, give false.
     */
    public static boolean compareToDate(String loadTime, String arriveTime) {
        Date load = parse(loadTime);
        Date arrive = parse(arriveTime);
        if (load == null || arrive == null) {
            return false;
        }
        return arrive.after(load);
    }

    private static Date parse(String text) {
        if (text == null) {
            return null;
        }
        for (String pattern : PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setLenient(false);
            try {
                return format.parse(text.trim());
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        return null;
    }
}
