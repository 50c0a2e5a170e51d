// Stand-in for the Calldorado caller-ID SDK (not served): the debug history store; it stores nothing.
package com.calldorado.util.history;

public class HistoryDataBase {
    private final Dao dao = new Dao();

    public static class Dao {
        /** The stored id equal to the given one, or null. */
        public String a(String id) {
            return null;
        }

        public void b(HistoryModel model) {
        }
    }

    public Dao c() {
        return dao;
    }
}
