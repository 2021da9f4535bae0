/*
 * Inflates a title, content and two-button layout into a DialogLayer and shows it; cancel only
 * dismisses the layer, while confirm dismisses it and then calls the listener with that layer.
 */
package lib.common.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.taixinyuan.tianqi.R;

import per.goweii.anylayer.DialogLayer;

public class DialogHelper {

    /**
     * 显示确认提示框，点击确定后关闭并回调
     */
    public static <T> void showConfirm(Activity activity, String title, String content, String confirmText,
                                       String cancelText, OnDialogClickListener<T> listener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.fhad_ok_cancel_dialog, null);
        final DialogLayer layer = new DialogLayer(activity).contentView(view);
        ((TextView) view.findViewById(R.id.fhad_tv_title)).setText(title);
        ((TextView) view.findViewById(R.id.fhad_tv_content)).setText(content);
        TextView confirm = view.findViewById(R.id.fhad_tv_confirm);
        TextView cancel = view.findViewById(R.id.fhad_tv_cancel);
        confirm.setText(confirmText);
        cancel.setText(cancelText);
        confirm.setOnClickListener(v -> {
            layer.dismiss();
            // Data is always null here, so T only fixes the listener's type; the listener gets the
            // layer after dismiss has already been called.
            listener.onConfirm(null, layer);
        });
        cancel.setOnClickListener(v -> layer.dismiss());
        layer.show();
    }

    /**
     * A single callback, fired only from the confirm button.
     */
    public interface OnDialogClickListener<T> {
        void onConfirm(T data, DialogLayer layer);
    }
}
