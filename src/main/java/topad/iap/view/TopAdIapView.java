/*
 * Declares the callbacks that the action lambdas in this package call on the screen.
 * TopAdIapFragment implements them for billing, progress, errors and success.
 */
package topad.iap.view;

import com.android.billingclient.api.SkuDetails;

import app.view.LoginView;

import java.util.List;
import androidx.appcompat.app.AppCompatActivity;

public interface TopAdIapView extends LoginView {

    void setSkus(List<? extends SkuDetails> skus);

    void showProgress(boolean show);

    void onPurchaseSuccess();

    void showPaymentError(boolean show);

    AppCompatActivity getHostActivity();

}
