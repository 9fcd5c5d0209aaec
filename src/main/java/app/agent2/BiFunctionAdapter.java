/*
 * RxJava BiFunction whose behavior is fixed by the constructor used. Kind 0 merges the two agent
 * lists through a VariantHolder and keeps the result on it. Kinds 1 and 2 ignore the first
 * argument, take a phone number or a verification code from the second, show an error on the given
 * view when it is empty, and return it unchanged.
 */
package app.agent2;

import app.analytics.VariantHolder;
import app.verify.CodeVerificationView;
import app.verify.ConfirmPhoneView;
import cz.alrenex.bazos.screens.confirm.ConfirmPhonePresenter;
import cz.alrenex.bazos.screens.confirm.VerifyCodePresenter;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.BiFunction;

public final class BiFunctionAdapter implements BiFunction {
    /**
     * Set only by the constructors: 0 for VariantHolder, 1 for ConfirmPhoneView and 2 for
     * CodeVerificationView; target is cast to the matching type.
     */
    public final int kind;
    public final Object target;

    @Override
    public final Object a(Object first, Object second) {
        switch (this.kind) {
            case 0:
                final VariantHolder holder = (VariantHolder) target;
                List agentMinimalDataList = (List) first;
                List agentBasicDataList = (List) second;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(agentMinimalDataList, "agentMinimalDataList");
                Intrinsics.checkNotNullParameter(agentBasicDataList, "agentBasicDataList");
                // The arguments reach combineLists in swapped order, basic list first, and the
                // result is both stored in holder.second and returned.
                return holder.second = holder.combineLists(agentBasicDataList, agentMinimalDataList);
            case 1:
                final ConfirmPhoneView view = (ConfirmPhoneView) target;
                String phone = (String) second;
                int defaultValue = ConfirmPhonePresenter.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(view, "$view");
                Intrinsics.checkNotNullParameter(first, "$noName_0");
                Intrinsics.checkNotNullParameter(phone, "phone");
                // An empty phone is still returned as the result; the error is only shown.
                // Example: "" calls showInvalidPhoneError and then returns "".
                if (phone.length() == 0) {
                    view.showInvalidPhoneError();
                }
                return phone;
            default:
                final CodeVerificationView view2 = (CodeVerificationView) target;
                String code = (String) second;
                int defaultValue2 = VerifyCodePresenter.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(view2, "$view");
                Intrinsics.checkNotNullParameter(first, "$noName_0");
                Intrinsics.checkNotNullParameter(code, "code");
                // As with the phone number, an empty code is passed on after the error title is
                // shown.
                if (code.length() == 0) {
                    view2.showTitle(cz.alrenex.bazos.R.string.verify_code_error_empty);
                }
                return code;
        }
    }

    public BiFunctionAdapter(VariantHolder target) {
        kind = 0;
        this.target = target;
    }

    public BiFunctionAdapter(ConfirmPhoneView target) {
        kind = 1;
        this.target = target;
    }

    public BiFunctionAdapter(CodeVerificationView target) {
        kind = 2;
        this.target = target;
    }
}
