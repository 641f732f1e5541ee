package androidx.appcompat.view.menu;

import android.view.View;
import android.widget.PopupMenu;

/**
 * Stand-in for AppCompat's MenuPopupHelper: shows a platform PopupMenu at its anchor view.
 */
public class MenuPopupHelper {
    public View anchorView;
    private final PopupMenu popup;
    private boolean showing;

    /**
     * This stub wraps a platform PopupMenu, while AppCompat's helper takes a menu builder.
     */
    public MenuPopupHelper(PopupMenu popup, View anchor) {
        this.popup = popup;
        anchorView = anchor;
        popup.setOnDismissListener(menu -> showing = false);
    }

    public boolean isShowing() {
        return showing;
    }

    /** Shows the popup at the anchor; the platform popup takes no offsets or title. */
    public void showPopup(int xOffset, int yOffset, boolean useOffsets, boolean showTitle) {
        popup.show();
        showing = true;
    }
}
