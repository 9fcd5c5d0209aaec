package app.agent2;

import app.analytics.VariantHolder;
import app.verify.CodeVerificationView;
import app.verify.ConfirmPhoneView;
import cz.alrenex.bazos.screens.confirm.ConfirmPhonePresenter;
import cz.alrenex.bazos.screens.confirm.VerifyCodePresenter;

import java.util.List;

/**
 * Two-argument callback whose behaviour depends on kind, which the constructor sets. Kind 0
 * combines agent lists into a VariantHolder. Kind 1 checks a phone number. Any other kind checks a
 * verification code.
 */
public final class BiFunctionAdapter implements kc.c_2 {
    public final int kind;
    public final Object target;

    @Override
    public final Object a(Object first, Object second) {
        switch (this.kind) {
            case 0:
                final VariantHolder holder = (VariantHolder) target;
                List agentMinimalDataList = (List) first;
                List agentBasicDataList = (List) second;
                sd.i_2.e(holder, "this$0");
                sd.i_2.e(agentMinimalDataList, "agentMinimalDataList");
                sd.i_2.e(agentBasicDataList, "agentBasicDataList");
                // The basic list is passed first and the minimal list second, the reverse of the
                // callback's argument order. The combined list is also stored in holder.second.
                return holder.second = holder.combineLists(agentBasicDataList, agentMinimalDataList);
            case 1:
                final ConfirmPhoneView view = (ConfirmPhoneView) target;
                String phone = (String) second;
                int defaultValue = ConfirmPhonePresenter.DEFAULT_VALUE;
                sd.i_2.e(view, "$view");
                sd.i_2.e(first, "$noName_0");
                sd.i_2.e(phone, "phone");
                // An empty phone shows the error but is still returned to the caller unchanged.
                if (phone.length() == 0) {
                    view.showInvalidPhoneError();
                }
                return phone;
            default:
                final CodeVerificationView view2 = (CodeVerificationView) target;
                String code = (String) second;
                int defaultValue2 = VerifyCodePresenter.DEFAULT_VALUE;
                sd.i_2.e(view2, "$view");
                sd.i_2.e(first, "$noName_0");
                sd.i_2.e(code, "code");
                // An empty code likewise shows the error title and is still returned.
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
