/*
 * Declares an empty class with no fields or methods.
 */
package com.garnevia.seller_zhenyuan.utils;

public class VolleyUtils {
}
