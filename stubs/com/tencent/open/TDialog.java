// Stand-in for the Tencent QQ open SDK's TDialog (not the real library): a plain dialog telling the user to install QQ, shown when the share cannot go to QQ.
package com.tencent.open;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;

public class TDialog extends Dialog {

    public TDialog(Context context, String action, String url, IUiListener listener, QQToken token) {
        super(context);
        TextView text = new TextView(context);
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setText("请先安装最新版手机QQ");
        setContentView(text);
        setCanceledOnTouchOutside(true);
    }
}
