package com.seltero;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class CustomAlertdialog {

    public static void createDialog(Context context, String message) {

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_warning);
        dialog.setCancelable(true);

        // A transparent window background lets the dialog_warning layout draw its own shape
        // without the default frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams lWindowParams = new WindowManager.LayoutParams();
        lWindowParams.copyFrom(dialog.getWindow().getAttributes());
        lWindowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        TextView content = (TextView) dialog.findViewById(R.id.content);
        content.setText(message);

        AppCompatButton dialogbtncancel = (AppCompatButton) dialog.findViewById(R.id.bt_close);
        dialogbtncancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Only the close button resets the pop-login flag to "0". A back press or outside
                // tap still dismisses the dialog, because it is cancelable, but leaves the flag
                // unchanged.
                SessionManager session = new SessionManager(context);
                session.setPopLogin("0");
                dialog.dismiss();
            }
        });

        dialog.show();
        // The WRAP_CONTENT size is applied after show(), once the window exists with its content
        // set.
        dialog.getWindow().setAttributes(lWindowParams);
    }
}
