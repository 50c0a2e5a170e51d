/*
 * Hands this activity once to the generated component's onMainActivityReady, from either inject or
 * the listener registered in the constructor.
 */
package mainscreen;

import bravo.note.noteapp.feature.main.MainActivity;

import app.base.BaseThemedActivity;

public abstract class BaseMainActivity extends BaseThemedActivity {
   public boolean started;

   public BaseMainActivity() {
      this.started = false;
      this.addOnContextAvailableListener(new ContextAvailableListener(this));
   }

   @Override
   public final void inject() {
      // The flag is shared with that listener, so only the first of the two calls does this.
      if (!this.started) {
         this.started = true;
         ((MainActivityCallback) this.generatedComponent()).onMainActivityReady((MainActivity) this);
      }

   }
}
