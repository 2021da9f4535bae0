// Stand-in for AnyLayer's DialogLayer (not served): a view shown over an activity in an Android
// dialog.
package per.goweii.anylayer;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public class DialogLayer {
    private final Dialog dialog;

    public DialogLayer(Activity activity) {
        dialog = new Dialog(activity);
    }

    public DialogLayer contentView(View view) {
        dialog.setContentView(view);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
