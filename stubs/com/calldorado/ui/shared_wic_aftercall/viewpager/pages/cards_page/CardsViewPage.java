// Stand-in for the Calldorado caller-ID SDK (not served): the after-call cards page.
package com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page;

import android.view.View;

public class CardsViewPage {
    public static void a(CardsViewPage page, String card, View view) {
    }
}
