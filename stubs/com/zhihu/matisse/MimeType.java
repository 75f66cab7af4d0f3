package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

/**
 * Stand-in for Matisse's MimeType: the kinds a pick may return.
 */
public enum MimeType {
    JPEG, PNG, GIF, MP4;

    public static Set<MimeType> allOf() {
        return EnumSet.allOf(MimeType.class);
    }
}
