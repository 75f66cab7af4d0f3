/*
 * Formats and parses dates with SimpleDateFormat in the device's default locale, and computes ages
 * from birth dates. The two-argument parse overloads differ by argument order: parse(pattern,
 * date) formats a Date into text, while parse(text, pattern) turns text into a Date, or null when
 * the text does not fit. compareDate and getAge(String) build on that parser, so text that does
 * not fit yields false or 0 rather than an exception.
 */
package com.garnevia.seller_zhenyuan.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具类
 *
 */
public class DateUtil {

	/**
	 * 根据出生时间获取年龄
	 */
	public static int getAge(long date_of_birth) {
		long current = System.currentTimeMillis();
		// Milliseconds become whole days by long division, then years by dividing by 365.25 and
		// truncating: 10000 days gives 27.38, so 27. A date in the future gives 0 or a negative
		// age.
		int age = (int) ((current - date_of_birth) / 1000L / 60L / 60L / 24L / 365.25);
		return age;
	}

	/**
	 * 根据出生时间获取年龄
	 */
	public static int getAge(String date_of_birth) {
		Date date = parse(date_of_birth,"yyyy-MM-dd");
		// A date not in year-month-day form gives no age: 0.
		return date == null ? 0 : getAge(date.getTime());
	}

	/**
	 * 获取当前时间戳
	 */
	public static String getCurrentTimeStamp() {

		return parse("yyyy-MM-dd HH:mm:ss",new Date());
	}

	/**
	 * 解析 yyyy-MM-dd HH:mm:ss" 格式的日期
	 */
	public static Date parse(String date) {
		return parse(date, "yyyy-MM-dd HH:mm:ss");
	}

	/**
	 *  格式化为 yyyy-MM-dd HH:mm:ss格式的日期
     */
	public static String parse_y_m_d_h_m_s(long time){
		return parse("yyyy-MM-dd HH:mm:ss",new Date(time));
	}

	/**
	 *  格式化为 yyyy-MM-dd 格式的日期
	 */
	public static String parse_y_m_d(long time){
		return parse("yyyy-MM-dd",new Date(time));
	}
	/**
	 * 比较大小
	 *
	 * @return data1大于或等于date2为true,否则为false
     */
	public static boolean compareDate(String data1, String data2) {
		boolean result = false;
		Date date_1 = DateUtil.parse(data1);
		Date date_2 = DateUtil.parse(data2);
		if (date_1 != null && date_2 != null) {
			// Equal times count as greater or equal, so identical strings return true; if either
			// string fails to parse, the result stays false.
			if(date_1.getTime()-date_2.getTime()>=0) {
				result = true;
			}else {
				result=false;
			}
		}
		return result;
	}


	public static String parse(String pattern,Date date){
		// A new formatter is built on each call, since SimpleDateFormat instances keep mutable
		// state.
		SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
		return format.format(date);
	}
	/**
	 * 根据指定格式解析时间,若格式不符, 返回null
	 * @param date 格式 yyyy yyyy-MM yyyy-MM-dd yyyy-MM-dd HH:mm:ss
	 * @return  Date
	 */
	public static Date parse(String date, String pattern){
		SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
		Date date1 = null;
		try {
			// SimpleDateFormat parses from the start of the text and ignores anything that
			// follows, so a yyyy-MM-dd pattern also accepts a full timestamp.
			date1 = sdf.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date1;
	}
}
