/*
 * Attached to the withdraw screen's radio group; a change of checked button triggers no action.
 */
package com.zalnelia.discolightledflashlight.luckby;

import android.widget.RadioGroup;

public final class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
    }
}
