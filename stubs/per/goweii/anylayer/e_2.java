// Stand-in for AnyLayer's dialog layer (not served), under the obfuscated name the app calls: a view shown over an
// activity in an Android dialog.
package per.goweii.anylayer;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public class e_2 {
    private final Dialog dialog;

    public e_2(Activity activity) {
        dialog = new Dialog(activity);
    }

    public e_2 contentView(View view) {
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
