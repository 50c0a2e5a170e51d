// Stand-in for the Calldorado caller-ID SDK (not served): the debug history list.
package com.calldorado.util.history;

import java.util.ArrayList;

public class HistoryList extends ArrayList<HistoryModel> {
}
