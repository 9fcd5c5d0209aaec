/*
 * Concrete Epoxy model for the empty-agents text, adding Epoxy's generated-model hooks to
 * EmptyAgentsFactory. It has no attributes of its own, so equality and hashing come down to the
 * base model, and the id, layout and visibility overrides forward to the base and return this for
 * chaining. The bind hooks check that the model was not changed after being added to a controller.
 */
package app.agents2;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

public class EmptyAgentsTextModel extends EmptyAgentsFactory implements GeneratedModel {

   @Override
   public void addTo(EpoxyController controller) {
      // Adds the model, then registers it for Epoxy's debug checks that the bind hooks below rely
      // on.
      super.addTo(controller);
      addWithDebugValidation(controller);
   }

   @Override
   public boolean equals(Object object) {
      if (object == this) {
         return true;
      }
      if (!(object instanceof EmptyAgentsTextModel)) {
         return false;
      }
      // With no fields of its own, any two instances that pass the base equals are equal.
      if (!super.equals(object)) {
         return false;
      }
      Objects.requireNonNull((EmptyAgentsTextModel) object);
      return true;
   }

   public EmptyAgentsTextModel withStringId(CharSequence id) {
      super.id(id);
      return this;
   }

   @Override
   public void handlePostBind(Object object, int position) {
      View view = (View) object;
      // Fails, with this message, if the model changed while being bound.
      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public void handlePreBind(EpoxyViewHolder newState, Object object, int position) {
      View view = (View) object;
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public int hashCode() {
      // The four zero terms leave the base hash times 31 to the fourth; a base hash of 1 gives
      // 923521, and larger values wrap as int.
      return (((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0;
   }

   @Override
   public EpoxyModel reset() {
      super.reset();
      return this;
   }

   @Override
   public void unbind(final Object object) {
      // Casts to View, so an object of any other type throws ClassCastException.
      super.unbind((View) object);
   }

   @Override
   public void unbind(final View objectToBind) {
      super.unbind(objectToBind);
   }

   @Override
   public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth,
         final int visibleHeight, final int visibleWidth, final Object object) {
      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (View) object);
   }

   @Override
   public void onVisibilityStateChanged(final int visibilityState, final Object object) {
      super.onVisibilityStateChanged(visibilityState, (View) object);
   }

   @Override
   public EpoxyModel id(CharSequence key, CharSequence[] otherKeys) {
      super.id(key, otherKeys);
      return this;
   }

   @Override
   public EpoxyModel layout(int value) {
      super.layout(value);
      return this;
   }

   @Override
   public EpoxyModel id(CharSequence key, long secondaryKey) {
      super.id(key, secondaryKey);
      return this;
   }

   /**
    * Every id and visibility override returns this model, so setters chain on it.
    */
   @Override
   public EpoxyModel id(CharSequence key) {
      super.id(key);
      return this;
   }

   @Override
   public EpoxyModel id(final Number[] ids) {
      super.id(ids);
      return this;
   }

   @Override
   public EpoxyModel id(long id1, long id2) {
      super.id(id1, id2);
      return this;
   }

   @Override
   public EpoxyModel hide() {
      super.hide();
      return this;
   }

   @Override
   public EpoxyModel show() {
      super.show();
      return this;
   }

   @Override
   public EpoxyModel show(boolean show) {
      super.show(show);
      return this;
   }

   @Override
   public EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
      super.spanSizeOverride(callback);
      return this;
   }

   @Override
   public EpoxyModel id(long id) {
      super.id(id);
      return this;
   }

   @Override
   public String toString() {
      // Prints "EmptyAgentsTextModel_{}" followed by the base model's text.
      return new StringBuilder("EmptyAgentsTextModel_{}").append(super.toString()).toString();
   }
}
