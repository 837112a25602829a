/*
 * Supplies AppRater's store link: a market details URI built from Market's package name.
 */
package com.quaterix.you.aslana;

import android.content.Context;
import android.net.Uri;

public class GoogleMarket extends Market {

    @Override
    protected Uri getMarketURI(Context context) {
        return Uri.parse("market://details?id=" + Market.getPackageName(context));
    }
}
