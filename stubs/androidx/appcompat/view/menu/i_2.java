package androidx.appcompat.view.menu;

import android.view.View;
import android.widget.PopupMenu;

/**
 * Stand-in for AppCompat's MenuPopupHelper, as the files name it: shows a platform PopupMenu at
 * its anchor view.
 */
public class i_2 {
    /** The anchor view. */
    public View f;
    private final PopupMenu popup;
    private boolean showing;

    public i_2(PopupMenu popup, View anchor) {
        this.popup = popup;
        f = anchor;
        popup.setOnDismissListener(menu -> showing = false);
    }

    /** Whether the popup is showing. */
    public boolean b() {
        return showing;
    }

    /** Shows the popup at the anchor; the platform popup takes no offsets or title. */
    public void d(int xOffset, int yOffset, boolean useOffsets, boolean showTitle) {
        popup.show();
        showing = true;
    }
}
