/*
 * Builds an untitled dialog that cannot be cancelled by the user, whose only content is a progress
 * spinner on a transparent window.
 */
package com.xj.premiere.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

public class DialogUtil {

    /**
     * A spinner dialog that the caller shows. Dialog.cancel() may be called from any thread: away from
     * the dialog's thread the dismiss is posted to it.
     */
    public static Dialog showProgress(Context context) {
        Dialog dialog = new Dialog(context);
        // The no-title feature has to be requested before setContentView, which is why this call
        // comes first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(context));
        // Back presses and outside taps leave the dialog open, so the caller must cancel it.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }
}
