// Stand-in for the Alipay payment library (billing, not served): a payment is answered on the main thread, unpaid
// (cancelled) unless a test calls setPaid(true).
package lib.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class AliPayHelper {
    private static volatile boolean paid;
    private final AliPayListener listener;

    public AliPayHelper(Activity activity, AliPayListener listener) {
        this.listener = listener;
    }

    /** Only a test's own call makes the next payments succeed. */
    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    public void pay(final String orderInfo) {
        final boolean isPaid = paid;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (isPaid) {
                    listener.onSuccess();
                } else {
                    listener.onError(new Exception("支付已取消，订单：" + orderInfo));
                }
            }
        });
    }
}
