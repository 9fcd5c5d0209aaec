/*
 * Shared stateless handler that shows the general server error snack on the receiver view, which
 * must be a ProfileView; the second argument is ignored.
 */
package app.rating;

import app.view.LoginView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.profile.ProfileView;

public final class ServerErrorHandler extends Lambda implements Function2 {
   public static final ServerErrorHandler INSTANCE = new ServerErrorHandler();

   public ServerErrorHandler() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object param) {
      LoginView view = (ProfileView) receiver;
      view.showSnack(cz.alrenex.bazos.R.string.general_server_error);
      return Unit.INSTANCE;
   }
}
