package com.dorvaza.agribegri.utils.refreshview;

/**
 * The edge a SwipyRefreshLayout was pulled from.
 */
public enum SwipyRefreshLayoutDirection {
    TOP,
    BOTTOM
}
