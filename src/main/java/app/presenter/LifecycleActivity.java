/*
 * Abstract activity that exposes an RxLifecycle provider built on Navi events, so Rx streams can
 * be bound to its lifecycle. It also supplies the activity side of the login view: snackbar
 * messages, up navigation, and two fragment-only actions that always throw.
 */
package app.presenter;

import android.view.MenuItem;

import com.google.android.material.snackbar.Snackbar;

import cz.alrenex.bazos.screens.confirm.ConfirmPhoneSource;

import app.view.LoginView;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;
import com.trello.navi2.component.support.NaviAppCompatActivity;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.navi.NaviLifecycle;

import io.reactivex.Observable;

public abstract class LifecycleActivity extends NaviAppCompatActivity implements LifecycleProvider<ActivityEvent>, LoginView {
   /**
    * Built at field initialisation so it sees the activity's Navi events from the start. The three
    * LifecycleProvider methods below only delegate to it.
    */
   public final LifecycleProvider<ActivityEvent> lifecycleProvider = NaviLifecycle.createActivityLifecycleProvider(this);

   @Override
   public <T> LifecycleTransformer<T> bindToLifecycle() {
      LifecycleTransformer transformer = this.lifecycleProvider.bindToLifecycle();
      Intrinsics.checkNotNullExpressionValue(transformer, "provider.bindToLifecycle()");
      return transformer;
   }

   @Override
   public Observable<ActivityEvent> lifecycle() {
      return this.lifecycleProvider.lifecycle();
   }

   @Override
   public <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event) {
      return this.lifecycleProvider.bindUntilEvent(event);
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      // The toolbar home button acts like back. The event is still passed to the superclass and
      // its result returned, so this method never marks the item handled by itself.
      if(item.getItemId() == android.R.id.home) {
         this.onBackPressed();
      }

      return super.onOptionsItemSelected(item);
   }

   @Override
   public void openPhoneConfirmScreen(ConfirmPhoneSource mode) {
      Intrinsics.checkNotNullParameter(mode, "mode");
      // Both this and showPasswordDialog always throw NotImplementedError, so callers must only
      // use them on a fragment-backed view.
      throw new NotImplementedError("Not supported for activity, fragment only");
   }

   @Override
   public void showPasswordDialog(boolean show) {
      throw new NotImplementedError("Not supported for activity, fragment only");
   }

   @Override
   public void showSnack(String message) {
      Intrinsics.checkNotNullParameter(message, "message");
      // Anchored to the window's content view, so it needs no layout-specific container.
      Snackbar.make(this.findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT).show();
   }

   @Override
   public void showSnack(int resId) {
      // Resolves the string resource, then reuses the String overload.
      String string = this.getString(resId);
      Intrinsics.checkNotNullExpressionValue(string, "getString(resId)");
      this.showSnack(string);
   }
}
