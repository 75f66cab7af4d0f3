package com.baidu.trace.api.track;

/**
 * Stand-in for the Baidu trace SDK's OnTrackListener (track queries; none are made).
 */
public abstract class OnTrackListener {
}
