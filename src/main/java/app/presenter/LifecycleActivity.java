package app.presenter;

import android.view.MenuItem;

import com.google.android.material.snackbar.Snackbar;

import cz.alrenex.bazos.screens.confirm.ConfirmPhoneSource;

import app.view.LoginView;

import sd.i_2;

public abstract class LifecycleActivity extends z7.a_2 implements d8.a_2, LoginView {
   public final d8.a_2 lifecycleProvider = new e8.a_2(this, 0);

   @Override
   public <T> d8.d_2<T> bindToLifecycle() {
      d8.d_2 transformer = this.lifecycleProvider.bindToLifecycle();
      i_2.d(transformer, "provider.bindToLifecycle()");
      return transformer;
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      i_2.e(item, "item");
      // The home button acts as back. Even so, the result still comes from super, not from this
      // branch.
      if(item.getItemId() == android.R.id.home) {
         this.onBackPressed();
      }

      return super.onOptionsItemSelected(item);
   }

   @Override
   public void openPhoneConfirmScreen(ConfirmPhoneSource mode) {
      i_2.e(mode, "mode");
      throw new id.d_2("Not supported for activity, fragment only");
   }

   @Override
   public void showPasswordDialog(boolean show) {
      throw new id.d_2("Not supported for activity, fragment only");
   }

   @Override
   public void showSnack(String message) {
      i_2.e(message, "message");
      // The snackbar is attached to the activity's root content view.
      Snackbar.j(this.findViewById(android.R.id.content), message, -1).l();
   }

   @Override
   public void showSnack(int resId) {
      // This resolves the resource and then goes through the string overload, so both overloads
      // show the snackbar the same way.
      String string = this.getString(resId);
      i_2.d(string, "getString(resId)");
      this.showSnack(string);
   }
}
