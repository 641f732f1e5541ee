package androidx.appcompat.widget;

import android.content.Context;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.view.menu.MenuPopupHelper;

/**
 * Stand-in for AppCompat's PopupMenu, built on the platform PopupMenu.
 */
public class PopupMenu {
    private final Menu menu;
    /** Shows the popup at its anchor. */
    public final MenuPopupHelper popupHelper;
    private OnMenuItemClickListener menuItemClickListener;

    public PopupMenu(Context context, View anchor) {
        android.widget.PopupMenu popup = new android.widget.PopupMenu(context, anchor);
        menu = popup.getMenu();
        popupHelper = new MenuPopupHelper(popup, anchor);
    }

    public Menu getMenu() {
        return menu;
    }

    /**
     * The listener is only stored here, while AppCompat's PopupMenu calls it on item taps.
     */
    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        menuItemClickListener = listener;
    }

    /** Menu item listener. */
    public interface OnMenuItemClickListener {
    }
}
