// Stand-in for material's BottomSheetDialog: a dialog that shows its content at the bottom of the screen.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;

public class BottomSheetDialog extends Dialog {
    public BottomSheetDialog(Context context) {
        this(context, 0);
    }

    public BottomSheetDialog(Context context, int theme) {
        super(context, theme);
        // Bottom gravity only; it cannot be dragged down to dismiss, as material's sheet can.
        getWindow().setGravity(Gravity.BOTTOM);
    }
}
