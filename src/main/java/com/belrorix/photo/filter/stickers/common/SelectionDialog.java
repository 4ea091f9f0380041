package com.belrorix.photo.filter.stickers.common;

import android.app.Activity;
import android.view.View;

/**
 * The gallery/camera choice shown over the home screen: the view passed in is the dialog's
 * container (select_image_container), shown on ACTION_SHOW and hidden after a click in it.
 */
public class SelectionDialog {
    public static final int ACTION_CLICK = 0;
    public static final int ACTION_SHOW = 1;

    public SelectionDialog(Activity activity) {
    }

    public void show(View view) {
        view.setVisibility(View.VISIBLE);
        // Raised above its siblings, so views added to the same parent later do not cover the
        // choice.
        view.bringToFront();
    }

    /** A click on a button or outside them closes the dialog; the activity acts on the id. */
    public void handleClick(View view, View overlay, int id) {
        view.setVisibility(View.GONE);
    }

    /** Hides the dialog when it shows; false when it was not showing. */
    public boolean dismissIfShowing(View view) {
        // A null view counts as not showing.
        if (view != null && view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);
            return true;
        }
        return false;
    }
}
