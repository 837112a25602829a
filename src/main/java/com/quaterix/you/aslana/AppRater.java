package com.quaterix.you.aslana;

import android.content.Context;
import android.content.Intent;

public class AppRater {
    private static Market market = new GoogleMarket();

    // open the app's page in the store
    public static void rateNow(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, market.getMarketURI(context)));
    }
}
