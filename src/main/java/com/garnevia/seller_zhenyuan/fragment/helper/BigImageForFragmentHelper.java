/*
 * Declares an empty helper class with no fields or methods.
 */
package com.garnevia.seller_zhenyuan.fragment.helper;

public class BigImageForFragmentHelper{
}
