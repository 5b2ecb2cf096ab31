package com.seltero;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * Holds one shared dialog in a static field. Each true call builds a new dialog and overwrites the
 * reference, so a false call dismisses only the most recent one.
 */
public class Customprogress {
    private static ProgressBar progressBar;
    private static Dialog progressDialog;

    public static void showPopupProgressSpinner(Context context,
                                                Boolean isShow) {
        if (isShow) {
            progressDialog = new Dialog(context);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setContentView(R.layout.popup_progressbar);
            // Not cancelable: the spinner stays until a matching false call.
            progressDialog.setCancelable(false);

            progressDialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));

            progressBar = (ProgressBar) progressDialog
                    .findViewById(R.id.progressBar1);

            progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#002eff"), PorterDuff.Mode.MULTIPLY);

            progressDialog.show();

        } else if (!isShow) {
            progressDialog.dismiss();
        }
    }
}
