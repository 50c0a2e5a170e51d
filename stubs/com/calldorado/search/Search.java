// Stand-in for the Calldorado caller-ID SDK (not served): a caller search result.
package com.calldorado.search;

public class Search {
    /** Listener for search results. */
    public interface hSr {
    }
}
