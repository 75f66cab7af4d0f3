package com.zhihu.matisse.engine.impl;

/**
 * Stand-in for Matisse's Picasso image engine: the system picker draws its own thumbnails.
 */
public class PicassoEngine {
}
