package com.quaterix.you.aslana;

import android.content.Context;
import android.net.Uri;

public abstract class Market {

    /** The package name used to override the application's own one. **/
    protected static String packageName;

    /**
     * Let you override the package name.
     * @param pName The new package name.
     */
    public void overridePackageName(String pName) {
        packageName = pName;
    }

    /**
     * Return the package name if overriden. Application package name otherwise.
     * @param context The current context (used to get the package name).
     * @return packageName
     */
    protected static String getPackageName(Context context) {
        // null means no override, so the context's own package name is used.
        return (packageName != null)?packageName:context.getPackageName();
    }

    /**
     * Return the correct Uri for the choosen market.
     * @param context The current context (used to get the package name).
     * @return marketURI
     */
    protected abstract Uri getMarketURI (Context context);
}
