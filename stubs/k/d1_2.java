package k;

import android.content.Context;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.view.menu.i_2;

/**
 * Stand-in for AppCompat's PopupMenu, as the files name it, built on the platform PopupMenu.
 */
public class d1_2 {
    /** The popup's menu. */
    public final Menu a;
    /** Shows the popup at its anchor. */
    public final i_2 c;
    /** The menu item listener. */
    public a_2 d;

    public d1_2(Context context, View anchor) {
        PopupMenu popup = new PopupMenu(context, anchor);
        a = popup.getMenu();
        c = new i_2(popup, anchor);
    }

    /** Menu item listener. */
    public interface a_2 {
    }
}
