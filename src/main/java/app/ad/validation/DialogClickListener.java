/*
 * Handles button clicks on the leave-ad dialog. Action 0 reports confirmation to the fragment's
 * listener. Any other action reports cancellation and then calls fragment.W2(false, false). The
 * listener is read at click time, so one set after construction is still used.
 */
package app.ad.validation;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
   public final int action;
   public final LeaveAdDialogFragment fragment;

   public DialogClickListener(LeaveAdDialogFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      int action = this.action;
      LeaveAdDialogFragment fragment;
      LeaveAdDialogFragment.LeaveAdListener listener;
      if(action != 0) {
         fragment = this.fragment;
         listener = fragment.listener;
         // A null listener only skips the callback; the W2 call below still runs.
         if(listener != null) {
            listener.onLeaveCancelled();
         }

         fragment.W2(false, false);
      } else {
         fragment = this.fragment;
         listener = fragment.listener;
         if(listener != null) {
            listener.onLeaveConfirmed();
         }
      }
   }
}
