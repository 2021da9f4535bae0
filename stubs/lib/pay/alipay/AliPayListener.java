// Stand-in for the Alipay payment library (billing, not served): the payment result the app receives.
package lib.pay.alipay;

public interface AliPayListener {
    void onSuccess();

    void onError(Exception e);
}
