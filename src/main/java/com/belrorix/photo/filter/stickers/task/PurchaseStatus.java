package com.belrorix.photo.filter.stickers.task;

import android.content.Context;

public class PurchaseStatus {
    /**
     * Always reports unsupported, whatever the context.
     */
    public static boolean isSupported(Context context) {
        return false;
    }

    /** No purchases here: always unpaid. */
    public static boolean isPurchased(Context context) {
        return false;
    }

    public static boolean isAdFree(Context context) {
        return false;
    }
}
