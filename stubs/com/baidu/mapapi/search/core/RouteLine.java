package com.baidu.mapapi.search.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu search SDK's RouteLine: a route's steps in order.
 */
public class RouteLine<T> {
    private final List<T> steps = new ArrayList<>();

    public List<T> getAllStep() {
        return steps;
    }
}
