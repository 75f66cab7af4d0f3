package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * Stand-in for the Baidu search SDK's MassTransitRouteResult; the stand-in plans bike routes only.
 */
public class MassTransitRouteResult extends SearchResult {
}
