/*
 * Each place a phone confirmation can come from carries the string resource of its text, fixed per
 * constant and read through textResId.
 */
package cz.alrenex.bazos.screens.confirm;

import cz.alrenex.bazos.R;

public enum ConfirmPhoneSource {
    GENERAL(R.string.confirm_phone_general_text),
    AGENT(R.string.confirm_phone_agent_text),
    REVIEW(R.string.confirm_phone_review_text),
    ADD_AD(R.string.confirm_phone_ad_text),
    AD_DETAIL(R.string.confirm_phone_display_ad_phone_text),
    RENEW(R.string.confirm_phone_renew_text);
    
    public final int textResId;

    ConfirmPhoneSource(int textResId) {
        this.textResId = textResId;
    }
}
